/*
 * Collects the install-map layout's views by id when a view from activity_install_map is bound:
 * one map view and five text views below the root. It exposes them as public final fields for the
 * screen's own code to drive. With no variables and no observed slots, onFieldChange never reports
 * a change. executeBindings only clears the dirty flag that invalidateAll set, without touching
 * any view. Instances come from the static inflate and bind methods, which check the root's layout
 * tag first.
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
 * Binding for the nearby install points screen, whose views InstallNearbyActivity reads from the
 * binding. It has no variables or expressions.
 */
public class ActivityInstallMapBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are fixed positions in the array that the constructor casts, 1 through 6,
        // with the root at 0.
        sViewsWithIds.put(R.id.mMapView, 1);
        sViewsWithIds.put(R.id.mAddressTv, 2);
        sViewsWithIds.put(R.id.mCountTv, 3);
        sViewsWithIds.put(R.id.mPointTv, 4);
        sViewsWithIds.put(R.id.mListBtn, 5);
        sViewsWithIds.put(R.id.mInstallBtn, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final com.amap.api.maps.MapView mMapView;
    @NonNull
    public final android.widget.TextView mAddressTv;
    @NonNull
    public final android.widget.TextView mCountTv;
    @NonNull
    public final android.widget.TextView mPointTv;
    @NonNull
    public final android.widget.TextView mListBtn;
    @NonNull
    public final android.widget.TextView mInstallBtn;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityInstallMapBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed slots, since the layout binds no variables.
        super(bindingComponent, root, 0);
        // Seven slots: the root plus the six id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's binding tag is cleared, because the other views were matched by id.
        this.mboundView0.setTag(null);
        this.mMapView = (com.amap.api.maps.MapView) bindings[1];
        this.mAddressTv = (android.widget.TextView) bindings[2];
        this.mCountTv = (android.widget.TextView) bindings[3];
        this.mPointTv = (android.widget.TextView) bindings[4];
        this.mListBtn = (android.widget.TextView) bindings[5];
        this.mInstallBtn = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. It just keeps hasPendingBindings true
                // until the next pass.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so nothing can mark the binding dirty except invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flag is the whole pass, after which hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityInstallMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInstallMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates by resource id, and DataBindingUtil returns this binding for the inflated root.
        return (ActivityInstallMapBinding)DataBindingUtil.<ActivityInstallMapBinding>inflate(inflater, R.layout.activity_install_map, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInstallMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInstallMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then uses bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.activity_install_map, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInstallMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInstallMapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag, otherwise bind throws before the constructor
        // casts any binding slot.
        if (!"layout/activity_install_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInstallMapBinding(bindingComponent, view);
    }
}
