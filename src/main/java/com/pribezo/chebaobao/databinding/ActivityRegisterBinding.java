/*
 * Connects the registration screen's layout to a view model and a presenter through Android data
 * binding. Five observable values on the view model (phone, captcha, password, repeated password
 * and agreement) flow into matching views inside executeBindings. Five inverse listeners push user
 * edits back into those same observables, while captchaLayoutEnable flows only one way, into the
 * captcha layout's enabled state. Every change, whether from a setter or an observable callback,
 * sets a bit in mDirtyFlags under the object lock and requests a rebind. executeBindings then
 * snapshots and clears those bits and updates only the views whose masks match, and clicks on the
 * next-step button reach whatever presenter is set at click time.
 */
package com.pribezo.chebaobao.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.pribezo.chebaobao.BR;

/**
 * Implements OnClickListener.Listener so the click callback object built in the constructor can
 * call back into _internalCallbackOnClick.
 */
public class ActivityRegisterBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Assigned null in the static block, so mapBindings has no included sub-layouts to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the view ids of banner, mTermsTv and btm_iv to binding slots 8, 9 and 10, so
     * mapBindings can locate these views by id even though no expression updates them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final com.pribezo.ksdk.view.ratio.RatioImageView btmIv;
    /**
     * Two-way bound to vm.phoneString: its text is written from bit 0x1 and read back by
     * mAccountEtandroidTextAttrChanged.
     */
    @NonNull
    public final com.pribezo.ksdk.view.textview.met.MaterialEditText mAccountEt;
    @NonNull
    public final com.pribezo.ksdk.view.textview.met.MaterialEditText mCaptchaEt;
    /**
     * Only its enabled state is driven, from vm.captchaLayoutEnable under dirty bit 0x20.
     */
    @NonNull
    public final com.pribezo.ksdk.view.captcha.CaptchaLayout mCaptchaLayout;
    /**
     * Its click listener mCallback31 is attached only during a full refresh (bit 0x100).
     */
    @NonNull
    public final android.widget.TextView mNextStepBtn;
    @NonNull
    public final com.pribezo.ksdk.view.textview.met.MaterialEditText mPasswordEt;
    @NonNull
    public final com.pribezo.ksdk.view.textview.met.MaterialEditText mPasswordRepeatEt;
    @NonNull
    public final android.widget.TextView mTermsTv;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Agreement checkbox in slot 6, two-way bound to vm.agreement under dirty bit 0x40.
     */
    @NonNull
    private final android.widget.CheckBox mboundView6;
    // variables
    @Nullable
    private com.pribezo.chebaobao.view.user.viewmodel.RegisterVM mVm;
    /**
     * Changing it sets bit 0x80, which no view update in executeBindings checks; the click handler
     * reads this field at click time instead.
     */
    @Nullable
    private com.pribezo.ksdk.base.itfc.Presenter mPresenter;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback31;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mAccountEtandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the account field's text changes and copies the current text into
        // vm.phoneString, so typing 13800 leaves phoneString holding "13800". If vm or its
        // phoneString is null, the edit is not stored anywhere and the view shows text the model
        // does not hold.
        @Override
        public void onChange() {
            // Inverse of vm.phoneString.get()
            //         is vm.phoneString.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mAccountEt);
            // localize variables for thread safety
            com.pribezo.chebaobao.view.user.viewmodel.RegisterVM vm = mVm;
            // vm.phoneString != null
            boolean vmPhoneStringJavaLangObjectNull = false;
            // vm.phoneString
            android.databinding.ObservableField<java.lang.String> vmPhoneString = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhoneString = vm.getPhoneString();

                vmPhoneStringJavaLangObjectNull = (vmPhoneString) != (null);
                if (vmPhoneStringJavaLangObjectNull) {




                    // Setting the observable notifies this binding through local id 0, so
                    // onChangeVmPhoneString marks bit 0x1 and the next pass writes the same text
                    // back into mAccountEt.
                    vmPhoneString.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mCaptchaEtandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern as the account listener, but for the captcha field and vm.captchaString.
        @Override
        public void onChange() {
            // Inverse of vm.captchaString.get()
            //         is vm.captchaString.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mCaptchaEt);
            // localize variables for thread safety
            // vm.captchaString != null
            boolean vmCaptchaStringJavaLangObjectNull = false;
            // vm.captchaString
            android.databinding.ObservableField<java.lang.String> vmCaptchaString = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            com.pribezo.chebaobao.view.user.viewmodel.RegisterVM vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCaptchaString = vm.getCaptchaString();

                vmCaptchaStringJavaLangObjectNull = (vmCaptchaString) != (null);
                if (vmCaptchaStringJavaLangObjectNull) {




                    // Notifies this binding through local id 4, which sets bit 0x10.
                    vmCaptchaString.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mPasswordEtandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the password field's text into vm.passwordString and does nothing when vm or that
        // field is null.
        @Override
        public void onChange() {
            // Inverse of vm.passwordString.get()
            //         is vm.passwordString.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mPasswordEt);
            // localize variables for thread safety
            com.pribezo.chebaobao.view.user.viewmodel.RegisterVM vm = mVm;
            // vm.passwordString != null
            boolean vmPasswordStringJavaLangObjectNull = false;
            // vm.passwordString
            android.databinding.ObservableField<java.lang.String> vmPasswordString = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPasswordString = vm.getPasswordString();

                vmPasswordStringJavaLangObjectNull = (vmPasswordString) != (null);
                if (vmPasswordStringJavaLangObjectNull) {




                    // Notifies this binding through local id 3, which sets bit 0x8.
                    vmPasswordString.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mPasswordRepeatEtandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the repeated password text into vm.passwordRepeatString and does nothing when vm
        // or that field is null.
        @Override
        public void onChange() {
            // Inverse of vm.passwordRepeatString.get()
            //         is vm.passwordRepeatString.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mPasswordRepeatEt);
            // localize variables for thread safety
            // vm.passwordRepeatString
            android.databinding.ObservableField<java.lang.String> vmPasswordRepeatString = null;
            com.pribezo.chebaobao.view.user.viewmodel.RegisterVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.passwordRepeatString != null
            boolean vmPasswordRepeatStringJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPasswordRepeatString = vm.getPasswordRepeatString();

                vmPasswordRepeatStringJavaLangObjectNull = (vmPasswordRepeatString) != (null);
                if (vmPasswordRepeatStringJavaLangObjectNull) {




                    // Notifies this binding through local id 2, which sets bit 0x4.
                    vmPasswordRepeatString.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView6androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the checkbox toggles and stores isChecked() into vm.agreement, skipping the
        // store when vm or agreement is null.
        @Override
        public void onChange() {
            // Inverse of vm.agreement.get()
            //         is vm.agreement.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView6.isChecked();
            // localize variables for thread safety
            // vm.agreement
            android.databinding.ObservableBoolean vmAgreement = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            com.pribezo.chebaobao.view.user.viewmodel.RegisterVM vm = mVm;
            // vm.agreement != null
            boolean vmAgreementJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAgreement = vm.getAgreement();

                vmAgreementJavaLangObjectNull = (vmAgreement) != (null);
                if (vmAgreementJavaLangObjectNull) {




                    // Notifies this binding through local id 6, which sets bit 0x40.
                    vmAgreement.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * One bit per source: 0x1 phoneString, 0x2 vm, 0x4 passwordRepeatString, 0x8 passwordString,
     * 0x10 captchaString, 0x20 captchaLayoutEnable, 0x40 agreement, 0x80 presenter and 0x100 full
     * refresh. It starts with every bit set, and the constructor's invalidateAll replaces that
     * value with just 0x100.
     */
    private long mDirtyFlags = -0x1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pribezo.chebaobao.R.id.banner, 8);
        sViewsWithIds.put(com.pribezo.chebaobao.R.id.mTermsTv, 9);
        sViewsWithIds.put(com.pribezo.chebaobao.R.id.btm_iv, 10);
    }

    /**
     * Assigns 0x100 instead of ORing it, which discards other pending bits. No update is lost,
     * because every view-update mask in executeBindings includes 0x100, and 0x100 is the only bit
     * that reattaches the text watchers, checkbox listener and click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a change and the executeBindings
     * pass that clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    public com.pribezo.chebaobao.view.user.viewmodel.RegisterVM getVm() {
        return mVm;
    }

    /**
     * Order matters here. updateRegistration(1, Vm) first moves observation at local id 1 from the
     * old view model to the new one, or drops it when Vm is null. Bit 0x2 then makes every
     * observable-backed block re-read through the new vm.
     */
    public void setVm(@Nullable com.pribezo.chebaobao.view.user.viewmodel.RegisterVM Vm) {
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public com.pribezo.ksdk.base.itfc.Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Only bit 0x80 is set, and no view is rebound for it, because clicks look up mPresenter
     * directly.
     */
    public void setPresenter(@Nullable com.pribezo.ksdk.base.itfc.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * Routes a variable by its BR id and returns false, changing nothing, for any other id. A
     * wrongly typed object makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.pribezo.chebaobao.view.user.viewmodel.RegisterVM) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((com.pribezo.ksdk.base.itfc.Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Dispatches an observable change by the local id that updateRegistration gave it (0 phone, 1
     * vm, 2 repeat, 3 password, 4 captcha, 5 captchaLayoutEnable, 6 agreement). It returns true
     * when a dirty bit was set, so a rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeVmPhoneString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onChangeVm((com.pribezo.chebaobao.view.user.viewmodel.RegisterVM) object, fieldId);
            }
            case 2: {
                return onChangeVmPasswordRepeatString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 3: {
                return onChangeVmPasswordString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 4: {
                return onChangeVmCaptchaString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 5: {
                return onChangeVmCaptchaLayoutEnable((android.databinding.ObservableBoolean) object, fieldId);
            }
            case 6: {
                return onChangeVmAgreement((android.databinding.ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) counts; any other field id returns false with no bit
     * set. The same rule holds for each onChange method below.
     */
    private boolean onChangeVmPhoneString(android.databinding.ObservableField<java.lang.String> VmPhoneString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVm(com.pribezo.chebaobao.view.user.viewmodel.RegisterVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPasswordRepeatString(android.databinding.ObservableField<java.lang.String> VmPasswordRepeatString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPasswordString(android.databinding.ObservableField<java.lang.String> VmPasswordString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCaptchaString(android.databinding.ObservableField<java.lang.String> VmCaptchaString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCaptchaLayoutEnable(android.databinding.ObservableBoolean VmCaptchaLayoutEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAgreement(android.databinding.ObservableBoolean VmAgreement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so changes that arrive while views are
        // being updated set fresh bits and get their own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.phoneString
        android.databinding.ObservableField<java.lang.String> vmPhoneString = null;
        // vm.captchaString.get()
        java.lang.String vmCaptchaStringGet = null;
        // localize variables for thread safety
        // vm.captchaString
        android.databinding.ObservableField<java.lang.String> vmCaptchaString = null;
        // vm.passwordString
        android.databinding.ObservableField<java.lang.String> vmPasswordString = null;
        // presenter
        com.pribezo.ksdk.base.itfc.Presenter presenter = mPresenter;
        // vm.passwordString.get()
        java.lang.String vmPasswordStringGet = null;
        com.pribezo.chebaobao.view.user.viewmodel.RegisterVM vm = mVm;
        // vm.agreement.get()
        boolean vmAgreementGet = false;
        // vm.passwordRepeatString
        android.databinding.ObservableField<java.lang.String> vmPasswordRepeatString = null;
        // vm.agreement
        android.databinding.ObservableBoolean vmAgreement = null;
        // vm.passwordRepeatString.get()
        java.lang.String vmPasswordRepeatStringGet = null;
        // vm.phoneString.get()
        java.lang.String vmPhoneStringGet = null;
        // vm.captchaLayoutEnable.get()
        boolean vmCaptchaLayoutEnableGet = false;
        // vm.captchaLayoutEnable
        android.databinding.ObservableBoolean vmCaptchaLayoutEnable = null;

        // 0x17f covers every bit except the presenter's 0x80, so a presenter-only change skips all
        // reads.
        if ((dirtyFlags & 0x17fL) != 0) {
            // Each block re-reads one observable when its own bit, the vm bit 0x2 or the
            // full-refresh bit 0x100 is set. For the phone, for example, the mask is 0x103 = 0x100
            // | 0x2 | 0x1.
            if ((dirtyFlags & 0x103L) != 0) {


                if (vm != null) {
                    // read vm.phoneString
                    vmPhoneString = vm.getPhoneString();
                }
                // Called even with null: it points local id 0 at the current observable, or stops
                // observing the old one, so a replaced or removed ObservableField no longer
                // triggers updates.
                updateRegistration(0, vmPhoneString);

                if (vmPhoneString != null) {
                    // read vm.phoneString.get()
                    vmPhoneStringGet = vmPhoneString.get();
                }
            }
            if ((dirtyFlags & 0x106L) != 0) {


                if (vm != null) {
                    // read vm.passwordRepeatString
                    vmPasswordRepeatString = vm.getPasswordRepeatString();
                }
                updateRegistration(2, vmPasswordRepeatString);

                if (vmPasswordRepeatString != null) {
                    // read vm.passwordRepeatString.get()
                    vmPasswordRepeatStringGet = vmPasswordRepeatString.get();
                }
            }
            if ((dirtyFlags & 0x10aL) != 0) {


                if (vm != null) {
                    // read vm.passwordString
                    vmPasswordString = vm.getPasswordString();
                }
                updateRegistration(3, vmPasswordString);

                if (vmPasswordString != null) {
                    // read vm.passwordString.get()
                    vmPasswordStringGet = vmPasswordString.get();
                }
            }
            if ((dirtyFlags & 0x112L) != 0) {


                if (vm != null) {
                    // read vm.captchaString
                    vmCaptchaString = vm.getCaptchaString();
                }
                updateRegistration(4, vmCaptchaString);

                if (vmCaptchaString != null) {
                    // read vm.captchaString.get()
                    vmCaptchaStringGet = vmCaptchaString.get();
                }
            }
            // If vm or captchaLayoutEnable is null, vmCaptchaLayoutEnableGet stays false and the
            // captcha layout gets disabled.
            if ((dirtyFlags & 0x122L) != 0) {


                if (vm != null) {
                    // read vm.captchaLayoutEnable
                    vmCaptchaLayoutEnable = vm.getCaptchaLayoutEnable();
                }
                updateRegistration(5, vmCaptchaLayoutEnable);

                if (vmCaptchaLayoutEnable != null) {
                    // read vm.captchaLayoutEnable.get()
                    vmCaptchaLayoutEnableGet = vmCaptchaLayoutEnable.get();
                }
            }
            // With no vm or agreement field, vmAgreementGet stays false, so the checkbox is
            // written as unchecked.
            if ((dirtyFlags & 0x142L) != 0) {


                if (vm != null) {
                    // read vm.agreement
                    vmAgreement = vm.getAgreement();
                }
                updateRegistration(6, vmAgreement);

                if (vmAgreement != null) {
                    // read vm.agreement.get()
                    vmAgreementGet = vmAgreement.get();
                }
            }
        }
        // Writes go only to views whose bits were in the snapshot; a null text from a missing vm
        // or field is passed to the adapter unchanged.
        if ((dirtyFlags & 0x103L) != 0) {

            TextViewBindingAdapter.setText(this.mAccountEt, vmPhoneStringGet);
        }
        // The listeners read mVm each time they fire, so they are attached only on a full refresh
        // and need no reattachment when the view model is replaced.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mAccountEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mAccountEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mCaptchaEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mCaptchaEtandroidTextAttrChanged);
            this.mNextStepBtn.setOnClickListener(mCallback31);
            TextViewBindingAdapter.setTextWatcher(this.mPasswordEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mPasswordEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mPasswordRepeatEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mPasswordRepeatEtandroidTextAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView6androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            TextViewBindingAdapter.setText(this.mCaptchaEt, vmCaptchaStringGet);
        }
        // For example, when only captchaLayoutEnable flips, the flags are 0x20, only mask 0x122
        // matches, and this is the only view touched in the pass.
        if ((dirtyFlags & 0x122L) != 0) {

            this.mCaptchaLayout.setEnabled(vmCaptchaLayoutEnableGet);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            TextViewBindingAdapter.setText(this.mPasswordEt, vmPasswordStringGet);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            TextViewBindingAdapter.setText(this.mPasswordRepeatEt, vmPasswordRepeatStringGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, vmAgreementGet);
        }
    }

    /**
     * Uses DataBindingUtil's default DataBindingComponent.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.activity_register through DataBindingUtil, optionally attached under root;
     * the cast holds only because that layout's binding is this class.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityRegisterBinding)android.databinding.DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, com.pribezo.chebaobao.R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with no parent, then hands the view to bind for the tag check and field
     * setup.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pribezo.chebaobao.R.layout.activity_register, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag is not the layout marker for activity_register, throwing
     * RuntimeException that reports the actual tag.
     */
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }

    /**
     * Only one click callback exists, created with source id 1, so sourceId is not examined. The
     * clicked view is passed to the presenter, and a click with no presenter set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.pribezo.ksdk.base.itfc.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onClick(callbackArg_0);
        }
    }

    /**
     * Passes 7 as the number of observable slots, matching the local ids 0 to 6 used in
     * onFieldChange.
     */
    public ActivityRegisterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 7);
        // Collects 11 views into slots 0 to 10: slots 0 to 7 hold the views bound by expressions
        // or the root, and slots 8 to 10 come from sViewsWithIds. The slot numbers fix which cast
        // below is valid.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.banner = (com.youth.banner.Banner) bindings[8];
        this.btmIv = (com.pribezo.ksdk.view.ratio.RatioImageView) bindings[10];
        this.mAccountEt = (com.pribezo.ksdk.view.textview.met.MaterialEditText) bindings[1];
        // Clears the lookup tag now that the view is held in a field; each bound view below gets
        // the same treatment.
        this.mAccountEt.setTag(null);
        this.mCaptchaEt = (com.pribezo.ksdk.view.textview.met.MaterialEditText) bindings[2];
        this.mCaptchaEt.setTag(null);
        this.mCaptchaLayout = (com.pribezo.ksdk.view.captcha.CaptchaLayout) bindings[3];
        this.mCaptchaLayout.setTag(null);
        this.mNextStepBtn = (android.widget.TextView) bindings[7];
        this.mNextStepBtn.setTag(null);
        this.mPasswordEt = (com.pribezo.ksdk.view.textview.met.MaterialEditText) bindings[4];
        this.mPasswordEt.setTag(null);
        this.mPasswordRepeatEt = (com.pribezo.ksdk.view.textview.met.MaterialEditText) bindings[5];
        this.mPasswordRepeatEt.setTag(null);
        this.mTermsTv = (android.widget.TextView) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root view with this binding so it can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback31 = new OnClickListener(this, 1);
        // Sets only bit 0x100 and requests the first rebind, which attaches every listener.
        // mCallback31 must be created before this call so the click listener installed in that
        // pass is not null.
        invalidateAll();
    }
}
