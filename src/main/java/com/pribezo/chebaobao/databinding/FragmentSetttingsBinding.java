/*
 * Binds a settings layout of six SettingItem rows to two data sources and forwards the rows'
 * clicks to a presenter. The status object (AllDevicesInfo) supplies the rail and speed-limit
 * flags, and the vm supplies the move-protect and vibrate-warn flags; each flag is an
 * ObservableBoolean that this class registers on. Each setter or flag change ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock and redraws only the rows whose bits are set, picking text, foreground color and
 * icon from the flag. Instances come from the static inflate and bind factories.
 */
package com.pribezo.chebaobao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pribezo.chebaobao.BR;
import com.pribezo.chebaobao.R;
import com.pribezo.chebaobao.view.setting.SettingsVM;
import com.pribezo.chebaobao.widget.SettingItem;
import com.pribezo.ksdk.view.ratio.RatioImageView;

/**
 * Implements the click Listener so that every callback object built in the constructor reports
 * back through _internalCallbackOnClick with its own numeric id.
 */
public class FragmentSetttingsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are listed here with their slot in the
     * bindings array, after the expression-bound slots 0 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 7 and 8 are the two highest, which is why the constructor asks mapBindings for 9
        // slots.
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.iv_1, 8);
    }
    // views
    @android.support.annotation.NonNull
    public final com.youth.banner.Banner banner;
    @android.support.annotation.NonNull
    public final RatioImageView iv1;
    /**
     * Of the six rows, mCarPhotoItem and mHelperItem only ever receive a click listener; the other
     * four also get text, icon and foreground from their flags.
     */
    @android.support.annotation.NonNull
    public final SettingItem mCarPhotoItem;
    @android.support.annotation.NonNull
    public final SettingItem mElectRailItem;
    @android.support.annotation.NonNull
    public final SettingItem mHelperItem;
    @android.support.annotation.NonNull
    public final SettingItem mLimitItem;
    @android.support.annotation.NonNull
    public final SettingItem mMoveProtectItem;
    @android.support.annotation.NonNull
    public final SettingItem mVibItem;
    // variables
    @Nullable
    private com.pribezo.ksdk.base.itfc.Presenter mPresenter;
    /**
     * The status object itself is not registered as observable; only its two ObservableBoolean
     * fields are, so swapping in a whole new status needs setStatus.
     */
    @Nullable
    private com.pribezo.chebaobao.model.data.AllDevicesInfo mStatus;
    /**
     * Registered under local field id 0 by setVm, so a full change notification on the vm reaches
     * onChangeVm.
     */
    @Nullable
    private SettingsVM mVm;
    // dirty flags: 0x1 vm, 0x2 rail, 0x4 limit, 0x8 move protect, 0x10 vibrate, 0x20 status, 0x40 presenter, 0x80 full rebind
    private long mDirtyFlags = -1L;

    /**
     * Root view, found at slot 0 of the bindings array.
     */
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each callback's id equals the bindings slot of the row it is attached to: 1 rail, 2 move
     * protect, 3 limit, 4 vibrate, 5 car photo, 6 helper.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;


    public FragmentSetttingsBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 5 is the count of local observable ids, 0 to 4, that onFieldChange dispatches and
        // updateRegistration uses.
        super(bindingComponent, root, 5);
        // mapBindings walks the root view and fills a 9-element array with the tagged views and
        // the two views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.banner = (com.youth.banner.Banner) bindings[7];
        this.iv1 = (RatioImageView) bindings[8];
        this.mCarPhotoItem = (SettingItem) bindings[5];
        // The bound views were located through their layout tags; clearing them afterwards leaves
        // each view's tag free for other use.
        this.mCarPhotoItem.setTag(null);
        this.mElectRailItem = (SettingItem) bindings[1];
        this.mElectRailItem.setTag(null);
        this.mHelperItem = (SettingItem) bindings[6];
        this.mHelperItem.setTag(null);
        this.mLimitItem = (SettingItem) bindings[3];
        this.mLimitItem.setTag(null);
        this.mMoveProtectItem = (SettingItem) bindings[2];
        this.mMoveProtectItem.setTag(null);
        this.mVibItem = (SettingItem) bindings[4];
        this.mVibItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Runs last so the first binding pass sees the full-rebind bit and sets every listener and
        // every row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 is part of every mask executeBindings
                // tests, so any other pending bit would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including a presenter-only 0x40, even though no mask in
            // executeBindings contains 0x40.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only if the id names one of this layout's three variables; an unknown id
        // returns false and changes nothing.
        boolean variableSet = true;
        if (BR.status == variableId) {
            setStatus((com.pribezo.chebaobao.model.data.AllDevicesInfo) variable);
        }
        else if (BR.vm == variableId) {
            setVm((SettingsVM) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.pribezo.ksdk.base.itfc.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable com.pribezo.chebaobao.model.data.AllDevicesInfo Status) {
        // Unlike setVm there is no updateRegistration here; the status object's ObservableBoolean
        // fields are registered inside executeBindings instead.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged informs listeners on this binding, while requestRebind schedules
        // executeBindings to pick up the 0x20 bit.
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @Nullable
    public com.pribezo.chebaobao.model.data.AllDevicesInfo getStatus() {
        return mStatus;
    }
    public void setVm(@Nullable SettingsVM Vm) {
        // Registering before the field is stored also drops the listener on any previous vm under
        // id 0; passing null just clears that registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public SettingsVM getVm() {
        return mVm;
    }
    public void setPresenter(@Nullable com.pribezo.ksdk.base.itfc.Presenter Presenter) {
        // Bit 0x40 appears in none of executeBindings' masks; clicks read mPresenter when they
        // happen, so a new presenter takes effect on the next click without redrawing anything.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Nullable
    public com.pribezo.ksdk.base.itfc.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration: 0 from setVm, 1 to 4
        // from executeBindings. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((SettingsVM) object, fieldId);
            case 1 :
                return onChangeStatusMElectRailEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeStatusMLimitVelocityEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmMMoveProtectEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmMVibrateWarnEnable((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(SettingsVM Vm, int fieldId) {
        // Only a whole-object notification marks the row dirty; a change reported for a single
        // property id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to request a rebind, which runs executeBindings
            // with the 0x1 bit set.
            return true;
        }
        return false;
    }
    private boolean onChangeStatusMElectRailEnable(android.databinding.ObservableBoolean StatusMElectRailEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusMLimitVelocityEnable(android.databinding.ObservableBoolean StatusMLimitVelocityEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMMoveProtectEnable(android.databinding.ObservableBoolean VmMMoveProtectEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMVibrateWarnEnable(android.databinding.ObservableBoolean VmMVibrateWarnEnable, int fieldId) {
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
            // Taking the bits and zeroing them inside one lock means a change arriving during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean statusMElectRailEnable = null;
        android.databinding.ObservableBoolean statusMLimitVelocityEnable = null;
        java.lang.String androidStatusMLimitVelocityEnableGetResourcesGetString = null;
        int androidStatusMLimitVelocityEnableGetResourcesGetColorAndroidStatusMLimitVelocityEnableTransparentAndroidStatusMLimitVelocityEnableDimWhiteTransInt0 = 0;
        java.lang.String androidStatusMElectRailEnableGetResourcesGetString = null;
        int androidStatusMElectRailEnableGetResourcesGetColorAndroidStatusMElectRailEnableTransparentAndroidStatusMElectRailEnableDimWhiteTransInt0 = 0;
        android.graphics.drawable.Drawable androidStatusMElectRailEnableGetResourcesGetDrawableAndroidStatusMElectRailEnableDrawableIcSettingRailAndroidStatusMElectRailEnableDrawableIcSettingRaildrawableMElectRailItemGetResources = null;
        boolean statusMElectRailEnableGet = false;
        boolean statusMLimitVelocityEnableGet = false;
        android.graphics.drawable.Drawable androidStatusMLimitVelocityEnableGetResourcesGetDrawableAndroidStatusMLimitVelocityEnableDrawableIcSettingLimitAndroidStatusMLimitVelocityEnableDrawableIcSettingLimitdrawableMLimitItemGetResources = null;
        // Each variable is read once into a local so a setter running mid-pass cannot mix old and
        // new objects within one redraw.
        com.pribezo.chebaobao.model.data.AllDevicesInfo status = mStatus;
        com.pribezo.chebaobao.view.setting.SettingsVM vm = mVm;
        android.databinding.ObservableBoolean vmMMoveProtectEnable = null;
        android.databinding.ObservableBoolean vmMVibrateWarnEnable = null;
        java.lang.String androidVmMVibrateWarnEnableGetResourcesGetString = null;
        java.lang.String androidVmMMoveProtectEnableGetResourcesGetString = null;
        boolean vmMVibrateWarnEnableGet = false;
        com.pribezo.ksdk.base.itfc.Presenter presenter = mPresenter;
        android.graphics.drawable.Drawable androidVmMMoveProtectEnableGetResourcesGetDrawableAndroidVmMMoveProtectEnableDrawableIcSettingDefenseAndroidVmMMoveProtectEnableDrawableIcSettingDefensedrawableMMoveProtectItemGetResources = null;
        android.graphics.drawable.Drawable androidVmMVibrateWarnEnableGetResourcesGetDrawableIcSettingWarn = null;
        int androidVmMVibrateWarnEnableGetResourcesGetColorAndroidVmMVibrateWarnEnableTransparentAndroidVmMVibrateWarnEnableDimWhiteTrans = 0;
        int androidVmMMoveProtectEnableGetResourcesGetColorAndroidVmMMoveProtectEnableTransparentAndroidVmMMoveProtectEnableDimWhiteTrans = 0;
        boolean vmMMoveProtectEnableGet = false;

        // Example: setStatus alone leaves dirtyFlags at 0x20; 0x20 & 0xa6 is nonzero and so are
        // 0x20 & 0xa2 and 0x20 & 0xa4, so both status rows are redrawn, while 0x20 & 0x99 is zero
        // and the vm rows are skipped.
        if ((dirtyFlags & 0xa6L) != 0) {


            if ((dirtyFlags & 0xa2L) != 0) {
                    // With a null status the observable stays null, its value stays false and the
                    // row is drawn in the disabled style.
                    if (status != null) {
                        // read status.mElectRailEnable
                        statusMElectRailEnable = status.getMElectRailEnable();
                    }
                    // Re-registering on each pass moves id 1 to the current observable and drops
                    // the previous one, so an ObservableBoolean from a replaced status stops
                    // triggering this row.
                    updateRegistration(1, statusMElectRailEnable);


                    if (statusMElectRailEnable != null) {
                        // read status.mElectRailEnable.get()
                        statusMElectRailEnableGet = statusMElectRailEnable.get();
                    }
                // The bits ORed below mark the chosen branch in the local copy only; mDirtyFlags
                // was already cleared above and is not touched.
                if((dirtyFlags & 0xa2L) != 0) {
                    if(statusMElectRailEnableGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // True gives the transparent color, false gives dim_white_trans; the
                    // foreground step further down applies this color to the row.
                    androidStatusMElectRailEnableGetResourcesGetColorAndroidStatusMElectRailEnableTransparentAndroidStatusMElectRailEnableDimWhiteTransInt0 = ((statusMElectRailEnableGet) ? (getColorFromResource(mElectRailItem, R.color.transparent)) : (getColorFromResource(mElectRailItem, R.color.dim_white_trans)));
                    androidStatusMElectRailEnableGetResourcesGetDrawableAndroidStatusMElectRailEnableDrawableIcSettingRailAndroidStatusMElectRailEnableDrawableIcSettingRaildrawableMElectRailItemGetResources = ((statusMElectRailEnableGet) ? (getDrawableFromResource(mElectRailItem, R.drawable.ic_setting_rail)) : (getDrawableFromResource(mElectRailItem, R.drawable.ic_setting_rail)));
                    // True shows settingEnableString and false shows settingDisableString; the
                    // same pattern holds for the other three flag rows.
                    androidStatusMElectRailEnableGetResourcesGetString = ((statusMElectRailEnableGet) ? (mElectRailItem.getResources().getString(R.string.settingEnableString)) : (mElectRailItem.getResources().getString(R.string.settingDisableString)));
            }
            // Bit 0x4 comes from onChangeStatusMLimitVelocityEnable, so toggling the limit flag
            // redraws only this row: 0x4 & 0xa2 is zero.
            if ((dirtyFlags & 0xa4L) != 0) {


                    if (status != null) {
                        // read status.mLimitVelocityEnable
                        statusMLimitVelocityEnable = status.getMLimitVelocityEnable();
                    }
                    // Same registration swap as the rail flag, under id 2.
                    updateRegistration(2, statusMLimitVelocityEnable);


                    if (statusMLimitVelocityEnable != null) {
                        // read status.mLimitVelocityEnable.get()
                        statusMLimitVelocityEnableGet = statusMLimitVelocityEnable.get();
                    }
                if((dirtyFlags & 0xa4L) != 0) {
                    if(statusMLimitVelocityEnableGet) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
                    androidStatusMLimitVelocityEnableGetResourcesGetString = ((statusMLimitVelocityEnableGet) ? (mLimitItem.getResources().getString(R.string.settingEnableString)) : (mLimitItem.getResources().getString(R.string.settingDisableString)));
                    androidStatusMLimitVelocityEnableGetResourcesGetColorAndroidStatusMLimitVelocityEnableTransparentAndroidStatusMLimitVelocityEnableDimWhiteTransInt0 = ((statusMLimitVelocityEnableGet) ? (getColorFromResource(mLimitItem, R.color.transparent)) : (getColorFromResource(mLimitItem, R.color.dim_white_trans)));
                    androidStatusMLimitVelocityEnableGetResourcesGetDrawableAndroidStatusMLimitVelocityEnableDrawableIcSettingLimitAndroidStatusMLimitVelocityEnableDrawableIcSettingLimitdrawableMLimitItemGetResources = ((statusMLimitVelocityEnableGet) ? (getDrawableFromResource(mLimitItem, R.drawable.ic_setting_limit)) : (getDrawableFromResource(mLimitItem, R.drawable.ic_setting_limit)));
            }
        }
        // Example: toggling the vibrate flag sets 0x10; 0x10 & 0x99 and 0x10 & 0x91 are nonzero
        // but 0x10 & 0x89 is zero, so only mVibItem is recomputed and redrawn.
        if ((dirtyFlags & 0x99L) != 0) {


            if ((dirtyFlags & 0x89L) != 0) {
                    // A null vm leaves the flag false, so the move-protect row shows the disabled
                    // text and dim color.
                    if (vm != null) {
                        // read vm.mMoveProtectEnable
                        vmMMoveProtectEnable = vm.getMMoveProtectEnable();
                    }
                    // Id 3 moves to the vm's current move-protect observable, dropping the one
                    // from any earlier vm.
                    updateRegistration(3, vmMMoveProtectEnable);


                    if (vmMMoveProtectEnable != null) {
                        // read vm.mMoveProtectEnable.get()
                        vmMMoveProtectEnableGet = vmMMoveProtectEnable.get();
                    }
                if((dirtyFlags & 0x89L) != 0) {
                    if(vmMMoveProtectEnableGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    androidVmMMoveProtectEnableGetResourcesGetString = ((vmMMoveProtectEnableGet) ? (mMoveProtectItem.getResources().getString(R.string.settingEnableString)) : (mMoveProtectItem.getResources().getString(R.string.settingDisableString)));
                    androidVmMMoveProtectEnableGetResourcesGetColorAndroidVmMMoveProtectEnableTransparentAndroidVmMMoveProtectEnableDimWhiteTrans = ((vmMMoveProtectEnableGet) ? (getColorFromResource(mMoveProtectItem, R.color.transparent)) : (getColorFromResource(mMoveProtectItem, R.color.dim_white_trans)));
                    androidVmMMoveProtectEnableGetResourcesGetDrawableAndroidVmMMoveProtectEnableDrawableIcSettingDefenseAndroidVmMMoveProtectEnableDrawableIcSettingDefensedrawableMMoveProtectItemGetResources = ((vmMMoveProtectEnableGet) ? (getDrawableFromResource(mMoveProtectItem, R.drawable.ic_setting_defense)) : (getDrawableFromResource(mMoveProtectItem, R.drawable.ic_setting_defense)));
            }
            if ((dirtyFlags & 0x91L) != 0) {


                    if (vm != null) {
                        // read vm.mVibrateWarnEnable
                        vmMVibrateWarnEnable = vm.getMVibrateWarnEnable();
                    }
                    // Id 4 is rebound to the current vibrate-warn observable on each pass that
                    // touches this row.
                    updateRegistration(4, vmMVibrateWarnEnable);


                    if (vmMVibrateWarnEnable != null) {
                        // read vm.mVibrateWarnEnable.get()
                        vmMVibrateWarnEnableGet = vmMVibrateWarnEnable.get();
                    }
                if((dirtyFlags & 0x91L) != 0) {
                    if(vmMVibrateWarnEnableGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    androidVmMVibrateWarnEnableGetResourcesGetDrawableIcSettingWarn = ((vmMVibrateWarnEnableGet) ? (getDrawableFromResource(mVibItem, R.drawable.ic_setting_warn)) : (getDrawableFromResource(mVibItem, R.drawable.ic_setting_warn)));
                    androidVmMVibrateWarnEnableGetResourcesGetColorAndroidVmMVibrateWarnEnableTransparentAndroidVmMVibrateWarnEnableDimWhiteTrans = ((vmMVibrateWarnEnableGet) ? (getColorFromResource(mVibItem, R.color.transparent)) : (getColorFromResource(mVibItem, R.color.dim_white_trans)));
                    androidVmMVibrateWarnEnableGetResourcesGetString = ((vmMVibrateWarnEnableGet) ? (mVibItem.getResources().getString(R.string.settingEnableString)) : (mVibItem.getResources().getString(R.string.settingDisableString)));
            }
        }
        // Listeners are attached only on a full rebind; the callbacks look up the presenter at
        // click time, so setting a presenter later needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

                this.mCarPhotoItem.setOnClickListener(mCallback5);
                this.mElectRailItem.setOnClickListener(mCallback1);
                this.mHelperItem.setOnClickListener(mCallback6);
                this.mLimitItem.setOnClickListener(mCallback3);
                this.mMoveProtectItem.setOnClickListener(mCallback2);
                this.mVibItem.setOnClickListener(mCallback4);
        }
        // Uses the same mask as the block that computed the rail values, so the values applied
        // here were filled in during this pass.
        if ((dirtyFlags & 0xa2L) != 0) {

                // View.setForeground is available on plain views only from API 23, so older
                // devices get just the icon and text update.
                if (getBuildSdkInt() >= 23) {
                    // The chosen color passes through covertColor2Drawable and the result becomes
                    // the row's foreground.
                    this.mElectRailItem.setForeground(com.pribezo.chebaobao.manager.BindAdapterKt.covertColor2Drawable(androidStatusMElectRailEnableGetResourcesGetColorAndroidStatusMElectRailEnableTransparentAndroidStatusMElectRailEnableDimWhiteTransInt0));
                }
                // bindSettingItem receives the row together with the icon and text chosen above.
                com.pribezo.chebaobao.manager.BindAdapterKt.bindSettingItem(this.mElectRailItem, androidStatusMElectRailEnableGetResourcesGetDrawableAndroidStatusMElectRailEnableDrawableIcSettingRailAndroidStatusMElectRailEnableDrawableIcSettingRaildrawableMElectRailItemGetResources, androidStatusMElectRailEnableGetResourcesGetString);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

                if (getBuildSdkInt() >= 23) {
                    this.mLimitItem.setForeground(com.pribezo.chebaobao.manager.BindAdapterKt.covertColor2Drawable(androidStatusMLimitVelocityEnableGetResourcesGetColorAndroidStatusMLimitVelocityEnableTransparentAndroidStatusMLimitVelocityEnableDimWhiteTransInt0));
                }
                com.pribezo.chebaobao.manager.BindAdapterKt.bindSettingItem(this.mLimitItem, androidStatusMLimitVelocityEnableGetResourcesGetDrawableAndroidStatusMLimitVelocityEnableDrawableIcSettingLimitAndroidStatusMLimitVelocityEnableDrawableIcSettingLimitdrawableMLimitItemGetResources, androidStatusMLimitVelocityEnableGetResourcesGetString);
        }
        if ((dirtyFlags & 0x89L) != 0) {

                if (getBuildSdkInt() >= 23) {
                    this.mMoveProtectItem.setForeground(com.pribezo.chebaobao.manager.BindAdapterKt.covertColor2Drawable(androidVmMMoveProtectEnableGetResourcesGetColorAndroidVmMMoveProtectEnableTransparentAndroidVmMMoveProtectEnableDimWhiteTrans));
                }
                com.pribezo.chebaobao.manager.BindAdapterKt.bindSettingItem(this.mMoveProtectItem, androidVmMMoveProtectEnableGetResourcesGetDrawableAndroidVmMMoveProtectEnableDrawableIcSettingDefenseAndroidVmMMoveProtectEnableDrawableIcSettingDefensedrawableMMoveProtectItemGetResources, androidVmMMoveProtectEnableGetResourcesGetString);
        }
        // Bit 0x91 covers the vm bit, the vibrate bit and a full rebind, matching the block that
        // computed these values.
        if ((dirtyFlags & 0x91L) != 0) {

                if (getBuildSdkInt() >= 23) {
                    this.mVibItem.setForeground(com.pribezo.chebaobao.manager.BindAdapterKt.covertColor2Drawable(androidVmMVibrateWarnEnableGetResourcesGetColorAndroidVmMVibrateWarnEnableTransparentAndroidVmMVibrateWarnEnableDimWhiteTrans));
                }
                com.pribezo.chebaobao.manager.BindAdapterKt.bindSettingItem(this.mVibItem, androidVmMVibrateWarnEnableGetResourcesGetDrawableIcSettingWarn, androidVmMVibrateWarnEnableGetResourcesGetString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.pribezo.ksdk.base.itfc.Presenter presenter = mPresenter;




        // All six ids lead to the same call; the presenter receives the clicked view and can tell
        // the rows apart by it.
        switch(sourceId) {
            case 1: {
                // With no presenter set the click is dropped silently.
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
            case 5: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentSetttingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent set in DataBindingUtil, which may be
        // null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSetttingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout against the given parent, so the root's layout parameters are
        // resolved relative to it, and attaches only if attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentSetttingsBinding>inflate(inflater, R.layout.fragment_setttings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSetttingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSetttingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent means the root's layout_ attributes have no parent to
        // resolve against; the view is then passed to bind.
        return bind(inflater.inflate(R.layout.fragment_setttings, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSetttingsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSetttingsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag marks the root of this layout; any other view, or one with no tag, throws a
        // RuntimeException that includes the tag found.
        if (!"layout/fragment_setttings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and calls invalidateAll, so the returned binding already
        // has a full rebind pending.
        return new FragmentSetttingsBinding(bindingComponent, view);
    }
}
