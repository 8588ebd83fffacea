/*
 * Fills the item_unwithdraw row layout from a ShareImtes object, putting its title, costString,
 * subCost and time into four text views. The item is not observed: setItem marks bit 0x1 and
 * requests a rebind, and executeBindings copies all four strings in one pass. Changes inside an
 * item that is already set reach the views only after setItem or invalidateAll is called again.
 * The static inflate and bind factories create instances after checking the root view's tag.
 */
package com.pribezo.chebaobao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.pribezo.chebaobao.model.data.app.ShareImtes;

public class ItemUnwithdrawBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView temp1;
    @NonNull
    private final TextView mCostTv;
    @NonNull
    private final TextView mSubCostTv;
    @NonNull
    private final TextView mTimeTv;
    /**
     * Pending-work bits: 0x1 item, 0x2 full rebind. All bits are set at first, then invalidateAll
     * in the constructor narrows them to 0x2.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private ShareImtes mItem;
    @NonNull
    private final RelativeLayout mRootLayout;

    public ItemUnwithdrawBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed locals: nothing is registered for change callbacks, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Five views: the root at index 0 and four text views at 1 to 4, each cleared of its tag
        // after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mCostTv = (TextView) bindings[2];
        this.mCostTv.setTag(null);
        this.mSubCostTv = (TextView) bindings[3];
        this.mSubCostTv.setTag(null);
        this.mTimeTv = (TextView) bindings[4];
        this.mTimeTv.setTag(null);
        this.temp1 = (TextView) bindings[1];
        this.temp1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Either bit passes the single 0x3 mask in executeBindings, so a full rebind redoes
            // the same work as a new item.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.item is accepted; any other id returns false and nothing changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ShareImtes) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference without registering an observer, so later mutations of the same object
     * do not trigger a rebind on their own.
     */
    public void setItem(@Nullable ShareImtes Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public ShareImtes getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear the flags together under the lock, so a setItem during this pass leaves
        // its bit for the next rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCostString = null;
        java.lang.String itemTime = null;
        com.pribezo.chebaobao.model.data.app.ShareImtes item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemSubCost = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all four strings null, so the views are cleared rather than
                // keeping the old row's text.
                if (item != null) {
                    // read item.costString
                    itemCostString = item.getCostString();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.subCost
                    itemSubCost = item.getSubCost();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both dirty bits lead here, so every pass that runs writes all four texts; the title
            // goes to temp1.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mCostTv, itemCostString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mSubCostTv, itemSubCost);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeTv, itemTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.temp1, itemTitle);
        }
    }

    @NonNull
    public static ItemUnwithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUnwithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemUnwithdrawBinding)DataBindingUtil.<ItemUnwithdrawBinding>inflate(inflater, R.layout.item_unwithdraw, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemUnwithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUnwithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and then checked by bind like any other view.
        return bind(inflater.inflate(R.layout.item_unwithdraw, null, false), bindingComponent);
    }
    @NonNull
    public static ItemUnwithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUnwithdrawBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not layout/item_unwithdraw_0 before the constructor
        // maps views.
        if (!"layout/item_unwithdraw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUnwithdrawBinding(bindingComponent, view);
    }
}
