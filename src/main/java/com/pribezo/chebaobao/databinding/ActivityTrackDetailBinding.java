/*
 * Binds the track-detail screen's checkbox, seek bar and timer text to a TrackDetailVM, and passes
 * checkbox toggles on to a CheckPresenter. Setters and observer callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock. It then re-reads only the vm values whose bits are set, re-registers observers on the
 * observables it reads, and pushes the values into the views. The map view is only looked up by id
 * and is never bound. Instances come from the static inflate and bind methods, which require the
 * layout's root tag.
 */
package com.pribezo.chebaobao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnCheckedChangeListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pribezo.chebaobao.BR;
import com.pribezo.chebaobao.R;

/**
 * Serves as the target of the generated checked-change callback, so each checkbox toggle arrives
 * in _internalCallbackOnCheckedChanged with source id 1.
 */
public class ActivityTrackDetailBinding extends ViewDataBinding implements OnCheckedChangeListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have no binding expression but are still exposed as fields, keyed by id to
     * their slot in the bindings array. Only the map view is listed, at slot 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 4);
    }
    // views
    @NonNull
    public final android.widget.CheckBox mCheckBox;
    @NonNull
    public final com.amap.api.maps.MapView mMapView;
    @NonNull
    public final android.widget.TextView mSeekbarTimer;
    @NonNull
    public final android.widget.SeekBar mTrackSeekBar;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-rebind bit 0x40. It is read and written only under synchronized(this), because observer
     * callbacks may arrive on other threads.
     */
    private long mDirtyFlags = -1L;
    // variables
    @Nullable
    private com.pribezo.chebaobao.view.track.TrackDetailVM mVm;
    @Nullable
    private com.pribezo.ksdk.base.itfc.CheckPresenter mPresenter;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor and installed on the checkbox only during a full rebind, so
     * it stays the same object for the binding's lifetime.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback32;

    public ActivityTrackDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 reserves observer slots 0 to 3, used for trackRunning, the vm, mSeekbarMax and
        // mSeekbarProgress as dispatched in onFieldChange.
        super(bindingComponent, root, 4);
        // Walks the layout's 5 views: slots 0 to 3 come from binding tags and slot 4 from
        // sViewsWithIds. The casts below depend on that slot numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mCheckBox = (android.widget.CheckBox) bindings[1];
        this.mCheckBox.setTag(null);
        this.mMapView = (com.amap.api.maps.MapView) bindings[4];
        this.mSeekbarTimer = (android.widget.TextView) bindings[3];
        this.mSeekbarTimer.setTag(null);
        this.mTrackSeekBar = (android.widget.SeekBar) bindings[2];
        this.mTrackSeekBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x40 alone matches every mask
                // tested in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the presenter bit 0x10.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than vm or presenter, and leaves both fields unchanged.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.pribezo.chebaobao.view.track.TrackDetailVM) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.pribezo.ksdk.base.itfc.CheckPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.pribezo.chebaobao.view.track.TrackDetailVM Vm) {
        // Moves the observer in slot 1 from the old vm to the new one, so notifications from a
        // replaced vm no longer mark this binding dirty.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in every vm-dependent mask, so swapping the vm re-reads all four vm
            // values on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public com.pribezo.chebaobao.view.track.TrackDetailVM getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable com.pribezo.ksdk.base.itfc.CheckPresenter Presenter) {
        // No observer is registered and no view is rebound from the presenter; the checked-change
        // callback reads this field at the moment of each toggle.
        this.mPresenter = Presenter;
        synchronized(this) {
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
        // Routes a change from observer slot localFieldId to its handler. A true result means a
        // rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTrackRunning((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVm((com.pribezo.chebaobao.view.track.TrackDetailVM) object, fieldId);
            case 2 :
                return onChangeVmMSeekbarMax((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmMSeekbarProgress((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTrackRunning(android.databinding.ObservableBoolean VmTrackRunning, int fieldId) {
        // Only a whole-object change of the ObservableBoolean counts; any other fieldId is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.pribezo.chebaobao.view.track.TrackDetailVM Vm, int fieldId) {
        // A whole-vm notification sets bit 0x2 and so refreshes every vm value. A progressContent
        // notification sets only 0x20 and refreshes just the timer text. Any other property
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.progressContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMSeekbarMax(android.databinding.ObservableInt VmMSeekbarMax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMSeekbarProgress(android.databinding.ObservableInt VmMSeekbarProgress, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmProgressContent = null;
        int vmMSeekbarProgressGet = 0;
        int vmMSeekbarMaxGet = 0;
        android.databinding.ObservableInt vmMSeekbarMax = null;
        android.databinding.ObservableBoolean vmTrackRunning = null;
        boolean vmTrackRunningGet = false;
        com.pribezo.chebaobao.view.track.TrackDetailVM vm = mVm;
        android.databinding.ObservableInt vmMSeekbarProgress = null;
        com.pribezo.ksdk.base.itfc.CheckPresenter presenter = mPresenter;

        // 0x6f is every bit except the presenter bit 0x10, so a presenter-only change reads
        // nothing here.
        if ((dirtyFlags & 0x6fL) != 0) {


                // Re-reads when the pass is full (0x40), the vm changed (0x2) or trackRunning
                // itself changed (0x1).
                if ((dirtyFlags & 0x43L) != 0) {
                    if (vm != null) {
                        // read vm.trackRunning
                        vmTrackRunning = vm.getTrackRunning();
                    }
                    // Registering even a null value drops the observer on a previous
                    // ObservableBoolean, so a stale trackRunning stops triggering rebinds. With no
                    // vm or no observable, the checkbox is set to false.
                    updateRegistration(0, vmTrackRunning);

                    if (vmTrackRunning != null) {
                        // read vm.trackRunning.get()
                        vmTrackRunningGet = vmTrackRunning.get();
                    }
                }
                // Example: a progressContent notification gives flags 0x20. 0x20 & 0x62 is
                // non-zero, but 0x20 & 0x43, 0x46 and 0x4a are all zero, so only the timer text is
                // read and set.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (vm != null) {
                            // read vm.progressContent
                            vmProgressContent = vm.getProgressContent();
                        }
                }
                // With no vm or no observable, the max and the progress below both default to 0.
                if ((dirtyFlags & 0x46L) != 0) {
                    if (vm != null) {
                        // read vm.mSeekbarMax
                        vmMSeekbarMax = vm.getMSeekbarMax();
                    }
                    updateRegistration(2, vmMSeekbarMax);

                    if (vmMSeekbarMax != null) {
                        // read vm.mSeekbarMax.get()
                        vmMSeekbarMaxGet = vmMSeekbarMax.get();
                    }
                }
                if ((dirtyFlags & 0x4aL) != 0) {
                    if (vm != null) {
                        // read vm.mSeekbarProgress
                        vmMSeekbarProgress = vm.getMSeekbarProgress();
                    }
                    updateRegistration(3, vmMSeekbarProgress);

                    if (vmMSeekbarProgress != null) {
                        // read vm.mSeekbarProgress.get()
                        vmMSeekbarProgressGet = vmMSeekbarProgress.get();
                    }
                }
        }
        if ((dirtyFlags & 0x43L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mCheckBox, vmTrackRunningGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Installed only on a full pass, because the callback object never changes. The null
            // InverseBindingListener means the checked state is not written back into the vm.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mCheckBox, mCallback32, (android.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mSeekbarTimer, vmProgressContent);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // Max is applied before progress because SeekBar clamps progress to the current max.
            // For example, progress 150 set against an old max of 100 would be cut to 100.
            this.mTrackSeekBar.setMax(vmMSeekbarMaxGet);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.mTrackSeekBar, vmMSeekbarProgressGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.pribezo.ksdk.base.itfc.CheckPresenter presenter = mPresenter;


        // mPresenter is read once, so the null check and the call see the same object. With no
        // presenter set, toggles reach no one.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onCheckedChanged(callbackArg_0, callbackArg_1);
        }
    }
    @NonNull
    public static ActivityTrackDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTrackDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_track_detail into root, attaching it if attachToRoot
        // is set, and returns the binding it creates for it.
        return (ActivityTrackDetailBinding)android.databinding.DataBindingUtil.<ActivityTrackDetailBinding>inflate(inflater, com.pribezo.chebaobao.R.layout.activity_track_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTrackDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTrackDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent, then binds the detached view through bind.
        return bind(inflater.inflate(com.pribezo.chebaobao.R.layout.activity_track_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTrackDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTrackDetailBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for any view whose tag is not the one stamped on this layout's
        // root, such as a view inflated from another layout.
        if (!"layout/activity_track_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTrackDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm.trackRunning
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.mSeekbarMax
        flag 3 (0x8L): vm.mSeekbarProgress
        flag 4 (0x10L): presenter
        flag 5 (0x20L): vm.progressContent
        flag 6 (0x40L): null
    flag mapping end*/
}
