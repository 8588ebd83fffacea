/*
 * Connects the activity_login layout to a LoginVM and a Presenter. executeBindings copies
 * vm.username and vm.password into the two text boxes, and text watchers copy edits back into
 * those fields. Clicks on the three buttons are routed to presenter.onClick through the binding's
 * own callback method. Three observed slots (vm, username field, password field) feed
 * onFieldChange, which ORs bits into mDirtyFlags. executeBindings takes those bits and updates
 * only the boxes whose masks they hit. Setters, change callbacks and the rebind pass share
 * mDirtyFlags under a lock on the binding.
 */
package com.pribezo.chebaobao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribezo.chebaobao.BR;
import com.pribezo.chebaobao.R;
import com.pribezo.chebaobao.view.user.viewmodel.LoginVM;
import com.pribezo.ksdk.base.itfc.Presenter;

/**
 * Binding for activity_login: the account and password boxes are two-way bound to vm.username and
 * vm.password, and the login, register and forgot-password buttons send their clicks to
 * presenter.onClick. Dirty bits: 0x1 vm, 0x2 vm.username, 0x4 vm.password, 0x8 presenter, 0x10
 * full bind.
 */
public class ActivityLoginBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mContainer;
    @NonNull
    public final EditText mAccountEt;
    @NonNull
    public final EditText mPasswordEt;
    @NonNull
    public final TextView mLoginBtn;
    @NonNull
    public final TextView mRegisterBtn;
    @NonNull
    public final TextView mPasswordBakBtn;
    // variables
    @Nullable
    private LoginVM mVm;
    @Nullable
    private Presenter mPresenter;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private InverseBindingListener mAccountEtandroidTextAttrChanged = new InverseBindingListener() {
        // Copies each edit into vm.username; dropped while vm or the field is null.
        @Override
        public void onChange() {
            // Inverse of vm.username.get()
            //         is vm.username.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mAccountEt);
            // mVm is read when the watcher fires, so text goes to the vm installed last.
            LoginVM vm = mVm;
            ObservableField<String> vmUsername = null;
            if ((vm) != (null)) {

                vmUsername = vm.getUsername();
                if ((vmUsername) != (null)) {

                    // Setting the field fires slot 1, which marks 0x2 and schedules a rebind of
                    // the account box.
                    vmUsername.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mPasswordEtandroidTextAttrChanged = new InverseBindingListener() {
        // Copies each edit into vm.password; dropped while vm or the field is null.
        @Override
        public void onChange() {
            // Inverse of vm.password.get()
            //         is vm.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mPasswordEt);
            // mVm is read at fire time, as in the account watcher.
            LoginVM vm = mVm;
            ObservableField<String> vmPassword = null;
            if ((vm) != (null)) {

                vmPassword = vm.getPassword();
                if ((vmPassword) != (null)) {

                    // Setting the field fires slot 2, which marks 0x4 and schedules a rebind of
                    // the password box.
                    vmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 observes the vm, 1 vm.username, 2 vm.password.
        super(bindingComponent, root, 3);
        // Six slots: the root container at 0, the two boxes at 1 and 2, and the three buttons at 3
        // to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mContainer = (LinearLayout) bindings[0];
        // Clears the tag used to find each view, leaving it free for other code.
        this.mContainer.setTag(null);
        this.mAccountEt = (EditText) bindings[1];
        this.mAccountEt.setTag(null);
        this.mPasswordEt = (EditText) bindings[2];
        this.mPasswordEt.setTag(null);
        this.mLoginBtn = (TextView) bindings[3];
        this.mLoginBtn.setTag(null);
        this.mRegisterBtn = (TextView) bindings[4];
        this.mRegisterBtn.setTag(null);
        this.mPasswordBakBtn = (TextView) bindings[5];
        this.mPasswordBakBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in the 0x17, 0x13 and 0x15 masks and is the only bit that attaches
                // listeners, so a full bind refills both boxes and wires every handler.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, even bit 0x8, which no pass acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its setter. Any other id returns false.
        if (BR.vm == variableId) {
            setVm((LoginVM) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable LoginVM Vm) {
        // Moves slot 0 to the new vm. Slots 1 and 2 follow in executeBindings once the fields are
        // read.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 lies in both 0x13 and 0x15, so a new vm rereads and re-registers both fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public LoginVM getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable Presenter Presenter) {
        // Read at click time only, so nothing is rebound for it.
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x8 is outside 0x17 (0x10 | 0x4 | 0x2 | 0x1), so the pass this schedules writes no
            // view.
            mDirtyFlags |= 0x8L;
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
        // The slot number chooses the handler. The casts match what setVm and executeBindings
        // register in slots 0, 1 and 2.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((LoginVM) object, fieldId);
            case 1 :
                return onChangeVmUsername((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(LoginVM Vm, int fieldId) {
        // Only a whole-vm notifyChange (BR._all) marks the vm dirty. Single property ids from the
        // vm are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUsername(ObservableField<String> VmUsername, int fieldId) {
        // An ObservableField reports its set() as BR._all, so that is the only id checked.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(ObservableField<String> VmPassword, int fieldId) {
        // Same rule for the password field, marking bit 0x4.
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
            // Snapshot and clear under one lock, so edits arriving during the pass mark bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginVM vm = mVm;
        ObservableField<String> vmUsername = null;
        java.lang.String vmUsernameGet = null;
        ObservableField<String> vmPassword = null;
        java.lang.String vmPasswordGet = null;

        // 0x17 is the union of every bit that leads to a read. A lone 0x8 skips all reads.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x13 is vm, username and full bind. For example, a password edit sets only 0x4: 0x4
            // & 0x13 is zero and 0x4 & 0x15 is nonzero, so only the password box is refreshed.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (vm != null) {
                        // read vm.username
                        vmUsername = vm.getUsername();
                    }
                    // Must precede get(), so that later set() calls on this field reach slot 1. A
                    // null field leaves the slot empty.
                    updateRegistration(1, vmUsername);


                    // With a null vm or field the value stays null and is still written, which
                    // empties the account box.
                    if (vmUsername != null) {
                        // read vm.username.get()
                        vmUsernameGet = vmUsername.get();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.getPassword();
                    }
                    // Same ordering for slot 2 and the password field.
                    updateRegistration(2, vmPassword);


                    if (vmPassword != null) {
                        // read vm.password.get()
                        vmPasswordGet = vmPassword.get();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Written only under the mask that also did the read, so vmUsernameGet is never a
            // stale null from a skipped read.
            TextViewBindingAdapter.setText(this.mAccountEt, vmUsernameGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Same pairing for the password box and mask 0x15.
            TextViewBindingAdapter.setText(this.mPasswordEt, vmPasswordGet);
        }
        // Watchers and click listeners are attached once; they read mVm and mPresenter when they
        // fire.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mAccountEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mAccountEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mPasswordEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mPasswordEtandroidTextAttrChanged);
            // The three buttons share one dispatch method and differ only in their source ids 1 to
            // 3.
            this.mLoginBtn.setOnClickListener(mCallback1);
            this.mRegisterBtn.setOnClickListener(mCallback2);
            this.mPasswordBakBtn.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three buttons go to the same presenter.onClick, which tells them apart by view id;
        // with no presenter the click is ignored.
        Presenter presenter = mPresenter;
        // The presenter is read at click time, so it can be set after the full bind and still
        // receive clicks.
        if ((presenter) != (null)) {

            // The clicked view itself is passed on, so the presenter sees which button fired.
            presenter.onClick(callbackArg_0);
        }
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates by resource id, and DataBindingUtil returns this binding for the new root.
        return (ActivityLoginBinding)DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag makes bind throw before any view cast is attempted.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
