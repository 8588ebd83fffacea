/*
 * Binds an ItemTrackVM and an ItemClickPresenter to the item_track row layout. Two text views show
 * the item's load and otherInfo strings, and a click on the root layout calls the presenter.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock and updates just the views whose bits are set.
 * The item and both of its ObservableFields are observed under separate local ids, so a new string
 * value re-renders only its own text view.
 */
package com.pribezo.chebaobao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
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
import com.pribezo.chebaobao.view.track.ItemTrackVM;
import com.pribezo.ksdk.view.recycler.ItemClickPresenter;

public class ItemTrackBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // temp has no binding expression, so it is found by id into slot 3 rather than by tag, and
        // its tag is never cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.temp, 3);
    }

    @NonNull
    public final TextView mInfoTv;
    @NonNull
    public final TextView mRoadTv;
    @NonNull
    public final TextView temp;
    /**
     * Pending-work bits: 0x1 item, 0x2 load value, 0x4 otherInfo value, 0x8 presenter, 0x10 full
     * rebind. All bits are set at first, then invalidateAll narrows them to 0x10.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private ItemTrackVM mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    @NonNull
    private final RelativeLayout mRootLayout;
    /**
     * Single click callback with source id 1, taking this binding as its listener.
     */
    @Nullable
    private final View.OnClickListener mClickCallback;

    public ItemTrackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed locals: id 0 is the item, 1 is item.load and 2 is item.otherInfo,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mInfoTv = (TextView) bindings[2];
        this.mInfoTv.setTag(null);
        this.mRoadTv = (TextView) bindings[1];
        this.mRoadTv.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.temp = (TextView) bindings[3];
        setRootTag(root);
        // listeners
        mClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10, which every mask in executeBindings includes, so the next pass
     * redoes both texts and the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, even the presenter bit 0x8 that executeBindings does not act on.
     */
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
            setItem((ItemTrackVM) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((ItemClickPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ItemTrackVM Item) {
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
    public ItemTrackVM getItem() {
        return mItem;
    }

    /**
     * The presenter is neither observed nor drawn: 0x8 is outside every mask in executeBindings,
     * and the click handler reads mPresenter at click time.
     */
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ItemTrackVM) object, fieldId);
            case 1 :
                return onChangeItemLoad((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemOtherInfo((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only whole-object notifications (BR._all) count; a notification for any single property
     * returns false and schedules nothing.
     */
    private boolean onChangeItem(ItemTrackVM Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * ObservableField.set notifies with BR._all, so each new load value marks 0x2;
     * onChangeItemOtherInfo does the same with 0x4.
     */
    private boolean onChangeItemLoad(ObservableField<String> ItemLoad, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemOtherInfo(ObservableField<String> ItemOtherInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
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
        java.lang.String itemOtherInfoGet = null;
        com.pribezo.chebaobao.view.track.ItemTrackVM item = mItem;
        java.lang.String itemLoadGet = null;
        android.databinding.ObservableField<java.lang.String> itemOtherInfo = null;
        android.databinding.ObservableField<java.lang.String> itemLoad = null;
        com.pribezo.ksdk.view.recycler.ItemClickPresenter presenter = mPresenter;

        // 0x17 is every bit but the presenter's 0x8.
        if ((dirtyFlags & 0x17L) != 0) {


                // 0x15 is item, otherInfo or full rebind; 0x13 below is item, load or full rebind.
                // Example: a new otherInfo string sets 0x4 alone, so only this branch runs and
                // mRoadTv is left as is.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (item != null) {
                            // read item.otherInfo
                            itemOtherInfo = item.getOtherInfo();
                        }
                        // Registration follows the field the current item holds; a null item or
                        // field unregisters it, and the text becomes null.
                        updateRegistration(2, itemOtherInfo);


                        if (itemOtherInfo != null) {
                            // read item.otherInfo.get()
                            itemOtherInfoGet = itemOtherInfo.get();
                        }
                }
                if ((dirtyFlags & 0x13L) != 0) {

                        if (item != null) {
                            // read item.load
                            itemLoad = item.getLoad();
                        }
                        updateRegistration(1, itemLoad);


                        if (itemLoad != null) {
                            // read item.load.get()
                            itemLoadGet = itemLoad.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mInfoTv, itemOtherInfoGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mRoadTv, itemLoadGet);
        }
        // The listener is attached only on a full rebind; it needs no refresh because the callback
        // reads presenter and item when clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mRootLayout.setOnClickListener(mClickCallback);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is not checked because only one click source exists. A null presenter drops the
        // click; a null item is passed on as is.
        com.pribezo.ksdk.view.recycler.ItemClickPresenter presenter = mPresenter;
        com.pribezo.chebaobao.view.track.ItemTrackVM item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onItemClick(callbackArg_0, item);
        }
    }


    @NonNull
    public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemTrackBinding)DataBindingUtil.<ItemTrackBinding>inflate(inflater, R.layout.item_track, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_track, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTrackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTrackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root tag other than layout/item_track_0, including none, throws before a binding is
        // built.
        if (!"layout/item_track_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTrackBinding(bindingComponent, view);
    }
}
