/*
 * Shows a centered label with a top drawable taken from the topdrawable styled attribute, and can
 * add a smaller gray second line beneath the label. init captures the label once at construction.
 * setDescription stores the extra text and rebuilds the display through resetText, which always
 * starts again from the captured label plus a newline.
 */
package com.pribezo.chebaobao.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.Gravity;

import com.pribezo.chebaobao.R;
import com.pribezo.ksdk.util.sys.ScreenUtil;

public class SettingItem extends AppCompatTextView{

    private Drawable topIcon;
    String appendEnterText;
    String oritext;
    String description;

    public SettingItem(Context context) {
        super(context);
        init(context,null);
    }

    public SettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);

    }

    public SettingItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }


    public void init(Context context, AttributeSet attrs) {
        // With attrs null, as from the one-argument constructor, no drawable is found, topIcon
        // stays null and no top icon is drawn.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.SettingItem,0,0);
        topIcon = typedArray.getDrawable(R.styleable.SettingItem_topdrawable);
        typedArray.recycle();

        // Captured before any styling; later setText calls leave oritext and appendEnterText
        // unchanged, so resetText always rebuilds from this original label.
        oritext = getText().toString();
        appendEnterText = oritext+"\n";
        setTextAppearance(context, R.style.TextBlack14);
        setGravity(Gravity.CENTER);
        setTextColor(ContextCompat.getColor(context,R.color.comTextColor));
        setCompoundDrawablePadding(ScreenUtil.dip2px(6.0f));
        setText(oritext);
        setTopIcon(topIcon);
    }

    public void resetText() {
        final SpannableStringBuilder sb = new SpannableStringBuilder(appendEnterText);
        // With a null or empty description only the label and its trailing newline are shown. For
        // example, label "Wifi" with description "On" gives "Wifi\nOn", where "On" is styled
        // TextGray12.
        if(!TextUtils.isEmpty(description)){
            SpannableString span = new SpannableString(description);
            span.setSpan(new TextAppearanceSpan(this.getContext(), R.style.TextGray12), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.append(span);
        }
        setText(sb);
    }

    public void setTopIcon(Drawable topIcon) {
        this.setCompoundDrawablesWithIntrinsicBounds(null,topIcon,null,null);
    }

    public String getOriText(){
        return oritext;
    }

    public void setDescription(String description){
        this.description = description;
        resetText();
    }

}
