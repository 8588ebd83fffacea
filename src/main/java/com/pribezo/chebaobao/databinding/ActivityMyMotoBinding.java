/*
 * Holds references to the fourteen views of the my-moto layout, a root LinearLayout plus thirteen
 * views found by id, so callers can reach them without lookups. It binds no variables and observes
 * nothing. Its only dirty bit is the initial refresh, which executeBindings clears without
 * touching any view. The static inflate and bind helpers create instances, and bind checks that
 * the view's root tag belongs to this layout.
 */
package com.pribezo.chebaobao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pribezo.chebaobao.R;

public class ActivityMyMotoBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each id gets its slot in the bindings array; slots 1 to 13 here, plus the root at 0,
        // give the size 14 passed to mapBindings.
        sViewsWithIds.put(R.id.banner1, 1);
        sViewsWithIds.put(R.id.content_tv, 2);
        sViewsWithIds.put(R.id.get_insurance_tv, 3);
        sViewsWithIds.put(R.id.buy_btn, 4);
        sViewsWithIds.put(R.id.tvPay, 5);
        sViewsWithIds.put(R.id.min_tv, 6);
        sViewsWithIds.put(R.id.llInstall, 7);
        sViewsWithIds.put(R.id.install_btn, 8);
        sViewsWithIds.put(R.id.tvInstall, 9);
        sViewsWithIds.put(R.id.llInsuranceStore, 10);
        sViewsWithIds.put(R.id.insurance_tv, 11);
        sViewsWithIds.put(R.id.store_around_tv, 12);
        sViewsWithIds.put(R.id.imageview2, 13);
    }
    // views
    @NonNull
    public final com.youth.banner.Banner banner1;
    @NonNull
    public final android.widget.LinearLayout buyBtn;
    @NonNull
    public final android.widget.TextView contentTv;
    @NonNull
    public final android.widget.TextView getInsuranceTv;
    @NonNull
    public final com.pribezo.ksdk.view.ratio.RatioImageView imageview2;
    @NonNull
    public final android.widget.TextView installBtn;
    @NonNull
    public final android.widget.TextView insuranceTv;
    @NonNull
    public final android.widget.LinearLayout llInstall;
    @NonNull
    public final android.widget.LinearLayout llInsuranceStore;
    /**
     * The root view, slot 0, and the only view found by its binding tag rather than by id.
     */
    @NonNull
    public final android.widget.LinearLayout mContainer;
    @NonNull
    public final android.widget.TextView minTv;
    @NonNull
    public final android.widget.TextView storeAroundTv;
    @NonNull
    public final android.widget.TextView tvInstall;
    @NonNull
    public final android.widget.TextView tvPay;


    /**
     * Starts with every bit set; invalidateAll then narrows it to 0x1, the single refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyMotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero registration slots, since nothing is observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.banner1 = (com.youth.banner.Banner) bindings[1];
        this.buyBtn = (android.widget.LinearLayout) bindings[4];
        this.contentTv = (android.widget.TextView) bindings[2];
        this.getInsuranceTv = (android.widget.TextView) bindings[3];
        this.imageview2 = (com.pribezo.ksdk.view.ratio.RatioImageView) bindings[13];
        this.installBtn = (android.widget.TextView) bindings[8];
        this.insuranceTv = (android.widget.TextView) bindings[11];
        this.llInstall = (android.widget.LinearLayout) bindings[7];
        this.llInsuranceStore = (android.widget.LinearLayout) bindings[10];
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        // Only the root has its binding tag cleared; the other views are located by id and keep
        // their tags.
        this.mContainer.setTag(null);
        this.minTv = (android.widget.TextView) bindings[6];
        this.storeAroundTv = (android.widget.TextView) bindings[12];
        this.tvInstall = (android.widget.TextView) bindings[9];
        this.tvPay = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, so a refresh just runs executeBindings to reset it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until the first executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variables, so nothing is stored and true is returned for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is all this pass does, so hasPendingBindings reports false
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMyMotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyMotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Creates the binding through DataBindingUtil and attaches it to root when attachToRoot is
        // set.
        return (ActivityMyMotoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_moto, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ActivityMyMotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyMotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly, skipping the DataBindingUtil
        // lookup.
        return bind(inflater.inflate(R.layout.activity_my_moto, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyMotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyMotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's root tag, for example one inflated from
        // another layout.
        if (!"layout/activity_my_moto_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyMotoBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
