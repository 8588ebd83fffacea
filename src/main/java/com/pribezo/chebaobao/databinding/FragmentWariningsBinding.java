/*
 * Connects the fragment_warinings layout to a WarnVM by holding typed references to the layout's
 * views and keeping one TextView showing the text of the view model's format string field. Changes
 * arrive through setVm or through change notices from the view model and its format string. Each
 * of these sets a bit in mDirtyFlags and requests a rebind, and executeBindings later reads and
 * clears those bits under the same lock and writes the text. The static inflate and bind methods
 * are the entry points, and all of them end in the constructor, which maps views into slots and
 * schedules the first full bind.
 */
package com.pribezo.chebaobao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribezo.cbbcomlib.widget.horizontalcalendar.HorizontalCalendarView;
import com.pribezo.chebaobao.BR;
import com.pribezo.chebaobao.R;
import com.pribezo.chebaobao.view.warn.WarnVM;
import com.pribezo.ksdk.view.recycler.ExtRecyclerView;

public class FragmentWariningsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id keys of views that have an id but no bound expression to their slot index in the
     * bindings array, which here covers slots 2 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView coverView;
    @NonNull
    public final ImageView mCalendarBtn;
    @NonNull
    public final HorizontalCalendarView mHorizontalView;
    @NonNull
    public final ExtRecyclerView mRecyclerView;
    @NonNull
    public final SwipeRefreshLayout mRefresLayout;
    @NonNull
    public final TextView mTitleTv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Bit 1 means the view model was replaced or announced a change, bit 2 means the format string
     * field announced a change, and bit 4 means a full invalidation; zero means nothing is
     * pending. The starting value of -1 is replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private WarnVM mVm;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitleTv, 2);
        sViewsWithIds.put(R.id.mCalendarBtn, 3);
        sViewsWithIds.put(R.id.mHorizontalView, 4);
        sViewsWithIds.put(R.id.mRefresLayout, 5);
        sViewsWithIds.put(R.id.mRecyclerView, 6);
        sViewsWithIds.put(R.id.coverView, 7);
    }

    public FragmentWariningsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observable slots: slot 0 holds the view model and
        // slot 1 holds its format string, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Eight slots: 0 is the root LinearLayout, 1 is the TextView bound to the format string,
        // and 2 to 7 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.coverView = (TextView) bindings[7];
        this.mCalendarBtn = (ImageView) bindings[3];
        this.mHorizontalView = (HorizontalCalendarView) bindings[4];
        this.mRecyclerView = (ExtRecyclerView) bindings[6];
        this.mRefresLayout = (SwipeRefreshLayout) bindings[5];
        this.mTitleTv = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The bound views' tags are cleared once mapping is done, so only the root keeps a tag,
        // which setRootTag then sets.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the TextView is written, with null text, even before any view
        // model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 4 falls inside the mask 7 that executeBindings tests, so
            // the next pass rewrites the text.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id leaves everything untouched and returns false, so the caller can
        // tell that the id was not recognised here.
        if (BR.vm == variableId) {
            setVm((WarnVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable WarnVM Vm) {
        // Moves the slot 0 listener from the old view model to the new one, so passing null only
        // removes the old registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public WarnVM getVm() {
        return this.mVm;
    }

    /**
     * localFieldId is the slot number given to updateRegistration, so 0 is the view model and 1 is
     * its format string.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((WarnVM) object, fieldId);
            case 1:
                return onChangeVmFormatString((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVm(WarnVM Vm, int fieldId) {
        // Only the one field id tested here marks the binding dirty; any other id returns false
        // and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFormatString(ObservableField<String> vmFormatString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String vmFormatStringGet = null;
        synchronized (this) {
            // The flags are read and reset in one locked step, so a change that lands while the
            // views are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField<String> vmFormatString = null;
        WarnVM Vm = this.mVm;
        // For example, after setVm the flags are 1, and 1 & 7 is nonzero, so the format string is
        // fetched again and registered in slot 1, which also drops the listener on the old view
        // model's field. With a null view model, slot 1 is given null and the text becomes null.
        if ((dirtyFlags & 7) != 0) {
            if (Vm != null) {
                vmFormatString = Vm.getFormatString();
            }
            updateRegistration(1, vmFormatString);
            if (vmFormatString != null) {
                vmFormatStringGet = vmFormatString.get();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // A null text clears the TextView rather than keeping the previous value.
            TextViewBindingAdapter.setText(this.mboundView1, vmFormatStringGet);
        }
    }

    @NonNull
    public static FragmentWariningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWariningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent, so attachToRoot decides whether
        // the view is added to root.
        return (FragmentWariningsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_warinings, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentWariningsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWariningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.fragment_warinings, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentWariningsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWariningsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag identifies the layout; a view inflated from any other layout, or one
        // without this tag, makes bind throw.
        if ("layout/fragment_warinings_0".equals(view.getTag())) {
            return new FragmentWariningsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
