/*
 * Wraps the claim list layout and exposes its RecyclerView by id. It also holds a ClaimInfo item,
 * but executeBindings reads no variable. setItem only stores the reference: it registers nothing
 * for change notifications and sets no dirty bit. The binding's only pending work is the 0x2 bit
 * that invalidateAll sets and executeBindings clears. inflate and bind check the root's layout tag
 * before constructing.
 */
package com.pribezo.chebaobao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pribezo.chebaobao.BR;
import com.pribezo.chebaobao.R;
import com.pribezo.chebaobao.model.data.app.ClaimInfo;

public class ActivityClaimListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is mapped by id, to slot 1; slot 0 is the root LinearLayout, whose
        // tag the constructor clears.
        sViewsWithIds.put(R.id.recyclerview, 1);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerview;
    // variables
    @Nullable
    private ClaimInfo mItem;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityClaimListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed to super registers no observable, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerview = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, so hasPendingBindings is true until the next
                // executeBindings, even though that pass applies nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.item is accepted; other ids return false and leave the stored item as it
            // was.
            if (BR.item == variableId) {
                setItem((ClaimInfo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable ClaimInfo Item) {
        // Storing the item leaves mDirtyFlags unchanged and requests no rebind, so setting an item
        // alone does not make hasPendingBindings true.
        this.mItem = Item;
    }
    @Nullable
    public ClaimInfo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock is the whole pass; afterwards
            // hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityClaimListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityClaimListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityClaimListBinding)DataBindingUtil.<ActivityClaimListBinding>inflate(inflater, R.layout.activity_claim_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityClaimListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityClaimListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so the tag check
        // still runs.
        return bind(inflater.inflate(R.layout.activity_claim_list, null, false), bindingComponent);
    }
    public static ActivityClaimListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityClaimListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root view without the tag "layout/activity_claim_list_0", a null tag included, makes
        // bind throw a RuntimeException.
        if (!"layout/activity_claim_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityClaimListBinding(bindingComponent, view);
    }
}
