/*
 * Wraps the insurance-detail layout, holding its root LinearLayout, two TextViews and toolbar, and
 * copies the leftString and rightString values of an InsuranceDetailVM into the two TextViews.
 * setVm registers the model as an observable in slot 0 and sets bit 0x1. Later property
 * notifications arrive through onFieldChange, which sets the bit for the changed property. Each
 * set bit asks for a rebind, and executeBindings then reads and clears mDirtyFlags under the
 * object lock and writes only the views whose bits were set. The static inflate and bind helpers
 * create instances, and bind rejects a view whose tag names another layout.
 */
package com.pribezo.chebaobao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pribezo.chebaobao.view.insurance.InsuranceDetailVM;
import com.luck.picture.lib.R;
import com.pribezo.chebaobao.BR;

public class ActivityInsuranceDetailBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the toolbar's id to slot 3 of the bindings array, so mapBindings can find it even
     * though no expression is bound to it.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final com.pribezo.ksdk.view.toolbar.MToolbar toolbar;
    // variables
    @Nullable
    private InsuranceDetailVM mVm;


    /**
     * Bit set of pending updates: 0x1 whole model, 0x2 leftString, 0x4 rightString, 0x8 full
     * refresh. Starting at -1 sets every bit until the constructor's invalidateAll replaces it
     * with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityInsuranceDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final argument reserves one observable registration slot, which setVm uses for the
        // model.
        super(bindingComponent, root, 1);
        // Collects the four views, indexes 0 to 3, into one array; the toolbar alone keeps its tag
        // because it is found only by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar = (com.pribezo.ksdk.view.toolbar.MToolbar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 0x8 falls inside both read masks in executeBindings
            // and so forces both TextViews to refresh.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.vm; any other id returns false and leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((InsuranceDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable InsuranceDetailVM vm) {
        // Moves the property listener from the previous model to this one; with a null model slot
        // 0 stays empty, so no change callbacks arrive.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public InsuranceDetailVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((InsuranceDetailVM) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true, which asks for a rebind, only for a whole-model change or one of the two
     * displayed properties; other property ids return false and cause no view work.
     */
    private boolean onChangeVm(InsuranceDetailVM vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.leftString) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.rightString) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a change that arrives while
            // views are being written sets new bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmLeftString = null;
        String vmRightString = null;
        InsuranceDetailVM vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x1|0x4|0x8. A rightString change alone gives 0x4: 0x4 & 0xd is nonzero
                // while 0x4 & 0xb is zero, so only the second TextView is rewritten.
                if ((dirtyFlags & 0xdL) != 0 && vm != null) {
                    // read vm.rightString
                    vmRightString = vm.getRightString();
                }
                if ((dirtyFlags & 0xbL) != 0 && vm != null) {
                    // read vm.leftString
                    vmLeftString = vm.getLeftString();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With no model, vmLeftString stays null and null is passed to the TextView.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmLeftString);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmRightString);
        }
    }

    @NonNull
    public static ActivityInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityInsuranceDetailBinding) DataBindingUtil.inflate(inflater,
                com.pribezo.chebaobao.R.layout.activity_insurance_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pribezo.chebaobao.R.layout.activity_insurance_detail, null, false),
                bindingComponent);
    }

    @NonNull
    public static ActivityInsuranceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInsuranceDetailBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // throws instead of being bound.
        if (!"layout/activity_insurance_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInsuranceDetailBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm._all
        flag 1 (0x2L): vm.leftString
        flag 2 (0x4L): vm.rightString
        flag 3 (0x8L): null
    flag mapping end*/
}
