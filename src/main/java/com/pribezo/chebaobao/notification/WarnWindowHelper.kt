/*
 * Checks the overlay permission and shows a full-screen, dimmed warning window drawn over other
 * apps. Callers check first and create the window only when the check returns true, because adding
 * an overlay window without that permission fails. Given an Activity, the check can also offer a
 * dialog that opens the system settings page.
 */
package com.pribezo.chebaobao.notification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.support.v7.app.AlertDialog
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import com.pribezo.chebaobao.R
import com.pribezo.ksdk.common.colorFor
import com.pribezo.ksdk.common.log

object WarnWindowHelper {
    fun checkFloatWarnWindowPermissionAndDialog(context: Context?,
                                                showDialog: Boolean = false): Boolean {
        // Before Android M, overlay permission is granted at install time, so the check returns
        // true there.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
            // The dialog needs an Activity window, so any other context just gets false. The
            // result is also false when the dialog is shown, because nothing has been granted yet.
            if (showDialog && context is Activity) {
                AlertDialog.Builder(context)
                        .setMessage("为了及时通知您车辆的告警信息，请前往设置中允许易迹的弹窗权限")
                        .setPositiveButton("前往设置") { _, _ ->
                            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:${context.packageName}"))
                            context.startActivity(intent)
                        }
                        .show()
            }

            log("can not DrawOverlays")
            false
        } else {
            log("canDrawOverlays")
            true
        }
    }

    fun createWarnWindow(context: Context?, title: String?, content: String?) {
        // Using the application context keeps the window independent of any Activity lifecycle.
        val mgr = context?.applicationContext?.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        val mWmParams = WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        mWmParams.apply {
            format = PixelFormat.RGBA_8888   // 带透明通道的像素格式
            dimAmount = 0.6f
            flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            // Android O and later reject TYPE_PHONE for app overlays and require
            // TYPE_APPLICATION_OVERLAY.
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_PHONE
            }
        }

        val mFloatView = TextView(context).apply {
            // A null title or content is printed as the text null by the string template.
            text = "告警！！！\n $title\n $content"
            background = ColorDrawable(context.colorFor(R.color.white))
            gravity = Gravity.CENTER
            // Tapping the text removes the window. Each call adds a new window, so repeated
            // warnings stack until each one is tapped.
            setOnClickListener {
                mgr.removeView(this)
            }
        }

        mgr.addView(mFloatView, mWmParams)
    }
}
