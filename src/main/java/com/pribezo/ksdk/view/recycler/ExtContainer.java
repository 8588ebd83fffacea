/*
 * Wraps an ExtRecyclerView together with an empty view and an error view, and shows exactly one of
 * the three. Construction inflates the two extra views from default layouts or from the
 * ec_empty_res and ec_emptyerror_res attributes. onFinishInflate then finds the list among the
 * children and shows it. Subclasses switch states with the three change methods, which do nothing
 * until the list has been found.
 */
package com.pribezo.ksdk.view.recycler;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.pribezo.ksdk.R;

/**
 * @see 容器视图
 */
public class ExtContainer extends FrameLayout {
  private View mChild;
  private View mEmptyView;
  private View mEmptyErrorView;

  public ExtContainer(@NonNull Context context) {
    super(context);
    init(context, null);
  }

  public ExtContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public ExtContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
    // These defaults are used when the XML gives no resource.
    int emptyRes = R.layout.view_recycler_empty;
    int emptyErrorRes = R.layout.view_recycler_emptyerror;

    // 获取相应属性变化
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ExtContainer);

    if (ta.hasValue(R.styleable.ExtContainer_ec_empty_res)) {
      emptyRes = ta.getResourceId(R.styleable.ExtContainer_ec_empty_res, emptyRes);
    }

    if (ta.hasValue(R.styleable.ExtContainer_ec_emptyerror_res)) {
      emptyErrorRes = ta.getResourceId(R.styleable.ExtContainer_ec_emptyerror_res, emptyErrorRes);
    }
    // A TypedArray must be recycled once read.
    ta.recycle();

    // Inflating with a null root drops the layout root's own size settings, so both views are made
    // to fill the container here.
    LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

    mEmptyView = LayoutInflater.from(getContext()).inflate(emptyRes, null);
    mEmptyErrorView = LayoutInflater.from(getContext()).inflate(emptyErrorRes, null);

    // These are added during construction, so they come before any children declared in XML.
    addView(mEmptyView, lp);
    addView(mEmptyErrorView, lp);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // The first child that is an ExtRecyclerView becomes the list. If there is none, or the
    // container is built in code, where this callback does not run, mChild stays null and every
    // state change is skipped.
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child instanceof ExtRecyclerView) {
        mChild = getChildAt(i);
        break;
      }
    }
    changeToNormal();
  }

  /**
   * True only when the list and both extra views exist; the state switches rely on this check.
   */
  private boolean checkNull() {
    return mChild != null && mEmptyErrorView != null && mEmptyView != null;
  }

  protected void changeToEmpty() {
    if (checkNull()) {
      mEmptyView.setVisibility(View.VISIBLE);
      mEmptyErrorView.setVisibility(View.GONE);
      mChild.setVisibility(View.GONE);
    }
  }

  // 展示普通视图
  protected void changeToNormal() {
    if (checkNull()) {
      mEmptyView.setVisibility(View.GONE);
      mEmptyErrorView.setVisibility(View.GONE);
      mChild.setVisibility(View.VISIBLE);
    }
  }

  // 展示 empty-error 视图
  protected void changeToEmptyError() {
    if (checkNull()) {
      mEmptyView.setVisibility(View.GONE);
      mEmptyErrorView.setVisibility(View.VISIBLE);
      mChild.setVisibility(View.GONE);
    }
  }

  public View getEmptyView() {
    return mEmptyView;
  }

  public View getEmptyErrorView() {
    return mEmptyErrorView;
  }
}
