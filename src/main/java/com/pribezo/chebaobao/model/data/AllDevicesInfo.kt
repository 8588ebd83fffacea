/*
 * Holds one device's state and turns the comma-separated bak2 string of its last location into
 * status flags and display text. Setting lastLocationInfo re-parses power-off, sleep, voltage and
 * elevation immediately. parseSettingEnable must be called separately to refresh the move-protect
 * and vibrate-warn observables.
 */
package com.pribezo.chebaobao.model.data

import android.databinding.ObservableBoolean
import android.support.annotation.IntRange
import com.pribezo.ksdk.common.log

class AllDevicesInfo {
    var devicesInfo: DevicesInfo? = null
    val mElectRailEnable = ObservableBoolean(false)
    val mMoveProtectEnable = ObservableBoolean(false)
    val mLimitVelocityEnable = ObservableBoolean(false)
    val mVibrateWarnEnable = ObservableBoolean(false)

    /**
     * Both flags start true, so canSendCommand refuses until a location is assigned.
     */
    var isPowerOff = true
    var isSleep = true

    var lastLocationInfo: LastLocationInfo? = null
        set(value) {
            field = value
            isPowerOff = parseStatus(1)
            isSleep = parseStatus(4)
            voltage = parseBlock(6)
            elevation = parseBlock(7)
        }

    var address: String? = null
    var elevation: String? = null
    var voltage: String? = null
    var totalMileage: Float? = null

    fun parseSettingEnable() {
        mMoveProtectEnable.set(parseStatus(3))
        mVibrateWarnEnable.set(parseStatus(10))
    }

    /**
     * Divides metres by 1000 for km text, e.g. 2500f gives "2.5"; a null value gives "0".
     */
    fun getMileage() =
        if (totalMileage == null) "0" else (totalMileage?.let { it / 1000f }?.toString())
            ?: "0"

    fun getWindowLeftText(): String {
        // Keeping two colon-separated parts drops the seconds, so yyyy-MM-ddTHH:mm:ss becomes
        // yyyy-MM-dd  HH:mm.
        val time = devicesInfo?.lastActionTime?.replace("T", "  ")?.split(":")?.subList(
            0,
            2
        )?.joinTo(
            StringBuilder(),
            ":"
        )
        return "时间: ${time ?: ""}" +
                "\n" +
                "总里程: ${getMileage()}km"
    }


    /**
     * Shows only the date before T; speeds below 1 display as 0.
     */
    fun getWindowRightText() =
        "服务期止: ${devicesInfo?.cendtime?.split("T")?.first()}" +
                "\n" +
                "速度: ${(lastLocationInfo?.spe ?: 0f).let { if (it < 1) 0 else it }} km/h"

    fun parseStatus(@IntRange(from = 1, to = 10) index/*报警信息标识从 1 开始计算，最大值不超过 10*/: Int): Boolean {
        var result = false
        parseBlock(1)?.let { bak2 ->
            if (bak2.length >= index) {
                result = (bak2[index - 1].toString().toInt() == 1)
                bak2.log(
                    "parse index:$index bak2:$bak2 get:${bak2[index - 1]}  result:${result}"
                )
            }
        }
        return result
    }

    fun parseBlock(blockIndex: Int) = lastLocationInfo?.run {
        // Blocks count from 1, so in "0100,a,b" block 1 is "0100"; a missing block gives "", and a
        // null location gives null.
        val strs = bak2.split(",")
        if (strs.size >= blockIndex) strs[blockIndex - 1] else ""
    }

    fun canSendCommand() : Boolean{
        return  !isPowerOff && !isSleep
    }
}
