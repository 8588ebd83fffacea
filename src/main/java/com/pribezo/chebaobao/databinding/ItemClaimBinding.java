/*
 * Connects the item_claim row layout to a ClaimInfo: two TextViews show the item's date string and
 * status string, and temp1 is exposed only as a view reference. setItem and invalidateAll set bits
 * in mDirtyFlags and request a rebind, and executeBindings then reads the item's two strings and
 * writes them. No observable slots are registered, so a change inside the same ClaimInfo is not
 * picked up here until setItem is called again or the binding is invalidated.
 */
package com.pribezo.chebaobao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pribezo.chebaobao.BR;
import com.pribezo.chebaobao.R;
import com.pribezo.chebaobao.model.data.app.ClaimInfo;

public class ItemClaimBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView temp1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bit 1 means setItem was called and bit 2 means a full invalidation; the starting value of -1
     * is replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ClaimInfo mItem;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // temp1 gets slot 3 because it has an id but no bound expression; slots 0 to 2 are the
        // bound views.
        sViewsWithIds.put(R.id.temp1, 3);
    }

    public ItemClaimBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root RelativeLayout, 1 the date TextView, 2 the status TextView and
        // 3 temp1.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Tags are cleared on the bound views only; temp1 keeps whatever tag the layout gave it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.temp1 = (TextView) bindings[3];
        setRootTag(root);
        // Schedules a first pass so both TextViews are written, with null, before any item is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown variable id returns false and leaves the item unchanged.
        if (BR.item == variableId) {
            setItem((ClaimInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ClaimInfo Item) {
        // The item is stored without any listener registration, so later changes inside it trigger
        // no rebind from this class.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public ClaimInfo getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so no change notice is ever handled and this always returns
        // false.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String itemStatusStr = null;
        String itemDateString = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ClaimInfo item = this.mItem;
        // The strings are read only when bit 1 or 2 is set and the item is present; for example,
        // with flags 1 and a null item both strings stay null.
        if (!((dirtyFlags & 3) == 0 || item == null)) {
            itemStatusStr = item.getStatusStr();
            itemDateString = item.getDateString();
        }
        // Writing null clears both TextViews, so an item reset to null leaves an empty row instead
        // of stale text.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemDateString);
            TextViewBindingAdapter.setText(this.mboundView2, itemStatusStr);
        }
    }

    @NonNull
    public static ItemClaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent, so attachToRoot decides whether
        // the row is added to root.
        return (ItemClaimBinding) DataBindingUtil.inflate(inflater, R.layout.item_claim, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemClaimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_claim, null, false), bindingComponent);
    }

    @NonNull
    public static ItemClaimBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClaimBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not carrying this layout's root tag makes bind throw instead of mapping the wrong
        // views.
        if ("layout/item_claim_0".equals(view.getTag())) {
            return new ItemClaimBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
