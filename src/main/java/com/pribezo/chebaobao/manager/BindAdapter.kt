/*
 * Data-binding adapters that let layouts load Glide images into ImageViews, fill a SettingItem's
 * icon and description, and pass colour ints where a Drawable is expected. The common-radius
 * adapter reuses the general image adapter, feeding it a dimension resource.
 */
package com.pribezo.chebaobao.manager

import android.databinding.BindingAdapter
import android.databinding.BindingConversion
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.widget.SettingItem

/**
 * Loads url into the view; a radius above 0 rounds the corners by that many pixels.
 */
@BindingAdapter("imageUrl", "radius", requireAll = false)
fun bindImageUrl(view: ImageView, url: String?, radius: Int?) {
    val request = Glide.with(view).load(url)
    // When the layout sets only imageUrl, radius is null, so the image loads with square corners.
    if (radius != null && radius > 0) request.apply(RequestOptions.bitmapTransform(RoundedCorners(radius)))
    request.into(view)
}

/** Loads url with the app's common corner radius. */
@BindingAdapter("imageUrlRCom")
fun bindImageUrlRCom(view: ImageView, url: String?) {
    // getDimensionPixelOffset truncates to whole pixels. For example, 6dp at density 2.5 becomes
    // 15 px.
    bindImageUrl(view, url, view.resources.getDimensionPixelOffset(R.dimen.com_radius))
}

/**
 * requireAll defaults to true here, so this adapter runs only when the layout sets both topIcon
 * and description.
 */
@BindingAdapter("topIcon", "description")
fun bindSettingItem(item: SettingItem, icon: Drawable?, description: String?) {
    item.setTopIcon(icon)
    item.setDescription(description)
}

/**
 * This lets a layout give a colour int to any attribute typed as Drawable, such as a background.
 */
@BindingConversion
fun covertColor2Drawable(color: Int): Drawable = ColorDrawable(color)
