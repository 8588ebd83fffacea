/*
 * Ties the complete-info layout's views to a CompleteInfoVM and a Presenter. Three edit texts and
 * two image views show the VM's observable string fields, edits flow back into those fields, and
 * four buttons forward clicks to the presenter. Setters and field-change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes those bits, re-reads just the
 * VM fields whose bits are set, re-registers for their changes and writes the affected views. The
 * bits are 0x1 for the VM, 0x2 to 0x20 for its five observable fields, 0x40 for the presenter and
 * 0x80 for a full refresh.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.pribezo.chebaobao.view.user.viewmodel.CompleteInfoVM;
import com.pribezo.ksdk.base.itfc.Presenter;
import com.pribezo.chebaobao.BR;

/**
 * Implements the click-callback listener so the four button callbacks, each built with its own id,
 * all route back into _internalCallbackOnClick.
 */
public class ActivityCompleteInfoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because the layout has no included layouts and no extra views looked up by id
     * alone, so mapBindings finds all ten views through their tagged positions.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.pribezo.ksdk.view.textview.met.MaterialEditText mAccountEt;
    @NonNull
    public final TextView mSaveBtn;
    @NonNull
    public final TextView mSkipBtn;
    @NonNull
    public final TextView mUploadCarNumberBtn;
    @NonNull
    public final ImageView mUploadCarNumberIv;
    @NonNull
    public final TextView mUploadIdentifyCardBtn;
    @NonNull
    public final ImageView mUploadIdentifyCardIv;
    // variables
    @Nullable
    private Presenter mPresenter;
    @Nullable
    private CompleteInfoVM mVm;
    // listeners
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mAccountEtandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userNameString.get()
            //         is vm.userNameString.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mAccountEt);
            // localize variables for thread safety
            // vm
            CompleteInfoVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.userNameString
            android.databinding.ObservableField<java.lang.String> vmUserNameString = null;
            // vm.userNameString != null
            boolean vmUserNameStringJavaLangObjectNull = false;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmUserNameString = vm.getUserNameString();

                vmUserNameStringJavaLangObjectNull = (vmUserNameString) != (null);
                if (vmUserNameStringJavaLangObjectNull) {




                    // Setting the field notifies its observers, which reaches onFieldChange slot
                    // 3, sets bit 0x8 and schedules a pass that writes that text back into
                    // mAccountEt.
                    vmUserNameString.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the identity number edit text, writing into vm.identifyNumberString; the
     * resulting change comes back through slot 5 as bit 0x20.
     */
    private android.databinding.InverseBindingListener mIdentifyNumberTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.identifyNumberString.get()
            //         is vm.identifyNumberString.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mIdentifyNumberEt);
            // localize variables for thread safety
            // vm
            CompleteInfoVM vm = mVm;
            // vm.identifyNumberString != null
            boolean vmIdentifyNumberStringJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.identifyNumberString
            android.databinding.ObservableField<java.lang.String> vmIdentifyNumberString = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmIdentifyNumberString = vm.getIdentifyNumberString();

                vmIdentifyNumberStringJavaLangObjectNull = (vmIdentifyNumberString) != (null);
                if (vmIdentifyNumberStringJavaLangObjectNull) {




                    vmIdentifyNumberString.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the car number edit text, writing into vm.carNumberString; the resulting
     * change comes back through slot 2 as bit 0x4.
     */
    private android.databinding.InverseBindingListener mCarNumberTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.carNumberString.get()
            //         is vm.carNumberString.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mCarNumberEt);
            // localize variables for thread safety
            // vm
            CompleteInfoVM vm = mVm;
            // vm.carNumberString != null
            boolean vmCarNumberStringJavaLangObjectNull = false;
            // vm.carNumberString
            android.databinding.ObservableField<java.lang.String> vmCarNumberString = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmCarNumberString = vm.getCarNumberString();

                vmCarNumberStringJavaLangObjectNull = (vmCarNumberString) != (null);
                if (vmCarNumberStringJavaLangObjectNull) {




                    vmCarNumberString.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Structure
    private long mDirtyFlags = -1;

    /**
     * The root layout and these two edit texts are private, so callers reach only the public views
     * listed above.
     */
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final com.pribezo.ksdk.view.textview.met.MaterialEditText mIdentifyNumberEt;
    @NonNull
    private final com.pribezo.ksdk.view.textview.met.MaterialEditText mCarNumberEt;
    /**
     * Each callback carries an id from 1 to 4 that _internalCallbackOnClick uses to tell the
     * buttons apart. All four are created once in the constructor and attached in the first
     * full-refresh pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mUploadIdentifyCardCallback;
    @Nullable
    private final android.view.View.OnClickListener mSkipCallback;
    @Nullable
    private final android.view.View.OnClickListener mUploadCarNumberCallback;
    @Nullable
    private final android.view.View.OnClickListener mSaveCallback;

    /**
     * The 6 passed to super is the number of observable slots used with updateRegistration: 0 for
     * the VM and 1 to 5 for its fields. mapBindings returns the layout's 10 views in the array
     * order the casts below expect, and each view's tag is cleared once it has been taken.
     */
    public ActivityCompleteInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mAccountEt = (com.pribezo.ksdk.view.textview.met.MaterialEditText) bindings[1];
        this.mAccountEt.setTag(null);
        this.mSaveBtn = (TextView) bindings[8];
        this.mSaveBtn.setTag(null);
        this.mSkipBtn = (TextView) bindings[9];
        this.mSkipBtn.setTag(null);
        this.mUploadCarNumberBtn = (TextView) bindings[6];
        this.mUploadCarNumberBtn.setTag(null);
        this.mUploadCarNumberIv = (ImageView) bindings[7];
        this.mUploadCarNumberIv.setTag(null);
        this.mUploadIdentifyCardBtn = (TextView) bindings[4];
        this.mUploadIdentifyCardBtn.setTag(null);
        this.mUploadIdentifyCardIv = (ImageView) bindings[5];
        this.mUploadIdentifyCardIv.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIdentifyNumberEt = (com.pribezo.ksdk.view.textview.met.MaterialEditText) bindings[2];
        this.mIdentifyNumberEt.setTag(null);
        this.mCarNumberEt = (com.pribezo.ksdk.view.textview.met.MaterialEditText) bindings[3];
        this.mCarNumberEt.setTag(null);
        // Records this binding on the root view, so the root can later lead back to this instance.
        setRootTag(root);
        // listeners
        mUploadIdentifyCardCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        mSkipCallback = new android.databinding.generated.callback.OnClickListener(this, 4);
        mUploadCarNumberCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        mSaveCallback = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Replaces the initial -1 with just the 0x80 bit and schedules the first pass, which fills
        // every view and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80 is part of every mask in executeBindings, so the next pass re-reads all five VM
        // fields, rewrites every view and re-attaches the text watchers and click listeners. Plain
        // assignment drops other pending bits, and every view-writing block already runs under
        // 0x80.
        synchronized (this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the presenter's 0x40, although that bit
            // alone leads to no view writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes the two layout variables by their BR id. Any other id leaves state unchanged and
        // returns false, so the caller can tell the variable was not accepted.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((CompleteInfoVM) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable CompleteInfoVM Vm) {
        // Moves the change listener in slot 0 from the old VM to the new one before storing it; a
        // null VM just unregisters. Bit 0x1 is in every read mask, so the next pass re-reads all
        // five fields from the new VM, or writes nulls to the views if it is null.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public CompleteInfoVM getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable Presenter Presenter) {
        // The presenter is not observed, and clicks read mPresenter at the moment they happen, so
        // a new presenter takes effect without any view update. Bit 0x40 is tested by no block in
        // executeBindings.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 the VM, 1 shownCarNumberUrl, 2
        // carNumberString, 3 userNameString, 4 shownSsnUrl and 5 identifyNumberString. The return
        // value tells whether the change dirtied this binding, and an unknown slot gives false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((CompleteInfoVM) object, fieldId);
            case 1 :
                return onChangeVmShownCarNumberUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCarNumberString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmUserNameString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmShownSsnUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmIdentifyNumberString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(CompleteInfoVM Vm, int fieldId) {
        // Only a whole-object notification (BR._all) marks the VM dirty. A change reported for a
        // single property id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShownCarNumberUrl(android.databinding.ObservableField<java.lang.String> VmShownCarNumberUrl, int fieldId) {
        // ObservableField.set notifies with BR._all, so each field change lands in its handler and
        // sets that field's own bit. The five field handlers differ only in the bit they set: 0x2,
        // 0x4, 0x8, 0x10 or 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCarNumberString(android.databinding.ObservableField<java.lang.String> VmCarNumberString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserNameString(android.databinding.ObservableField<java.lang.String> VmUserNameString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShownSsnUrl(android.databinding.ObservableField<java.lang.String> VmShownSsnUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIdentifyNumberString(android.databinding.ObservableField<java.lang.String> VmIdentifyNumberString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.carNumberString
        android.databinding.ObservableField<java.lang.String> vmCarNumberString = null;
        // vm.shownCarNumberUrl
        android.databinding.ObservableField<java.lang.String> vmShownCarNumberUrl = null;
        // vm
        CompleteInfoVM vm = mVm;
        // presenter
        Presenter presenter = mPresenter;
        // vm.shownCarNumberUrl != null
        boolean vmShownCarNumberUrlJavaLangObjectNull = false;
        // vm.carNumberString != null
        boolean vmCarNumberStringJavaLangObjectNull = false;
        // vm.userNameString
        android.databinding.ObservableField<java.lang.String> vmUserNameString = null;
        // vm.identifyNumberString.get()
        java.lang.String vmIdentifyNumberStringGet = null;
        // vm.shownSsnUrl
        android.databinding.ObservableField<java.lang.String> vmShownSsnUrl = null;
        // vm.shownSsnUrl.get()
        java.lang.String vmShownSsnUrlGet = null;
        // vm.userNameString != null
        boolean vmUserNameStringJavaLangObjectNull = false;
        // vm.carNumberString.get()
        java.lang.String vmCarNumberStringGet1 = null;
        // vm.userNameString.get()
        java.lang.String vmUserNameStringGet = null;
        // vm.shownCarNumberUrl.get()
        java.lang.String vmShownCarNumberUrlGet1 = null;
        // vm.shownSsnUrl != null
        boolean vmShownSsnUrlJavaLangObjectNull = false;
        // vm.identifyNumberString
        android.databinding.ObservableField<java.lang.String> vmIdentifyNumberString = null;
        // vm.identifyNumberString != null
        boolean vmIdentifyNumberStringJavaLangObjectNull = false;


        // 0xbf is every bit except the presenter's 0x40, so a presenter-only change reads no VM
        // field. Each inner mask is a field's own bit plus 0x1 for a replaced VM and 0x80 for a
        // full refresh. For example, typing a user name sets 0x8, which matches only 0x89, so only
        // userNameString is re-read and only mAccountEt is rewritten.
        if ((dirtyFlags & 0xbfL) != 0) {
            if ((dirtyFlags & 0x83L) != 0) {

                    if (vm != null) {
                        // read vm.shownCarNumberUrl
                        vmShownCarNumberUrl = vm.getShownCarNumberUrl();
                    }
                    // Runs even when the field is null, so the slot 1 listener follows whatever
                    // field the VM now returns and leaves any earlier one.
                    updateRegistration(1, vmShownCarNumberUrl);
                    // read vm.shownCarNumberUrl != null
                    vmShownCarNumberUrlJavaLangObjectNull = (vmShownCarNumberUrl) != (null);
                // A missing VM or field leaves the value null, and that null is what gets written
                // to the image view below.
                if (vmShownCarNumberUrlJavaLangObjectNull) {


                        // read vm.shownCarNumberUrl.get()
                        vmShownCarNumberUrlGet1 = vmShownCarNumberUrl.get();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    // The remaining four blocks repeat the read, register and get steps for slots
                    // 2 to 5, each gated by its own mask.
                    if (vm != null) {
                        // read vm.carNumberString
                        vmCarNumberString = vm.getCarNumberString();
                    }
                    updateRegistration(2, vmCarNumberString);
                    // read vm.carNumberString != null
                    vmCarNumberStringJavaLangObjectNull = (vmCarNumberString) != (null);
                if (vmCarNumberStringJavaLangObjectNull) {


                        // read vm.carNumberString.get()
                        vmCarNumberStringGet1 = vmCarNumberString.get();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (vm != null) {
                        // read vm.userNameString
                        vmUserNameString = vm.getUserNameString();
                    }
                    updateRegistration(3, vmUserNameString);
                    // read vm.userNameString != null
                    vmUserNameStringJavaLangObjectNull = (vmUserNameString) != (null);
                if (vmUserNameStringJavaLangObjectNull) {


                        // read vm.userNameString.get()
                        vmUserNameStringGet = vmUserNameString.get();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (vm != null) {
                        // read vm.shownSsnUrl
                        vmShownSsnUrl = vm.getShownSsnUrl();
                    }
                    updateRegistration(4, vmShownSsnUrl);
                    // read vm.shownSsnUrl != null
                    vmShownSsnUrlJavaLangObjectNull = (vmShownSsnUrl) != (null);
                if (vmShownSsnUrlJavaLangObjectNull) {


                        // read vm.shownSsnUrl.get()
                        vmShownSsnUrlGet = vmShownSsnUrl.get();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vm != null) {
                        // read vm.identifyNumberString
                        vmIdentifyNumberString = vm.getIdentifyNumberString();
                    }
                    updateRegistration(5, vmIdentifyNumberString);
                    // read vm.identifyNumberString != null
                    vmIdentifyNumberStringJavaLangObjectNull = (vmIdentifyNumberString) != (null);
                if (vmIdentifyNumberStringJavaLangObjectNull) {


                        // read vm.identifyNumberString.get()
                        vmIdentifyNumberStringGet = vmIdentifyNumberString.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x89L) != 0) {

            // Written only when the VM, its userNameString or a full refresh is dirty, so changes
            // to unrelated fields leave this edit text alone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mAccountEt, vmUserNameStringGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // This block runs only on full refreshes. It attaches the three inverse text listeners
            // and the four click listeners, whose objects are fixed at construction and never need
            // replacing.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(mAccountEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mAccountEtandroidTextAttrChanged);
            this.mSaveBtn.setOnClickListener(mSaveCallback);
            this.mSkipBtn.setOnClickListener(mSkipCallback);
            this.mUploadCarNumberBtn.setOnClickListener(mUploadCarNumberCallback);
            this.mUploadIdentifyCardBtn.setOnClickListener(mUploadIdentifyCardCallback);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(mIdentifyNumberEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mIdentifyNumberTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(mCarNumberEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mCarNumberTextAttrChanged);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // Passes shownCarNumberUrl, or null when the VM or field is missing, to
            // bindImageUrlRCom for the car number image. The identity card image below takes
            // shownSsnUrl the same way.
            com.pribezo.chebaobao.manager.BindAdapterKt.bindImageUrlRCom(this.mUploadCarNumberIv, vmShownCarNumberUrlGet1);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            com.pribezo.chebaobao.manager.BindAdapterKt.bindImageUrlRCom(this.mUploadIdentifyCardIv, vmShownSsnUrlGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mIdentifyNumberEt, vmIdentifyNumberStringGet);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mCarNumberEt, vmCarNumberStringGet1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // sourceId is the id each callback got in the constructor. Every case passes only the
        // clicked view to presenter.onClick, not the id. With no presenter set the click is
        // ignored, and an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the overload below lets a caller pass its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_complete_info under root, attaching it only if attachToRoot is true,
        // and returns the binding DataBindingUtil makes for the inflated view.
        return (ActivityCompleteInfoBinding)DataBindingUtil.<ActivityCompleteInfoBinding>inflate(inflater, com.pribezo.chebaobao.R.layout.activity_complete_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below applies.
        return bind(inflater.inflate(com.pribezo.chebaobao.R.layout.activity_complete_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCompleteInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCompleteInfoBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker. Binding a view from another
        // layout therefore fails at once, with its actual tag in the message, instead of at a cast
        // in the constructor.
        if (!"layout/activity_complete_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCompleteInfoBinding(bindingComponent, view);
    }

}
