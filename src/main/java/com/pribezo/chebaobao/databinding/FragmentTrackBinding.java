/*
 * Binds the track fragment layout to a TrackVM. It looks up eight views, six of them exposed as
 * public fields, and shows the vm's formatString observable field in one TextView. Setting the vm,
 * or any change on it or on its formatString field, sets a bit in mDirtyFlags (0x1 or 0x2, with
 * 0x4 for a full refresh) and requests a rebind. executeBindings then clears the bits and, when
 * any is set, re-reads the field and resets the text.
 */
package com.pribezo.chebaobao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pribezo.chebaobao.BR;
import com.pribezo.chebaobao.R;

public class FragmentTrackBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 7 hold views found by id that have no binding expression; only slots 0 and 1
        // are bound, and only those two have their tags cleared.
        sViewsWithIds.put(R.id.mTitleTv, 2);
        sViewsWithIds.put(R.id.mCalendarBtn, 3);
        sViewsWithIds.put(R.id.mHorizontalView, 4);
        sViewsWithIds.put(R.id.mRefresLayout, 5);
        sViewsWithIds.put(R.id.mRecyclerView, 6);
        sViewsWithIds.put(R.id.coverView, 7);
    }
    // views
    @NonNull
    public final android.widget.TextView coverView;
    @NonNull
    public final android.widget.ImageView mCalendarBtn;
    @NonNull
    public final com.pribezo.cbbcomlib.widget.horizontalcalendar.HorizontalCalendarView mHorizontalView;
    @NonNull
    public final com.pribezo.ksdk.view.recycler.ExtRecyclerView mRecyclerView;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout mRefresLayout;
    @NonNull
    public final android.widget.TextView mTitleTv;
    // variables
    @Nullable
    private com.pribezo.chebaobao.view.track.TrackVM mVm;

    public FragmentTrackBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: 0 for the vm and 1 for its formatString field.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.coverView = (android.widget.TextView) bindings[7];
        this.mCalendarBtn = (android.widget.ImageView) bindings[3];
        this.mHorizontalView = (com.pribezo.cbbcomlib.widget.horizontalcalendar.HorizontalCalendarView) bindings[4];
        this.mRecyclerView = (com.pribezo.ksdk.view.recycler.ExtRecyclerView) bindings[6];
        this.mRefresLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[5];
        this.mTitleTv = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit 0x4 so the first pass reads formatString.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4, which the single mask 0x7 covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Only vm is accepted; any other BR id changes nothing and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.pribezo.chebaobao.view.track.TrackVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.pribezo.chebaobao.view.track.TrackVM Vm) {
        // Observes the vm as field 0, so its notifications reach onFieldChange; with null, no vm
        // is observed.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public com.pribezo.chebaobao.view.track.TrackVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.pribezo.chebaobao.view.track.TrackVM) object, fieldId);
            case 1 :
                return onChangeVmFormatString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification for all properties counts; one raised for a single named property
     * returns false and no rebind follows.
     */
    private boolean onChangeVm(com.pribezo.chebaobao.view.track.TrackVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change to the formatString field sets 0x2.
     */
    private boolean onChangeVmFormatString(android.databinding.ObservableField<java.lang.String> VmFormatString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * All three bits share mask 0x7, so any pending change re-reads vm.formatString, re-registers
     * it as field 1 and resets mboundView1's text; with a null vm the text is set to null and
     * field 1 is left unobserved. Example: the field's value changes, so the flags become 0x2, and
     * 0x2 & 0x7 is non-zero, so get() is called and the new string is shown.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the setters' lock keeps a change that arrives
        // mid-pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmFormatString = null;
        android.databinding.ObservableField<java.lang.String> vmFormatString1 = null;
        com.pribezo.chebaobao.view.track.TrackVM vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.formatString
                    vmFormatString1 = vm.getFormatString();
                }
                // Re-registering on every pass moves observation to whatever field object the vm
                // now returns, or drops it when that is null.
                updateRegistration(1, vmFormatString1);


                if (vmFormatString1 != null) {
                    // read vm.formatString.get()
                    vmFormatString = vmFormatString1.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmFormatString);
        }
    }

    @NonNull
    public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTrackBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_track, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_track, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentTrackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTrackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/fragment_track_0 is accepted; any other view throws before a
        // binding is built.
        if (!"layout/fragment_track_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTrackBinding(bindingComponent, view);
    }

    /**
     * Slot 0 is the root and slot 1 the text view, the only two views this binding writes to.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
