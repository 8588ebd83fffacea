// Stand-in for PhotoView 2.x's OnPhotoTapListener (com.github.chrisbanes:PhotoView).
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

/**
 * Told of a tap on the shown image, at x and y as fractions (0..1) of the image's width and
 * height.
 */
public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
