/*
 * Draws a fixed label in front of the view's own text and, when a line color is set, a band along
 * the bottom edge. The constructor reads the label, its color, its size and a gap from XML.
 * setFixedText then widens the left padding by the label's measured width, so the TextView lays
 * out its text after the label. onDraw lets the TextView draw first and paints the label at the
 * original left padding, in the space that padding freed.
 */
package com.pribezo.ksdk.view.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatTextView;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.pribezo.ksdk.R;

/**
 * 左侧带有文本提示的TextView
 */

public class ETextView extends AppCompatTextView {

    private StaticLayout mStaticLayout;
    /**
     * Extra gap in pixels between the label and the text.
     */
    private int drawablepadding = 0;
    /**
     * Left padding as it was before the label was added; the label is drawn at this x.
     */
    private int oriPadingLeft = 0;
    /**
     * -1 means no line color was read, so neither the line paint nor the bottom band is created.
     */
    private int lineColor = -1;
    private int leftTextColor = Color.GRAY;
    private int leftTextSize = 40;
    private int underlineWidth = 1;

    private String leftText;

    private Rect textRect;
    private Paint linePaint;

    private Paint mLeftPaint;

    public ETextView(Context context) {
        super(context);
    }

    public ETextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Read before setFixedText changes the padding, so the label width is added to the
        // original value only once.
        oriPadingLeft = getPaddingLeft();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ETextView);
        leftText = typedArray.getString(R.styleable.ETextView_etv_left_text);
        drawablepadding = typedArray.getDimensionPixelOffset(R.styleable.ETextView_etv_drawablePadding,
                drawablepadding);
        leftTextColor = typedArray.getColor(R.styleable.ETextView_etv_left_textColor,
                leftTextColor);
        leftTextSize = typedArray.getDimensionPixelOffset(R.styleable.ETextView_etv_left_textSize,
                leftTextSize);
        lineColor = typedArray.getColor(R.styleable.ETextView_etv_linecolor, lineColor);

        // Color and size were read just above, so setFixedText builds its paint with them.
        if (!TextUtils.isEmpty(leftText)) {
            setFixedText(leftText);
        }


        typedArray.recycle();

        if (lineColor != -1) {
            linePaint = new Paint();
            linePaint.setColor(lineColor);
            linePaint.setStrokeWidth(2f);
        }

        // Replaces the default band height of 1 with the library dimension.
        underlineWidth = context.getResources().getDimensionPixelOffset(R.dimen.etv_underline_height);


    }


    /**
     * Padding is rebuilt from the stored original value, so repeated calls do not stack widths.
     * Example: original padding 16, a label measuring 60 px and a gap of 8 give a left padding of
     * 84.
     */
    public void setFixedText(String fixedText) {
        leftText = fixedText;

        textRect = new Rect();
        // Copies the text paint so the label keeps its typeface but takes its own color and size.
        mLeftPaint = new Paint(getPaint());
        mLeftPaint.setColor(leftTextColor);
        mLeftPaint.setTextSize(leftTextSize);
        mLeftPaint.setTextAlign(Paint.Align.LEFT);
        int oriPadding = oriPadingLeft + (int) mLeftPaint.measureText(leftText);

        setPadding(drawablepadding + oriPadding,
                getPaddingTop(), getPaddingRight(), getPaddingBottom());

        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!TextUtils.isEmpty(leftText)) {
            Paint.FontMetricsInt fontMetricsInt = mLeftPaint.getFontMetricsInt();
            // Example: with height 100, font top -40 and bottom 10, this gives (100 - 10 - 40) / 2
            // + 40 = 65.
            int baseline = (getMeasuredHeight() - fontMetricsInt.bottom + fontMetricsInt.top) / 2 - fontMetricsInt.top;
            mLeftPaint.getTextBounds(leftText, 0, leftText.length(), textRect);
            int x = oriPadingLeft;

            canvas.drawText(leftText, x, baseline, mLeftPaint);
        }

        if (lineColor != -1) {
            // Fills a band underlineWidth pixels tall at the bottom, from the original left
            // padding to the right edge.
            canvas.drawRect(oriPadingLeft, getHeight() - underlineWidth, getWidth(), getHeight(), linePaint);
        }

    }

}
