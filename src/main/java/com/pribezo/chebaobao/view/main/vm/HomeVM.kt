/*
 * Builds the vehicle overview by chaining four network calls. They run in order: last location,
 * total mileage, device info, then reverse geocoding of the last coordinates. Each step writes its
 * part into the shared AppData.allDevicesInfo object in place, so other readers see the fields
 * fill in as the chain runs.
 */
package com.pribezo.chebaobao.view.main.vm

import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.transformGpsData
import com.pribezo.chebaobao.model.data.AmapRegeoResp
import com.pribezo.chebaobao.model.request.AppRequest
import com.pribezo.chebaobao.model.request.GpsRequestKt
import com.pribezo.ksdk.base.viewmodel.BaseViewModel
import com.pribezo.ksdk.common.async
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class HomeVM(val gpsRequestKt: GpsRequestKt,val  appRequest: AppRequest) : BaseViewModel(){

    /**
     * Because this is a getter, every read builds a new chain, and each new chain repeats all four
     * requests.
     */
    val devicesInfo:Single<AmapRegeoResp> get(){
        val locationInfo = AppData.allDevicesInfo
       return gpsRequestKt.getLastLocation().subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap {
                locationInfo.lastLocationInfo =it
                gpsRequestKt.getAllMileage()
            }.map {
                locationInfo.totalMileage=it.data
                locationInfo
            }.flatMap {
                gpsRequestKt.getDevicesInfo()
            }.map {
                locationInfo.devicesInfo=it
                locationInfo
            }.flatMap {
                // The coordinates are parsed to floats and sent as "lng,lat", for example
                // "120.15,30.28".
                appRequest.regeo("${it.lastLocationInfo?.olng?.toFloatOrNull()},${it.lastLocationInfo?.olat?.toFloatOrNull()}")
            }.map {
                locationInfo.address=it.regeocode.formatted_address
                // The chain emits the geocode response, not locationInfo; the device data is
                // reached through AppData.
                it
            }.async().transformGpsData()
    }

}
