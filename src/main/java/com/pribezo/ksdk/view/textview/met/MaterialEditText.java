package com.pribezo.ksdk.view.textview.met;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The rengwuxian MaterialEditText (floating label, met_* attributes, validate and validateWith)
 * under the SDK's name.
 */
public class MaterialEditText extends com.rengwuxian.materialedittext.MaterialEditText {

  public MaterialEditText(Context context) {
    super(context);
  }

  public MaterialEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MaterialEditText(Context context, AttributeSet attrs, int style) {
    super(context, attrs, style);
  }
}
