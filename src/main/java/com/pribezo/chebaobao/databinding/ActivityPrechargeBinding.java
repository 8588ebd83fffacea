/*
 * Fills the precharge layout from a ServiceOrderInfo and an ObservableBoolean: executeBindings
 * writes the info's flow cost and three text fields into four TextViews, and shows or hides two
 * LinearLayouts according to the flag. mDirtyFlags, guarded by synchronized(this), holds bit 0x1
 * for the flag, 0x2 for the info and 0x4 for a full refresh. The setters and the flag's change
 * callback set bits, and executeBindings consumes them. Only the flag is observed, so edits inside
 * a ServiceOrderInfo reach the screen only when setInfo is called again or the binding is
 * invalidated.
 */
package com.pribezo.chebaobao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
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

import com.pribezo.chebaobao.model.bean.ServiceOrderInfo;
import com.pribezo.chebaobao.BR;

public class ActivityPrechargeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id without binding expressions, placed at indices 7 to 11 after the seven
     * tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pribezo.chebaobao.R.id.content_tv, 7);
        sViewsWithIds.put(com.pribezo.chebaobao.R.id.get_insurance_tv, 8);
        sViewsWithIds.put(com.pribezo.chebaobao.R.id.confirm_btn, 9);
        sViewsWithIds.put(com.pribezo.chebaobao.R.id.imageview1, 10);
        sViewsWithIds.put(com.pribezo.chebaobao.R.id.imageview2, 11);
    }

    @NonNull
    public final TextView confirmBtn;
    /**
     * Plain bean, never registered for observation; changes inside it are picked up only through
     * setInfo or invalidateAll.
     */
    @Nullable
    private ServiceOrderInfo mInfo;
    /**
     * Observed through slot 0; null is read as false, which makes the two containers invisible.
     */
    @Nullable
    private ObservableBoolean mVisible;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final TextView getInsuranceTv;
    @NonNull
    public final com.pribezo.ksdk.view.ratio.RatioImageView imageview1;
    @NonNull
    public final com.pribezo.ksdk.view.ratio.RatioImageView imageview2;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;

    public ActivityPrechargeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observation slot, used only by the visible flag.
        super(bindingComponent, root, 1);
        // Twelve entries: tagged views 0 to 6 and the five id-only views at 7 to 11; only the
        // tagged ones get their tags cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.confirmBtn = (TextView) bindings[9];
        this.contentTv = (TextView) bindings[7];
        this.getInsuranceTv = (TextView) bindings[8];
        this.imageview1 = (com.pribezo.ksdk.view.ratio.RatioImageView) bindings[10];
        this.imageview2 = (com.pribezo.ksdk.view.ratio.RatioImageView) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is part of both masks (0x5 and 0x6), so the next pass rewrites the
            // visibility and all four texts.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Two variables are accepted; any other id returns false, and a value of the wrong type
        // fails its cast.
        if (BR.visible == variableId) {
            setVisible((ObservableBoolean) variable);
        } else if (BR.info == variableId) {
            setInfo((ServiceOrderInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVisible(@Nullable ObservableBoolean visible) {
        // Moves the change listener to the new flag, so its later set() calls mark bit 0x1 through
        // onChangeVisible.
        updateRegistration(0, visible);
        this.mVisible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Nullable
    public ObservableBoolean getVisible() {
        return mVisible;
    }

    public void setInfo(@Nullable ServiceOrderInfo info) {
        // Unlike setVisible there is no updateRegistration here, so only this call (bit 0x2) or
        // invalidateAll refreshes the four texts.
        this.mInfo = info;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Nullable
    public ServiceOrderInfo getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVisible(ObservableBoolean visible, int fieldId) {
        // ObservableBoolean.set reports its change as BR._all, and that is the only id that marks
        // the flag dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are copied and cleared under one lock, so changes arriving mid-pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoFlowStr = null;
        android.databinding.ObservableBoolean visible = mVisible;
        java.lang.String infoExtraFlowStr = null;
        java.lang.String infoEquipStr = null;
        int visibleViewVisibleViewInvisible = 0;
        java.lang.String starInfoExtraFlowStr = null;
        java.lang.String infoFlowCostString = null;
        boolean visibleGet = false;
        java.lang.String infoFlowCost = null;
        java.lang.String starInfoFlowStr = null;
        com.pribezo.chebaobao.model.bean.ServiceOrderInfo info = mInfo;
        java.lang.String starInfoEquipStr = null;

        // 0x5 is the flag's bit plus the full-refresh bit; 0x6 below is the same for the info.
        if ((dirtyFlags & 0x5L) != 0) {

                if (visible != null) {
                    // read visible.get()
                    visibleGet = visible.get();
                }
            // Records the chosen branch in the local copy only (0x10 for true, 0x8 for false);
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0x5L) != 0) {
                if(visibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read visible.get() ? View.VISIBLE : View.INVISIBLE
            visibleViewVisibleViewInvisible = ((visibleGet) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // With info null the getters are skipped and the four locals stay null; string
        // concatenation then yields "* null" and "null" rather than throwing.
        if ((dirtyFlags & 0x6L) != 0) {

                if (info != null) {
                    // read info.extraFlowStr
                    infoExtraFlowStr = info.getExtraFlowStr();
                    // read info.equipStr
                    infoEquipStr = info.getEquipStr();
                    // read info.flowStr
                    infoFlowStr = info.getFlowStr();
                    // read info.flowCost
                    infoFlowCost = info.getFlowCost();
                }


                // read ("* ") + (infoExtraFlowStr)
                starInfoExtraFlowStr = ("* ") + (infoExtraFlowStr);
                // read ("* ") + (infoEquipStr)
                starInfoEquipStr = ("* ") + (infoEquipStr);
                // read ("* ") + (infoFlowStr)
                starInfoFlowStr = ("* ") + (infoFlowStr);
                // read (infoFlowCost) + ("")
                infoFlowCostString = (infoFlowCost) + ("");
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // INVISIBLE rather than GONE, so both containers keep their space in the layout when
            // hidden. Example: visible.set(false) sets 0x1; 0x1 & 0x5 is non-zero and 0x1 & 0x6 is
            // 0, so only these two calls run.
            this.mboundView1.setVisibility(visibleViewVisibleViewInvisible);
            this.mboundView6.setVisibility(visibleViewVisibleViewInvisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView2 gets the cost as read, with null turned into "null"; the other three get
            // a "* " prefix, so a flowStr of "A" shows as "* A".
            TextViewBindingAdapter.setText(this.mboundView2, infoFlowCostString);
            TextViewBindingAdapter.setText(this.mboundView3, starInfoFlowStr);
            TextViewBindingAdapter.setText(this.mboundView4, starInfoExtraFlowStr);
            TextViewBindingAdapter.setText(this.mboundView5, starInfoEquipStr);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates the data binding layout. It is commonly used by Fragment and RecyclerView.ViewHolder.
     *
     * @param inflater to be used to the wrapper layout.
     * @return the binding.
     */
    @NonNull
    public static ActivityPrechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the data binding layout. It is commonly used by Fragment and RecyclerView.ViewHolder.
     *
     * @param inflater to be used to the wrapper layout.
     * @param bindingComponent The data binding component
     * @return the binding.
     */
    @NonNull
    public static ActivityPrechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and not attached; bind then checks the root tag.
        return bind(inflater.inflate(com.pribezo.chebaobao.R.layout.activity_precharge, null, false), bindingComponent);
    }

    /**
     * Inflates the data binding layout. It is commonly used by Fragment and RecyclerView.ViewHolder.
     *
     * @param inflater to be used to the wrapper layout.
     * @param root The parent to be used.
     * @param attachToRoot To inflate the layout as a child of root or not.
     * @return the binding.
     */
    @NonNull
    public static ActivityPrechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the data binding layout. It is commonly used by Fragment and RecyclerView.ViewHolder.
     *
     * @param inflater to be used to the wrapper layout.
     * @param root The parent to be used.
     * @param attachToRoot To inflate the layout as a child of root or not.
     * @param bindingComponent The data binding component
     * @return the binding.
     */
    @NonNull
    public static ActivityPrechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPrechargeBinding>inflate(inflater, com.pribezo.chebaobao.R.layout.activity_precharge, root, attachToRoot, bindingComponent);
    }

    /**
     * Bind a view.
     *
     * @param view To be binded.
     * @return the binding.
     */
    @NonNull
    public static ActivityPrechargeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind a view.
     *
     * @param view To be binded.
     * @param bindingComponent The data binding component
     * @return the binding.
     */
    @NonNull
    public static ActivityPrechargeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's binding tag, throwing a RuntimeException
        // that includes the tag found.
        if (!"layout/activity_precharge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPrechargeBinding(bindingComponent, view);
    }
}
