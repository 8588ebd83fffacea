/*
 * Relays observable-list events to the adapter, then lets an ExtContainer parent switch between
 * its empty and normal views. The relay is registered only through setIAdapter, not plain
 * setAdapter. Each event handler notifies the adapter first and then checks the list's size.
 */
package com.pribezo.ksdk.view.recycler;

import android.content.Context;
import android.databinding.ObservableList;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewParent;

/**
 * RecyclerView fed by a BaseRecyclerAdapter over an observable list: list changes reach the
 * adapter, and a parent ExtContainer shows its empty view while a loaded list is empty.
 */
public class ExtRecyclerView extends RecyclerView {
  /**
   * Null until setIAdapter; every callback checks it before notifying.
   */
  private BaseRecyclerAdapter<?> iAdapter;

  private final ObservableList.OnListChangedCallback<ObservableList<?>> listCallback =
      new ObservableList.OnListChangedCallback<ObservableList<?>>() {
        @Override
        public void onChanged(ObservableList<?> sender) {
          if (iAdapter != null) iAdapter.notifyDataSetChanged();
          updateContainer(sender);
        }

        @Override
        public void onItemRangeChanged(ObservableList<?> sender, int positionStart, int itemCount) {
          if (iAdapter != null) iAdapter.notifyItemRangeChanged(positionStart, itemCount);
          updateContainer(sender);
        }

        @Override
        public void onItemRangeInserted(ObservableList<?> sender, int positionStart, int itemCount) {
          // Inserting zero items sends no notice, but the empty check still runs.
          if (iAdapter != null && itemCount > 0) iAdapter.notifyItemRangeInserted(positionStart, itemCount);
          updateContainer(sender);
        }

        @Override
        public void onItemRangeMoved(ObservableList<?> sender, int fromPosition, int toPosition, int itemCount) {
          // A move is answered with a full refresh rather than per-item move notices.
          if (iAdapter != null) iAdapter.notifyDataSetChanged();
          updateContainer(sender);
        }

        @Override
        public void onItemRangeRemoved(ObservableList<?> sender, int positionStart, int itemCount) {
          if (iAdapter != null) iAdapter.notifyItemRangeRemoved(positionStart, itemCount);
          updateContainer(sender);
        }
      };

  public ExtRecyclerView(Context context) {
    super(context);
  }

  public ExtRecyclerView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public ExtRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public BaseRecyclerAdapter<?> getIAdapter() {
    return iAdapter;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public void setIAdapter(BaseRecyclerAdapter<?> adapter) {
    iAdapter = adapter;
    setAdapter(adapter);
    if (adapter != null) {
      // The raw cast lets the wildcard-typed callback match the adapter's list type.
      adapter.addOnListChangedCallback((ObservableList.OnListChangedCallback) listCallback);
    }
  }

  /**
   * Only an ExtContainer parent is told; inside any other parent the list state shows nothing
   * extra.
   */
  private void updateContainer(ObservableList<?> list) {
    ViewParent parent = getParent();
    if (parent instanceof ExtContainer) {
      // This is checked after every change, so removing the last item shows the empty view and the
      // next insert restores the list.
      if (list.isEmpty()) {
        ((ExtContainer) parent).changeToEmpty();
      } else {
        ((ExtContainer) parent).changeToNormal();
      }
    }
  }
}
