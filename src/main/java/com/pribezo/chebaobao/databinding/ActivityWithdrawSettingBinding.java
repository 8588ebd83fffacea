/*
 * Shows a WithdrawSettingVM's aliAccount, aliSetString, wxAccount and wxSetString strings in four
 * text views. The vm is the only observed object: setVm registers it in observer slot 0, and each
 * of its property notifications sets one dirty bit per string. executeBindings then reads and sets
 * only the strings whose own bit, the vm bit or the full-rebind bit is set. The two layouts, the
 * icons and the labels are only looked up by id. Instances come from the static inflate and bind
 * methods after a root-tag check.
 */
package com.pribezo.chebaobao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pribezo.chebaobao.BR;
import com.pribezo.chebaobao.R;

public class ActivityWithdrawSettingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression, keyed by id to slots 5 to 10 of the bindings array.
        // Slots 0 to 4 are the tagged root and the four bound text views.
        sViewsWithIds.put(R.id.ali_layout, 5);
        sViewsWithIds.put(R.id.iv_1, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.wx_layout, 8);
        sViewsWithIds.put(R.id.iv_2, 9);
        sViewsWithIds.put(R.id.textView2, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout aliLayout;
    @NonNull
    public final android.widget.ImageView iv1;
    @NonNull
    public final android.widget.ImageView iv2;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.RelativeLayout wxLayout;
    // variables
    @Nullable
    private com.pribezo.chebaobaoinstaller.view.referral.WithdrawSettingVM mVm;
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to the full-rebind
     * bit 0x20. It is read and written only under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityWithdrawSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot, slot 0, for the vm itself. The four strings are not observed
        // separately but through the vm's property notifications.
        super(bindingComponent, root, 1);
        // Walks 11 views. The constructor's casts depend on slots 1 to 4 being the bound text
        // views and slots 5 to 10 the id-mapped ones.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.aliLayout = (android.widget.RelativeLayout) bindings[5];
        this.iv1 = (android.widget.ImageView) bindings[6];
        this.iv2 = (android.widget.ImageView) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView = (android.widget.TextView) bindings[7];
        this.textView2 = (android.widget.TextView) bindings[10];
        this.wxLayout = (android.widget.RelativeLayout) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone matches every mask executeBindings tests, so a full pass rewrites all
                // four texts.
                mDirtyFlags = 0x20L;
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
        // Returns false for any id other than vm.
        if (BR.vm == variableId) {
            setVm((com.pribezo.chebaobaoinstaller.view.referral.WithdrawSettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.pribezo.chebaobaoinstaller.view.referral.WithdrawSettingVM Vm) {
        // Moves the observer from the previous vm to this one, so a replaced vm no longer marks
        // this binding dirty; a null vm just removes the observer.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in all four masks, so a new vm refreshes every text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public com.pribezo.chebaobaoinstaller.view.referral.WithdrawSettingVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.pribezo.chebaobaoinstaller.view.referral.WithdrawSettingVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.pribezo.chebaobaoinstaller.view.referral.WithdrawSettingVM Vm, int fieldId) {
        // Maps each notified property to its own bit, so only that text is refreshed. BR._all sets
        // the vm bit and refreshes all four. Any other property returns false without a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.aliAccount) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.aliSetString) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.wxAccount) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.wxSetString) {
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
        // Flags are taken and zeroed under the lock, so a notification during this pass sets bits
        // for a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAliAccount = null;
        java.lang.String vmWxSetString = null;
        com.pribezo.chebaobaoinstaller.view.referral.WithdrawSettingVM vm = mVm;
        java.lang.String vmWxAccount = null;
        java.lang.String vmAliSetString = null;

        // 0x3f covers all six bits, so any pending change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x29 is the full pass 0x20, wxAccount 0x8 or vm 0x1. Example: a wxAccount
                // notification gives flags 0x8, which matches only this mask, so only mboundView3
                // is rewritten.
                if ((dirtyFlags & 0x29L) != 0) {

                        // With no vm, the string stays null and that null is passed to the text
                        // view below.
                        if (vm != null) {
                            // read vm.wxAccount
                            vmWxAccount = vm.getWxAccount();
                        }
                }
                // 0x31 adds the wxSetString bit 0x10 to the full and vm bits. In the same way,
                // 0x25 covers aliSetString (0x4) and 0x23 covers aliAccount (0x2).
                if ((dirtyFlags & 0x31L) != 0) {

                        if (vm != null) {
                            // read vm.wxSetString
                            vmWxSetString = vm.getWxSetString();
                        }
                }
                if ((dirtyFlags & 0x25L) != 0) {

                        if (vm != null) {
                            // read vm.aliSetString
                            vmAliSetString = vm.getAliSetString();
                        }
                }
                if ((dirtyFlags & 0x23L) != 0) {

                        if (vm != null) {
                            // read vm.aliAccount
                            vmAliAccount = vm.getAliAccount();
                        }
                }
        }
        // Each setText runs under the same mask as its read above, so a text view is touched only
        // when its value was re-read.
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmAliAccount);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmAliSetString);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmWxAccount);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmWxSetString);
        }
    }
    @NonNull
    public static ActivityWithdrawSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWithdrawSettingBinding)android.databinding.DataBindingUtil.<ActivityWithdrawSettingBinding>inflate(inflater, com.pribezo.chebaobao.R.layout.activity_withdraw_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWithdrawSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent, then binds it through bind, which validates the tag.
        return bind(inflater.inflate(com.pribezo.chebaobao.R.layout.activity_withdraw_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWithdrawSettingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawSettingBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for a view whose tag is not activity_withdraw_setting's root
        // tag.
        if (!"layout/activity_withdraw_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWithdrawSettingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.aliAccount
        flag 2 (0x4L): vm.aliSetString
        flag 3 (0x8L): vm.wxAccount
        flag 4 (0x10L): vm.wxSetString
        flag 5 (0x20L): null
    flag mapping end*/
}
