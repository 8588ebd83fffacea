/*
 * Formats text for the home map's info window from AppData.allDevicesInfo into observable fields
 * for data binding, and fetches road traffic status on request.
 */
package com.pribezo.chebaobao.view.main.vm

import android.databinding.ObservableField
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.model.data.AmapTrafficStatusResp
import com.pribezo.chebaobao.model.request.AppRequest
import com.pribezo.ksdk.base.viewmodel.BaseViewModel
import com.pribezo.ksdk.common.async
import io.reactivex.Single

class HomeWindowVM(val appRequest: AppRequest) : BaseViewModel(){
    val status = ObservableField<String>()
    val rightContent = ObservableField<String>()
    val leftContent = ObservableField<String>()
    val address = ObservableField<String>()

    /**
     * The fields are filled once at creation; after AppData changes, updateData must be called
     * again for the window to show the new state.
     */
    init {
        updateData()
    }

    fun updateData(){
        // Shows armed or disarmed, then asleep and power-off only when set, then moving or still.
        // A flag that is not set leaves its slot empty between spaces.
        status.set("状态: ${if(AppData.allDevicesInfo.parseStatus(3))"设防" else "撤防"} ${if(AppData.allDevicesInfo.isSleep)"休眠" else ""} ${if(AppData.allDevicesInfo.isPowerOff)"断电" else ""} ${if(AppData.allDevicesInfo.parseStatus(2))"运动" else "静止"}")
        rightContent.set(AppData.allDevicesInfo.getWindowRightText())
        leftContent.set(AppData.allDevicesInfo.getWindowLeftText())
        address.set("位置: ${AppData.allDevicesInfo.address}")
    }

    /**
     * Passes the query straight to appRequest.trafficStatus; async sets the threading for the
     * returned Single.
     */
    fun getRoadTraficInfo(roadname:String,cityName:String):Single<AmapTrafficStatusResp> = appRequest.trafficStatus(roadname,cityName).async()


}
