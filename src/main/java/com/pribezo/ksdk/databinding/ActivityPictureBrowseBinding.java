/*
 * Wraps the inflated activity_picture_browse layout so code reaches its pager and indicator text
 * as fields. The static tables give mapBindings the slots of the views it must find: the root at 0
 * and the two id'd views at 1 and 2. The layout has no variables or observed fields, so the bind
 * cycle only moves the dirty flag: the constructor and invalidateAll set it, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.pribezo.ksdk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pribezo.ksdk.R;

/**
 * Binding for activity_picture_browse: the photo pager and its page indicator, looked up by id; nothing is bound.
 */
public class ActivityPictureBrowseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the array indexes read back in the constructor.
        sViewsWithIds.put(R.id.view_pager_image, 1);
        sViewsWithIds.put(R.id.indicator_tv, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final ViewPager viewPagerImage;
    @NonNull
    public final TextView indicatorTv;
    // variables
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPictureBrowseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns an array of 3 views placed by the slot table.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag on the root now that bind has matched it.
        this.mboundView0.setTag(null);
        this.viewPagerImage = (ViewPager) bindings[1];
        this.indicatorTv = (TextView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a bind is pending; this single bit is the only flag the
            // layout uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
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
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPictureBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPictureBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPictureBrowseBinding>inflate(inflater, R.layout.activity_picture_browse, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPictureBrowseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPictureBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind so the tag check runs.
        return bind(inflater.inflate(R.layout.activity_picture_browse, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPictureBrowseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPictureBrowseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag. Any other view is rejected, and
        // so is one already bound, because the constructor cleared its tag.
        if (!"layout/activity_picture_browse_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPictureBrowseBinding(bindingComponent, view);
    }
}
