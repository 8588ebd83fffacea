/*
 * Connects the activity_express_info layout to an ExpressInfoVM. setVm stores the vm and starts
 * observing it, onChangeVm turns its property events into dirty bits, and executeBindings later
 * reads title and content and writes them into titleTv and contentTv. The dirty bits in
 * mDirtyFlags are the only state shared by the setter, the change callback and the rebind pass,
 * and each method that touches them locks the binding. The static inflate and bind methods build
 * an instance only from a view carrying this layout's tag, and the constructor marks everything
 * dirty so the first rebind fills both texts.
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
import com.pribezo.chebaobao.view.express.ExpressInfoVM;

/**
 * Binding for activity_express_info: the receiver line and the address/parcel line follow the
 * vm's @Bindable title and content. Dirty bits: 0x1 vm, 0x2 vm.title, 0x4 vm.content, 0x8 full
 * bind.
 */
public class ActivityExpressInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: no view here is looked up by id, so all three come from the tagged positions that
     * mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView contentTv;
    // variables
    @Nullable
    private ExpressInfoVM mVm;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityExpressInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field: the vm in slot 0.
        super(bindingComponent, root, 1);
        // Index 0 is the root and 1 and 2 are the two texts, three slots in all. These indexes
        // must match the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag that was used to find each view leaves its tag free for other code.
        this.mboundView0.setTag(null);
        this.titleTv = (TextView) bindings[1];
        this.titleTv.setTag(null);
        this.contentTv = (TextView) bindings[2];
        this.contentTv.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it schedules writes to
        // titleTv and contentTv.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone lies in both the 0xb and 0xd masks, so the
                // next pass rewrites both texts.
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
        // Any other id returns false, so the caller can tell that this layout has no such
        // variable.
        if (BR.vm == variableId) {
            setVm((ExpressInfoVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable ExpressInfoVM Vm) {
        // Moves observation of slot 0 to the new vm, whose events then reach onFieldChange with
        // localFieldId 0. A null vm leaves nothing observed.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 lies in both the 0xb and 0xd masks, so a new vm rereads both title and content.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public ExpressInfoVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ExpressInfoVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ExpressInfoVM Vm, int fieldId) {
        // notifyChange() arrives as BR._all and re-reads both texts; a single property only its
        // own.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.content) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id returns false and schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under one lock, so a change that arrives during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExpressInfoVM vm = mVm;
        java.lang.String vmTitle = null;
        java.lang.String vmContent = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is vm, title and full bind. For example, a title event sets 0x2: 0x2 & 0xb is
            // nonzero but 0x2 & 0xd is zero, so only the title is read and written.
            if ((dirtyFlags & 0xbL) != 0) {

                    // With no vm, vmTitle stays null and is still passed to setText below, so the
                    // old text is replaced rather than kept.
                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.content
                        vmContent = vm.getContent();
                    }
            }
        }
        // Uses the same mask as the read, so a text is written only in a pass that read it.
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.titleTv, vmTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.contentTv, vmContent);
        }
    }
    @NonNull
    public static ActivityExpressInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExpressInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityExpressInfoBinding)DataBindingUtil.<ActivityExpressInfoBinding>inflate(inflater, R.layout.activity_express_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityExpressInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExpressInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_express_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityExpressInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExpressInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout is rejected with an
        // exception before any cast is tried.
        if (!"layout/activity_express_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExpressInfoBinding(bindingComponent, view);
    }
}
