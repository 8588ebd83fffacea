package com.pribezo.chebaobao.manager

import com.amap.api.maps.model.LatLng
import com.pribezo.chebaobao.model.bean.AdResp
import com.pribezo.chebaobao.model.bean.ServiceOrderInfo
import com.pribezo.chebaobao.model.bean.SystemInfo
import com.pribezo.chebaobao.model.data.AllDevicesInfo
import com.pribezo.chebaobao.model.data.UserInfo
import com.pribezo.chebaobao.model.data.WorkArea
import com.pribezo.chebaobao.model.data.WorkAreaCity
import com.pribezo.chebaobao.model.data.WorkAreaProvince
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.youth.banner.loader.ImageLoaderInterface

/**
 * The app's global state: the signed-in user and device session, the server data fetched at start,
 * and the SDK objects and area lists that App fills once.
 */
object AppData {
    /** Password that binding gives the device, which is also its GPS platform account. */
    const val DEFAULT_CID_PASSWORD = "123456"
    const val DEFAUTL_QINIU_DOMAIN = "http://qiniu.chebaobao.example/"

    /** A field, so both AppData.appUserInfo and AppData.getAppUserInfo() read it. */
    @JvmField
    var appUserInfo: UserInfo? = null

    fun getAppUserInfo() = appUserInfo

    /** The device id, which is also the account on the GPS platform. */
    var cid = ""
    var access_token = ""
    var tokenType = ""
    var loginAccount = ""
    var loginPassword = ""

    /**
     * Only clearUserData replaces it, and always with an empty AllDevicesInfo rather than null.
     */
    var allDevicesInfo = AllDevicesInfo()
        private set
    var serviceOrder: ServiceOrderInfo? = null

    var systemInfo: SystemInfo? = null
    var adResp: AdResp? = null

    /**
     * These are empty lists until App.loadPca runs in App.onCreate.
     */
    var pcaOption0: List<WorkAreaProvince> = emptyList()
    var pcaOption1: List<List<WorkAreaCity>> = emptyList()
    var pcaOption2: List<List<List<WorkArea>>> = emptyList()
    var wxapi: IWXAPI? = null
    lateinit var imageLoader: ImageLoaderInterface<*>

    /** 长兴县, where the map opens before the device's position is known. */
    val defaultLocation = LatLng(31.0265, 119.9107)

    /** The device's last reported position, or the default one while none has parsed. */
    fun generateCurLatLng(): LatLng {
        val lat = allDevicesInfo.lastLocationInfo?.olat?.toDoubleOrNull()
        val lng = allDevicesInfo.lastLocationInfo?.olng?.toDoubleOrNull()
        return if (lat != null && lng != null) LatLng(lat, lng) else defaultLocation
    }

    /** Ends the session: user, device, tokens and the device state shown for it. */
    fun clearUserData() {
        // systemInfo, adResp, the area lists, wxapi and imageLoader are left as they are, since
        // they are not tied to the user.
        appUserInfo = null
        cid = ""
        access_token = ""
        tokenType = ""
        loginAccount = ""
        loginPassword = ""
        serviceOrder = null
        allDevicesInfo = AllDevicesInfo()
    }
}
