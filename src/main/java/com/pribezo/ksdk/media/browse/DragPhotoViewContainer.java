/*
 * Hosts one photo page and lets the user drag the photo vertically to dismiss it. A ViewDragHelper
 * captures the photo, the intercept and touch handlers feed it events, and its callbacks fade the
 * black background as the photo moves away. On release the photo either settles at targetPoint or
 * is flung off by its own height; computeScroll drives that animation, and once the helper goes
 * idle after a fling the IExit callback runs. A tap on the photo also calls the exit callback.
 */
package com.pribezo.ksdk.media.browse;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pribezo.ksdk.R;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;

public class DragPhotoViewContainer extends FrameLayout {
    private static final String TAG = "DargViewContainer";
    ViewDragHelper mViewDragHelper;
    /**
     * Release speed in pixels per second above which the photo leaves the screen however far it
     * was dragged.
     */
    public static final int YVEL_SLOP = 2000;


    PhotoView mPhotoView;
    IExit mIExit;

    public PhotoView getPhotoView() {
        return mPhotoView;
    }

    public void setIExit(IExit iExit) {
        mIExit = iExit;
        // The tap listener is installed only when both the photo and the callback exist; passing
        // null leaves any earlier listener in place.
        if (mPhotoView != null && iExit != null) {
            mPhotoView.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(ImageView view, float x, float y) {
                    iExit.onSlideExit();
                }
            });
        }
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        setBackgroundColor(Color.BLACK);
        changeBackgroudAlpha(1);
        LayoutInflater.from(context).inflate(R.layout.layout_browseview_item, this);
        mPhotoView = findViewById(R.id.imageview);
        mViewDragHelper = ViewDragHelper.create(this, 1, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                if (child instanceof PhotoView && ((PhotoView) child).getDrawable() != null) {
                    dyPaddingTopBottom = child.getHeight() - ((PhotoView) child).getDrawable().getIntrinsicHeight() * ((PhotoView) child).getScale() / 2;
                }
                // Only the inflated photo can be dragged; other children are not captured.
                return child == mPhotoView;
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // Without an exit callback the photo settles at targetPoint, which starts at
                // (0,0). With a height of 1600, a slow release at top 450 passes the 400 quarter
                // mark and flings down to 1600, while top 300 settles instead.
                if (mIExit != null) {
                    if (Math.abs(yvel) > YVEL_SLOP) {
                        targetPoint.x = 0;
                        if (yvel > 0) {
                            targetPoint.y = releasedChild.getHeight();
                        } else {
                            targetPoint.y = -releasedChild.getHeight();
                        }
                        startFling = true;
                    } else if (Math.abs(releasedChild.getTop()) > Math.abs(releasedChild.getHeight() / 4)) {
                        targetPoint.x = 0;
                        if (releasedChild.getTop() > 0) {
                            targetPoint.y = releasedChild.getHeight();
                        } else {
                            targetPoint.y = -releasedChild.getHeight();
                        }
                        startFling = true;
                    }
                }

                mViewDragHelper.settleCapturedViewAt(targetPoint.x, targetPoint.y);
                invalidate();

            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {

                if (getHeight() != 0) {
                    // Fades over half the height: with height 1600 and top 400 the alpha is 0.5.
                    // Before a fling only the background fades; once startFling is set the whole
                    // container fades.
                    changeBackgroudAlpha(1 - (Math.abs(top) / (getHeight() / 2f)), startFling);
                }
                super.onViewPositionChanged(changedView, left, top, dx, dy);
            }

            @Override
            public void onViewDragStateChanged(int state) {
                // Settling ends in STATE_IDLE, so the exit runs after the off-screen animation
                // finishes rather than when the finger lifts.
                if (state == ViewDragHelper.STATE_IDLE && startFling) {
                    mIExit.onSlideExit();
                }
                super.onViewDragStateChanged(state);
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return getMeasuredWidth() - child.getMeasuredWidth();
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return getMeasuredHeight() - child.getMeasuredHeight();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Horizontal position is held between the padding bounds; a child as wide as an
                // unpadded container can move 0 pixels sideways.
                final int leftBound = getPaddingLeft();
                final int rightBound = getWidth() - child.getWidth() - leftBound - getPaddingRight();
                final int newLeft = Math.min(Math.max(left, leftBound), rightBound);
                return newLeft;
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                // Vertical movement is unbounded so the photo can leave the screen in either
                // direction.
                return top;
            }
        });
    }

    public DragPhotoViewContainer(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public DragPhotoViewContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @Override
    public void computeScroll() {
        // Advances the settle animation by one frame and keeps redrawing until the helper reports
        // it is done.
        if (mViewDragHelper.continueSettling(true)) {
            invalidate();
        } else {
            super.computeScroll();
        }
    }

    private void changeBackgroudAlpha(float percent) {
        changeBackgroudAlpha(percent, false);
    }

    private void changeBackgroudAlpha(float percent, boolean alphaChild) {
        // Clamped to 0..1 because top can exceed half the height, which gives negative
        // percentages.
        percent = Math.max(0, percent);
        percent = Math.min(1, percent);
        if (getBackground() != null) {
            int alpha = (int) (255 * percent);
            if (!alphaChild) {
                getBackground().setAlpha(alpha);
            } else {
                setAlpha(percent);
            }
        }
    }


    float downX;
    float downY;

    boolean dragging = false;
    float dyPaddingTopBottom;

    Point targetPoint = new Point();
    boolean startFling = false;

    // Single-pointer gestures are taken over after the initial down event
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every event reaching this method goes to the helper first so it keeps pointer state even
        // for events not intercepted here.
        mViewDragHelper.shouldInterceptTouchEvent(ev);
        // Multi-finger gestures stay with the child so pinch zoom reaches the photo.
        if (ev.getPointerCount() > 1) {
            return false;
        }

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                // Once a vertical drag starts, the rest of the gesture is intercepted without
                // checking direction again.
                if (dragging) {
                    return true;
                }
                float xD = Math.abs(downX - ev.getX());
                float yD = Math.abs(downY - ev.getY());
                if (xD == 0 && yD == 0) {
                    return true;
                }

                if (yD >= xD) {
                    dragging = true;
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                downX = ev.getX();
                downY = ev.getY();
                // Feeding the down to the helper lets it capture the photo now, so a later
                // intercept can drag it; returning false still delivers the down to the child.
                onTouchEvent(ev);
                dragging = false;
                return false;
            }
            default:
                break;
        }
        return true;

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {


        // Returning true keeps the gesture routed here so the helper receives the following moves
        // and the release.
        mViewDragHelper.processTouchEvent(event);
        return true;
    }
}
