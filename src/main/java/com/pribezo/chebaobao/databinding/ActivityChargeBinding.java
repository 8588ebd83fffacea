/*
 * Binds the charge screen layout to a ChargeVM. It copies the name, phone, address and area of the
 * view model's AddExpressReq into three editable fields and a text view, and writes user edits
 * back into that request. setVm and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the object lock, then chooses which view
 * updates to run. Bit 0x1 marks a new view model and bit 0x2 marks a full refresh, which is the
 * only case that attaches the three text watchers feeding the inverse listeners.
 */
package com.pribezo.chebaobao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribezo.chebaobao.BR;
import com.pribezo.chebaobao.R;
import com.pribezo.chebaobao.model.bean.AddExpressReq;
import com.pribezo.chebaobao.view.charge.ChargeVM;
import com.pribezo.ksdk.view.textview.ExtEditText;
import com.pribezo.ksdk.view.textview.ExtTextView;

/**
 * Holds typed references to the nine mapped views of R.layout.activity_charge, plus the bound view
 * model and its pending-work bits.
 */
public class ActivityChargeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so nothing is passed for them to mapBindings.
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills, here slots 5 to 7 plus the
        // existing slot 8 entry. Slots 0 to 4 have no id entry; they are the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.temp1, 5);
        sViewsWithIds.put(R.id.temp2, 6);
        sViewsWithIds.put(R.id.temp3, 7);
        // Slot 8 is read back as confirmTv.
        sViewsWithIds.put(R.id.confirm_tv, 8);
    }
    // views
    @NonNull
    public final TextView confirmTv;
    @NonNull
    public final LinearLayout mContainer;
    /**
     * The three edit fields are private because they are only reached through the listeners and
     * executeBindings, not by callers.
     */
    @NonNull
    private final ExtEditText nameEet;
    @NonNull
    private final ExtEditText phoneEet;
    @NonNull
    private final ExtEditText addressEet;
    @NonNull
    public final ExtTextView pcaTv;
    @NonNull
    public final ImageView temp1;
    @NonNull
    public final TextView temp2;
    @NonNull
    public final TextView temp3;
    // variables
    @Nullable
    private ChargeVM mVm;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Inverse Binding Event Handlers

        private InverseBindingListener nameEetandroidTextAttrChanged = new InverseBindingListener() {
            // Runs when the name field's text changes, once executeBindings has attached the
            // watcher. It reads the text as a String and stores it through setName. When mVm or
            // its request is null the edit is dropped instead of throwing, so text typed before a
            // view model is set is not kept.
            @Override
            public void onChange() {
                // Inverse of vm.expressReq.name
                //         is vm.getExpressReq().setName((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEet);
                // localize variables for thread safety
                // vm.expressReq
                AddExpressReq vmExpressReq = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ChargeVM vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm.expressReq != null
                boolean vmExpressReqJavaLangObjectNull = false;
                if (vmJavaLangObjectNull) {



                    // The request is fetched once and null-checked before use, so a view model
                    // without a request ignores the edit.
                    vmExpressReq = vm.getExpressReq();

                    vmExpressReqJavaLangObjectNull = (vmExpressReq) != (null);
                    if (vmExpressReqJavaLangObjectNull) {




                        // Nothing in this listener sets a dirty bit, so writing the value back
                        // does not schedule a rebind from this binding.
                        vmExpressReq.setName(((java.lang.String) callbackArg_0));
                    }
                }
            }
        };
        /**
         * Same pattern as the name listener, storing the phone field's text through setPhone.
         */
        private InverseBindingListener phoneEetandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of vm.expressReq.phone
                //         is vm.getExpressReq().setPhone((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEet);
                // localize variables for thread safety
                // vm.expressReq
                AddExpressReq vmExpressReq = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ChargeVM vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm.expressReq != null
                boolean vmExpressReqJavaLangObjectNull = false;
                if (vmJavaLangObjectNull) {



                    vmExpressReq = vm.getExpressReq();

                    vmExpressReqJavaLangObjectNull = (vmExpressReq) != (null);
                    if (vmExpressReqJavaLangObjectNull) {




                        vmExpressReq.setPhone(((java.lang.String) callbackArg_0));
                    }
                }
            }
        };
        /**
         * Same pattern again, storing the address field's text through setAddress.
         */
        private InverseBindingListener addressEetandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of vm.expressReq.address
                //         is vm.getExpressReq().setAddress((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(addressEet);
                // localize variables for thread safety
                // vm.expressReq
                AddExpressReq vmExpressReq = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ChargeVM vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm.expressReq != null
                boolean vmExpressReqJavaLangObjectNull = false;
                if (vmJavaLangObjectNull) {



                    vmExpressReq = vm.getExpressReq();

                    vmExpressReqJavaLangObjectNull = (vmExpressReq) != (null);
                    if (vmExpressReqJavaLangObjectNull) {




                        vmExpressReq.setAddress(((java.lang.String) callbackArg_0));
                    }
                }
            }
        };

    /**
     * mapBindings fills a 9-slot array: slot 0 is the root LinearLayout, 1 to 4 are the edit
     * fields and pcaTv, and 5 to 8 come from sViewsWithIds. The 1 passed to super reserves the
     * single observable slot that setVm registers at local field id 0.
     */
    public ActivityChargeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.confirmTv = (TextView) bindings[8];
        this.mContainer = (LinearLayout) bindings[0];
        // Views in slots 0 to 4 lose their tags once mapped; the id-mapped views in slots 5 to 8
        // keep theirs.
        this.mContainer.setTag(null);
        this.nameEet = (ExtEditText) bindings[1];
        this.nameEet.setTag(null);
        this.phoneEet = (ExtEditText) bindings[2];
        this.phoneEet.setTag(null);
        this.addressEet = (ExtEditText) bindings[4];
        this.addressEet.setTag(null);
        this.pcaTv = (ExtTextView) bindings[3];
        this.pcaTv.setTag(null);
        this.temp1 = (ImageView) bindings[5];
        this.temp2 = (TextView) bindings[6];
        this.temp3 = (TextView) bindings[7];
        setRootTag(root);
        // invalidateAll runs last, after every field is set, so the first executeBindings sees bit
        // 0x2 and both attaches the watchers and pushes the initial, possibly null, values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value with just 0x2.
                // executeBindings tests 0x3 for values and 0x2 for watchers, so this one bit
                // drives both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.vm is accepted; any other id leaves the binding untouched and returns false.
            if (BR.vm == variableId) {
                setVm((ChargeVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setVm(@Nullable ChargeVM Vm) {
        // Registering at local field id 0 routes the view model's change notifications into
        // onFieldChange case 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 schedules only the value copy. For example, flags 0 become 0x1, so
            // executeBindings enters the 0x3 blocks but skips the 0x2 watcher block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public ChargeVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed object, the view model registered by setVm.
                return onChangeVm((ChargeVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ChargeVM Vm, int fieldId) {
        // Only a BR._all notification marks the view model dirty; a notification for a single
        // named property returns false and leaves the views unchanged.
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
            // Reading and resetting in one locked step means a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ChargeVM vm = mVm;
        // vm.getExpressReq()
        AddExpressReq vmExpressReq = null;
        // vm.expressReq.address
        java.lang.String vmExpressReqAddress = null;
        // vm.expressReq != null
        boolean vmExpressReqJavaLangObjectNull = false;
        // vm.expressReq.phone
        java.lang.String vmExpressReqPhone = null;
        // vm.expressReq.area
        java.lang.String vmExpressReqArea = null;
        // vm.expressReq.name
        java.lang.String vmExpressReqName = null;
        // vm.expressReq.area.isEmpty()
        boolean vmExpressReqAreaIsEmpty = false;
        // vm.expressReq.area != null
        boolean vmExpressReqAreaJavaLangObjectNull = false;


        // If vm or its request is null, all four strings stay null and are passed to the views as
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


                vmExpressReq = vm.getExpressReq();

            vmExpressReqJavaLangObjectNull = (vmExpressReq) != (null);
            if (vmExpressReqJavaLangObjectNull) {


                vmExpressReqAddress = vmExpressReq.getAddress();

                vmExpressReqPhone = vmExpressReq.getPhone();
                vmExpressReqArea = vmExpressReq.getArea();

                vmExpressReqName = vmExpressReq.getName();
            }


                // vmExpressReqArea is still null when the request was null, so isEmpty is only
                // called on a real area string.
                vmExpressReqAreaJavaLangObjectNull = (vmExpressReqArea) != (null);
                if (vmExpressReqAreaJavaLangObjectNull) {


                    vmExpressReqAreaIsEmpty = vmExpressReqArea.isEmpty();
                }
        }
        }
        // vm.expressReq.area.isEmpty() ? "具体省、市、区" : vm.expressReq.area
        java.lang.String vmExpressReqAreaIsEmptyVmExpressReqAreaEmptyJavaLangStringVmExpressReqArea = null;
        // Bits 0x4 and 0x8 go only into the local copy of the flags and are never written back to
        // mDirtyFlags.
        if((dirtyFlags & 0x3L) != 0) {
            if(vmExpressReqAreaIsEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        if ((dirtyFlags & 0x3L) != 0) {
        // With area "" isEmpty is true and the fixed placeholder text is shown. A non-empty area
        // is shown as is. A null area leaves isEmpty false, so null is passed on.
        if (!vmExpressReqAreaIsEmpty) {
            vmExpressReqAreaIsEmptyVmExpressReqAreaEmptyJavaLangStringVmExpressReqArea = vmExpressReqArea;
        } else {
            vmExpressReqAreaIsEmptyVmExpressReqAreaEmptyJavaLangStringVmExpressReqArea = "具体省、市、区";
        }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameEet, vmExpressReqName);
            TextViewBindingAdapter.setText(this.phoneEet, vmExpressReqPhone);
            TextViewBindingAdapter.setText(this.addressEet, vmExpressReqAddress);
            // pcaTv receives the area through setRightText, not through a plain text setter.
            this.pcaTv.setRightText(vmExpressReqAreaIsEmptyVmExpressReqAreaEmptyJavaLangStringVmExpressReqArea);
        }
        // Watchers are attached only on a full refresh (bit 0x2), as set by invalidateAll; a setVm
        // call alone does not re-attach them.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.nameEet, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameEetandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneEet, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneEetandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.addressEet, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addressEetandroidTextAttrChanged);
        }
    }
    public static ActivityChargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component; the four-argument form inflates
        // R.layout.activity_charge through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityChargeBinding)DataBindingUtil.<ActivityChargeBinding>inflate(inflater, R.layout.activity_charge, root, attachToRoot, bindingComponent);
    }
    public static ActivityChargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChargeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind, so the root tag
        // check applies.
        return bind(inflater.inflate(R.layout.activity_charge, null, false), bindingComponent);
    }
    public static ActivityChargeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChargeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_charge_0" is accepted; any other tag, null included,
        // throws a RuntimeException that carries the tag found.
        if (!"layout/activity_charge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChargeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.expressReq.area.isEmpty() ? "具体省、市、区" : vm.expressReq.area
        flag 3 (0x8L): vm.expressReq.area.isEmpty() ? "具体省、市、区" : vm.expressReq.area
    flag mapping end*/
}
