/*
 * Adds a second text to a TextView's row, placed either just after the main text or against the
 * right edge. In onMeasure, the space left over after the main text, the padding and the margins
 * is scaled by a ratio and used as the width of a StaticLayout for the extra text. If that layout
 * has more lines than the view's maxLines, the text is cut and given "...". The height becomes the
 * taller of the main line and that layout. onDraw centers the layout vertically at the chosen x
 * and can draw a bottom line. The data binding attributes route to setRightText and
 * setExtTextColor.
 */
package com.pribezo.ksdk.view.textview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import com.pribezo.ksdk.R;

/**
 * 用于在textView的右侧灯加上一段文字
 * 显示上需注意：需要根据夫级view的宽度来兼容这段文字的显示
 * 1.依据最大行数判断是否需要添加省略号
 */
@BindingMethods({
        @BindingMethod(type = ExtTextView.class, attribute = "app:etv_rightText", method = "setRightText"),
        @BindingMethod(type = ExtTextView.class, attribute = "app:etv_rightTextColor", method = "setExtTextColor")
})
public class ExtTextView extends AppCompatTextView {

    private Paint mPaint;

    private TextPaint mRightTextPaint;
    private int rightTextSize;
    @ColorInt
    private int rightTextColor;
    private String rightText;
    private int leftMargin;
    private int rightMargin;
    private int lineColor = -1;
    // Fraction of the leftover row width that the extra text may use.
    private float rightTextMaxWidthRatio = 1.0f;
    //暂且只支持右边和左边
    private int rtGravity = 1;

    private StaticLayout mStaticLayout;
    private Rect textRect;
    // Set when the extra text changes, so the next measure rebuilds the layout even if the string
    // compares equal.
    private boolean invalide = true;

    public ExtTextView(Context context) {
        super(context);
        init(context, null);
    }

