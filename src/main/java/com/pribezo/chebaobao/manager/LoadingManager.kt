/*
 * Shows a 300 by 300 pixel spinner as a translucent overlay window. init must run before
 * showLoading or hideLoading, because the lateinit fields are set only there.
 */
package com.pribezo.chebaobao.manager

import android.content.Context
import android.graphics.PixelFormat
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar

object LoadingManager {
    lateinit var windowManager: WindowManager
    lateinit var loadingView: View
    lateinit var mParam: WindowManager.LayoutParams


    fun init(context: Context) {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        mParam = WindowManager.LayoutParams().apply {
            // This window type needs the draw-over-other-apps permission.
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            format = PixelFormat.TRANSLUCENT
            width = 300
            height = 300
        }
        loadingView = ProgressBar(context)
    }

    fun showLoading() {
        windowManager.addView(loadingView, mParam)
    }

    fun hideLoading() {
        // Removing a view that is not attached throws, so hiding does nothing when no spinner is
        // shown.
        if (loadingView.isAttachedToWindow)
            windowManager.removeViewImmediate(loadingView)
    }

}
