/*
 * Fills two text views from item's install point and hands vm to the included header binding.
 * Setting either variable only raises its dirty bit and queues a rebind. executeBindings later
 * reads the bits, redoes only the parts they cover, and then runs the header's own pending work.
 * item is observed through slot 0 and refreshes only on a whole-object change, while this binding
 * never observes vm. Invalidation and the pending check both cover this binding and the included
 * one.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribezo.chebaobao.BR;
import com.pribezo.chebaobao.R;
import com.pribezo.chebaobao.model.data.app.InstallPointInfo;
import com.pribezo.chebaobao.view.user.install.InstallPointItemVM;
import com.pribezo.chebaobao.view.user.viewmodel.ShowCodeVM;

/**
 * Binding for activity_show_qrcode. The included view_install_head (slot 1) gets vm and shows
 * the location and count; the store's name and address come from item. Dirty bits: 0x1 item, 0x2
 * vm, 0x4 full bind.
 */
public class ActivityShowQrcodeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // The root (slot 0) holds one include, view_install_head, bound into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The three arrays run in parallel (include tag name, binding slot, layout resource), so
        // they must keep the same length and order.
        sIncludes.setIncludes(0,
            new String[] {"view_install_head"},
            new int[] {1},
            new int[] {R.layout.view_install_head});
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final ViewInstallHeadBinding mboundView01;
    @NonNull
    public final TextView pointNameTv;
    @NonNull
    public final TextView pointAddressTv;
    // variables
    @Nullable
    private InstallPointItemVM mItem;
    @Nullable
    private ShowCodeVM mVm;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityShowQrcodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 observes item; vm is observed by the included binding.
        super(bindingComponent, root, 1);
        // Four slots: the root, the header binding, the name view and the address view. sIncludes
        // makes slot 1 hold a ViewInstallHeadBinding rather than a plain view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ViewInstallHeadBinding) bindings[1];
        // Registers the header as a child of this binding, so a rebind the header requests is
        // routed through this one.
        setContainedBinding(this.mboundView01);
        this.pointNameTv = (TextView) bindings[2];
        this.pointNameTv.setTag(null);
        this.pointAddressTv = (TextView) bindings[3];
        this.pointAddressTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-bind bit. Both masks in executeBindings include it, so the
                // next pass rewrites the texts and pushes vm to the header.
                mDirtyFlags = 0x4L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change still pending in the header alone counts as pending work here too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that is neither item nor vm returns false. A value of the wrong type fails the
        // cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((InstallPointItemVM) variable);
        }
        else if (BR.vm == variableId) {
            setVm((ShowCodeVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable InstallPointItemVM Item) {
        // Moves the slot-0 listener from the old item to the new one before storing it. Passing
        // null only drops the old listener.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public InstallPointItemVM getItem() {
        return mItem;
    }

    public void setVm(@Nullable ShowCodeVM Vm) {
        // No listener is registered for vm, so only assigning a new vm object marks this binding
        // dirty.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public ShowCodeVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((InstallPointItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(InstallPointItemVM Item, int fieldId) {
        // Only a whole-object notification marks item dirty. A change to a single property returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Because the flags are copied and cleared under the lock, a setter that runs during
            // the pass sets bits for the next pass and they are not lost.
            mDirtyFlags = 0;
        }
        InstallPointItemVM item = mItem;
        ShowCodeVM vm = mVm;
        InstallPointInfo itemInstallPointInfo = null;
        java.lang.String itemInstallPointInfoName = null;
        java.lang.String itemInstallPointInfoAddress = null;

        // 0x5 is the item bit plus the full-bind bit. After setVm alone the flags are 0x2, 0x2 &
        // 0x5 is 0, and the texts are left as they were.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves installPointInfo null, which lands in the same empty-text
                // case as a missing point.
                if (item != null) {
                    // read item.installPointInfo
                    itemInstallPointInfo = item.getInstallPointInfo();
                }
                // The point extra may be missing, which leaves both texts empty.
                if (itemInstallPointInfo != null) {
                    itemInstallPointInfoName = itemInstallPointInfo.getName();
                    itemInstallPointInfoAddress = itemInstallPointInfo.getAddress();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.pointNameTv, itemInstallPointInfoName);
            TextViewBindingAdapter.setText(this.pointAddressTv, itemInstallPointInfoAddress);
        }
        // 0x6 is the vm bit plus the full-bind bit. With flags 0x2, 0x2 & 0x6 is 2, so the header
        // receives vm. With flags 0x1, the result is 0 and the header is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setVm(vm);
        }
        // Runs the header's pending bindings in the same pass, after it has received vm.
        executeBindingsOn(mboundView01);
    }
    @NonNull
    public static ActivityShowQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShowQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityShowQrcodeBinding)DataBindingUtil.<ActivityShowQrcodeBinding>inflate(inflater, R.layout.activity_show_qrcode, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShowQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShowQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout parameters wait for a view group, and binding
        // happens directly.
        return bind(inflater.inflate(R.layout.activity_show_qrcode, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityShowQrcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShowQrcodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root still carries this layout's tag, so a root that has already been
        // bound, whose tag is now null, is rejected.
        if (!"layout/activity_show_qrcode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShowQrcodeBinding(bindingComponent, view);
    }
}