    public ExtTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ExtTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExtTextView, 0, 0);
        // If the attribute is absent, lineColor stays -1 and no line is drawn.
        if (typedArray.hasValue(R.styleable.ExtTextView_etv_lineColor)) {
            lineColor = typedArray.getColor(R.styleable.ExtTextView_etv_lineColor, Color.WHITE);
        }
        rightTextColor = typedArray.getColor(R.styleable.ExtTextView_etv_rightTextColor, Color.GRAY);
        // -1 marks an absent size; the paint then keeps its default text size.
        rightTextSize = typedArray.getDimensionPixelOffset(R.styleable.ExtTextView_etv_rightTextSize, -1);
        rightText = typedArray.getString(R.styleable.ExtTextView_etv_rightText);
        rightMargin = typedArray.getDimensionPixelOffset(R.styleable.ExtTextView_etv_rightTextMarginRight, 0);
        leftMargin = typedArray.getDimensionPixelOffset(R.styleable.ExtTextView_etv_rightTextMarginLeft, 0);
        rtGravity = typedArray.getInt(R.styleable.ExtTextView_etv_rightGravity, rtGravity);
        rightTextMaxWidthRatio = typedArray.getFloat(R.styleable.ExtTextView_etv_rightTextMaxWidth, rightTextMaxWidthRatio);
        typedArray.recycle();

        textRect = new Rect();
        mRightTextPaint = new TextPaint();
        // 0 表示居左，其余居右
        if (rtGravity == 0) {
            mRightTextPaint.setTextAlign(Paint.Align.LEFT);
        } else {
            mRightTextPaint.setTextAlign(Paint.Align.RIGHT);
        }
        mRightTextPaint.setStyle(Paint.Style.FILL);
        mRightTextPaint.setColor(rightTextColor);
        mRightTextPaint.setAntiAlias(true);

        if (rightTextSize != -1) {
            mRightTextPaint.setTextSize(rightTextSize);
        }

        mPaint = new Paint();
        // When no line color was read, the paint keeps its default color and onDraw draws no line.
        if (lineColor != -1) mPaint.setColor(lineColor);
        mPaint.setStrokeWidth(1);
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Width is taken from the spec size in every mode, not only EXACTLY.
        final int widthToUse = widthSize;

        if (TextUtils.isEmpty(rightText)) {
            // Without extra text, the view measures as a plain TextView.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // 重新生成右侧文字的布局
            if (mStaticLayout == null || !TextUtils.equals(mStaticLayout.getText(), rightText) || invalide) {
                invalide = false;
                float textLen = getPaint().measureText(getText().toString());
                // Example: width 1000, paddings 20 + 20, main text 300 and margins 10 + 10 leave
                // 640. Math.max keeps this from going negative when the main text fills the row.
                float realRightMaxWidth = Math.max(0, widthSize - (getPaddingLeft() + textLen + getPaddingRight() + leftMargin + rightMargin));
                mStaticLayout = new StaticLayout(rightText
                        , mRightTextPaint
                        , (int) (realRightMaxWidth * rightTextMaxWidthRatio)
                        , Layout.Alignment.ALIGN_NORMAL
                        , getLineSpacingMultiplier()
                        , 0.0f, false);

                if (mStaticLayout.getLineCount() > getMaxLines()) {
                    int endPos = rightText.length();
                    if (getMaxLines() > 0) endPos = mStaticLayout.getLineEnd(getMaxLines() - 1) - 3;
                    // Clamp so substring stays within 0..length.
                    endPos = Math.max(0, Math.min(endPos, rightText.length()));
                    mStaticLayout = new StaticLayout(rightText.substring(0, endPos).trim() + "..."
                            , mRightTextPaint
                            , (int) (realRightMaxWidth * rightTextMaxWidthRatio)
                            , Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(), 0.0f, false);

                }
            }

            if (heightMode == MeasureSpec.EXACTLY) {
                // An exact height is kept as given.
                setMeasuredDimension(widthToUse, heightSize);
            } else {
                getPaint().getTextBounds(getText().toString(), 0, getText().length(), textRect);

                // Height of one line of the main font, rounded up, plus vertical padding.
                int mainTextHeight = (int) Math.ceil(getPaint().getFontMetrics().descent - getPaint().getFontMetrics().ascent) + getPaddingTop() + getPaddingBottom();
                int rtTextHeight = mStaticLayout.getHeight() + getPaddingTop() + getPaddingBottom();

                // The row grows to fit whichever is taller, the main text or the wrapped extra
                // text.
                setMeasuredDimension(widthToUse, Math.max(mainTextHeight, rtTextHeight));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!TextUtils.isEmpty(rightText) && mStaticLayout != null) {
            // Save and restore keep the translate from shifting the line drawn below.
            canvas.save();
            int x, y;
            //绘制左边稍微麻烦一点
            if (rtGravity == 0) {
                float textLen = getPaint().measureText(getText().toString());
                // For left placement, the anchor sits just after the main text: left padding +
                // margin + measured text width.
                x = (int) (getPaddingLeft() + leftMargin + textLen);
            } else {
                // For right placement, the anchor is the right edge inside padding and margin.
                x = getWidth() - getPaddingRight() - rightMargin;
            }

            //拿到文字的基准线
            Paint.FontMetricsInt fontMetricsInt = getPaint().getFontMetricsInt();
            int baseline = (getHeight() - fontMetricsInt.bottom - fontMetricsInt.top) / 2;

            // Centers the layout in the padded area, e.g. height 100, padding 10/10, layout 40
            // gives (80 - 40) / 2 + 10 = 30.
            y = (getHeight() - getPaddingTop() - getPaddingBottom() - mStaticLayout.getHeight()) / 2 + getPaddingTop();

            canvas.translate(x, y);

            mStaticLayout.draw(canvas);
            canvas.restore();
        }

        if (lineColor != -1) {
            // The part under the left padding is drawn white and the rest in lineColor; the color
            // is set again on each draw because both segments share one paint.
            mPaint.setColor(Color.WHITE);
            canvas.drawLine(0, getHeight() - 1, getPaddingLeft(), getHeight() - 1, mPaint);
            mPaint.setColor(lineColor);
            canvas.drawLine(getPaddingLeft(), getHeight() - 1, getWidth(), getHeight() - 1, mPaint);
        }

    }

    /**
     * 设置右侧文字颜色
     */
    public void setExtTextColor(@ColorInt int rightTextColor) {
        // Changes only the paint, leaving rightTextColor intact, so resetExtTextColor can restore
        // the XML color.
        mRightTextPaint.setColor(rightTextColor);
        invalidate();
    }

    public void resetExtTextColor() {
        setExtTextColor(rightTextColor);
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
        // The layout is built in onMeasure, so the flag plus requestLayout is what makes the new
        // text appear.
        invalide = true;
        requestLayout();
    }

}
