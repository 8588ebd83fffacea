/*
 * Rewrites only the height spec in onMeasure. The ratio is read once from the ratio attribute, and
 * with 0 or less the view measures as usual.
 */
package com.pribezo.ksdk.view.ratio;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import com.pribezo.ksdk.R;

/**
 * Image view whose height follows its width: with ratio (width / height) above 0, the measured
 * height is the width divided by ratio.
 */
public class RatioImageView extends AppCompatImageView {
  private float ratio = 0f;

  public RatioImageView(Context context) {
    this(context, null);
  }

  public RatioImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
    ratio = ta.getFloat(R.styleable.RatioImageView_ratio, ratio);
    ta.recycle();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // An UNSPECIFIED width carries no usable size, so the height cannot be derived from it.
    if (ratio > 0 && View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
      int width = View.MeasureSpec.getSize(widthMeasureSpec);
      // Rounds to the nearest pixel: width 301 with ratio 2 gives 150.5 + 0.5, which casts to 151.
      // The spec is EXACTLY, so the parent's height spec is ignored.
      int height = (int) (width / ratio + 0.5f);
      super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }
}
