/*
 * Fills a list row's three text views from an InstallPointInfo and sends taps on the row to an
 * ItemClickPresenter. Each setter stores its value, ORs in its dirty bit and schedules a rebind.
 * executeBindings then takes the flags under the lock and updates only what those bits cover. The
 * click listener is attached once, on a full bind, and reads mPresenter and mItem when the tap
 * happens. Because of that, later setter calls take effect without attaching it again.
 */
package com.pribezo.chebaobao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pribezo.chebaobao.BR;
import com.pribezo.chebaobao.R;
import com.pribezo.chebaobao.model.data.app.InstallPointInfo;
import com.pribezo.ksdk.view.recycler.ItemClickPresenter;

/**
 * Binds item_install_point: a store's name, address and distance, with the row click forwarded
 * to presenter.onItemClick. Dirty bits: 0x1 item, 0x2 presenter, 0x4 full bind.
 */
public class ItemInstallPointBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView addressTv;
    @NonNull
    public final TextView distanceTv;
    // variables
    @Nullable
    private InstallPointInfo mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    // listeners
    @Nullable
    private final View.OnClickListener mClickCallback;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemInstallPointBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // InstallPointInfo is a plain data class, so nothing is observed.
        super(bindingComponent, root, 0);
        // Four slots, matched to the binding tags: the root at 0, then nameTv, addressTv and
        // distanceTv at 1, 2 and 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.nameTv = (TextView) bindings[1];
        this.nameTv.setTag(null);
        this.addressTv = (TextView) bindings[2];
        this.addressTv.setTag(null);
        this.distanceTv = (TextView) bindings[3];
        this.distanceTv.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-bind bit is set. 0x4 falls inside both the text mask 0x5 and the
                // listener mask 0x4, so the first pass does both jobs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 9 is item and 12 presenter; the adapter's position (11) is refused.
        boolean variableSet = true;
        if (BR.item == variableId) {
            // The value is cast without a check, so passing an object of another type under the
            // item id throws ClassCastException.
            setItem((InstallPointInfo) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            // Any other id leaves the state untouched and returns false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable InstallPointInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps the bits that earlier setters raised before the pass runs; for example,
            // setItem followed by setPresenter leaves 0x3 pending.
            mDirtyFlags |= 0x1L;
        }
        // The binding is itself observable, so its own listeners hear that item changed.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public InstallPointInfo getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // A presenter change alone gives flags 0x2, which is outside both 0x5 and 0x4, so the
            // pass touches no view and the new presenter is used at the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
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
        // Read once into a local, so all three getters in this pass use the same item even if
        // setItem runs meanwhile.
        InstallPointInfo item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemAddress = null;
        java.lang.String itemDistanceString = null;

        // Mask 0x5 means item changed or full bind. With a null item the three strings stay null
        // and are written as null, leaving the views without text.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.name, item.address, item.distanceString
                    itemName = item.getName();
                    itemAddress = item.getAddress();
                    itemDistanceString = item.getDistanceString();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.nameTv, itemName);
            TextViewBindingAdapter.setText(this.addressTv, itemAddress);
            TextViewBindingAdapter.setText(this.distanceTv, itemDistanceString);
        }
        // Attaching only on a full bind is enough, because the listener object never changes and
        // reads its data when the tap comes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mRootLayout.setOnClickListener(mClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copies both fields into locals so one tap uses a consistent pair.
        ItemClickPresenter presenter = mPresenter;
        InstallPointInfo item = mItem;
        // With no presenter the tap does nothing; a null item is still passed through as is.
        if ((presenter) != (null)) {

            presenter.onItemClick(callbackArg_0, item);
        }
    }
    @NonNull
    public static ItemInstallPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInstallPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast takes whatever binding DataBindingUtil creates for item_install_point.
        return (ItemInstallPointBinding)DataBindingUtil.<ItemInstallPointBinding>inflate(inflater, R.layout.item_install_point, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInstallPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInstallPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_install_point, null, false), bindingComponent);
    }
    @NonNull
    public static ItemInstallPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInstallPointBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for item_install_point's first variant, including an
        // untagged view.
        if (!"layout/item_install_point_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInstallPointBinding(bindingComponent, view);
    }
}
