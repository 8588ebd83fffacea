/*
 * Reads the car photo URL, device ID and install time from AppData when constructed. Any missing
 * value becomes an empty string, and deviceId and time are not refreshed afterwards.
 */
package com.pribezo.chebaobao.view.user.viewmodel

import android.databinding.ObservableField
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.media.MediaManager
import com.pribezo.ksdk.base.viewmodel.BaseViewModel

class CarPhotoVM : BaseViewModel() {
     val photoUrl: ObservableField<String> =
        ObservableField(MediaManager.getGpsPhotoRealUrl(
                AppData.allDevicesInfo.devicesInfo?.ephoto ?: ""))
    val deviceId = AppData.appUserInfo?.device_id ?: ""

    val time = AppData.appUserInfo?.installed_ts ?: ""
}
