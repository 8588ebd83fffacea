/*
 * Shows a fixed label in front of an editable field and, when a line color is set, a 2-pixel band
 * along the bottom. XML attributes give the label, its color, its size and a gap. setFixedText
 * adds the label's measured width to the original left padding, so the typed text starts after it.
 * onDraw draws the editor first and then paints the label at the original padding.
 */
package com.pribezo.ksdk.view.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatEditText;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.pribezo.ksdk.R;

/**
 * 左侧带有固定文本的EditText
 */

public class ExtEditText extends AppCompatEditText {

    private StaticLayout mStaticLayout;
    private int drawablepadding = 0;
    /**
     * Left padding captured before the label widens it; the label is drawn at this x.
     */
    private int oriPadingLeft = 0;
    /**
     * -1 marks an unset line color, so no band is drawn.
     */
    private int lineColor = -1;
    private int leftTextColor = Color.GRAY;
    private int leftTextSize = 40;

    private String fixedText;

    private Rect textRect;
    private Paint linePaint;

    private Paint mLeftPaint;

    /**
     * This constructor reads no attributes, so fixedText stays null and nothing extra is drawn
     * until setFixedText is called.
     */
    public ExtEditText(Context context) {
        super(context);
    }

    public ExtEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Taken before setFixedText alters the padding, so later calls measure from the same base.
        oriPadingLeft = getPaddingLeft();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExtEditText);
        fixedText = typedArray.getString(R.styleable.ExtEditText_eet_left_text);
        drawablepadding = typedArray.getDimensionPixelOffset(R.styleable.ExtEditText_eet_drawablePadding,
                drawablepadding);
        leftTextColor = typedArray.getColor(R.styleable.ExtEditText_eet_left_textColor,
                leftTextColor);
        leftTextSize = typedArray.getDimensionPixelOffset(R.styleable.ExtEditText_eet_left_textSize,
                leftTextSize);
        lineColor = typedArray.getColor(R.styleable.ExtEditText_eet_lineColor, lineColor);

        // The label color and size above must be read first, since setFixedText copies them into
        // its paint.
        if (!TextUtils.isEmpty(fixedText)) {
            setFixedText(fixedText);
        }

        typedArray.recycle();

        if (lineColor != -1) {
            linePaint = new Paint();
            linePaint.setColor(lineColor);
            linePaint.setStrokeWidth(2f);
        }

    }


    /**
     * New left padding = gap + original padding + label width, e.g. 8 + 16 + 60 = 84.
     */
    public void setFixedText(String fixedText) {
        this.fixedText = fixedText;

        textRect = new Rect();
        // Copy of the text paint, so the label shares the typeface but uses its own color and
        // size.
        mLeftPaint = new Paint(getPaint());
        mLeftPaint.setColor(leftTextColor);
        mLeftPaint.setTextSize(leftTextSize);
        mLeftPaint.setTextAlign(Paint.Align.LEFT);
        int oriPadding = oriPadingLeft + (int) mLeftPaint.measureText(fixedText);

        setPadding(drawablepadding + oriPadding,
                getPaddingTop(), getPaddingRight(), getPaddingBottom());

        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!TextUtils.isEmpty(fixedText)) {
            Paint.FontMetricsInt fontMetricsInt = mLeftPaint.getFontMetricsInt();
            // With height 100, font top -40 and bottom 10: (100 - 10 - 40) / 2 + 40 = 65.
            int baseline = (getMeasuredHeight() - fontMetricsInt.bottom + fontMetricsInt.top) / 2 - fontMetricsInt.top;
            mLeftPaint.getTextBounds(fixedText, 0, fixedText.length(), textRect);
            int x = oriPadingLeft;

            canvas.drawText(fixedText, x, baseline, mLeftPaint);
        }

        if (lineColor != -1) {
            // The band is a fixed 2 pixels tall, running from the original padding to the right
            // edge.
            canvas.drawRect(oriPadingLeft, getHeight()-2, getWidth(), getHeight(), linePaint);
        }

    }

}
