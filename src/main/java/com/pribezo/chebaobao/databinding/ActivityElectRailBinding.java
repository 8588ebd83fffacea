/*
 * Ties the electric fence layout to a binding that exposes the root and six child views and has
 * nothing to bind. sViewsWithIds tells mapBindings which slot each view id fills, and the
 * constructor casts the seven slots into fields, records the binding on the root and marks itself
 * dirty. All the static inflate and bind methods end in that constructor. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object's lock.
 */
package com.pribezo.chebaobao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pribezo.chebaobao.R;

/**
 * Binding for the electric fence screen, whose views ElectRailSetActivity reads from the binding.
 * It has no variables or expressions.
 */
public class ActivityElectRailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the array from mapBindings. Index 0 is the root, so the
     * ids take 1 to 6, and each field below reads the index given here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mMapView, 1);
        sViewsWithIds.put(R.id.mRadiusTv, 2);
        sViewsWithIds.put(R.id.mRadiusSeekBar, 3);
        sViewsWithIds.put(R.id.mEnableSwitch, 4);
        sViewsWithIds.put(R.id.mSaveBtn, 5);
        sViewsWithIds.put(R.id.mDeleteBtn, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Filled from slot 1; the six child fields are final and set once in the constructor.
     */
    @NonNull
    public final com.amap.api.maps.MapView mMapView;
    @NonNull
    public final android.widget.TextView mRadiusTv;
    @NonNull
    public final android.widget.SeekBar mRadiusSeekBar;
    @NonNull
    public final android.widget.Switch mEnableSwitch;
    @NonNull
    public final android.widget.TextView mSaveBtn;
    @NonNull
    public final android.widget.TextView mDeleteBtn;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityElectRailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus the six ids above, so the count must stay one more than the
        // highest index in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the children are found by id and keep their own tags.
        // setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        this.mMapView = (com.amap.api.maps.MapView) bindings[1];
        this.mRadiusTv = (android.widget.TextView) bindings[2];
        this.mRadiusSeekBar = (android.widget.SeekBar) bindings[3];
        this.mEnableSwitch = (android.widget.Switch) bindings[4];
        this.mSaveBtn = (android.widget.TextView) bindings[5];
        this.mDeleteBtn = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. It replaces the all-ones start value, and requestRebind
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the views is observed, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock that invalidateAll uses; the views are only read through
        // the fields and are not updated here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityElectRailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityElectRailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityElectRailBinding)DataBindingUtil.<ActivityElectRailBinding>inflate(inflater, R.layout.activity_elect_rail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityElectRailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityElectRailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, then checks the tag in
        // bind.
        return bind(inflater.inflate(R.layout.activity_elect_rail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityElectRailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityElectRailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root with this layout's tag is accepted; another layout's view, or a root the
        // constructor has already untagged, throws.
        if (!"layout/activity_elect_rail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityElectRailBinding(bindingComponent, view);
    }
}
