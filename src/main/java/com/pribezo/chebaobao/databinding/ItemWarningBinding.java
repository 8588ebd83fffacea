/*
 * Binds an ItemWarnVM and an ItemClickPresenter to the item_warning row layout. Four text views
 * show the item's createTime, warnInfo.atype, createDate and warnLocation, and a click on the root
 * calls the presenter. Only the item is observed; each of its property notifications sets its own
 * dirty bit, so executeBindings rewrites just the text view tied to that property. warnInfo.atype
 * has no bit of its own and is refreshed only when the whole item changes or is replaced.
 * Instances come from the static inflate and bind factories, which check the root tag.
 */
package com.pribezo.chebaobao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.pribezo.chebaobao.view.warn.ItemWarnVM;
import com.pribezo.ksdk.view.recycler.ItemClickPresenter;

public class ItemWarningBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // temp has no binding expression, so it is found by id into slot 5 and, unlike the other
        // views, its tag is not cleared.
        sViewsWithIds.put(R.id.temp, 5);
    }

    @NonNull
    public final TextView frameLayout;
    @NonNull
    public final TextView mRoadTv;
    @NonNull
    public final TextView temp;
    @NonNull
    public final TextView temp1;
    /**
     * Pending-work bits: 0x1 item, 0x2 presenter, 0x4 createTime, 0x8 createDate, 0x10
     * warnLocation, 0x20 full rebind. All bits are set at first, then invalidateAll narrows them
     * to 0x20.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private ItemWarnVM mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    @NonNull
    private final TextView mCreateDateTv;
    @NonNull
    private final RelativeLayout mRootLayout;
    /**
     * Single click callback with source id 1, taking this binding as its listener.
     */
    @Nullable
    private final View.OnClickListener mClickCallback;

    public ItemWarningBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local, the item at id 0; the strings it exposes are read directly and not
        // registered.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.frameLayout = (TextView) bindings[1];
        this.frameLayout.setTag(null);
        this.mRoadTv = (TextView) bindings[2];
        this.mRoadTv.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mCreateDateTv = (TextView) bindings[3];
        this.mCreateDateTv.setTag(null);
        this.temp = (TextView) bindings[5];
        this.temp1 = (TextView) bindings[4];
        this.temp1.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask executeBindings tests, so the next pass rewrites all four
            // texts and attaches the click listener.
            mDirtyFlags = 0x20L;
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
        if (BR.item == variableId) {
            setItem((ItemWarnVM) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((ItemClickPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ItemWarnVM Item) {
        // Moves the observer to the new item, or drops it for null, so onChangeItem hears only
        // from the current item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public ItemWarnVM getItem() {
        return mItem;
    }

    /**
     * Nothing is drawn from the presenter: 0x2 is outside every mask in executeBindings (0x3d
     * leaves it out), and the click handler reads mPresenter at click time.
     */
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Only local id 0 is registered, so any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ItemWarnVM) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each property notification to one bit; a notification for any other property id returns
     * false and schedules nothing.
     */
    private boolean onChangeItem(ItemWarnVM Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.createTime) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.createDate) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.warnLocation) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving mid-pass keep their bits for the
        // next rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCreateTime = null;
        java.lang.String itemCreateDate = null;
        java.lang.String itemWarnInfoAtype = null;
        com.pribezo.chebaobao.view.warn.ItemWarnVM item = mItem;
        com.pribezo.ksdk.view.recycler.ItemClickPresenter presenter = mPresenter;
        java.lang.String itemWarnLocation = null;
        com.pribezo.chebaobao.model.data.WarnInfo itemWarnInfo = null;

        // 0x3d covers every bit except the presenter's 0x2.
        if ((dirtyFlags & 0x3dL) != 0) {


                // Each inner mask is the property's own bit plus 0x1 and 0x20; 0x25 adds
                // createTime's 0x4.
                if ((dirtyFlags & 0x25L) != 0) {

                        if (item != null) {
                            // read item.createTime
                            itemCreateTime = item.getCreateTime();
                        }
                }
                if ((dirtyFlags & 0x29L) != 0) {

                        if (item != null) {
                            // read item.createDate
                            itemCreateDate = item.getCreateDate();
                        }
                }
                // 0x21 holds no property bit, so atype is re-read only for a new or wholly changed
                // item, or on a full rebind.
                if ((dirtyFlags & 0x21L) != 0) {

                        if (item != null) {
                            // read item.warnInfo
                            itemWarnInfo = item.getWarnInfo();
                        }

                        // A null item or null warnInfo leaves atype null, clearing mRoadTv.
                        if (itemWarnInfo != null) {
                            // read item.warnInfo.atype
                            itemWarnInfoAtype = itemWarnInfo.getAtype();
                        }
                }
                // Example: a warnLocation notification sets 0x10 alone. 0x10 & 0x31 is nonzero
                // while the 0x25, 0x29 and 0x21 masks give zero, so only temp1 is rewritten.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (item != null) {
                            // read item.warnLocation
                            itemWarnLocation = item.getWarnLocation();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.frameLayout, itemCreateTime);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mRoadTv, itemWarnInfoAtype);
        }
        // The listener is attached only on a full rebind; it needs no refresh because the callback
        // reads the fields when clicked.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mRootLayout.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mCreateDateTv, itemCreateDate);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.temp1, itemWarnLocation);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is not checked because only one click source exists. A null presenter drops the
        // click; a null item is passed on as is.
        com.pribezo.ksdk.view.recycler.ItemClickPresenter presenter = mPresenter;
        com.pribezo.chebaobao.view.warn.ItemWarnVM item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onItemClick(callbackArg_0, item);
        }
    }


    @NonNull
    public static ItemWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemWarningBinding)DataBindingUtil.<ItemWarningBinding>inflate(inflater, R.layout.item_warning, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.item_warning, null, false), bindingComponent);
    }
    @NonNull
    public static ItemWarningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWarningBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root tag other than layout/item_warning_0, including none, throws before a binding
        // is built.
        if (!"layout/item_warning_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWarningBinding(bindingComponent, view);
    }
}
