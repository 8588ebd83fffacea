/*
 * Data-binding class for the sdk_layout layout, whose root LinearLayout has no bound expressions.
 * It holds three untyped variables, item, presenter and position, set directly or through
 * setVariable by their BR ids. executeBindings only clears the dirty flags, so setting these
 * variables changes nothing on screen. The static inflate and bind methods create an instance, and
 * bind first checks the root view's tag.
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
import android.widget.LinearLayout;

import com.pribezo.ksdk.R;

public class SdkLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private Object mItem;
    @Nullable
    private Object mPresenter;
    @Nullable
    private Object mPosition;

    public SdkLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root for one view; with no includes and no id map, index 0 is the root
        // LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked, and setRootTag then links this binding
        // to the root so DataBindingUtil can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero flag marks a pending rebind; requestRebind then schedules executeBindings.
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // The ids come from BR: 9 is item, 12 is presenter and 11 is position. Any other id
        // returns false, telling the caller that this layout has no such variable.
        if (9 == variableId) {
            setItem((Object) variable);
        } else if (12 == variableId) {
            setPresenter((Object) variable);
        } else if (11 == variableId) {
            setPosition((Object) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter only stores the value; it neither sets dirty flags nor requests a rebind.
     */
    public void setItem(@Nullable Object Item) {
        this.mItem = Item;
    }

    @Nullable
    public Object getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable Object Presenter) {
        this.mPresenter = Presenter;
    }

    @Nullable
    public Object getPresenter() {
        return mPresenter;
    }

    public void setPosition(@Nullable Object Position) {
        this.mPosition = Position;
    }

    @Nullable
    public Object getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending flags under the same lock as invalidateAll; with no
        // expressions to evaluate, nothing else runs.
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static SdkLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SdkLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SdkLayoutBinding>inflate(inflater, R.layout.sdk_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SdkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SdkLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout attributes have no container to apply
        // to, then binds the result.
        return bind(inflater.inflate(R.layout.sdk_layout, null, false), bindingComponent);
    }

    @NonNull
    public static SdkLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SdkLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from sdk_layout carries the tag layout/sdk_layout_0; any other
        // view, including one with a null tag, throws.
        if (!"layout/sdk_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SdkLayoutBinding(bindingComponent, view);
    }
}
