/*
 * Contract for placing an image from a URL into an ImageView.
 */
package com.pribezo.ksdk.media.browse;

import android.widget.ImageView;

public interface BrowseImageLoader {

    void loadImage(String url, ImageView imageView);
}
