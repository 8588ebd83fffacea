package com.pribezo.ksdk.view.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.pribezo.ksdk.R;

/**
 * Support toolbar whose title comes from mt_title; with mt_title_center the title is drawn by a
 * centred text view instead of the toolbar's own title.
 */
public class MToolbar extends Toolbar {
  private TextView centerTitle;

  public MToolbar(Context context) {
    this(context, null);
  }

  public MToolbar(Context context, AttributeSet attrs) {
    this(context, attrs, R.attr.toolbarStyle);
  }

  public MToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MToolbar, defStyleAttr, 0);
    boolean center = ta.getBoolean(R.styleable.MToolbar_mt_title_center, false);
    CharSequence title = ta.getText(R.styleable.MToolbar_mt_title);
    ta.recycle();
    if (center) {
      centerTitle = new TextView(context);
      centerTitle.setSingleLine();
      centerTitle.setTextAppearance(context, android.support.v7.appcompat.R.style.TextAppearance_Widget_AppCompat_Toolbar_Title);
      addView(centerTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
    if (title != null) {
      setTitle(title);
    }
  }

  @Override
  public void setTitle(CharSequence title) {
    if (centerTitle != null) {
      centerTitle.setText(title);
      super.setTitle(null);
    } else {
      super.setTitle(title);
    }
  }

  @Override
  public CharSequence getTitle() {
    return centerTitle != null ? centerTitle.getText() : super.getTitle();
  }
}
