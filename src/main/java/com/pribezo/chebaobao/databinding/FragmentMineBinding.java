/*
 * Binds the mine fragment layout to a MineVM and a Presenter. It looks up the layout's views once,
 * pushes the view model's user name, mileage and insurance text into three of them, and routes
 * taps on thirteen rows to the presenter. Setters and change notifications only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, clears them and
 * refreshes just the views whose bits are set. Bit 0x1 stands for the vm itself, 0x2 its userName
 * field, 0x4 the presenter, 0x8 the insuranceString property and 0x10 a full refresh.
 */
package com.pribezo.chebaobao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pribezo.chebaobao.BR;
import com.pribezo.chebaobao.R;

/**
 * Serves as the click target for every OnClickListener it creates, so each tap comes back through
 * _internalCallbackOnClick carrying that listener's source id.
 */
public class FragmentMineBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array;
     * mapBindings fills the other slots from the views' tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 16 and 17 come after the bound slots 0 to 15, which gives the 18 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.mAvatarIv, 16);
        sViewsWithIds.put(R.id.mCarNum, 17);
    }
    // views
    @NonNull
    public final com.pribezo.ksdk.view.textview.ExtTextView flowEtv;
    @NonNull
    public final com.pribezo.ksdk.view.textview.ExtTextView insuranceEtv;
    @NonNull
    public final com.pribezo.ksdk.view.textview.ExtTextView mAboutEtv;
    @NonNull
    public final android.widget.ImageView mAvatarIv;
    @NonNull
    public final android.widget.TextView mCarNum;
    @NonNull
    public final com.pribezo.ksdk.view.textview.ExtTextView mComplectInfoExt;
    @NonNull
    public final com.pribezo.ksdk.view.textview.ExtTextView mFeedbackEtv;
    @NonNull
    public final android.widget.TextView mLogoutBtn;
    @NonNull
    public final com.pribezo.ksdk.view.textview.ExtTextView mMotoEtv;
    @NonNull
    public final android.widget.TextView mNameTv;
    @NonNull
    public final com.pribezo.ksdk.view.textview.ExtTextView mProblemEtv;
    @NonNull
    public final com.pribezo.ksdk.view.textview.ExtTextView mRebindPhoneExt;
    @NonNull
    public final com.pribezo.ksdk.view.textview.ExtTextView mResetPasswordExt;
    // variables
    @Nullable
    private com.pribezo.ksdk.base.itfc.Presenter mPresenter;
    /**
     * Both variables start null; until they are set, executeBindings passes null texts to the
     * views and clicks do nothing.
     */
    @Nullable
    private com.pribezo.chebaobao.view.user.viewmodel.MineVM mVm;

    public FragmentMineBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable local fields tracked: id 0 for the vm and id 1 for its
        // userName field, the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the root and its descendants into an array indexed by the slot numbers used
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        // Views that carry binding expressions have their tag cleared after lookup, while
        // mAvatarIv and mCarNum, reached by id, keep theirs.
        this.flowEtv = (com.pribezo.ksdk.view.textview.ExtTextView) bindings[4];
        this.flowEtv.setTag(null);
        this.insuranceEtv = (com.pribezo.ksdk.view.textview.ExtTextView) bindings[5];
        this.insuranceEtv.setTag(null);
        this.mAboutEtv = (com.pribezo.ksdk.view.textview.ExtTextView) bindings[13];
        this.mAboutEtv.setTag(null);
        this.mAvatarIv = (android.widget.ImageView) bindings[16];
        this.mCarNum = (android.widget.TextView) bindings[17];
        this.mComplectInfoExt = (com.pribezo.ksdk.view.textview.ExtTextView) bindings[7];
        this.mComplectInfoExt.setTag(null);
        this.mFeedbackEtv = (com.pribezo.ksdk.view.textview.ExtTextView) bindings[12];
        this.mFeedbackEtv.setTag(null);
        this.mLogoutBtn = (android.widget.TextView) bindings[15];
        this.mLogoutBtn.setTag(null);
        this.mMotoEtv = (com.pribezo.ksdk.view.textview.ExtTextView) bindings[3];
        this.mMotoEtv.setTag(null);
        this.mNameTv = (android.widget.TextView) bindings[1];
        this.mNameTv.setTag(null);
        this.mProblemEtv = (com.pribezo.ksdk.view.textview.ExtTextView) bindings[11];
        this.mProblemEtv.setTag(null);
        this.mRebindPhoneExt = (com.pribezo.ksdk.view.textview.ExtTextView) bindings[8];
        this.mRebindPhoneExt.setTag(null);
        this.mResetPasswordExt = (com.pribezo.ksdk.view.textview.ExtTextView) bindings[9];
        this.mResetPasswordExt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.redpaperTv = (com.pribezo.ksdk.view.textview.ExtTextView) bindings[10];
        this.redpaperTv.setTag(null);
        this.shareTv = (com.pribezo.ksdk.view.textview.ExtTextView) bindings[14];
        this.shareTv.setTag(null);
        this.storeNearbyEtv = (com.pribezo.ksdk.view.textview.ExtTextView) bindings[6];
        this.storeNearbyEtv.setTag(null);
        // Links this binding to the root view so the binding can later be found from it.
        setRootTag(root);
        // listeners
        mCallback15 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback16 = new android.databinding.generated.callback.OnClickListener(this, 10);
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback14 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback19 = new android.databinding.generated.callback.OnClickListener(this, 13);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback17 = new android.databinding.generated.callback.OnClickListener(this, 11);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback18 = new android.databinding.generated.callback.OnClickListener(this, 12);
        // Leaves only the full-refresh bit 0x10 set, so the first executeBindings attaches every
        // click listener and reads all three vm values.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by 0x10 alone; nothing is lost
     * because every mask tested in executeBindings includes 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, including 0x4 from setPresenter, even though no
     * view refresh depends on that bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id; for any id other than vm or presenter it stores nothing and returns
     * false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.pribezo.chebaobao.view.user.viewmodel.MineVM) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.pribezo.ksdk.base.itfc.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.pribezo.chebaobao.view.user.viewmodel.MineVM Vm) {
        // Observes the new vm as local field 0 before storing it, so property notifications from
        // it reach onFieldChange; with null, no vm is observed.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 falls inside all three value masks, so the next pass re-reads insurance,
            // mileage and name and re-registers the userName field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public com.pribezo.chebaobao.view.user.viewmodel.MineVM getVm() {
        return mVm;
    }

    /**
     * Only stores the presenter and sets 0x4, so no view is redrawn; the click handlers read
     * mPresenter at tap time, so a presenter set after binding still receives clicks.
     */
    public void setPresenter(@Nullable com.pribezo.ksdk.base.itfc.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Nullable
    public com.pribezo.ksdk.base.itfc.Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * localFieldId 0 is the vm and 1 its userName ObservableField, matching the ids given to
     * updateRegistration; a true result means a bit was set and a rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.pribezo.chebaobao.view.user.viewmodel.MineVM) object, fieldId);
            case 1 :
                return onChangeVmUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.pribezo.chebaobao.view.user.viewmodel.MineVM Vm, int fieldId) {
        // A notification for all properties sets the same bit as assigning a new vm, which
        // refreshes all three texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.insuranceString) {
            // insuranceString changes set 0x8, which only the insurance mask 0x19 contains, so
            // mileage and name stay as they are.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Notifications for any other single property id, mileage included, set no bit and cause
        // no rebind.
        return false;
    }
    /**
     * Any change on the userName field sets 0x2, which only the name mask 0x13 contains.
     */
    private boolean onChangeVmUserName(android.databinding.ObservableField<java.lang.String> VmUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after the vm raises insuranceString, the flags are 0x8. 0x8 & 0x1b and 0x8 & 0x19
     * are non-zero, so the insurance string is read and setRightText runs. 0x8 & 0x11, 0x8 & 0x13
     * and 0x8 & 0x10 are zero, so mileage, name and listeners are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the same lock the setters use means a change that
        // arrives during this pass sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmInsuranceString = null;
        java.lang.String vmMileage = null;
        android.databinding.ObservableField<java.lang.String> vmUserName = null;
        java.lang.String vmUserNameGet = null;
        com.pribezo.chebaobao.view.user.viewmodel.MineVM vm = mVm;
        com.pribezo.ksdk.base.itfc.Presenter presenter = mPresenter;

        // 0x1b is the union of the three value masks 0x19, 0x11 and 0x13, so the vm is read only
        // when at least one text needs refreshing.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.insuranceString
                        vmInsuranceString = vm.getInsuranceString();
                    }
            }
            if ((dirtyFlags & 0x11L) != 0) {

                    if (vm != null) {
                        // read vm.mileage
                        vmMileage = vm.getMileage();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {


                    if (vm != null) {
                        // read vm.userName
                        vmUserName = vm.getUserName();
                    }
                    // Runs even when vmUserName is null, which moves observation id 1 to whatever
                    // field object the vm now returns or drops it, so a replaced userName field
                    // stops being watched.
                    updateRegistration(1, vmUserName);


                    if (vmUserName != null) {
                        // read vm.userName.get()
                        vmUserNameGet = vmUserName.get();
                    }
            }
        }
        // Listeners are set only on a full refresh, and the same listener objects stay installed
        // afterwards.
        if ((dirtyFlags & 0x10L) != 0) {

            this.flowEtv.setOnClickListener(mCallback8);
            this.insuranceEtv.setOnClickListener(mCallback9);
            this.mAboutEtv.setOnClickListener(mCallback17);
            this.mComplectInfoExt.setOnClickListener(mCallback11);
            this.mFeedbackEtv.setOnClickListener(mCallback16);
            this.mLogoutBtn.setOnClickListener(mCallback19);
            this.mMotoEtv.setOnClickListener(mCallback7);
            this.mProblemEtv.setOnClickListener(mCallback15);
            this.mRebindPhoneExt.setOnClickListener(mCallback12);
            this.mResetPasswordExt.setOnClickListener(mCallback13);
            this.redpaperTv.setOnClickListener(mCallback14);
            this.shareTv.setOnClickListener(mCallback18);
            this.storeNearbyEtv.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.insuranceEtv.setRightText(vmInsuranceString);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNameTv, vmUserNameGet);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmMileage);
        }
    }
    /**
     * Source ids 1 to 13 all do the same thing: copy mPresenter into a local and, when it is
     * non-null, call its onClick with the tapped view, so a null presenter makes the tap a no-op.
     * Ids map to views as set in executeBindings: 1 mMotoEtv, 2 flowEtv, 3 insuranceEtv, 4
     * storeNearbyEtv, 5 mComplectInfoExt, 6 mRebindPhoneExt, 7 mResetPasswordExt, 8 redpaperTv, 9
     * mProblemEtv, 10 mFeedbackEtv, 11 mAboutEtv, 12 shareTv, 13 mLogoutBtn.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.pribezo.ksdk.base.itfc.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // Every source calls the same presenter method, so the presenter can tell the
                    // rows apart only by the View passed in.
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.pribezo.ksdk.base.itfc.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.pribezo.ksdk.base.itfc.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.pribezo.ksdk.base.itfc.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.pribezo.ksdk.base.itfc.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.pribezo.ksdk.base.itfc.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.pribezo.ksdk.base.itfc.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.pribezo.ksdk.base.itfc.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.pribezo.ksdk.base.itfc.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.pribezo.ksdk.base.itfc.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.pribezo.ksdk.base.itfc.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.pribezo.ksdk.base.itfc.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.pribezo.ksdk.base.itfc.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Overloads without a component use DataBindingUtil's default DataBindingComponent.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMineBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then passes the new root through bind for the tag
     * check.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/fragment_mine_0, and any other view fails
        // here with a RuntimeException before any binding is built.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }

    /**
     * Slot 2, the text that shows vm mileage.
     */
    private final android.widget.TextView mboundView2;
    @NonNull
    public final com.pribezo.ksdk.view.textview.ExtTextView redpaperTv;
    @NonNull
    public final com.pribezo.ksdk.view.textview.ExtTextView shareTv;
    @NonNull
    public final com.pribezo.ksdk.view.textview.ExtTextView storeNearbyEtv;
    /**
     * Slot 0, the root LinearLayout.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * One listener per clickable row, each created once in the constructor; each name's number is
     * its source id plus 6, so mCallback15 carries id 9.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
