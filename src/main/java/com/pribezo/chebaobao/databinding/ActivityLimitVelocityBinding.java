/*
 * Binds the speed-limit settings layout to a LimitVelocityVM. The model's observable boolean
 * drives the Switch's checked state, and its observable string drives the right-hand text of
 * mLimitTv. Three registration slots are used: 0 for the model, and 1 and 2 for those two
 * observables. Each slot's change callback sets its own bit in mDirtyFlags. executeBindings clears
 * the bits under the lock, re-registers each observable it re-reads so the listeners follow the
 * current model, and then writes only the affected views. mSaveBtn is exposed to callers but has
 * no bound value.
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

import com.pribezo.chebaobao.BR;
import com.pribezo.chebaobao.R;
import com.pribezo.chebaobao.view.setting.LimitVelocityVM;

public class ActivityLimitVelocityBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the save button is located by id, as slot 3; the other three views are found by
        // their binding tags.
        sViewsWithIds.put(R.id.mSaveBtn, 3);
    }
    // views
    @NonNull
    public final com.pribezo.ksdk.view.textview.ExtTextView mLimitTv;
    @NonNull
    public final android.widget.Switch mLimtVSwitch;
    @NonNull
    public final android.widget.TextView mSaveBtn;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private LimitVelocityVM mVm;


    /**
     * Pending-update bits: 0x1 model replaced, 0x2 mLimitVelocityEnable changed, 0x4 limitString
     * changed, 0x8 full refresh. The value -1 sets all of them until the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityLimitVelocityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three registration slots: the model and its two observable fields.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mLimitTv = (com.pribezo.ksdk.view.textview.ExtTextView) bindings[2];
        this.mLimitTv.setTag(null);
        this.mLimtVSwitch = (android.widget.Switch) bindings[1];
        this.mLimtVSwitch.setTag(null);
        // Unlike the bound views, mSaveBtn keeps its tag, since it was looked up by id.
        this.mSaveBtn = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x8 falls inside both 0xb and 0xd, so the next executeBindings rereads both
            // observables and rewrites both views.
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
     * Only BR.vm is accepted; other ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((LimitVelocityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable LimitVelocityVM vm) {
        // Listens only for whole-model notifications; the observables inside the model are
        // registered separately in executeBindings.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public LimitVelocityVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((LimitVelocityVM) object, fieldId);
            case 1 :
                return onChangeVmMLimitVelocityEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmLimitString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts for the model, so individual property notifications on it are ignored;
     * the displayed values change through their own observables instead.
     */
    private boolean onChangeVm(LimitVelocityVM vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableBoolean reports its changes as BR._all, which sets bit 0x2.
     */
    private boolean onChangeVmMLimitVelocityEnable(android.databinding.ObservableBoolean vmMLimitVelocityEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The string observable likewise reports its changes as BR._all, which sets bit 0x4.
     */
    private boolean onChangeVmLimitString(android.databinding.ObservableField<java.lang.String> vmLimitString, int fieldId) {
        if (fieldId == BR._all) {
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
            // Taking and zeroing the flags under the lock lets changes made during this pass
            // schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmMLimitVelocityEnableGet = false;
        android.databinding.ObservableBoolean vmMLimitVelocityEnable = null;
        java.lang.String vmLimitStringGet = null;
        android.databinding.ObservableField<java.lang.String> vmLimitString = null;
        LimitVelocityVM vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is 0x1|0x2|0x8, so the switch refreshes when the model is replaced, its boolean
            // changes or everything is invalidated, but not after a limitString-only change (0x4).
            if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.mLimitVelocityEnable
                    vmMLimitVelocityEnable = vm.getMLimitVelocityEnable();
                }
                // Re-registering slot 1 here moves the listener to the boolean of the current
                // model; when the model or its field is null, the slot is cleared.
                updateRegistration(1, vmMLimitVelocityEnable);


                // A missing model or field leaves the value at false, so the switch shows
                // unchecked.
                if (vmMLimitVelocityEnable != null) {
                    // read vm.mLimitVelocityEnable.get()
                    vmMLimitVelocityEnableGet = vmMLimitVelocityEnable.get();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.limitString
                    vmLimitString = vm.getLimitString();
                }
                // Does the same as slot 1 for the string observable; a null field leaves
                // vmLimitStringGet null.
                updateRegistration(2, vmLimitString);


                if (vmLimitString != null) {
                    // read vm.limitString.get()
                    vmLimitStringGet = vmLimitString.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Writes the string through mLimitTv's setRightText, passing null when no string is
            // available.
            this.mLimitTv.setRightText(vmLimitStringGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The binding adapter changes the switch only when its state differs, which avoids a
            // redundant checked-change callback.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mLimtVSwitch, vmMLimitVelocityEnableGet);
        }
    }

    @NonNull
    public static ActivityLimitVelocityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLimitVelocityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLimitVelocityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_limit_velocity, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLimitVelocityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLimitVelocityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_limit_velocity, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLimitVelocityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLimitVelocityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout, or one with no tag, throws rather than being
        // bound.
        if (!"layout/activity_limit_velocity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLimitVelocityBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm._all
        flag 1 (0x2L): vm.mLimitVelocityEnable
        flag 2 (0x4L): vm.limitString
        flag 3 (0x8L): null
    flag mapping end*/
}
