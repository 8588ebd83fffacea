/*
 * Binds the views of layout activity_rebind_phone both ways to a PhonePasswordVM held in mVm:
 * three text fields, a captcha layout's enabled state, and, without expressions, a toolbar and a
 * save button. View-model changes arrive through setVm or onFieldChange, which OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose bits are set. Text typed by the user flows back through
 * three InverseBindingListeners into the view model's observable strings. The static inflate and
 * bind factories build instances, and the constructor ends with invalidateAll so the first pass
 * writes every view.
 */
package com.pribezo.chebaobao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pribezo.chebaobao.BR;
import com.pribezo.chebaobao.R;

public class ActivityRebindPhoneBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression go into slots 5 and 6 of the array
        // mapBindings builds, which is where the constructor reads the toolbar and save button.
        sViewsWithIds.put(R.id.mToolbar, 5);
        sViewsWithIds.put(R.id.mSaveBtn, 6);
    }
    // views
    @NonNull
    public final com.pribezo.ksdk.view.captcha.CaptchaLayout mCaptchaLayout;
    @NonNull
    public final com.pribezo.ksdk.view.textview.met.MaterialEditText mCaptchaMEt;
    @NonNull
    public final com.pribezo.ksdk.view.textview.met.MaterialEditText mNewPhoneMEt;
    @NonNull
    public final com.pribezo.ksdk.view.textview.met.MaterialEditText mOldPhoneMet;
    @NonNull
    public final android.widget.TextView mSaveBtn;
    @NonNull
    public final com.pribezo.ksdk.view.toolbar.MToolbar mToolbar;
    // variables
    @Nullable
    private com.pribezo.chebaobao.view.user.viewmodel.PhonePasswordVM mVm;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private android.databinding.InverseBindingListener mCaptchaMEtTextListener = new android.databinding.InverseBindingListener() {
        // Runs on each text change of mCaptchaMEt once executeBindings has attached it as that
        // field's text-changed listener; it copies the current text into mVm.captchaString.
        @Override
        public void onChange() {
            // Inverse of mVm.captchaString.get()
            //         is mVm.captchaString.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mCaptchaMEt);
            // localize variables for thread safety
            // mVm.captchaString != null
            boolean mVmCaptchaStringJavaLangObjectNull = false;
            // mVm.captchaString
            android.databinding.ObservableField<java.lang.String> mVmCaptchaString = null;
            // mVm
            com.pribezo.chebaobao.view.user.viewmodel.PhonePasswordVM mVm = ActivityRebindPhoneBinding.this.mVm;



            // One boolean serves both null checks; if mVm or its captchaString is null, the typed
            // text is dropped and nothing is thrown.
            mVmCaptchaStringJavaLangObjectNull = (mVm) != (null);
            if (mVmCaptchaStringJavaLangObjectNull) {


                mVmCaptchaString = mVm.getCaptchaString();

                mVmCaptchaStringJavaLangObjectNull = (mVmCaptchaString) != (null);
                if (mVmCaptchaStringJavaLangObjectNull) {




                    // This binding observes the field in slot 3, so this set marks bit 0x8 through
                    // onChangeVmCaptchaString and schedules a pass that writes the value back to
                    // mCaptchaMEt.
                    mVmCaptchaString.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mNewPhoneMEtTextListener = new android.databinding.InverseBindingListener() {
        // Same steps as the captcha listener, but from mNewPhoneMEt into mVm.newPhoneString, which
        // is observed in slot 1 and marks bit 0x2.
        @Override
        public void onChange() {
            // Inverse of mVm.newPhoneString.get()
            //         is mVm.newPhoneString.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mNewPhoneMEt);
            // localize variables for thread safety
            // mVm
            com.pribezo.chebaobao.view.user.viewmodel.PhonePasswordVM mVm = ActivityRebindPhoneBinding.this.mVm;
            // mVm.newPhoneString != null
            boolean mVmNewPhoneStringJavaLangObjectNull = false;
            // mVm.newPhoneString
            android.databinding.ObservableField<java.lang.String> mVmNewPhoneString = null;



            mVmNewPhoneStringJavaLangObjectNull = (mVm) != (null);
            if (mVmNewPhoneStringJavaLangObjectNull) {


                mVmNewPhoneString = mVm.getNewPhoneString();

                mVmNewPhoneStringJavaLangObjectNull = (mVmNewPhoneString) != (null);
                if (mVmNewPhoneStringJavaLangObjectNull) {




                    mVmNewPhoneString.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mOldPhoneMetTextListener = new android.databinding.InverseBindingListener() {
        // Same steps again, from mOldPhoneMet into mVm.oldPhoneString, which is observed in slot 2
        // and marks bit 0x4.
        @Override
        public void onChange() {
            // Inverse of mVm.oldPhoneString.get()
            //         is mVm.oldPhoneString.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mOldPhoneMet);
            // localize variables for thread safety
            // mVm
            com.pribezo.chebaobao.view.user.viewmodel.PhonePasswordVM mVm = ActivityRebindPhoneBinding.this.mVm;
            // mVm.oldPhoneString != null
            boolean mVmOldPhoneStringJavaLangObjectNull = false;
            // mVm.oldPhoneString
            android.databinding.ObservableField<java.lang.String> mVmOldPhoneString = null;



            mVmOldPhoneStringJavaLangObjectNull = (mVm) != (null);
            if (mVmOldPhoneStringJavaLangObjectNull) {


                mVmOldPhoneString = mVm.getOldPhoneString();

                mVmOldPhoneStringJavaLangObjectNull = (mVmOldPhoneString) != (null);
                if (mVmOldPhoneStringJavaLangObjectNull) {




                    mVmOldPhoneString.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRebindPhoneBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of observable slots, indexes 0 to 4, that updateRegistration uses.
        super(bindingComponent, root, 5);
        // 7 is the array size: indexes 0 to 4 are found by layout tags, and 5 and 6 are found by
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mCaptchaLayout = (com.pribezo.ksdk.view.captcha.CaptchaLayout) bindings[3];
        // Clears the tag that mapBindings used to locate this view, so the tag is free afterwards.
        this.mCaptchaLayout.setTag(null);
        this.mCaptchaMEt = (com.pribezo.ksdk.view.textview.met.MaterialEditText) bindings[2];
        this.mCaptchaMEt.setTag(null);
        this.mNewPhoneMEt = (com.pribezo.ksdk.view.textview.met.MaterialEditText) bindings[4];
        this.mNewPhoneMEt.setTag(null);
        this.mOldPhoneMet = (com.pribezo.ksdk.view.textview.met.MaterialEditText) bindings[1];
        this.mOldPhoneMet.setTag(null);
        // mSaveBtn and mToolbar were found by id rather than by tag, so their tags are not
        // cleared.
        this.mSaveBtn = (android.widget.TextView) bindings[6];
        this.mToolbar = (com.pribezo.ksdk.view.toolbar.MToolbar) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which also attaches the text listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set here, yet every mask in executeBindings (0x23, 0x25, 0x29,
                // 0x31 and 0x20) contains it, so this single bit refreshes all four values and
                // attaches the watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value mDirtyFlags starts with
            // before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows it was not handled; a value that is not a
        // PhonePasswordVM fails the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.pribezo.chebaobao.view.user.viewmodel.PhonePasswordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.pribezo.chebaobao.view.user.viewmodel.PhonePasswordVM Vm) {
        // Slot 0 now observes the new view model in place of the old one; null leaves the slot
        // unobserved.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 lies in masks 0x23, 0x25, 0x29 and 0x31, so a new view model re-reads all
            // four fields but does not reattach the text watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public com.pribezo.chebaobao.view.user.viewmodel.PhonePasswordVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 mVm, 1 newPhoneString, 2
        // oldPhoneString, 3 captchaString, 4 captchaEnable. Returning true makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.pribezo.chebaobao.view.user.viewmodel.PhonePasswordVM) object, fieldId);
            case 1 :
                return onChangeVmNewPhoneString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmOldPhoneString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCaptchaString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmCaptchaEnable((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.pribezo.chebaobao.view.user.viewmodel.PhonePasswordVM Vm, int fieldId) {
        // Only a whole-object notification (BR._all) marks bit 0x1; a notification for a single
        // property id of the view model returns false and triggers no pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    /**
     * Marks bit 0x2, which only masks 0x23 and 0x3f test, so just mNewPhoneMEt is refreshed.
     */
    private boolean onChangeVmNewPhoneString(android.databinding.ObservableField<java.lang.String> VmNewPhoneString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    /**
     * Marks bit 0x4, which selects the 0x25 branch and mOldPhoneMet.
     */
    private boolean onChangeVmOldPhoneString(android.databinding.ObservableField<java.lang.String> VmOldPhoneString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    /**
     * Marks bit 0x8, which selects the 0x29 branch and mCaptchaMEt.
     */
    private boolean onChangeVmCaptchaString(android.databinding.ObservableField<java.lang.String> VmCaptchaString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            return false;
    }
    /**
     * Marks bit 0x10, which selects the 0x31 branch and the enabled state of mCaptchaLayout.
     */
    private boolean onChangeVmCaptchaEnable(android.databinding.ObservableBoolean VmCaptchaEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock means a change that arrives during this
            // pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mVm.captchaString.get()
        java.lang.String mVmCaptchaStringGet = null;
        // mVm
        com.pribezo.chebaobao.view.user.viewmodel.PhonePasswordVM mVm = this.mVm;
        // mVm.newPhoneString
        android.databinding.ObservableField<java.lang.String> mVmNewPhoneString = null;
        // mVm.oldPhoneString
        android.databinding.ObservableField<java.lang.String> mVmOldPhoneString = null;
        // mVm.oldPhoneString.get()
        java.lang.String mVmOldPhoneStringGet = null;
        // mVm.newPhoneString.get()
        java.lang.String mVmNewPhoneStringGet = null;
        // mVm.captchaString
        android.databinding.ObservableField<java.lang.String> mVmCaptchaString = null;
        // mVm.captchaEnable.get()
        boolean mVmCaptchaEnableGet = false;
        // mVm.captchaEnable
        android.databinding.ObservableBoolean mVmCaptchaEnable = null;

        // 0x3f covers all six bits; if none is set, no view-model value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 is vm, newPhoneString and the invalidate bit. For example, when only
            // captchaString changed (0x8), 0x8 & 0x23 is 0, so newPhoneString is not re-read.
            if (((dirtyFlags & 0x23L) != 0)) {

                if (mVm != null) {
                    // read mVm.newPhoneString
                    mVmNewPhoneString = mVm.getNewPhoneString();
                }
                // Runs even when the field is null, which drops the observation of a previous view
                // model's field after setVm.
                updateRegistration(1, mVmNewPhoneString);


                // A null view model or field leaves the string null, and mNewPhoneMEt is then set
                // to null text below.
                if (mVmNewPhoneString != null) {
                    // read mVm.newPhoneString.get()
                    mVmNewPhoneStringGet = mVmNewPhoneString.get();
                }
            }
            if (((dirtyFlags & 0x25L) != 0)) {

                if (mVm != null) {
                    // read mVm.oldPhoneString
                    mVmOldPhoneString = mVm.getOldPhoneString();
                }
                updateRegistration(2, mVmOldPhoneString);


                if (mVmOldPhoneString != null) {
                    // read mVm.oldPhoneString.get()
                    mVmOldPhoneStringGet = mVmOldPhoneString.get();
                }
            }
            if (((dirtyFlags & 0x29L) != 0)) {

                if (mVm != null) {
                    // read mVm.captchaString
                    mVmCaptchaString = mVm.getCaptchaString();
                }
                updateRegistration(3, mVmCaptchaString);


                if (mVmCaptchaString != null) {
                    // read mVm.captchaString.get()
                    mVmCaptchaStringGet = mVmCaptchaString.get();
                }
            }
            // 0x31 is vm, captchaEnable and the invalidate bit; if mVm or captchaEnable is null,
            // the value stays false.
            if (((dirtyFlags & 0x31L) != 0)) {

                if (mVm != null) {
                    // read mVm.captchaEnable
                    mVmCaptchaEnable = mVm.getCaptchaEnable();
                }
                updateRegistration(4, mVmCaptchaEnable);


                if (mVmCaptchaEnable != null) {
                    // read mVm.captchaEnable.get()
                    mVmCaptchaEnableGet = mVmCaptchaEnable.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // With a null view model this disables mCaptchaLayout.
            this.mCaptchaLayout.setEnabled(mVmCaptchaEnableGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mCaptchaMEt, mVmCaptchaStringGet);
        }
        // Bit 0x20 is set only by invalidateAll, so the watchers are attached on the first pass
        // and not again after setVm; the listeners read mVm when they fire, so they follow the
        // current view model.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the last argument, the text-changed listener, is given; the before, on and
            // after text callbacks stay null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mCaptchaMEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mCaptchaMEtTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mNewPhoneMEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mNewPhoneMEtTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mOldPhoneMet, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mOldPhoneMetTextListener);
        }
        // Writes the new phone value read in the 0x23 branch, or null if that branch found no
        // value.
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNewPhoneMEt, mVmNewPhoneStringGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Writes the old phone value read in the 0x25 branch, or null if that branch found no
            // value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mOldPhoneMet, mVmOldPhoneStringGet);
        }
    }
    // Methods
    @NonNull
    public static ActivityRebindPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and passes the parent and attach flag to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRebindPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_rebind_phone and returns this binding for its
        // root.
        return android.databinding.DataBindingUtil.<ActivityRebindPhoneBinding>inflate(inflater, R.layout.activity_rebind_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRebindPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, through the two-argument overload with the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRebindPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then goes through bind, so the root tag check
        // below applies.
        return bind(inflater.inflate(R.layout.activity_rebind_phone, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRebindPhoneBinding bind(@NonNull android.view.View view) {
        // Uses the default DataBindingComponent.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRebindPhoneBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this exact layout tag; any other view, or one with no tag,
        // throws a RuntimeException whose message includes the tag it found.
        if (!"layout/activity_rebind_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRebindPhoneBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.newPhoneString
        flag 2 (0x4L): vm.oldPhoneString
        flag 3 (0x8L): vm.captchaString
        flag 4 (0x10L): vm.captchaEnable
        flag 5 (0x20L): null
    flag mapping end*/
}
