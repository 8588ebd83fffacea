/*
 * Sets item spacing for a RecyclerView. In a grid each item gets half the gap on every side and
 * zero on outer edges, so neighbouring halves add up to one full gap. paddingSilde gives outer
 * edges a full gap instead. The first headCnt positions get no offset, and other layouts get the
 * full gap on every side.
 */
package com.pribezo.ksdk.view.recycler;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DecorationCard extends RecyclerView.ItemDecoration {

  private int horSpace;
  private int verSpace;
  boolean paddingSilde;
  /**
   * Number of leading items skipped by the spacing and left out of span arithmetic.
   */
  int headCnt;

  public DecorationCard(int margin) {
    this.horSpace = margin;
    this.verSpace = horSpace;
  }

  public DecorationCard(int hor, int ver) {
    this.horSpace = hor;
    this.verSpace = ver;
  }

  // 首节点在两端有padding
  public DecorationCard applyPaddingStartEnd() {
    this.paddingSilde = true;
    return this;
  }

  public DecorationCard headCnt(int cnt) {
    this.headCnt = cnt;
    return this;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    // The base call zeroes outRect, so header positions returned below keep no offset.
    super.getItemOffsets(outRect, view, parent, state);

    int pos = parent.getChildLayoutPosition(view);

    if (pos < headCnt) {
      return;
    }

    // After skipping the heads, pos counts from zero, so pos % spanCnt is the item's span index.
    pos = pos - headCnt; // 扣除head相关;

    RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
    if (layoutManager instanceof GridLayoutManager) {
      int spanCnt = ((GridLayoutManager) layoutManager).getSpanCount();
      if (spanCnt == 0) {
        return;
      }

      if ((((GridLayoutManager) layoutManager).getOrientation()) == GridLayoutManager.HORIZONTAL) {
        // 横向
        outRect.right = horSpace / 2;
        outRect.left = horSpace / 2;
        outRect.top = verSpace / 2;
        outRect.bottom = verSpace / 2;

        // Horizontal grids fill columns, so the first spanCnt items form the leading column.
        // Inside a column, pos % spanCnt picks the top and bottom items.
        if (pos < spanCnt) {
          outRect.left = 0;
          if (paddingSilde) {
            outRect.left = horSpace;
          }
        }
        if (pos % spanCnt == 0) {
          outRect.top = 0;
          if (paddingSilde) {
            outRect.top = verSpace;
          }
        }
        if (pos % spanCnt == spanCnt - 1) {
          outRect.bottom = 0;
          if (paddingSilde) {
            outRect.bottom = verSpace;
          }
        }
      } else if ((((GridLayoutManager) layoutManager).getOrientation()) == GridLayoutManager.VERTICAL) {
        // 纵向
        outRect.right = horSpace / 2;
        outRect.left = horSpace / 2;
        outRect.top = verSpace / 2;
        outRect.bottom = verSpace / 2;

        // Example: spanCnt 3, horSpace 10, pos 4 gives span index 1, so left and right are 5.
        // Since 4 is not below 3, top is 5 as well.
        if (pos < spanCnt) {
          outRect.top = 0;
          if (paddingSilde) {
            outRect.top = verSpace;
          }
        }
        if (pos % spanCnt == 0) {
          outRect.left = 0;
          if (paddingSilde) {
            outRect.left = horSpace;
          }
        }
        if (pos % spanCnt == spanCnt - 1) {
          outRect.right = 0;
          if (paddingSilde) {
            outRect.right = horSpace;
          }
        }
      }
    } else {
      // Without a grid, every side gets a full gap, so two adjacent items are separated by twice
      // the space.
      outRect.top = verSpace;
      outRect.left = horSpace;
      outRect.right = horSpace;
      outRect.bottom = verSpace;
    }
  }
}
