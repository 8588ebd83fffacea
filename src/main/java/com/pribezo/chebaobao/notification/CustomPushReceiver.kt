/*
 * Receives callbacks from the XG push SDK and turns incoming text messages and shown notifications
 * into a warning overlay through WarnWindowHelper, but only when overlay permission is already
 * granted. Registration, tag and unregister results are ignored, and clicks are only logged.
 */
package com.pribezo.chebaobao.notification

import android.content.Context

import com.pribezo.ksdk.common.log
import com.tencent.android.tpush.XGPushBaseReceiver
import com.tencent.android.tpush.XGPushClickedResult
import com.tencent.android.tpush.XGPushRegisterResult
import com.tencent.android.tpush.XGPushShowedResult
import com.tencent.android.tpush.XGPushTextMessage

import hugo.weaving.DebugLog

class CustomPushReceiver : XGPushBaseReceiver() {

    @DebugLog
    override fun onRegisterResult(p0: Context?, p1: Int, p2: XGPushRegisterResult?) {
    }


    @DebugLog
    override fun onSetTagResult(p0: Context?, p1: Int, p2: String?) {
    }


    @DebugLog
    override fun onUnregisterResult(p0: Context?, p1: Int) {
    }


    @DebugLog
    override fun onTextMessage(context: Context?, message: XGPushTextMessage?) {
        // showDialog is left at false, so no permission dialog is shown from here, and without
        // overlay permission the message is simply dropped.
        if (WarnWindowHelper.checkFloatWarnWindowPermissionAndDialog(context)) {
            //有悬浮窗权限时弹出告警窗口
            WarnWindowHelper.createWarnWindow(context, message?.title, message?.content)
        }
    }

    @DebugLog
    override fun onDeleteTagResult(p0: Context?, p1: Int, p2: String?) {
    }

    @DebugLog
    override fun onNotifactionShowedResult(context: Context?, result: XGPushShowedResult?) {
        if (WarnWindowHelper.checkFloatWarnWindowPermissionAndDialog(context)) {
            //有悬浮窗权限时弹出告警窗口
            WarnWindowHelper.createWarnWindow(context, result?.title, result?.content)
        }
    }


    @DebugLog
    override fun onNotifactionClickedResult(p0: Context?, p1: XGPushClickedResult?) {
        log("onNotifactionClickedResult $p1")
    }
}
