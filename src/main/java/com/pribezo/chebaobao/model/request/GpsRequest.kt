/*
 * Declares the Retrofit HTTP API the app uses for device info, location, mileage, power,
 * geofences, commands, push registration, parameters and photo upload. Each method returns an
 * RxJava Single that emits one parsed response or an error. Most methods default the device id to
 * AppData.cid; Kotlin evaluates that default at each call, so callers usually pass only the
 * payload. The reverse-geocoding call uses an absolute URL, which Retrofit uses in place of the
 * base URL, while every other path is resolved against the base URL.
 */
package com.pribezo.chebaobao.model.request

import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.model.data.AliyunLocationResp
import com.pribezo.chebaobao.model.data.AutoLoginResp
import com.pribezo.chebaobao.model.data.CMDReq
import com.pribezo.chebaobao.model.data.CMDResp
import com.pribezo.chebaobao.model.data.DevicesInfo
import com.pribezo.chebaobao.model.data.DevicesInfoResp
import com.pribezo.chebaobao.model.data.ElectRailResp
import com.pribezo.chebaobao.model.data.LastLocationInfo
import com.pribezo.chebaobao.model.data.ParamsResp
import com.pribezo.chebaobao.model.data.UploadImageResp

import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * queryLocationFromAliyun sends the coordinates as the l query parameter and also keeps type=111
 * from the annotation URL, so both parameters appear in the request.
 */
interface GpsRequestKt {
    /**
     * 请求阿里云 api 逆地址解析
     */
    @POST("http://gc.ditu.aliyun.com/regeocoding?type=111")
    fun queryLocationFromAliyun(@Query("l") latlng: String): Single<AliyunLocationResp>

    /**
     * Only the username is required; password, grant_type and scope fall back to fixed defaults,
     * and all four are sent as query parameters rather than as a form body.
     */
    @POST("api/Token")
    fun getToken(@Query("username") username: String,
                 @Query("password") password: String = "123456",
                 @Query("grant_type") type: String = "password",
                 @Query("scope") scope: String = "single"
    ): Single<AutoLoginResp>

    /**
     * 获取设备信息
     */
    @GET("api/Devices/Info")
    fun getDevicesInfo(@Query("cid") cid: String = AppData.cid): Single<DevicesInfo>

    @GET("api/Point/LastGps")
    fun getLastLocation(@Query("cid") cid: String = AppData.cid): Single<LastLocationInfo>

    @GET("api/EquRun/GetAllMileage")
    fun getAllMileage(@Query("cid") cid: String = AppData.cid): Single<DevicesInfoResp>

    @GET("api/Devices/Power")
    fun getDevicesPower(@Query("cid") cid: String = AppData.cid): Single<DevicesInfoResp>

    /**
     * The geofence endpoints share one path: GET lists fences by device id, POST creates one from
     * the body, and PUT and DELETE address a single fence by its numeric id in the path. All four
     * use ElectRailResp as both request and response type.
     */
    @GET("api/Fances")
    fun getElectRail(@Query("cid") cid: String = AppData.cid): Single<ElectRailResp>

    @POST("api/Fances")
    fun addElectRail(@Body req: ElectRailResp): Single<ElectRailResp>

    @PUT("api/Fances/{id}")
    fun putElectRail(@Path("id") id: Int, @Body req: ElectRailResp): Single<ElectRailResp>

    @DELETE("api/Fances/{id}")
    fun delElectRail(@Path("id") id: Int): Single<ElectRailResp>

    @POST("api/Tcpcmds")
    fun sendCmd(@Body req: CMDReq, @Query("cid") cid: String = AppData.cid): Single<CMDResp>

    @PUT("api/Params/PutAppTuisong")
    fun setPushConfig(@Query("clientid") clientid: String,
                      @Query("cids") cid: String = AppData.cid,
                      @Query("ctype") ctype: String = "Android",
                      @Query("baoming") packagename: String = "com.pribezo.chebaobao",
                      @Query("verno") verno: String = "1.5.0",
                      @Query("pushtype") pushtype: Int = 1): Single<CMDResp>

    @GET("api/Params/GetByPName")
    fun getParamByName(@Query("pname") paramsName: String, @Query("cid") cid: String = AppData.cid): Single<ParamsResp>

    @Multipart
    @POST("api/Devices/OSSPhoto")
    fun uploadImage(@Part file: MultipartBody.Part, @Query("cid") cid: String = AppData.cid): Single<UploadImageResp>
}
