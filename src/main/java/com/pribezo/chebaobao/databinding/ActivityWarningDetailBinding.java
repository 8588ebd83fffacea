/*
 * Binds the activity_warning_detail layout and exposes two of its views, a TextView and an AMap
 * MapView, as public final fields alongside the private LinearLayout root. A static id map tells
 * mapBindings which array slot each id-bearing view goes into, and the constructor casts those
 * slots into the fields. Factories reach the constructor through DataBindingUtil.inflate or
 * through bind after the root tag check. The layout declares no variables or expressions, so a
 * rebind only clears the dirty flag.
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
 * Binding for the alarm detail screen, whose views WarningDetailActivity reads from the binding.
 * It has no variables or expressions.
 */
public class ActivityWarningDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads and afterwards only read by each constructor call.
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the array returned by mapBindings; slot 0 is reserved
        // for the root, so the ids take slots 1 and 2.
        sViewsWithIds.put(R.id.mContentTv, 1);
        sViewsWithIds.put(R.id.mMapView, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mContentTv;
    @NonNull
    public final com.amap.api.maps.MapView mMapView;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWarningDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two views from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These casts throw ClassCastException if the views with these ids in the layout are of
        // other types; the id-mapped views keep their own tags, and only the root's tag is cleared
        // above.
        this.mContentTv = (android.widget.TextView) bindings[1];
        this.mMapView = (com.amap.api.maps.MapView) bindings[2];
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityWarningDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWarningDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWarningDetailBinding)DataBindingUtil.<ActivityWarningDetailBinding>inflate(inflater, R.layout.activity_warning_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWarningDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWarningDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_warning_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWarningDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWarningDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the layout's root carries this tag, so passing the map or text view here throws.
        if (!"layout/activity_warning_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWarningDetailBinding(bindingComponent, view);
    }
}
