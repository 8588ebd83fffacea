/*
 * Shows a bottom sheet with two install choices, which open ManualInstallActivity or
 * InstallNearbyActivity. Each button builds its intent, starts it for result with code 153 when
 * the context is an Activity, or otherwise adds NEW_TASK and starts it plainly. It then closes the
 * sheet and runs callback.
 */
package com.pribezo.chebaobao.view.user.install

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.design.widget.BottomSheetDialog
import android.widget.RelativeLayout
import com.pribezo.chebaobao.R

class InstallBotDialog(context: Context) : BottomSheetDialog(context) {
    /**
     * Runs after either button closes the sheet; it does nothing by default, so callers assign it
     * only when they need to react.
     */
    var callback: () -> Unit = {}

    init {
        setContentView(R.layout.dialog_install)
        findViewById<RelativeLayout>(R.id.self_installbtn).setOnClickListener {
            val intent = Intent(context, ManualInstallActivity::class.java)
            // Only an Activity can receive a result, and starting an activity from any other
            // context without FLAG_ACTIVITY_NEW_TASK throws.
            if (context is Activity) {
                context.startActivityForResult(intent, 153, null)
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent, null)
            }
            // The sheet is dismissed before callback runs, so callback sees it already closed.
            dismiss()
            callback()
        }

        findViewById<RelativeLayout>(R.id.store_intallbtn).setOnClickListener {
            val intent = Intent(context, InstallNearbyActivity::class.java)
            if (context is Activity) {
                context.startActivityForResult(intent, 153, null)
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent, null)
            }
            dismiss()
            callback()
        }
    }
}
