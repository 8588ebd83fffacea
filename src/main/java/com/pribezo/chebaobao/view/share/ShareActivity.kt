/*
 * Shows an AdInfo passed in the intent extra "data". It is displayed either as an image loaded by
 * Glide or as a web page in progresswebview, and the unused view is hidden. Any options-menu item
 * requests WRITE_EXTERNAL_STORAGE and passes the share logic as the trailing lambda. That logic
 * opens a share panel limited to WEIXIN and WEIXIN_CIRCLE. URL ads share a web card, while image
 * ads share the user's post_url image. onDestroy tears down the embedded WebView.
 */
package com.pribezo.chebaobao.view.share

import android.Manifest
import android.view.View
import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivityShareBinding
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.rxrequestPermission
import com.pribezo.chebaobao.model.bean.AdInfo
import com.pribezo.ksdk.common.showtoast
import com.pribezo.ksdk.web.WebCallbackAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import android.view.Menu
import android.view.MenuItem
import kotlinx.android.synthetic.main.activity_share.*

class ShareActivity : CbbBaseActivity<ActivityShareBinding>() {

    // Lazy, so the extra is first read in initView, once the intent is available.
    val ad: AdInfo by lazy {
        intent.getParcelableExtra<AdInfo>("data")
    }

    override fun initView() {
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Image mode is checked first. If neither openAsImage nor openAsUrl is true, no view is
        // hidden and nothing is loaded.
        if (ad.openAsImage()) {
            progresswebview.visibility = View.GONE
            // use_post_url == 1 loads the user's post_url; any other value loads ad.image_url.
            Glide.with(this)
                .load(if (ad.use_post_url == 1) AppData.getAppUserInfo()?.post_url else ad.image_url)
                .apply(RequestOptions.fitCenterTransform())
                .into(imageview)
        } else if (ad.openAsUrl()) {
            imageview.visibility = View.GONE
            // The page title replaces the toolbar title when the web view reports it.
            progresswebview.setIWebOutter(object : WebCallbackAdapter() {
                override fun onTitleGet(title: String?) {
                    toolbar?.setTitle(title)
                }
            })
            progresswebview.loadUrl(ad.link)
        }

    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_share
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_share, menu)
        return true
    }

    // Every item triggers sharing, and the method returns true whatever the item.
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        rxrequestPermission(
            "",
            "",
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) {
            if (ad.openAsUrl()) {
                val shareAction = ShareAction(this@ShareActivity)
                val url = UMWeb(ad.link)
                // A thumbnail is attached only when image_url is non-empty. Title and description
                // fall back to "".
                if (!ad.image_url.isNullOrEmpty()) {
                    url.setThumb(UMImage(this@ShareActivity, ad.image_url))
                }
                url.setTitle(ad.title ?: "")
                url.setDescription(ad.ad_text ?: "")
                shareAction.withMedia(url)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .open()
            } else if (ad.openAsImage()) {
                // Image sharing always uses post_url, even when the screen showed ad.image_url.
                if (AppData.getAppUserInfo()?.post_url.isNullOrEmpty()) {
                    showtoast("未获取到分享图片，请重新登录")
                } else {
                    ShareAction(this@ShareActivity).withMedia(

                        UMImage(this@ShareActivity, AppData.getAppUserInfo()?.post_url)
                    )
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .open()
                }
            }
        }

        return true
    }

    // The web view is cleared of child views, then destroyed, then removed from its parent. Each
    // step uses safe calls on progresswebview and its webView.
    override fun onDestroy() {
        super.onDestroy()
        progresswebview?.webView?.removeAllViews()
        progresswebview?.webView?.destroy()
        progresswebview?.removeView(progresswebview?.webView)
    }
}
