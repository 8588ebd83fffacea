/*
 * Connects the item_express row layout to an ExpressDataInfo: one TextView shows the item's
 * context text, another shows its time, and the first one's color shows whether the item is the
 * last one. setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits, pulls the context, time and last flag from the
 * item, picks a color resource and writes all three values. No observable slots are registered, so
 * updates come only through setItem or invalidation.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribezo.chebaobao.BR;
import com.pribezo.chebaobao.R;
import com.pribezo.chebaobao.model.data.app.ExpressDataInfo;

public class ItemExpressBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bit 1 means setItem was called and bit 2 means a full invalidation; the starting value of -1
     * is replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ExpressDataInfo mItem;

    public ItemExpressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root LinearLayout, 1 the context TextView and 2 the time TextView;
        // every mapped view is bound, so no id table is needed.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the row gets null text and the gray color before any item is
        // set.
        invalidateAll();
    }

    static {
        sIncludes = null;
        // Null because the layout has no view that is mapped by id alone, unlike the other row
        // bindings.
        sViewsWithIds = null;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 2 falls inside the mask 3 tested in executeBindings, so the
            // next pass rewrites all three values.
            this.mDirtyFlags = 2;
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
        // An unknown variable id returns false and leaves the item unchanged.
        if (BR.item == variableId) {
            setItem((ExpressDataInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ExpressDataInfo Item) {
        // Stored without a listener registration, so a change to isLast or the texts inside the
        // same item needs another setItem or invalidation to show.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public ExpressDataInfo getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so no change notice is ever handled and this always returns
        // false.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String itemTime = null;
        String itemContext = null;
        int colorFromResource = 0;
        // These defaults stand when the item is null: the texts are cleared and the not-last
        // branch below picks the gray color.
        boolean itemIsLast = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ExpressDataInfo item = this.mItem;
        // Bits 1 and 2 both fall under mask 3, so either a new item or a full invalidation
        // recomputes the values.
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                itemTime = item.getTime();
                itemContext = item.getContext();
                itemIsLast = item.isLast();
            }
            if ((dirtyFlags & 3) != 0) {
                if (itemIsLast) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // For example, an item whose isLast is true gets comTextColor, while every other item,
            // and a null item, gets comGrayTextColor.
            if (itemIsLast) {
                colorFromResource = getColorFromResource(this.mboundView1, R.color.comTextColor);
            } else {
                // The color is resolved against mboundView1, the same TextView it is later applied
                // to.
                colorFromResource = getColorFromResource(this.mboundView1, R.color.comGrayTextColor);
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemContext);
            // The color is set on each pass that writes text, so a reused row never keeps the
            // color of a previous item.
            this.mboundView1.setTextColor(colorFromResource);
            TextViewBindingAdapter.setText(this.mboundView2, itemTime);
        }
    }

    @NonNull
    public static ItemExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent, so attachToRoot decides whether
        // the row is added to root.
        return (ItemExpressBinding) DataBindingUtil.inflate(inflater, R.layout.item_express, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemExpressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_express, null, false), bindingComponent);
    }

    @NonNull
    public static ItemExpressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExpressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's root tag makes bind throw before any slot is mapped.
        if ("layout/item_express_0".equals(view.getTag())) {
            return new ItemExpressBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
