/*
 * Holds the vibration-alarm and move-protection switches for the settings screen as
 * ObservableBooleans read from AppData.allDevicesInfo. syncSettingStatusFromRemote starts three
 * independent requests: speed-limit data, electronic rail, and last location. Only the location
 * result is handled here, by storing it and then calling parseSettingEnable. Each toggle method
 * captures the current flag and sends a command built from it. The flag is flipped only when that
 * command succeeds, and the result is mapped to a status message.
 */
package com.pribezo.chebaobao.view.setting

import android.databinding.ObservableBoolean
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.transformGpsData
import com.pribezo.chebaobao.model.data.CMDReq
import com.pribezo.chebaobao.model.request.GpsRequestKt
import com.pribezo.ksdk.base.viewmodel.BaseViewModel
import com.pribezo.ksdk.common.async
import com.pribezo.ksdk.common.safeSubscribeBy
import io.reactivex.Single

class SettingsVM(
    val gpsRequestKt: GpsRequestKt,
    val limitVelocityVM: LimitVelocityVM,
    val electRailVM: ElectRailVM
) : BaseViewModel() {

    /**
     * Both flags are read from AppData.allDevicesInfo once, when the view model is constructed.
     */
    val mVibrateWarnEnable: ObservableBoolean = AppData.allDevicesInfo.mVibrateWarnEnable
    val mMoveProtectEnable: ObservableBoolean = AppData.allDevicesInfo.mMoveProtectEnable

    /**
     * The three chains are subscribed one after another with no ordering between their results,
     * and the first two results are ignored.
     */
    fun syncSettingStatusFromRemote() {
        limitVelocityVM.syncLimitData()
            .async()
            .safeSubscribeBy { }

        electRailVM.syncElectRail()
            .async()
            .safeSubscribeBy { }

        gpsRequestKt.getLastLocation().async().transformGpsData().safeSubscribeBy {
            AppData.allDevicesInfo.lastLocationInfo = it
            // Runs after lastLocationInfo is assigned, so it sees the new location.
            AppData.allDevicesInfo.parseSettingEnable()
        }
    }

    /**
     * 开启震动
     * 关闭震动
     */
    fun toggleVirateWarn(): Single<String> {
        // Example: curEnable is false, so the text is "开启" and the type is "1". On success the
        // flag becomes true and the result is "开启 成功".
        val curEnable = mVibrateWarnEnable.get()
        val targetEnableDes = if (!curEnable) {
            "开启"
        } else {
            "关闭"
        }
        val type = if (curEnable) "0" else "1"
        return gpsRequestKt.sendCmd(
            CMDReq(
                "VIB",
                type,
                "$targetEnableDes 震动报警"
            )
        ).transformGpsData().doOnSuccess { mVibrateWarnEnable.set(!curEnable) }
            .map { "$targetEnableDes 成功" }
    }

    /**
     * 关闭移动设防
     * 开启移动设防
     */
    fun toggleMoveDefense(): Single<String> {
        val curEnable = mMoveProtectEnable.get()
        val targetEnableDes = if (!curEnable) {
            "开启"
        } else {
            "关闭"
        }

        // curEnable true sends "S13" and false sends "S34". Unlike VIB, the on/off choice is
        // carried by the command name, not by the second argument.
        val type = if (curEnable) "S13" else "S34"

        return gpsRequestKt.sendCmd(
            CMDReq(
                type, "", "开关移动设防", 3
            )
        ).transformGpsData().doOnSuccess { mMoveProtectEnable.set(!curEnable) }
            .map { "$targetEnableDes 成功" }
    }
}
