/*
 * Shows one InsuranceInfo in a row: the type name, the insured person and the period as text, plus
 * the visibility of the apply view. setItem raises bit 0x1 and schedules a rebind. executeBindings
 * takes the flags under the lock, builds all four values from the item in one step and writes them
 * together. The views are public final fields, so code holding the binding can reach them directly
 * without finding them again.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribezo.chebaobao.BR;
import com.pribezo.chebaobao.R;
import com.pribezo.chebaobao.model.bean.InsuranceInfo;

/**
 * Binds item_insurance: a policy's type, insured name and period, and the claim button only for a
 * policy in force. The detail, claim and claim-list buttons are wired by the adapter through their ids. Dirty bits: 0x1 item, 0x2 full
 * bind.
 */
public class ItemInsuranceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView typeNameTv;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final TextView apply;
    // variables
    @Nullable
    private InsuranceInfo mItem;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemInsuranceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots by binding tag: the root LinearLayout at 0, then typeNameTv, nameTv, timeTv
        // and apply at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.typeNameTv = (TextView) bindings[1];
        this.typeNameTv.setTag(null);
        this.nameTv = (TextView) bindings[2];
        this.nameTv.setTag(null);
        this.timeTv = (TextView) bindings[3];
        this.timeTv.setTag(null);
        this.apply = (TextView) bindings[4];
        this.apply.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-bind bit, 0x2, lies inside executeBindings' mask 0x3, so the first pass
                // fills every view.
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
        // The cast in setItem throws ClassCastException for a value of another type passed under
        // this id.
        if (BR.item == variableId) {
            setItem((InsuranceInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable InsuranceInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a full-bind bit that is still pending; for example, flags 0x2 plus this bit
            // give 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on the binding itself, then schedules the pass.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        // Read into a local once, so every value in this pass comes from the same item.
        InsuranceInfo item = mItem;
        java.lang.String itemTypeName = null;
        java.lang.String itemName = null;
        java.lang.String itemPeriod = null;
        // Starts at 0, the value of View.VISIBLE, so with a null item the apply view is shown
        // while the three texts are set to null.
        int itemInForceViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // Any getter returning a null reference is concatenated as the text null, not left
                // blank.
                if (item != null) {
                    // read item.type_name
                    itemTypeName = item.getType_name();
                    // "被保险人：" + item.name
                    itemName = ("被保险人：") + (item.getName());
                    // "保险期间：" + item.effective_ts + " 至 " + item.end_ts
                    itemPeriod = ("保险期间：") + (item.getEffective_ts()) + (" 至 ") + (item.getEnd_ts());
                    // item.is_get_insurance == 2 ? View.VISIBLE : View.GONE
                    itemInForceViewVISIBLEViewGONE = ((item.is_get_insurance()) == (2)) ? (View.VISIBLE) : (View.GONE);
                }
        }
        // Same mask as the read step, so values are written only in a pass that computed them.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.typeNameTv, itemTypeName);
            TextViewBindingAdapter.setText(this.nameTv, itemName);
            TextViewBindingAdapter.setText(this.timeTv, itemPeriod);
            // Only is_get_insurance equal to 2 shows this view; any other value, such as 1, makes
            // it GONE so it takes no space.
            this.apply.setVisibility(itemInForceViewVISIBLEViewGONE);
        }
    }
    @NonNull
    public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for item_insurance, and the result is cast to this
        // class.
        return (ItemInsuranceBinding)DataBindingUtil.<ItemInsuranceBinding>inflate(inflater, R.layout.item_insurance, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.item_insurance, null, false), bindingComponent);
    }
    @NonNull
    public static ItemInsuranceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInsuranceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the item_insurance tag, or with no tag at all, throws instead of being
        // bound.
        if (!"layout/item_insurance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInsuranceBinding(bindingComponent, view);
    }
}
