/*
 * Replaces a TabLayout's tabs with custom TextView tabs whose labels come from the htl_textArray
 * attribute, each with an optional top icon for its index from an ITabResource. init reads the
 * labels and the selected and unselected text colors, then registers a listener that recolors a
 * tab's TextView and swaps its icon on select and unselect. The custom tabs are built only in
 * setupWithViewPager, which rebuilds them over the tabs the pager setup produced. setITabResource
 * must therefore be called before that for the initial icons to appear.
 */
package com.pribezo.cbbcomlib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pribezo.cbbcomlib.R;

public class HomeTabLayout extends TabLayout {

    int textSelectColor;
    int textUnselectColor;
    /**
     * A pixel value used both as the TextView's top padding and as the gap between the icon and
     * the text.
     */
    int iconDrawablePadding = 12;
    int innerMargin = 0;

    /**
     * Supplies icons by tab position; a null return leaves the tab's icon as it is, which means no
     * icon for a freshly built tab.
     */
    public interface ITabResource{
        //true:select,false: unselect
        Drawable getIconByIndex(Context context, int index, boolean select);
    }

    ITabResource  mITabResource;

    public void setITabResource(ITabResource ITabResource) {
        mITabResource = ITabResource;
    }

    public HomeTabLayout(Context context) {
        super(context);
        init(context, null);
    }

    public HomeTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HomeTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    CharSequence[] tabTextArray;
    private void init(Context context,AttributeSet attrs){
        // With null attrs, as from the one-argument constructor, the TypedArray holds only
        // defaults, so tabTextArray stays null and resetTab adds no tabs.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HomeTabLayout,0,0);
        tabTextArray = a.getTextArray(R.styleable.HomeTabLayout_htl_textArray);
        innerMargin = a.getDimensionPixelOffset(R.styleable.HomeTabLayout_htl_margin,0);
        a.recycle();

        a = context.obtainStyledAttributes(attrs, R.styleable.TabLayout,0,0);
        // Reuses the standard tabSelectedTextColor and tabTextColor attributes, falling back to
        // black and gray when they are unset.
        textSelectColor = a.getColor(android.support.design.R.styleable.TabLayout_tabSelectedTextColor, Color.BLACK);
        textUnselectColor = a.getColor(android.support.design.R.styleable.TabLayout_tabTextColor, Color.GRAY);
        a.recycle();

        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // Tabs that resetTab did not build have no TextView custom view and are left
                // untouched.
                if (tab.getCustomView() != null && tab.getCustomView() instanceof TextView){
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(textSelectColor);
                    if (mITabResource != null){
                        Drawable drawable = mITabResource.getIconByIndex(getContext(),tab.getPosition(),true);
                        if (drawable != null){
                            textView.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null);
                            textView.setCompoundDrawablePadding(iconDrawablePadding);
                        }
                    }

                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                if (tab.getCustomView() != null && tab.getCustomView() instanceof TextView){
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(textUnselectColor);
                    if (mITabResource != null){
                        Drawable drawable = mITabResource.getIconByIndex(getContext(),tab.getPosition(),false);
                        if (drawable != null){
                            textView.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null);
                            textView.setCompoundDrawablePadding(iconDrawablePadding);
                        }
                    }
                }
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }


    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        // The parent call fills the tabs from the pager adapter; resetTab then removes them and
        // adds the custom tabs in their place.
        super.setupWithViewPager(viewPager);
        resetTab();
    }


    private void resetTab() {
        removeAllTabs();
        if (tabTextArray != null){
            for (int i = 0; i < tabTextArray.length ; i++){
                TextView tabTextView = new TextView(getContext());
                tabTextView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Bottom-centered text with top padding leaves room for the icon drawn above it.
                tabTextView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                tabTextView.setText(tabTextArray[i]);
                tabTextView.setTextColor(textUnselectColor);
                tabTextView.setPadding(0, iconDrawablePadding, 0, 0);
                Tab tab = newTab().setCustomView(tabTextView);
                if (mITabResource != null){
                    // Uses the loop index because the tab has not been added yet.
                    Drawable drawable = mITabResource.getIconByIndex(getContext(),i,false);
                    if (drawable != null){
                        tabTextView.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null);
                        tabTextView.setCompoundDrawablePadding(iconDrawablePadding);
                    }

                }
                // Selecting the first tab as it is added fires onTabSelected, which gives it the
                // selected color and icon; the other tabs keep the unselected look set above.
                addTab(tab,i == 0);
            }
        }
    }

}
