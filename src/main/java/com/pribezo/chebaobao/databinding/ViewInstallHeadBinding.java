/*
 * Shows the address of a ShowCodeVM's location and its cnt string in two TextViews. Neither value
 * is observed on its own, so the texts change only when setVm is called, the model reports a
 * whole-object change, or invalidateAll runs; each of these sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings then reads both values again and sets both texts together.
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
import android.widget.TextView;

import com.pribezo.chebaobao.BR;
import com.pribezo.chebaobao.R;
import com.pribezo.chebaobao.view.user.viewmodel.ShowCodeVM;
import com.amap.api.location.AMapLocation;

public class ViewInstallHeadBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView addressTv;
    @NonNull
    public final TextView countTv;
    /**
     * Bit 1 marks a model change and bit 2 a full refresh; the constructor's invalidateAll
     * replaces the initial -1 with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private ShowCodeVM mVm;
    static {
        sIncludes = null;
        // No view is looked up by id; every bound view is found by its tag.
        sViewsWithIds = null;
    }

    public ViewInstallHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, for the model itself.
        super(bindingComponent, root, 1);
        // Three views: the root LinearLayout at index 0 and the address and count TextViews at 1
        // and 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.addressTv = (TextView) bindings[1];
        this.addressTv.setTag(null);
        this.countTv = (TextView) bindings[2];
        this.countTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ShowCodeVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Moves the slot 0 listener to the new model and marks bit 1; a null model makes the next pass
     * set both texts to null.
     */
    public void setVm(@Nullable ShowCodeVM Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public ShowCodeVM getVm() {
        return mVm;
    }

    /**
     * Only slot 0 is ever registered, so any other slot returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ShowCodeVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(ShowCodeVM Vm, int fieldId) {
        // A notification for a single property id is ignored, so a change to just location or cnt
        // reported that way leaves both texts as they are until the model is marked dirty some
        // other way.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock so a change during the pass is kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribezo.chebaobao.view.user.viewmodel.ShowCodeVM vm = mVm;
        java.lang.String vmCnt = null;
        java.lang.String vmLocationAddress = null;
        AMapLocation vmLocation = null;

        // Mask 0x3 matches either bit; with a model but a null location, cnt is still read and the
        // address text becomes null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (vm != null) {
                // read vm.location
                vmLocation = vm.getLocation();
                // read vm.cnt
                vmCnt = vm.getCnt();
            }


            if (vmLocation != null) {
                // read vm.location.address
                vmLocationAddress = vmLocation.getAddress();
            }
        }
        // Both texts are written whenever either bit is set, since both reads share the one mask
        // above.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressTv, vmLocationAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countTv, vmCnt);
        }
    }

    @NonNull
    public static ViewInstallHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewInstallHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewInstallHeadBinding)DataBindingUtil.<ViewInstallHeadBinding>inflate(inflater, R.layout.view_install_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewInstallHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewInstallHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_install_head, null, false), bindingComponent);
    }
    @NonNull
    public static ViewInstallHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewInstallHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // bind accepts only a root tagged for view_install_head; any other view throws a
        // RuntimeException.
        if (!"layout/view_install_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ViewInstallHeadBinding(bindingComponent, view);
    }
}
