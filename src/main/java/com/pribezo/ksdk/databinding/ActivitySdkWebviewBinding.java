/*
 * Wraps the inflated activity_sdk_webview layout, giving the web screen its toolbar and progress
 * web view as fields. mapBindings finds the views through the slot table built in the static
 * block, with the root taking slot 0. With no variables or observed fields, binding is only
 * bookkeeping: the constructor marks it dirty, executeBindings clears the flag, and
 * hasPendingBindings reads it.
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

import com.pribezo.ksdk.view.toolbar.MToolbar;
import com.pribezo.ksdk.web.ProgressWebView;

import com.pribezo.ksdk.R;

/**
 * Binding for activity_sdk_webview: the toolbar and the progress web view of the SDK web screen; nothing is bound.
 */
public class ActivitySdkWebviewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the index where the constructor reads its view back from the bindings
        // array.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.progresswebview, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final MToolbar toolbar;
    @NonNull
    public final ProgressWebView progresswebview;
    // variables
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySdkWebviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 is the total slot count, root included; the returned array is indexed by slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag has served its check in bind and is dropped.
        this.mboundView0.setTag(null);
        this.toolbar = (MToolbar) bindings[1];
        this.progresswebview = (ProgressWebView) bindings[2];
        // Ties the binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings has run.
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
        // Returns false because the layout observes nothing, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate; the bind just settles the flag.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySdkWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component when none is passed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySdkWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySdkWebviewBinding>inflate(inflater, R.layout.activity_sdk_webview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySdkWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySdkWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_sdk_webview, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySdkWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySdkWebviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This fails with a RuntimeException for a view not inflated from this layout. It also
        // fails for one whose tag the constructor has already cleared.
        if (!"layout/activity_sdk_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySdkWebviewBinding(bindingComponent, view);
    }
}
