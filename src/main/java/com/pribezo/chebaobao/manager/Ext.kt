/*
 * Extensions that connect ad data and runtime permissions to Android views. Ad images and banners
 * load image URLs and send taps to onAdClick, which opens ShareActivity with the ad as the "data"
 * extra only when either flag is set. Permission requests go through RxPermissions, and the denial
 * paths use showPermissionDialog either to ask again or to send the user to the app's settings.
 */
package com.pribezo.chebaobao.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.afollestad.materialdialogs.MaterialDialog
import com.pribezo.chebaobao.model.bean.AdInfo
import com.pribezo.chebaobao.view.share.ShareActivity
import com.pribezo.ksdk.SdkKit
import com.pribezo.ksdk.common.safeSubscribeBy
import com.pribezo.ksdk.util.permission.MPermissionUtil
import com.pribezo.ksdk.web.WebManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.tbruyelle.rxpermissions2.RxPermissions
import com.youth.banner.Banner

/**
 * A null URL does nothing; otherwise the page opens through WebManager's builder.
 */
fun Context.openWeb(u: String?) {
    u?.let {
        WebManager.Build(this).apply {
            url = u
        }.open()
    }
}

fun ImageView.setup(data: List<AdInfo>?, index: Int = 0) {
    // Hides the view when there is no list or no item at that index, e.g. index 2 on a two-item
    // list.
    if (data == null || data.size <= index) {
        visibility = View.GONE
    } else {
        val adInfo = data[index]
        Glide.with(context)
                .load(adInfo.image_url)
                .apply(RequestOptions.centerCropTransform())
                .into(this)
        setOnClickListener {
            onAdClick(adInfo)
        }
    }
}

fun onAdClick(adinfo: AdInfo) {
    // Ads with both use_post_url and open_in_app at 0 get no click action.
    if (adinfo.use_post_url != 0 || adinfo.open_in_app != 0) {
        val context = SdkKit.context
        val intent = Intent(context, ShareActivity::class.java).apply {
            putExtra("data", adinfo)
        }
        // Only an Activity context can start ShareActivity for a result.
        if (context is Activity) {
            context.startActivityForResult(intent, 153, null)
        } else {
            // Starting from a non-activity context requires a new task
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent, null)
        }
    }
}

fun Banner.setup(data: List<AdInfo>?) {
    data?.let {
        // The banner shows only image URLs, and the listener's position indexes back into the same
        // list to recover the full AdInfo; null data leaves the banner untouched.
        setImageLoader(AppData.imageLoader)
                .setDelayTime(3000)
                .setImages(data.map {
                    it.image_url
                })
                .setOnBannerListener {
                    data[it]?.let {
                        onAdClick(it)
                    }

                }.start()
    }
}

/**
 * A null receiver shows nothing. The caller's settings apply first, so the button texts set
 * afterward replace any the caller chose. In never-ask mode the positive button opens the app's
 * settings page.
 */
fun Activity?.showPermissionDialog(positiveText: String = "允许", showAsNeverAsk: Boolean = false, builderApply: MaterialDialog.Builder.() -> Unit = {}) {
    if (this != null)
        MaterialDialog.Builder(this).apply(builderApply)
                .also {
                    if (showAsNeverAsk) {
                        it.onPositive { _, _ ->
                            MPermissionUtil.startAppSettings(this@showPermissionDialog)
                        }
                    }
                }
                .positiveText(if (showAsNeverAsk) "前往设置" else positiveText)
                .negativeText("取消")
                .show()
}

/**
 * Requests one permission and calls onGrant when it is granted. Each denial calls onDenied first,
 * then shows a dialog only if title or content is non-empty.
 */
fun Activity.rxrequestPermission(title: String, content: String, array: String, onDenied: () -> Unit = {}, onGrant: () -> Unit = {}) {
    RxPermissions(this)
            .requestEach(array)
            .doOnError {
                onDenied()
            }
            .safeSubscribeBy(onNext = { permission ->
                when {
                    permission.granted -> //同意了权限
                        onGrant()
                    // After a plain denial, the dialog's positive button asks again by calling
                    // this method with the same arguments.
                    permission.shouldShowRequestPermissionRationale -> {// 只是单纯拒绝了权限
                        onDenied()
                        if (title.isNotEmpty() || content.isNotEmpty()) {
                            showPermissionDialog {
                                title(title)
                                        .content(content)
                                        .onPositive { _, _ ->
                                            rxrequestPermission(title, content, array, onDenied, onGrant)
                                        }
                            }
                        }
                    }
                    else -> {// 选中了不再提示 + 拒绝权限
                        // The system will not prompt again, so the dialog offers the settings
                        // screen instead.
                        onDenied()
                        if (title.isNotEmpty() || content.isNotEmpty()) {
                            showPermissionDialog(showAsNeverAsk = true) {
                                title(title)
                                        .content(content)
                            }
                        }
                    }
                }
            })
}
