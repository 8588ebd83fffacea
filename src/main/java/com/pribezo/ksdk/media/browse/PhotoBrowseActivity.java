/*
 * Full-screen pager that shows a list of image URLs, one drag-dismissable page each, with an
 * "n/total" indicator. Static start methods put the list and starting index into the intent and
 * launch with a scene transition; initView reads them back and builds the adapter. Each page gets
 * the shared exit callback, which on Lollipop and later returns the current index as the activity
 * result before the reverse transition runs.
 */
package com.pribezo.ksdk.media.browse;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pribezo.ksdk.R;
import com.pribezo.ksdk.SdkKit;
import com.pribezo.ksdk.base.BaseActivity;
import com.pribezo.ksdk.base.itfc.IActivityLoading;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class PhotoBrowseActivity extends BaseActivity<ViewDataBinding> {
    private static final String KEY_DEFAULT = "KEYDEFAULT";
    private static final String KEY_URLS = "KEY_URLS";
    private static final String KEY_INDEX = "KEY_INDEX";
    private static final String INTENT_EXTRA_IMAGE = "INTENT_EXTRA_IMAGE";

    private ViewPager imageViewPager;
    private TextView indicatorTv;
    private List<String> pictureList;
    private int firstDisplayImageIndex = 0;
    private ProgressBar mProgressBar;
    /**
     * Shared by every page, so a drag or tap dismissal on any page ends the activity the same way.
     */
    private IExit mIExit = new IExit() {
        @Override
        public void onSlideExit() {
            // finishAfterTransition exists only from Lollipop on, so older versions finish
            // directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                finish();
            }else {
                finishAfterTransition();
            }
        }
    };

    public static void start(Activity context, ArrayList<String> urls, int firstIndex) {
        startWithElement(context, urls, firstIndex, null);
    }

    /**
     * Wraps a single URL in a one-item list shown from index 0.
     */
    public static void start(Activity context, String url) {
        ArrayList<String> list = new ArrayList<String>();
        list.add(url);
        startWithElement(context, list, 0, null);
    }

    public static void startWithElement(Activity context, ArrayList<String> urls, int firstIndex, View view) {
        Intent intent = new Intent(context, PhotoBrowseActivity.class);
        intent.putStringArrayListExtra(KEY_URLS, urls);
        intent.putExtra(KEY_INDEX, firstIndex);

        ActivityOptionsCompat compat;
        // With a view, that view animates into the browser as a shared element named "imageview";
        // without one only the activity scene transition runs.
        if (view == null) {
            compat = ActivityOptionsCompat.makeSceneTransitionAnimation(context);
        } else {
            compat = ActivityOptionsCompat.makeSceneTransitionAnimation(context, view, "imageview");
        }
        ActivityCompat.startActivity(context, intent, compat.toBundle());

    }


    @Override
    public void initView() {
        pictureList = getIntent().getStringArrayListExtra(KEY_URLS);
        // A missing extra becomes an empty list so getCount and the indicator still work.
        if (pictureList == null) {
            pictureList = new ArrayList<>();
        }
        firstDisplayImageIndex = getIntent().getIntExtra(KEY_INDEX, firstDisplayImageIndex);
        // The requested index is capped at the list size before it reaches the pager and
        // indicator.
        firstDisplayImageIndex = Math.min(firstDisplayImageIndex, pictureList.size());
        imageViewPager = findViewById(R.id.view_pager_image);
        indicatorTv = findViewById(R.id.indicator_tv);
        setViewPagerAdapter();
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_picture_browse;
    }

    @Nullable
    @Override
    public IActivityLoading createLoadingDialog() {
        return null;
    }

    @Override
    public void onClick(@Nullable View v) {

    }

    PagerAdapter adapter;

    private void setViewPagerAdapter() {
        adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return pictureList == null ? 0 : pictureList.size();
            }

            @Override
            public void notifyDataSetChanged() {
                super.notifyDataSetChanged();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

                View layout = (View) object;
                container.removeView(layout);

            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {

                // A new container is built for each instantiated position and destroyItem removes
                // it, so pages keep no state between creations.
                DragPhotoViewContainer layout = new DragPhotoViewContainer(container.getContext());
                layout.setIExit(mIExit);
                container.addView(layout);
                layout.setTag(position);

                loadImage(pictureList.get(position), layout.getPhotoView());
                return layout;
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes the pager drop and rebuild every page on
                // notifyDataSetChanged.
                return POSITION_NONE;
            }
        };

        imageViewPager.setAdapter(adapter);
        // setCurrentItem fires onPageSelected before the listener is added, or not at all for
        // index 0, so the indicator is set for the first page below.
        imageViewPager.setCurrentItem(firstDisplayImageIndex);
        imageViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                onViewPagerSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        onViewPagerSelected(firstDisplayImageIndex);
    }

    public void loadImage(String url, ImageView imageView) {
        // With no loader registered in SdkKit the page stays blank and no error is raised.
        if (SdkKit.INSTANCE.getLoader() != null) {
            SdkKit.INSTANCE.getLoader().loadImage(url, imageView);
        }
    }

    private void onViewPagerSelected(int position) {
        // The indicator is one-based: position 2 of 5 URLs shows "3/5".
        indicatorTv.setText(String.valueOf(position + 1) + "/" + pictureList.size());
    }

    @Override
    public void finishAfterTransition() {
        Intent intent = new Intent();
        // Reports which page was showing so the caller can match it; the plain finish path before
        // Lollipop sets no result.
        intent.putExtra(KEY_INDEX, imageViewPager.getCurrentItem());
        setResult(Activity.RESULT_OK, intent);

        super.finishAfterTransition();
    }
}
