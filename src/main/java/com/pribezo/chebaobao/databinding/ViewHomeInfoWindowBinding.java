/*
 * Keeps the views of the home info window layout in step with a HomeWindowVM: the status, left,
 * right and address TextViews each show the string held in one ObservableField of the view model.
 * Setting the model, or a change to any of its four fields, sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits, then reads and sets again only the
 * texts whose bits are set. Listeners are kept by registration slot: slot 0 is the model, and
 * slots 1 to 4 are leftContent, status, address and rightContent, which onFieldChange maps to
 * their bits.
 */
package com.pribezo.chebaobao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pribezo.chebaobao.BR;
import com.pribezo.chebaobao.R;
import com.pribezo.chebaobao.view.main.vm.HomeWindowVM;

public class ViewHomeInfoWindowBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView mAddressTv;
    @NonNull
    public final TextView mLeftTv;
    @NonNull
    public final TextView mRightTv;
    @NonNull
    public final TextView mStatusTv;
    @NonNull
    public final LinearLayout mTextLayout;
    /**
     * Bit meanings: 1 is the model, 2 leftContent, 4 status, 8 address, 16 rightContent and 32 a
     * full refresh; the constructor replaces the initial -1 with 32 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private HomeWindowVM mVm;
    static {
        sIncludes = null;
        // mTextLayout is the one view with an id but no bound value, so it is found through this
        // id table and placed at index 5 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTextLayout, 5);
    }

    public ViewHomeInfoWindowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots, 0 to 4, that updateRegistration may use in this
        // class.
        super(bindingComponent, root, 5);
        // Six views, indexes 0 to 5, are collected from the root; the tagged ones have their tags
        // cleared below, while mTextLayout, found by id, is left as it is.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mAddressTv = (TextView) bindings[4];
        this.mAddressTv.setTag(null);
        this.mLeftTv = (TextView) bindings[2];
        this.mLeftTv.setTag(null);
        this.mRightTv = (TextView) bindings[3];
        this.mRightTv.setTag(null);
        this.mStatusTv = (TextView) bindings[1];
        this.mStatusTv.setTag(null);
        this.mTextLayout = (LinearLayout) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass that fills every text, with null when no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 32 alone makes every mask in executeBindings
            // match.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means a rebind has been asked for but executeBindings has not yet
        // consumed it.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (BR.vm == variableId) {
            setVm((HomeWindowVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the new model in slot 0, which drops the listener on any previous model, then
     * marks bit 1 so all four fields are read again from the new model; a null model is allowed
     * and clears all texts on the next pass.
     */
    public void setVm(@Nullable HomeWindowVM Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Lets observers of this binding's own vm property hear of the swap before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public HomeWindowVM getVm() {
        return mVm;
    }

    /**
     * Routes a change callback by the slot it was registered in; true tells the base class a
     * rebind is needed, false leaves the views alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((HomeWindowVM) object, fieldId);
            case 1 :
                return onChangeVmLeftContent((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmStatus((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmAddress((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmRightContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(HomeWindowVM Vm, int fieldId) {
        // Only a whole-object notification marks the model dirty; a change reported for a single
        // property id returns false and causes no rebind, and each handler below uses the same
        // test.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLeftContent(ObservableField<String> VmLeftContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmStatus(ObservableField<String> VmStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAddress(ObservableField<String> VmAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmRightContent(ObservableField<String> VmRightContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock, so a change arriving while the views are
        // being set marks a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRightContentGet = null;
        com.pribezo.chebaobao.view.main.vm.HomeWindowVM vm = mVm;
        java.lang.String vmAddressGet = null;
        java.lang.String vmLeftContentGet = null;
        android.databinding.ObservableField<java.lang.String> vmLeftContent = null;
        java.lang.String vmStatusGet = null;
        android.databinding.ObservableField<java.lang.String> vmStatus = null;
        android.databinding.ObservableField<java.lang.String> vmAddress = null;
        android.databinding.ObservableField<java.lang.String> vmRightContent = null;

        // Each field is handled only when its own bit, the model bit 1 or the full bit 32 is set:
        // a status change sets 4, and 4 & 0x25 is 4 so status is read, while 4 & 0x23, 4 & 0x29
        // and 4 & 0x31 are all 0, leaving the other three fields unread.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x23L) != 0) {

                    if (vm != null) {
                        // read vm.leftContent
                        vmLeftContent = vm.getLeftContent();
                    }
                    // Registering slot 1 again moves the listener to the field the model now
                    // returns, and passing null when there is no model or field removes it; a null
                    // field leaves the text null.
                    updateRegistration(1, vmLeftContent);


                    if (vmLeftContent != null) {
                        // read vm.leftContent.get()
                        vmLeftContentGet = vmLeftContent.get();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (vm != null) {
                        // read vm.status
                        vmStatus = vm.getStatus();
                    }
                    updateRegistration(2, vmStatus);


                    if (vmStatus != null) {
                        // read vm.status.get()
                        vmStatusGet = vmStatus.get();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.address
                        vmAddress = vm.getAddress();
                    }
                    updateRegistration(3, vmAddress);


                    if (vmAddress != null) {
                        // read vm.address.get()
                        vmAddressGet = vmAddress.get();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.rightContent
                        vmRightContent = vm.getRightContent();
                    }
                    updateRegistration(4, vmRightContent);


                    if (vmRightContent != null) {
                        // read vm.rightContent.get()
                        vmRightContentGet = vmRightContent.get();
                    }
            }
        }
        // Views are written under the same masks as the reads, so a text is set only when its
        // string was just read; an unread string is still null and would blank the view.
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mAddressTv, vmAddressGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mLeftTv, vmLeftContentGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mRightTv, vmRightContentGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusTv, vmStatusGet);
        }
    }

    @NonNull
    public static ViewHomeInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHomeInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewHomeInfoWindowBinding)DataBindingUtil.<ViewHomeInfoWindowBinding>inflate(inflater, R.layout.view_home_info_window, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHomeInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHomeInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result, so the returned root is not attached to
        // any view group.
        return bind(inflater.inflate(R.layout.view_home_info_window, null, false), bindingComponent);
    }
    @NonNull
    public static ViewHomeInfoWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHomeInfoWindowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view, including an untagged
        // one, makes bind throw a RuntimeException.
        if (!"layout/view_home_info_window_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ViewHomeInfoWindowBinding(bindingComponent, view);
    }
}
