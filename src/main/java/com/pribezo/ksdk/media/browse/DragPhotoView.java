/*
 * Photo view that decides, for each single-finger gesture, whether its ancestors may intercept
 * touches. On down it blocks interception, and on the first move it lets ancestors take
 * vertical-dominant gestures while keeping horizontal ones blocked. Zoomed or multi-finger touches
 * go straight to the base view.
 */
package com.pribezo.ksdk.media.browse;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.chrisbanes.photoview.PhotoView;

public class DragPhotoView extends PhotoView {
    private static final String TAG = "DragPhotoView";

    float downX;
    float downY;
    boolean isSolved = false;

    public DragPhotoView(Context context) {
        super(context);

    }

    public DragPhotoView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public DragPhotoView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }


    public boolean isScaling() {
        return getScale() != 1.0f;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Zoomed images and pinches need the base view's own pan and zoom handling, so the parent
        // flag is left alone for them.
        if (isScaling() || ev.getPointerCount() > 1) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                float xD = Math.abs(downX - ev.getX());
                float yD = Math.abs(downY - ev.getY());
                if (xD == 0 && yD == 0) {
                    return super.dispatchTouchEvent(ev);
                }
                // isSolved latches once vertical wins, so later moves in the same gesture cannot
                // re-block ancestors; a horizontal result is checked again on every move.
                if (!isSolved) {
                    // Ties count as vertical: down at (100,100) and a move to (104,110) give xD 4
                    // and yD 10, so ancestors may intercept.
                    if (yD >= xD) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                        isSolved = true;
                    } else if (xD > yD) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    }

                }
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                downX = ev.getX();
                downY = ev.getY();
                isSolved = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            }
            default:
                break;
        }

        return super.dispatchTouchEvent(ev);

    }
}
