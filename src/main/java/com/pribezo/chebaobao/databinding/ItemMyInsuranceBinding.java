/*
 * Wraps item_my_insurance's root LinearLayout and holds an InsuranceInfo that callers can set
 * through setVariable or setItem and read back with getItem. No view reads that value. setItem
 * only stores the field, so it raises no dirty bit, notifies no listener and schedules no rebind.
 * The dirty-flag cycle runs only after invalidateAll, and executeBindings does nothing but clear
 * the flags.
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
import android.widget.LinearLayout;

import com.pribezo.chebaobao.BR;
import com.pribezo.chebaobao.R;
import com.pribezo.chebaobao.model.bean.InsuranceInfo;

/**
 * Binding for item_my_insurance: it stores item, which the adapter sets as variable 9, but binds
 * no values into views.
 */
public class ItemMyInsuranceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private InsuranceInfo mItem;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMyInsuranceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot is requested, holding the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever raises.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // After the first pass this stays false, because setItem does not touch the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The only id accepted; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((InsuranceInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable InsuranceInfo Item) {
        // The value is stored directly, so getItem returns it at once, and with no dirty bit no
        // pass is scheduled.
        this.mItem = Item;
    }
    @Nullable
    public InsuranceInfo getItem() {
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
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags is the whole pass, since no view depends on the item.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemMyInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which creates this binding for the item_my_insurance
        // layout id.
        return (ItemMyInsuranceBinding)DataBindingUtil.<ItemMyInsuranceBinding>inflate(inflater, R.layout.item_my_insurance, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then applies bind's tag check.
        return bind(inflater.inflate(R.layout.item_my_insurance, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMyInsuranceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyInsuranceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for item_my_insurance's first variant is accepted; anything else
        // throws with the tag it carries.
        if (!"layout/item_my_insurance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyInsuranceBinding(bindingComponent, view);
    }
}
