/*
 * Gives typed access to the views of a layout with a toolbar, two device-id edit fields, a confirm
 * button, a guide text and a Banner, and binds no variables. The constructor maps seven slots,
 * clears the root's tag and calls invalidateAll. executeBindings then only clears the dirty flag,
 * so any behaviour on these views comes from code that uses the public fields. inflate and bind
 * verify the root's layout tag first.
 */
package com.pribezo.chebaobao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribezo.chebaobao.R;
import com.pribezo.ksdk.view.textview.ExtEditText;
import com.pribezo.ksdk.view.toolbar.MToolbar;
import com.youth.banner.Banner;

public class ActivityComFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six views are mapped by id to slots 1 to 6; slot 0 is the root LinearLayout, reached
        // without an id entry.
        sViewsWithIds.put(R.id.mToolbar, 1);
        sViewsWithIds.put(R.id.deviceid_eet, 2);
        sViewsWithIds.put(R.id.confirm_deviceid_eet, 3);
        sViewsWithIds.put(R.id.confirm_btn, 4);
        sViewsWithIds.put(R.id.guide, 5);
        sViewsWithIds.put(R.id.banner, 6);
    }
    // views
    @NonNull
    public final Banner banner;
    @NonNull
    public final TextView confirmBtn;
    @NonNull
    public final ExtEditText confirmDeviceidEet;
    @NonNull
    public final ExtEditText deviceidEet;
    @NonNull
    public final TextView guide;
    @NonNull
    public final MToolbar mToolbar;
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityComFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observables are reserved, so onFieldChange has nothing to route and returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.banner = (Banner) bindings[6];
        this.confirmBtn = (TextView) bindings[4];
        this.confirmDeviceidEet = (ExtEditText) bindings[3];
        this.deviceidEet = (ExtEditText) bindings[2];
        this.guide = (TextView) bindings[5];
        this.mToolbar = (MToolbar) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the id-mapped views keep theirs.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; it keeps hasPendingBindings true until
                // the next executeBindings clears it.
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
        // Returns true for every id without storing anything. The other bindings here return false
        // for ids they do not handle.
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
            // Clearing the flags is the entire pass, since there are no bound values to copy into
            // the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityComFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityComFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityComFragmentBinding)DataBindingUtil.<ActivityComFragmentBinding>inflate(inflater, R.layout.activity_com_fragment, root, attachToRoot, bindingComponent);
    }
    public static ActivityComFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityComFragmentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind so the tag is
        // verified.
        return bind(inflater.inflate(R.layout.activity_com_fragment, null, false), bindingComponent);
    }
    public static ActivityComFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityComFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // bind only accepts a root tagged "layout/activity_com_fragment_0"; any other tag,
        // including null, throws a RuntimeException naming the tag found.
        if (!"layout/activity_com_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityComFragmentBinding(bindingComponent, view);
    }
}
