/*
 * Binds the activity_car_photo layout to a CarPhotoVM and a Presenter. The view model's device id
 * and time fill two text views, its observable photoUrl is loaded into the image view, and clicks
 * on the re-upload button go to the presenter. Setters and observable changes only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes those bits and updates only the
 * views whose inputs changed. The vm is observed as local field 0 and vm.photoUrl as local field
 * 1, and changes to either arrive through onFieldChange.
 */
package com.pribezo.chebaobao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pribezo.chebaobao.BR;
import com.pribezo.chebaobao.R;
import com.pribezo.chebaobao.view.user.viewmodel.CarPhotoVM;
import com.pribezo.ksdk.base.itfc.Presenter;

public class ActivityCarPhotoBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView mImageView;
    @NonNull
    public final android.widget.TextView mReuploadBtn;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.pribezo.ksdk.view.textview.ETextView mboundView1;
    @NonNull
    private final com.pribezo.ksdk.view.textview.ETextView mboundView2;
    // variables
    @Nullable
    private Presenter mPresenter;
    @Nullable
    private CarPhotoVM mVm;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    // runtime flag
    private long mDirtyFlags = -1L;

    public ActivityCarPhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observable local fields this binding registers: vm and vm.photoUrl.
        super(bindingComponent, root, 2);
        // Collects the layout's 5 views by binding index, and the casts below rely on those
        // indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.mImageView = (android.widget.ImageView) bindings[3];
        // Clears the tag that mapBindings used to find this view.
        this.mImageView.setTag(null);
        this.mReuploadBtn = (android.widget.TextView) bindings[4];
        this.mReuploadBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pribezo.ksdk.view.textview.ETextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.pribezo.ksdk.view.textview.ETextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, so the first rebind sees only 0x8.
                // Every check in executeBindings includes that bit, through the masks 0x9, 0xb,
                // 0xf and 0x8.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false, which tells the caller the variable does not belong to this
        // layout.
        if (BR.vm == variableId) {
            setVm((CarPhotoVM) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable CarPhotoVM Vm) {
        // Starts observing the new vm as local field 0 in place of the previous one; a null vm
        // just drops the observation.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public CarPhotoVM getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // A presenter change needs no view update because the click callback reads mPresenter
            // at click time. The bit only makes hasPendingBindings return true.
            mDirtyFlags |= 0x4L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeVm((CarPhotoVM) object, fieldId);
            case 1 :
                return onChangeVmPhotoUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(CarPhotoVM Vm, int fieldId) {
        // Only a whole-object change (BR._all) marks the vm dirty; returning true makes the
        // binding request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhotoUrl(ObservableField<String> VmPhotoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A new value in vm.photoUrl sets only 0x2, so only the image is reloaded.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means changes that arrive during
            // binding set fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String vmTime = null;
        java.lang.String vmDeviceId = null;
        com.pribezo.chebaobao.view.user.viewmodel.CarPhotoVM vm = mVm;
        com.pribezo.ksdk.base.itfc.Presenter presenter = mPresenter;
        java.lang.String vmPhotoUrlGet = null;
        ObservableField<String> vmPhotoUrl = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // After setVm, dirtyFlags is 0x1, which matches both 0x9 and 0xb, so the texts and the
            // photo are reread. After a photoUrl change it is 0x2, which matches only 0xb.
            if (((dirtyFlags & 0x9L) != 0)) {
                if (vm != null) {
                    // read vm.time
                    vmTime = vm.getTime();
                    // read vm.deviceId
                    vmDeviceId = vm.getDeviceId();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.photoUrl
                        vmPhotoUrl = vm.getPhotoUrl();
                    }
                    // Re-points local field 1 at the current vm's photoUrl, so after the vm is
                    // swapped the old field no longer triggers rebinds; null clears the
                    // observation.
                    updateRegistration(1, vmPhotoUrl);


                    if (vmPhotoUrl != null) {
                        // read vm.photoUrl.get()
                        vmPhotoUrlGet = vmPhotoUrl.get();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs even when the url is null, for example when there is no vm.
            com.pribezo.chebaobao.manager.BindAdapterKt.bindImageUrl(this.mImageView, vmPhotoUrlGet, 10);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The click listener is attached only on full rebinds (0x8), since mCallback34 never
            // changes.
            this.mReuploadBtn.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, vmDeviceId);
            TextViewBindingAdapter.setText(this.mboundView2, vmTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.pribezo.ksdk.base.itfc.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // presenter is a local copy, so a concurrent setPresenter(null) cannot null it between the
        // check and the call.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onClick(callbackArg_0);
        }
    }
    @NonNull
    public static ActivityCarPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCarPhotoBinding)DataBindingUtil.<ActivityCarPhotoBinding>inflate(inflater, R.layout.activity_car_photo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCarPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_car_photo, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCarPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only views inflated from activity_car_photo carry this tag; any other view, including
        // one without a tag, throws here instead of being bound.
        if (!"layout/activity_car_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCarPhotoBinding(bindingComponent, view);
    }
}
