/*
 * Connects an account-entry screen's views to an InstallEnterPhoneVM in both directions: two edit
 * texts show and write back the VM's phone and captcha strings, and a captcha layout's enabled
 * state follows a VM boolean. Changes arrive through setVm, through observable callbacks routed by
 * onFieldChange, or through invalidateAll. Each of these records a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the object's lock and
 * refreshes only the views whose bits are set. Text the user types travels back through the two
 * InverseBindingListener fields, which a full binding pass attaches as text watchers.
 */
package com.pribezo.chebaobao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import android.widget.TextView;

import com.pribezo.chebaobao.BR;
import com.pribezo.chebaobao.R;
import com.pribezo.chebaobao.view.user.install.InstallEnterPhoneVM;

public class ActivityInstallEnterphoneBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array:
     * the next-step button goes to 4 and the banner to 5. Slots 0 to 3 come from binding tags in
     * the layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mNextStepBtn, 4);
        sViewsWithIds.put(R.id.banner, 5);
    }
    // views
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final com.pribezo.ksdk.view.textview.met.MaterialEditText mAccountEt;
    @NonNull
    public final com.pribezo.ksdk.view.textview.met.MaterialEditText mCaptchaEt;
    @NonNull
    public final com.pribezo.ksdk.view.captcha.CaptchaLayout mCaptchaLayout;
    @NonNull
    public final TextView mNextStepBtn;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private InstallEnterPhoneVM mVm;
    // Inverse Binding Event Handlers
    private InverseBindingListener mAccountEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the account edit text changes and copies its current text into vm.phoneString.
        // If no VM is set, or its phoneString is null, the typed text is dropped and the VM is
        // left untouched. Setting the field notifies observers, so onChangeVmPhoneString marks bit
        // 0x1 and a later pass writes that text back to the view.
        @Override
        public void onChange() {
            // Inverse of vm.phoneString.get()
            //         is vm.phoneString.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mAccountEt);
            // localize variables for thread safety
            // vm.phoneString != null
            boolean vmPhoneStringJavaLangObjectNull = false;
            // vm
            InstallEnterPhoneVM vm = mVm;
            // vm.phoneString
            ObservableField<String> vmPhoneString = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhoneString = vm.getPhoneString();

                vmPhoneStringJavaLangObjectNull = (vmPhoneString) != (null);
                if (vmPhoneStringJavaLangObjectNull) {




                    vmPhoneString.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same flow as the account listener, for the captcha edit text and
     * vm.captchaString; a change to that field marks bit 0x4.
     */
    private InverseBindingListener mCaptchaEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.captchaString.get()
            //         is vm.captchaString.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mCaptchaEt);
            // localize variables for thread safety
            // vm.captchaString
            ObservableField<String> vmCaptchaString = null;
            // vm
            InstallEnterPhoneVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.captchaString != null
            boolean vmCaptchaStringJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCaptchaString = vm.getCaptchaString();

                vmCaptchaStringJavaLangObjectNull = (vmCaptchaString) != (null);
                if (vmCaptchaStringJavaLangObjectNull) {




                    vmCaptchaString.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-update bits are 0x1 phoneString, 0x2 vm, 0x4 captchaString, 0x8 captchaLayoutEnable
     * and 0x10 full invalidation. The field starts at -1 so the binding counts as pending until
     * the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityInstallEnterphoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots used by updateRegistration and onFieldChange: 0
        // is phoneString, 1 the vm, 2 captchaString and 3 captchaLayoutEnable.
        super(bindingComponent, root, 4);
        // Collects the six views into one array, using layout binding tags for slots 0 to 3 and
        // sViewsWithIds for slots 4 and 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.banner = (com.youth.banner.Banner) bindings[5];
        this.mAccountEt = (com.pribezo.ksdk.view.textview.met.MaterialEditText) bindings[1];
        this.mAccountEt.setTag(null);
        this.mCaptchaEt = (com.pribezo.ksdk.view.textview.met.MaterialEditText) bindings[2];
        this.mCaptchaEt.setTag(null);
        this.mCaptchaLayout = (com.pribezo.ksdk.view.captcha.CaptchaLayout) bindings[3];
        this.mCaptchaLayout.setTag(null);
        this.mNextStepBtn = (TextView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. Only invalidateAll sets bit 0x10, so the text watchers
        // are installed here and again only on later invalidateAll calls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 lies inside every mask tested in
                // executeBindings, so this one bit forces every view to refresh.
                mDirtyFlags = 0x10L;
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
        // Only the vm variable is recognised; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((InstallEnterPhoneVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable InstallEnterPhoneVM Vm) {
        // Observes the VM object itself in slot 1, replacing the listener on any earlier VM.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is inside all three child masks, so a new VM makes the next pass re-read and
            // re-register phoneString, captchaString and captchaLayoutEnable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public InstallEnterPhoneVM getVm() {
        return mVm;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to its handler by the slot the observable was registered in. An unknown
        // slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPhoneString((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVm((InstallEnterPhoneVM) object, fieldId);
            case 2 :
                return onChangeVmCaptchaString((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmCaptchaLayoutEnable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPhoneString(ObservableField<String> VmPhoneString, int fieldId) {
        // Only whole-object notifications (BR._all) mark the field dirty; any other property id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(InstallEnterPhoneVM Vm, int fieldId) {
        // A BR._all notification from the VM sets the same bit as setVm, so all three child values
        // are re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCaptchaString(ObservableField<String> VmCaptchaString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCaptchaLayoutEnable(ObservableBoolean VmCaptchaLayoutEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so a change that arrives while views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.captchaLayoutEnable.get()
        boolean vmCaptchaLayoutEnableGet = false;
        // vm.captchaString.get()
        java.lang.String vmCaptchaStringGet = null;
        // vm.phoneString.get()
        java.lang.String vmPhoneStringGet = null;
        // vm.phoneString
        ObservableField<String> vmPhoneString = null;
        // vm
        InstallEnterPhoneVM vm = mVm;
        // vm.captchaLayoutEnable
        ObservableBoolean vmCaptchaLayoutEnable = null;
        // vm.captchaString
        ObservableField<String> vmCaptchaString = null;

        // 0x1f is the union of all bits. For any group whose bits are clear, or whose VM or field
        // is null, the locals keep their defaults of null text and false.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 covers phoneString, vm or full invalidation. For example, after setVm alone
            // (0x2) this group, 0x16 and 0x1a all match.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (vm != null) {
                        // read vm.phoneString
                        vmPhoneString = vm.getPhoneString();
                    }
                    // Registers even when vmPhoneString is null, so with no VM or no field, slot 0
                    // ends up observing nothing.
                    updateRegistration(0, vmPhoneString);


                    if (vmPhoneString != null) {
                        // read vm.phoneString.get()
                        vmPhoneStringGet = vmPhoneString.get();
                    }
            }
            // 0x16 covers captchaString, vm or full invalidation; a captcha change alone (0x4)
            // skips the phone group.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.captchaString
                        vmCaptchaString = vm.getCaptchaString();
                    }
                    updateRegistration(2, vmCaptchaString);


                    if (vmCaptchaString != null) {
                        // read vm.captchaString.get()
                        vmCaptchaStringGet = vmCaptchaString.get();
                    }
            }
            // 0x1a covers captchaLayoutEnable, vm or full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.captchaLayoutEnable
                        vmCaptchaLayoutEnable = vm.getCaptchaLayoutEnable();
                    }
                    updateRegistration(3, vmCaptchaLayoutEnable);


                    if (vmCaptchaLayoutEnable != null) {
                        // read vm.captchaLayoutEnable.get()
                        vmCaptchaLayoutEnableGet = vmCaptchaLayoutEnable.get();
                    }
            }
        }
        // Uses the same mask as the read above, so the text is written only when it was just
        // recomputed. A null VM or field shows null text.
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.mAccountEt, vmPhoneStringGet);
        }
        // Bit 0x10 comes only from invalidateAll, so the watchers are attached on a full pass, not
        // on each setVm or field change.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mAccountEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mAccountEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mCaptchaEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mCaptchaEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            TextViewBindingAdapter.setText(this.mCaptchaEt, vmCaptchaStringGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Falls back to false when the VM or its captchaLayoutEnable is null, which disables
            // the captcha layout.
            this.mCaptchaLayout.setEnabled(vmCaptchaLayoutEnableGet);
        }
    }
    @NonNull
    public static ActivityInstallEnterphoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Each inflate overload without a component argument uses DataBindingUtil's default
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInstallEnterphoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityInstallEnterphoneBinding)DataBindingUtil.<ActivityInstallEnterphoneBinding>inflate(inflater, com.pribezo.chebaobao.R.layout.activity_install_enterphone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInstallEnterphoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInstallEnterphoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the new root directly, so the view is not attached
        // anywhere.
        return bind(inflater.inflate(com.pribezo.chebaobao.R.layout.activity_install_enterphone, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInstallEnterphoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInstallEnterphoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries this tag. Any other view, including one from a different
        // layout, is rejected before the constructor casts its children.
        if (!"layout/activity_install_enterphone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInstallEnterphoneBinding(bindingComponent, view);
    }
}
