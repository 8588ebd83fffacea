/*
 * Binds one screen's views to an InsuranceVM and a CheckPresenter. Values read from the view model
 * fill six edit texts, two checkboxes, two image views and the background of the next-step button.
 * Typing in five of the edit texts writes back into the view model's request object, and toggling
 * either checkbox is forwarded to the presenter. A single bitmask, mDirtyFlags, records what has
 * changed: setters and observable callbacks set bits in it, and executeBindings takes a snapshot
 * of it, clears it and refreshes only the views those bits cover. The constructor maps the views,
 * creates the checkbox callbacks and invalidates everything, so the first binding pass also
 * installs all listeners.
 */
package com.pribezo.chebaobao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pribezo.chebaobao.BR;
import com.pribezo.chebaobao.R;

/**
 * Implementing the Listener interface lets the two checkbox callback objects route their events
 * back into _internalCallbackOnCheckedChanged with a numeric source id.
 */
public class ActivitySubmitInsuranceBinding extends ViewDataBinding  implements android.databinding.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These two views have no binding expressions. They are located through their resource ids and
     * placed in binding slots 12 and 13, after the slots the layout tags fill.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.need_to_know_tv, 12);
        sViewsWithIds.put(R.id.hefa_tv, 13);
    }
    // views
    @NonNull
    public final android.widget.CheckBox cb1;
    @NonNull
    public final android.widget.CheckBox cb2;
    @NonNull
    public final android.widget.TextView hefaTv;
    @NonNull
    public final android.widget.TextView mNextStepBtn;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The six edit texts take slots 1 to 6 in layout order. Slots 1 to 4 and 6 are two-way, while
     * slot 5 only displays a value and has no inverse listener.
     */
    @NonNull
    private final com.pribezo.ksdk.view.textview.ExtEditText mboundView1;
    @NonNull
    private final com.pribezo.ksdk.view.textview.ExtEditText mboundView2;
    @NonNull
    private final com.pribezo.ksdk.view.textview.ExtEditText mboundView3;
    @NonNull
    private final com.pribezo.ksdk.view.textview.ExtEditText mboundView4;
    @NonNull
    private final com.pribezo.ksdk.view.textview.ExtEditText mboundView5;
    @NonNull
    private final com.pribezo.ksdk.view.textview.ExtEditText mboundView6;
    @NonNull
    public final android.widget.TextView needToKnowTv;
    @NonNull
    public final android.widget.ImageView uploadBtn;
    @NonNull
    public final android.widget.ImageView uploadCarBtn;
    // variables
    @Nullable
    private com.pribezo.chebaobao.view.insurance.InsuranceVM mVm;
    /**
     * The presenter is read only when a checkbox event arrives, never during executeBindings, so
     * replacing it takes effect on the next toggle.
     */
    @Nullable
    private com.pribezo.ksdk.base.itfc.CheckPresenter mPresenter;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback25;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback26;

    /**
     * Runs whenever the text of the first edit text changes and copies it into the request's name.
     * Nothing is marked dirty here, so the typed text is not pushed back into the view, and the
     * edit is dropped if either the view model or its request is null.
     */
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.insuranceReq.name
            //         is vm.insuranceReq.setName(java.lang.String)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm.insuranceReq
            com.pribezo.chebaobao.model.bean.AddInsurReq vmInsuranceReq = null;
            // vm
            com.pribezo.chebaobao.view.insurance.InsuranceVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.insuranceReq != null
            boolean vmInsuranceReqJavaLangObjectNull = false;


            // The view model is read once into a local, so a concurrent setVm cannot change it
            // between the null check and its use.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmInsuranceReq = vm.getInsuranceReq();

                vmInsuranceReqJavaLangObjectNull = (vmInsuranceReq) != (null);
                if (vmInsuranceReqJavaLangObjectNull) {




                    vmInsuranceReq.setName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the name listener, but the text of the second edit text goes to the
     * request's ssn.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.insuranceReq.ssn
            //         is vm.insuranceReq.setSsn(java.lang.String)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm.insuranceReq
            com.pribezo.chebaobao.model.bean.AddInsurReq vmInsuranceReq = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.pribezo.chebaobao.view.insurance.InsuranceVM vm = mVm;
            // vm.insuranceReq != null
            boolean vmInsuranceReqJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmInsuranceReq = vm.getInsuranceReq();

                vmInsuranceReqJavaLangObjectNull = (vmInsuranceReq) != (null);
                if (vmInsuranceReqJavaLangObjectNull) {




                    vmInsuranceReq.setSsn(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the third edit text's content into the request's phone, skipping the write when the
     * view model or request is null.
     */
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.insuranceReq.phone
            //         is vm.insuranceReq.setPhone(java.lang.String)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm
            com.pribezo.chebaobao.view.insurance.InsuranceVM vm = mVm;
            // vm.insuranceReq != null
            boolean vmInsuranceReqJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.insuranceReq
            com.pribezo.chebaobao.model.bean.AddInsurReq vmInsuranceReq = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmInsuranceReq = vm.getInsuranceReq();

                vmInsuranceReqJavaLangObjectNull = (vmInsuranceReq) != (null);
                if (vmInsuranceReqJavaLangObjectNull) {




                    vmInsuranceReq.setPhone(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the fourth edit text's content into the request's motor_number, with the same null
     * guards as the other text listeners.
     */
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.insuranceReq.motor_number
            //         is vm.insuranceReq.setMotor_number(java.lang.String)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm
            com.pribezo.chebaobao.view.insurance.InsuranceVM vm = mVm;
            // vm.insuranceReq
            com.pribezo.chebaobao.model.bean.AddInsurReq vmInsuranceReq = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.insuranceReq != null
            boolean vmInsuranceReqJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmInsuranceReq = vm.getInsuranceReq();

                vmInsuranceReqJavaLangObjectNull = (vmInsuranceReq) != (null);
                if (vmInsuranceReqJavaLangObjectNull) {




                    vmInsuranceReq.setMotor_number(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the sixth edit text's content into the request's car_type. The fifth edit text has no
     * counterpart, so its device_id value flows only from model to view.
     */
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.insuranceReq.car_type
            //         is vm.insuranceReq.setCar_type(java.lang.String)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.pribezo.chebaobao.view.insurance.InsuranceVM vm = mVm;
            // vm.insuranceReq
            com.pribezo.chebaobao.model.bean.AddInsurReq vmInsuranceReq = null;
            // vm.insuranceReq != null
            boolean vmInsuranceReqJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmInsuranceReq = vm.getInsuranceReq();

                vmInsuranceReqJavaLangObjectNull = (vmInsuranceReq) != (null);
                if (vmInsuranceReqJavaLangObjectNull) {




                    vmInsuranceReq.setCar_type(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces the value with
     * 0x20, which still reaches every branch of executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    // Constructor
    public ActivitySubmitInsuranceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 reserves four observable slots, 0 to 3, which match the cases in onFieldChange and
        // the indices passed to updateRegistration.
        super(bindingComponent, root, 4);
        // Fourteen views are collected into the array: indices 0 to 11 from layout tags and 12 and
        // 13 from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.cb1 = (android.widget.CheckBox) bindings[9];
        // Clearing the mapping tag leaves the view's tag free for other uses. The two id-mapped
        // text views carry no such tag, so they are not cleared.
        this.cb1.setTag(null);
        this.cb2 = (android.widget.CheckBox) bindings[10];
        this.cb2.setTag(null);
        this.hefaTv = (android.widget.TextView) bindings[13];
        this.mNextStepBtn = (android.widget.TextView) bindings[11];
        this.mNextStepBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pribezo.ksdk.view.textview.ExtEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.pribezo.ksdk.view.textview.ExtEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.pribezo.ksdk.view.textview.ExtEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.pribezo.ksdk.view.textview.ExtEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.pribezo.ksdk.view.textview.ExtEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.pribezo.ksdk.view.textview.ExtEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.needToKnowTv = (android.widget.TextView) bindings[12];
        this.uploadBtn = (android.widget.ImageView) bindings[8];
        this.uploadBtn.setTag(null);
        this.uploadCarBtn = (android.widget.ImageView) bindings[7];
        this.uploadCarBtn.setTag(null);
        // Tags the root with this binding so later lookups on the root view can find it.
        setRootTag(root);
        // listeners
        mCallback25 = new android.databinding.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback26 = new android.databinding.generated.callback.OnCheckedChangeListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because 0x20 is included in every mask
                // executeBindings tests. For example, 0x20 & 0x23 = 0x20, so cb2 is re-read, and
                // bit 0x20 alone triggers listener installation.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or observable change until executeBindings swaps the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id. An unknown id changes nothing and returns false so the caller knows
     * the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.pribezo.chebaobao.view.insurance.InsuranceVM) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.pribezo.ksdk.base.itfc.CheckPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.pribezo.chebaobao.view.insurance.InsuranceVM Vm) {
        // Moves observation in slot 0 to the new view model, so its whole-object notifications
        // arrive through onFieldChange as case 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 appears in the 0x21, 0x23, 0x25 and 0x29 masks, so a new view model causes
            // its request, both checkbox states and the button background to be re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public com.pribezo.chebaobao.view.insurance.InsuranceVM getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable com.pribezo.ksdk.base.itfc.CheckPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // No branch in executeBindings tests 0x10 by itself, because 0x2f excludes it. A
            // presenter-only change therefore schedules a pass that updates no view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Nullable
    public com.pribezo.ksdk.base.itfc.CheckPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot given to updateRegistration: 0 is the view model, 1 is
        // cb2, 2 is cb1 and 3 is sumbitAble. Returning true tells the framework to schedule a
        // rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeVm((com.pribezo.chebaobao.view.insurance.InsuranceVM) object, fieldId);
        case 1 :
            return onChangeVmCb2((android.databinding.ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeVmCb1((android.databinding.ObservableBoolean) object, fieldId);
        case 3 :
            return onChangeVmSumbitAble((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.pribezo.chebaobao.view.insurance.InsuranceVM Vm, int fieldId) {
        // Only the whole-object notification id marks the view model dirty. Notifications for
        // individual properties return false and leave the flags unchanged.
        if (fieldId == com.pribezo.chebaobao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCb2(android.databinding.ObservableBoolean Vmcb2, int fieldId) {
        // An ObservableBoolean change arrives here with the whole-object id, so every set on
        // vm.cb2 marks bit 0x2 and re-applies cb2's checked state.
        if (fieldId == com.pribezo.chebaobao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCb1(android.databinding.ObservableBoolean Vmcb1, int fieldId) {
        // A change to vm.cb1 marks bit 0x4, which only the 0x25 masks test, so cb1 alone is
        // refreshed.
        if (fieldId == com.pribezo.chebaobao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSumbitAble(android.databinding.ObservableBoolean VmSumbitAble, int fieldId) {
        // A change to vm.sumbitAble marks bit 0x8, which only the 0x29 masks test, so only the
        // button background is recomputed.
        if (fieldId == com.pribezo.chebaobao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the flags and zeroing them under the lock means a change that lands while this
        // pass runs sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.cb2 != null
        boolean vmCb2JavaLangObjectNull = false;
        // vm.insuranceReq != null
        boolean vmInsuranceReqJavaLangObjectNull = false;
        // vm.getCb2()
        boolean vmCb2Get = false;
        // vm.getSumbitAble()
        boolean vmSumbitAbleGet = false;
        // vm.insuranceReq.ssn
        java.lang.String vmInsuranceReqSsn = null;
        // vm.insuranceReq.car_type
        java.lang.String vmInsuranceReqCarType = null;
        // vm.insuranceReq.invoice_url
        java.lang.String vmInsuranceReqInvoiceUrl = null;
        // vm.insuranceReq.name
        java.lang.String vmInsuranceReqName = null;
        // vm.insuranceReq.device_id
        java.lang.String vmInsuranceReqDeviceId = null;
        // vm.insuranceReq.phone
        java.lang.String vmInsuranceReqPhone = null;
        // vm.cb1 != null
        boolean vmCb1JavaLangObjectNull = false;
        // vm
        com.pribezo.chebaobao.view.insurance.InsuranceVM vm = mVm;
        // vm.getCb1()
        boolean vmCb1Get = false;
        // vm.insuranceReq.motor_number
        java.lang.String vmInsuranceReqMotorNumber = null;
        // vm.cb2
        android.databinding.ObservableBoolean vmCb2 = null;
        // vm.sumbitAble != null
        boolean vmSumbitAbleJavaLangObjectNull = false;
        // vm.insuranceReq.car_picture_url
        java.lang.String vmInsuranceReqCarPictureUrl = null;
        android.graphics.drawable.Drawable mNextStepBtnAndroidDrawableSelRectAccentRcomMNextStepBtnAndroidDrawableRectDimGrayRcom = null;
        // vm.cb1
        android.databinding.ObservableBoolean vmCb1 = null;
        // vm.insuranceReq
        com.pribezo.chebaobao.model.bean.AddInsurReq vmInsuranceReq = null;
        // vm.sumbitAble
        android.databinding.ObservableBoolean vmSumbitAble = null;

        // 0x2f covers the view model, cb2, cb1, sumbitAble and invalidate-all. Any of these
        // requires reading values from the view model before the views are touched.
        if ((dirtyFlags & 0x2fL) != 0) {



                // 0x23 is the view model, cb2 or invalidate-all. For example, a change to only cb1
                // gives flags 0x4, and 0x4 & 0x23 = 0, so cb2 is not re-read.
                if ((dirtyFlags & 0x23L) != 0) {

                        if (vm != null) {
                                // read vm.cb2
                                vmCb2 = vm.getCb2();
                        }
                        // read vm.cb2 != null
                        vmCb2JavaLangObjectNull = (vmCb2) != (null);

                    // Registering again on each pass follows whichever ObservableBoolean the
                    // current view model returns. Passing null clears slot 1.
                    updateRegistration(1, vmCb2);


                    // If there is no observable, vmCb2Get stays false and cb2 is shown unchecked.
                    if (vmCb2JavaLangObjectNull) {
                        // read vm.cb2.get()
                        vmCb2Get = vmCb2.get();
                    }
                }
                if ((dirtyFlags & 0x25L) != 0) {

                        if (vm != null) {
                                // read vm.cb1
                                vmCb1 = vm.getCb1();
                        }
                        // read vm.cb1 != null
                        vmCb1JavaLangObjectNull = (vmCb1) != (null);

                    // Slot 2 is re-pointed at the current cb1 observable, so a view model swap
                    // moves observation from the old cb1 observable to the new one.
                    updateRegistration(2, vmCb1);


                    if (vmCb1JavaLangObjectNull) {
                        // read vm.cb1.get()
                        vmCb1Get = vmCb1.get();
                    }
                }
                if ((dirtyFlags & 0x29L) != 0) {

                        if (vm != null) {
                                // read vm.sumbitAble
                                vmSumbitAble = vm.getSumbitAble();
                        }
                        // read vm.sumbitAble != null
                        vmSumbitAbleJavaLangObjectNull = (vmSumbitAble) != (null);

                    // Slot 3 tracks the current sumbitAble observable, and its changes arrive as
                    // case 3.
                    updateRegistration(3, vmSumbitAble);


                    if (vmSumbitAbleJavaLangObjectNull) {
                        // read vm.sumbitAble.get()
                        vmSumbitAbleGet = vmSumbitAble.get();
                    }
                // Bits 0x80 and 0x40 record which drawable is chosen, only in the local copy. A
                // true value selects sel_rect_accent_rcom, while false or a null observable
                // selects rect_dim_gray_rcom.
                if((dirtyFlags & 0x29L) != 0) {
                    if(vmSumbitAbleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read vm.sumbitAble.get() ? @drawable/sel_rect_accent_rcom : @drawable/rect_dim_gray_rcom
                    mNextStepBtnAndroidDrawableSelRectAccentRcomMNextStepBtnAndroidDrawableRectDimGrayRcom = ((vmSumbitAbleGet) ? (getDrawableFromResource(mNextStepBtn, R.drawable.sel_rect_accent_rcom)) : (getDrawableFromResource(mNextStepBtn, R.drawable.rect_dim_gray_rcom)));
                }
                // The request object is not registered as an observable. Its fields are re-read
                // only when the view model notifies or invalidateAll runs, so direct edits to the
                // request reach the views only then.
                if ((dirtyFlags & 0x21L) != 0) {

                        if (vm != null) {
                                // read vm.insuranceReq
                                vmInsuranceReq = vm.getInsuranceReq();
                        }
                        // read vm.insuranceReq != null
                        vmInsuranceReqJavaLangObjectNull = (vmInsuranceReq) != (null);


                    // If the request is null, all eight strings stay null: the edit texts are set
                    // to null and both image calls receive null URLs.
                    if (vmInsuranceReqJavaLangObjectNull) {


                        // read vm.insuranceReq.ssn
                        vmInsuranceReqSsn = vmInsuranceReq.getSsn();
                        // read vm.insuranceReq.car_type
                        vmInsuranceReqCarType = vmInsuranceReq.getCar_type();
                        // read vm.insuranceReq.invoice_url
                        vmInsuranceReqInvoiceUrl = vmInsuranceReq.getInvoice_url();
                        // read vm.insuranceReq.name
                        vmInsuranceReqName = vmInsuranceReq.getName();
                        // read vm.insuranceReq.device_id
                        vmInsuranceReqDeviceId = vmInsuranceReq.getDevice_id();
                        // read vm.insuranceReq.phone
                        vmInsuranceReqPhone = vmInsuranceReq.getPhone();
                        // read vm.insuranceReq.car_picture_url
                        vmInsuranceReqCarPictureUrl = vmInsuranceReq.getCar_picture_url();
                        // read vm.insuranceReq.motor_number
                        vmInsuranceReqMotorNumber = vmInsuranceReq.getMotor_number();
                    }
                }
        }

        // 0x25 means the view model, cb1 or invalidate-all, so cb1's checked state is re-applied
        // from the value computed above.
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cb1, vmCb1Get);
        }
        // Runs only for 0x20, which is the first pass or after invalidateAll. The checkbox inverse
        // listeners are null, so toggles never write into cb1 or cb2 and reach only the presenter.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cb1, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback25, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cb2, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback26, (android.databinding.InverseBindingListener)null);
            // Only the after-change slot is used in practice, receiving the inverse listener that
            // copies text into the request. Edit text 5 gets no watcher.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cb2, vmCb2Get);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The drawable was chosen above from sumbitAble.get(), so the background tracks
            // whether the view model allows submitting.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mNextStepBtn, mNextStepBtnAndroidDrawableSelRectAccentRcomMNextStepBtnAndroidDrawableRectDimGrayRcom);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The binding adapter's setText skips the update when the text is unchanged, which
            // avoids resetting the cursor after an edit has already flowed back to the model.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmInsuranceReqName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmInsuranceReqSsn);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmInsuranceReqPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmInsuranceReqMotorNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmInsuranceReqDeviceId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmInsuranceReqCarType);
            // The invoice URL goes to uploadBtn (slot 8) and the car picture URL to uploadCarBtn
            // (slot 7). Note that the slot order is the reverse of the field order.
            com.pribezo.chebaobao.manager.BindAdapterKt.bindImageUrl(this.uploadBtn, vmInsuranceReqInvoiceUrl, null);
            com.pribezo.chebaobao.manager.BindAdapterKt.bindImageUrl(this.uploadCarBtn, vmInsuranceReqCarPictureUrl, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // presenter
        com.pribezo.ksdk.base.itfc.CheckPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Source 1 is cb1 and source 2 is cb2. Both go to the same presenter method, so the
        // presenter must tell them apart by the CompoundButton argument, and a null presenter
        // drops the event.
        switch(sourceId) {
            case 1: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 2: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    // Getting Result Binding from views.
    @NonNull
    public static ActivitySubmitInsuranceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, then delegates to the variant that lets
        // DataBindingUtil attach the view to the given parent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySubmitInsuranceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout and returns the binding created for it. The result
        // is cast to this class.
        return (ActivitySubmitInsuranceBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_submit_insurance, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySubmitInsuranceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySubmitInsuranceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the returned root directly.
        return bind(inflater.inflate(R.layout.activity_submit_insurance, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySubmitInsuranceBinding bind(@NonNull View view) {
        // Binds a view that was already inflated, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySubmitInsuranceBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. Any other view, including one with a null
        // tag, raises a RuntimeException naming the tag found.
        if (!"layout/activity_submit_insurance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.pribezo.chebaobao.databinding.ActivitySubmitInsuranceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.cb2
        flag 2 (0x4L): vm.cb1
        flag 3 (0x8L): vm.sumbitAble
        flag 4 (0x10L): presenter
        flag 5 (0x20L): null
        flag 6 (0x40L): @drawable/rect_dim_gray_rcom
        flag 7 (0x80L): @drawable/sel_rect_accent_rcom
    flag mapping end*/
}
