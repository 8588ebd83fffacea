/*
 * Binds a read-only detail view to one InstallPointInfo, showing an image, a name, an address and
 * a prefixed distance text. setVm and invalidateAll each record a bit in mDirtyFlags and request a
 * rebind. executeBindings consumes those bits under the object's lock and copies the current
 * values into the views. Nothing inside the InstallPointInfo is observed, so later edits to it
 * appear only after setVm or invalidateAll is called again.
 */
package com.pribezo.chebaobao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribezo.chebaobao.manager.BindAdapterKt;
import com.pribezo.chebaobao.model.data.app.InstallPointInfo;
import com.pribezo.chebaobao.BR;

public class ActivityInstallPointDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view is reached through a binding tag; there are no views with an id but
     * no binding.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    @Nullable
    private InstallPointInfo mVm;

    /**
     * Bit 0x1 means a new vm and 0x2 means full invalidation. Starting at -1 keeps the binding
     * pending until the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityInstallPointDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares zero observable slots, so no registrations are ever made.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Its 0x2 bit lies inside the 0x3 mask, so all four bound views
        // are filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only vm is accepted; any other id returns false.
        if (BR.vm == variableId) {
            setVm((InstallPointInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable InstallPointInfo Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public InstallPointInfo getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because with no observed fields there is no change to route.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.name
        java.lang.String vmName = null;
        // "距您"+vm.distanceString
        java.lang.String vmDistanceStringJavaLangObjectNull = null;
        // vm.address
        java.lang.String vmAddress = null;
        // vm
        InstallPointInfo vm = mVm;
        // vm.image_url
        java.lang.String vmImageUrl = null;
        // vm.distanceString
        java.lang.String vmDistanceString = null;


        // 0x3 covers both a new VM and full invalidation, so either one refreshes every view
        // together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null VM, the image URL, address, distance and name all stay null.
                if (vm != null) {
                    // read vm.image_url
                    vmImageUrl = vm.getImage_url();
                    // read vm.address
                    vmAddress = vm.getAddress();
                    // read vm.distanceString
                    vmDistanceString = vm.getDistanceString();
                    // read vm.name
                    vmName = vm.getName();
                }


                // read "距您"+vm.distanceString
                vmDistanceStringJavaLangObjectNull = "距您" + vmDistanceString;
        }
        // The distance text is a fixed prefix joined to vm.distanceString. Java string
        // concatenation turns a null distance, or a null VM, into the prefix followed by "null".
        if ((dirtyFlags & 0x3L) != 0) {

            // The image goes through the app's bindImageUrl adapter with a null second argument,
            // while the three texts are set directly.
            BindAdapterKt.bindImageUrl(this.mboundView1, vmImageUrl, (Integer) null);
            TextViewBindingAdapter.setText(this.mboundView2, vmName);
            TextViewBindingAdapter.setText(this.mboundView3, vmAddress);
            TextViewBindingAdapter.setText(this.mboundView4, vmDistanceStringJavaLangObjectNull);
        }
    }
    @NonNull
    public static ActivityInstallPointDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflate overloads without a component argument use DataBindingUtil's default
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInstallPointDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityInstallPointDetailBinding)DataBindingUtil.<ActivityInstallPointDetailBinding>inflate(inflater, com.pribezo.chebaobao.R.layout.activity_install_point_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInstallPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInstallPointDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the new root directly.
        return bind(inflater.inflate(com.pribezo.chebaobao.R.layout.activity_install_point_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInstallPointDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInstallPointDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag before the constructor casts
        // the five views.
        if (!"layout/activity_install_point_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInstallPointDetailBinding(bindingComponent, view);
    }
}
