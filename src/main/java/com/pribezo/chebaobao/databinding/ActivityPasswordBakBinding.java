/*
 * Binds the password layout to a PhonePasswordVM in both directions. executeBindings copies the
 * view model's old-phone, password and captcha ObservableFields into three MaterialEditText views,
 * and its captchaEnable flag onto the CaptchaLayout. Three InverseBindingListeners write typed
 * text back into the same fields. A single long, mDirtyFlags, guarded by synchronized(this), is
 * the shared state: setVm, invalidateAll and the onChange handlers set bits, and executeBindings
 * takes and clears them, then refreshes only the views whose bits were set. Observation slots 0 to
 * 4 tie each observed object to its bit, and they are re-pointed whenever the view model or one of
 * its fields is replaced.
 */
package com.pribezo.chebaobao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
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
import com.pribezo.chebaobao.view.user.viewmodel.PhonePasswordVM;
import com.pribezo.ksdk.view.toolbar.MToolbar;

public class ActivityPasswordBakBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; mapBindings places the toolbar at index 5
     * and the submit button at index 6, after the five tagged views at indices 0 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mToolbar, 5);
        sViewsWithIds.put(R.id.mSubmitBtn, 6);
    }

    /**
     * Current view model, which may be null; in that case executeBindings passes null texts and
     * false to the views, and the inverse listeners store nothing.
     */
    @Nullable
    private PhonePasswordVM mVm;
    @NonNull
    public final com.pribezo.ksdk.view.textview.met.MaterialEditText mCaptchaEt;
    @NonNull
    public final com.pribezo.ksdk.view.captcha.CaptchaLayout mCaptchaLayout;
    @NonNull
    public final com.pribezo.ksdk.view.textview.met.MaterialEditText mNewPasswordEt;
    @NonNull
    public final com.pribezo.ksdk.view.textview.met.MaterialEditText mOldPhoneMet;
    @NonNull
    public final TextView mSubmitBtn;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final MToolbar mToolbar;
    // Inverse Binding Event Handlers
    private InverseBindingListener mCaptchaEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when mCaptchaEt's text changes (it is installed by executeBindings under bit 0x20)
        // and copies the text into vm.captchaString; that set then notifies slot 3, sets bit 0x8
        // and schedules a rebind that rereads only the captcha text.
        @Override
        public void onChange() {
            // Inverse of vm.captchaString.get()
            //         is vm.captchaString.set((String) callbackArg_0)
            String captchaStringGet = TextViewBindingAdapter.getTextString(mCaptchaEt);
            // vm
            PhonePasswordVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            vmJavaLangObjectNull = (vm) != (null);
            // With no view model, or no captchaString field on it, the typed text is simply not
            // stored anywhere.
            if (vmJavaLangObjectNull) {


                // vm.captchaString
                android.databinding.ObservableField<String> vmCaptchaString = vm.getCaptchaString();
                // vm.captchaString != null
                boolean vmCaptchaStringJavaLangObjectNull = false;
                vmCaptchaStringJavaLangObjectNull = (vmCaptchaString) != (null);
                if (vmCaptchaStringJavaLangObjectNull) {
                    vmCaptchaString.set(((String) (captchaStringGet)));
                }
            }
        }
    };
    /**
     * Same pattern for mNewPasswordEt: its text goes into vm.passwordString, whose change comes
     * back through slot 2 as bit 0x4.
     */
    private InverseBindingListener mNewPasswordEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.passwordString.get()
            //         is vm.passwordString.set((String) callbackArg_0)
            String passwordStringGet = TextViewBindingAdapter.getTextString(mNewPasswordEt);
            // vm
            PhonePasswordVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.passwordString
                android.databinding.ObservableField<String> vmPasswordString = vm.getPasswordString();
                // vm.passwordString != null
                boolean vmPasswordStringJavaLangObjectNull = false;
                vmPasswordStringJavaLangObjectNull = (vmPasswordString) != (null);
                if (vmPasswordStringJavaLangObjectNull) {
                    vmPasswordString.set(((String) (passwordStringGet)));
                }
            }
        }
    };
    /**
     * Same pattern for mOldPhoneMet: its text is written into vm.oldPhoneString, and the change
     * returns through slot 1 as bit 0x2.
     */
    private InverseBindingListener mOldPhoneMetandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.oldPhoneString.get()
            //         is vm.oldPhoneString.set((String) callbackArg_0)
            String oldPhoneStringGet = TextViewBindingAdapter.getTextString(mOldPhoneMet);
            // vm
            PhonePasswordVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.oldPhoneString
                android.databinding.ObservableField<String> vmOldPhoneString = vm.getOldPhoneString();
                // vm.oldPhoneString != null
                boolean vmOldPhoneStringJavaLangObjectNull = false;
                vmOldPhoneStringJavaLangObjectNull = (vmOldPhoneString) != (null);
                if (vmOldPhoneStringJavaLangObjectNull) {
                    vmOldPhoneString.set(((String) (oldPhoneStringGet)));
                }
            }
        }
    };

    public ActivityPasswordBakBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five observation slots: 0 for the view model, 1 to 3 for its three string fields, 4 for
        // captchaEnable; onFieldChange switches on the same numbers.
        super(bindingComponent, root, 5);
        // Collects seven views: indices 0 to 4 come from the layout's binding tags, and indices 5
        // and 6 come from the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mCaptchaEt = (com.pribezo.ksdk.view.textview.met.MaterialEditText) bindings[2];
        // Binding tags are cleared once resolved; the toolbar and submit button are found by id,
        // so their tags are left alone.
        this.mCaptchaEt.setTag(null);
        this.mCaptchaLayout = (com.pribezo.ksdk.view.captcha.CaptchaLayout) bindings[3];
        this.mCaptchaLayout.setTag(null);
        this.mNewPasswordEt = (com.pribezo.ksdk.view.textview.met.MaterialEditText) bindings[4];
        this.mNewPasswordEt.setTag(null);
        this.mOldPhoneMet = (com.pribezo.ksdk.view.textview.met.MaterialEditText) bindings[1];
        this.mOldPhoneMet.setTag(null);
        this.mSubmitBtn = (TextView) bindings[6];
        this.mToolbar = (MToolbar) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which is also the only pass that attaches the three text
        // watchers.
        invalidateAll();
    }

    /**
     * Replaces the bits with 0x20 alone, the full-refresh bit; every mask in executeBindings
     * includes 0x20, so the next pass rereads every value and reattaches the watchers.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still waiting for executeBindings to consume it.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.vm; any other id returns false so the caller can tell the variable doesn't
     * belong to this layout, and a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((PhonePasswordVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable PhonePasswordVM vm) {
        // Moves slot 0's listener from the old view model to the new one (null just drops it), so
        // later whole-object change notifications from the model set bit 0x1.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 is in all four field masks, so the next pass refetches every field from the new
        // model and rewires slots 1 to 4 to them.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public PhonePasswordVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; returning true tells the
        // base class to schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeVm((PhonePasswordVM) object, fieldId);
            case 1:
                return onChangeVmOldPhoneString((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeVmPasswordString((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeVmCaptchaString((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeVmCaptchaEnable((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(PhonePasswordVM vm, int fieldId) {
        // Only BR._all, the id sent when the whole object reports a change, marks the model dirty;
        // notifications for a single named property return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmOldPhoneString(ObservableField<String> vmOldPhoneString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPasswordString(ObservableField<String> vmPasswordString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCaptchaString(ObservableField<String> vmCaptchaString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCaptchaEnable(ObservableBoolean vmCaptchaEnable, int fieldId) {
        // Bit 0x10 affects only the captcha layout's enabled state, through mask 0x31.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmOldPhoneStringGet = null;
        android.databinding.ObservableField<java.lang.String> vmPasswordString = null;
        android.databinding.ObservableField<java.lang.String> vmOldPhoneString = null;
        java.lang.String vmCaptchaStringGet = null;
        boolean vmCaptchaEnableGet = false;
        com.pribezo.chebaobao.view.user.viewmodel.PhonePasswordVM vm = mVm;
        java.lang.String vmPasswordStringGet = null;
        android.databinding.ObservableField<java.lang.String> vmCaptchaString = null;
        android.databinding.ObservableBoolean vmCaptchaEnable = null;

        // 0x3f is the union of all six bits; each check below combines one field's bit with 0x1
        // (model replaced) and 0x20 (full refresh), e.g. 0x23 = 0x20 | 0x2 | 0x1.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x23L) != 0) {

                    if (vm != null) {
                        // read vm.oldPhoneString
                        vmOldPhoneString = vm.getOldPhoneString();
                    }
                // Called even when the field is null, which detaches slot 1 from a field of a
                // previous model.
                updateRegistration(1, vmOldPhoneString);


                if (vmOldPhoneString != null) {
                    // read vm.oldPhoneString.get()
                    vmOldPhoneStringGet = vmOldPhoneString.get();
                }
            }
            // Worked example: typing a password sets only 0x4; 0x4 & 0x23, 0x4 & 0x29 and 0x4 &
            // 0x31 are all 0, so only this block and the password setText run.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (vm != null) {
                        // read vm.passwordString
                        vmPasswordString = vm.getPasswordString();
                    }
                updateRegistration(2, vmPasswordString);


                if (vmPasswordString != null) {
                    // read vm.passwordString.get()
                    vmPasswordStringGet = vmPasswordString.get();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.captchaString
                        vmCaptchaString = vm.getCaptchaString();
                    }
                updateRegistration(3, vmCaptchaString);


                if (vmCaptchaString != null) {
                    // read vm.captchaString.get()
                    vmCaptchaStringGet = vmCaptchaString.get();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.captchaEnable
                        vmCaptchaEnable = vm.getCaptchaEnable();
                    }
                // A null model or field leaves vmCaptchaEnableGet false, so the captcha layout
                // ends up disabled.
                updateRegistration(4, vmCaptchaEnable);


                if (vmCaptchaEnable != null) {
                    // read vm.captchaEnable.get()
                    vmCaptchaEnableGet = vmCaptchaEnable.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            // Views are written only after all reads, under the same masks as the read blocks, so
            // each view gets the value just read for it.
            TextViewBindingAdapter.setText(this.mCaptchaEt, vmCaptchaStringGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only under 0x20, that is, after invalidateAll; the listeners read mVm at
            // the moment of each change, so replacing the view model needs no reattachment.
            TextViewBindingAdapter.setTextWatcher(this.mCaptchaEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mCaptchaEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mNewPasswordEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mNewPasswordEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mOldPhoneMet, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mOldPhoneMetandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mCaptchaLayout.setEnabled(vmCaptchaEnableGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.mNewPasswordEt, vmPasswordStringGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.mOldPhoneMet, vmOldPhoneStringGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates the data binding layout. It is commonly used by Fragment and RecyclerView.ViewHolder.
     *
     * @param inflater to be used to the wrapper layout.
     * @return the binding.
     */
    @NonNull
    public static ActivityPasswordBakBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the data binding layout. It is commonly used by Fragment and RecyclerView.ViewHolder.
     *
     * @param inflater to be used to the wrapper layout.
     * @param bindingComponent The data binding component
     * @return the binding.
     */
    @NonNull
    public static ActivityPasswordBakBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag
        // check applies.
        return bind(inflater.inflate(com.pribezo.chebaobao.R.layout.activity_password_bak, null, false), bindingComponent);
    }

    /**
     * Inflates the data binding layout. It is commonly used by Fragment and RecyclerView.ViewHolder.
     *
     * @param inflater to be used to the wrapper layout.
     * @param root The parent to be used.
     * @param attachToRoot To inflate the layout as a child of root or not.
     * @return the binding.
     */
    @NonNull
    public static ActivityPasswordBakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the data binding layout. It is commonly used by Fragment and RecyclerView.ViewHolder.
     *
     * @param inflater to be used to the wrapper layout.
     * @param root The parent to be used.
     * @param attachToRoot To inflate the layout as a child of root or not.
     * @param bindingComponent The data binding component
     * @return the binding.
     */
    @NonNull
    public static ActivityPasswordBakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPasswordBakBinding>inflate(inflater, com.pribezo.chebaobao.R.layout.activity_password_bak, root, attachToRoot, bindingComponent);
    }

    /**
     * Bind a view.
     *
     * @param view To be binded.
     * @return the binding.
     */
    @NonNull
    public static ActivityPasswordBakBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind a view.
     *
     * @param view To be binded.
     * @param bindingComponent The data binding component
     * @return the binding.
     */
    @NonNull
    public static ActivityPasswordBakBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from another layout, or one
        // inflated without data binding, is rejected with a RuntimeException naming the tag found.
        if (!"layout/activity_password_bak_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPasswordBakBinding(bindingComponent, view);
    }
}
