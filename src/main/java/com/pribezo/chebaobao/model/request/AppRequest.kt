/*
 * Declares the app's HTTP calls as a Retrofit interface in which each method returns an RxJava
 * Single that emits one parsed response or an error. Most paths resolve against the Retrofit base
 * URL, but the map, captcha and device-binding calls use absolute URLs that reach other hosts.
 * Many parameters default to fields of AppData.appUserInfo, which are read again on every call, so
 * those calls depend on a user already being stored there.
 */
package com.pribezo.chebaobao.model.request

import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.model.bean.AdResp
import com.pribezo.chebaobao.model.bean.AddExpressReq
import com.pribezo.chebaobao.model.bean.AddInsurReq
import com.pribezo.chebaobao.model.bean.ClaimReq
import com.pribezo.chebaobao.model.bean.InsuranceResp
import com.pribezo.chebaobao.model.bean.ServiceOrderResp
import com.pribezo.chebaobao.model.bean.SingleInsuranceResp
import com.pribezo.chebaobao.model.bean.SystemInfo
import com.pribezo.chebaobao.model.data.AmapRegeoResp
import com.pribezo.chebaobao.model.data.AmapTrafficStatusResp
import com.pribezo.chebaobao.model.data.app.BaseResponse
import com.pribezo.chebaobao.model.data.app.BasicResp
import com.pribezo.chebaobao.model.data.app.ChargeResp
import com.pribezo.chebaobao.model.data.app.ChargeWXResp
import com.pribezo.chebaobao.model.data.app.ClaimResp
import com.pribezo.chebaobao.model.data.app.CompleteReq
import com.pribezo.chebaobao.model.data.app.ExpressResp
import com.pribezo.chebaobao.model.data.app.FeedbackReq
import com.pribezo.chebaobao.model.data.app.GpsErrorResp
import com.pribezo.chebaobao.model.data.app.InstallDeviceReq
import com.pribezo.chebaobao.model.data.app.InstallPointsResp
import com.pribezo.chebaobao.model.data.app.NullResp
import com.pribezo.chebaobao.model.data.app.ReferralAddInfo
import com.pribezo.chebaobao.model.data.app.ReferralResp
import com.pribezo.chebaobao.model.data.app.RegisterAndLoginReq
import com.pribezo.chebaobao.model.data.app.RegisterResp
import com.pribezo.chebaobao.model.data.app.TotalMoneyResp
import com.pribezo.chebaobao.model.data.app.UploadTokenResp
import com.pribezo.chebaobao.model.data.app.ValidResp
import com.pribezo.chebaobao.model.data.app.WithDrawReq
import com.pribezo.chebaobao.model.data.app.WithDrawResp
import com.pribezo.chebaobao.model.data.app.WithdrawSetAccountReq

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Kotlin default arguments in an interface only apply when Kotlin callers leave an argument out:
 * the compiler fills the value in before the Retrofit proxy runs, so the proxy always receives a
 * complete argument list.
 */
interface AppRequest {
    /**
     * The path has no leading slash, so Retrofit appends it to the base URL's path.
     */
    @GET("system")
    fun getSystemInfo(): Single<SystemInfo>


    /**
     * An absolute URL replaces the base URL for this call only. Unless the caller overrides them,
     * radius, extensions and roadlevel go out as fixed text.
     */
    @GET("http://restapi.amap.com/v3/geocode/regeo")
    fun regeo(
        @Query("location") location: String,
        @Query("key") key: String = "YOUR_AMAP_KEY",
        @Query("radius") radius: String = "1500",
        @Query("extensions") extensions: String = "all",
        @Query("roadlevel") roadlevel: String = "1"
    ): Single<AmapRegeoResp>

    @GET("http://restapi.amap.com/v3/traffic/status/road")
    fun trafficStatus(
        @Query("name") name: String,
        @Query("city") city: String,
        @Query("key") key: String = "YOUR_AMAP_KEY"
    ): Single<AmapTrafficStatusResp>


    @GET("http://api.gpslink.cn/api/Account/VerCode")
    fun sendInstallCaptcha(
        @Query("mobile") mobile: String,
        @Query("appSecret") appSecret: String = "YOUR_GPSLINK_APP_SECRET"
    ): Single<BaseResponse>

    @GET("mobile/sms_code")
    fun sendCaptcha(@Query("phone") phone: String): Single<NullResp>

    /**
     * The leading slash makes Retrofit resolve the path from the host root and drop any path on
     * the base URL. If appUserInfo is null, ?.phone yields null and toString() turns it into the
     * text "null", which is then sent as the phone value. The String id defaults below behave the
     * same way.
     */
    @GET("/user/info/basic")
    fun getBasic(@Query("phone") phone: String = AppData.appUserInfo?.phone.toString()): Single<BasicResp>

    @GET("/alipay/credit/order")
    fun getAlipayCreditOrder(
        @Query("user_id") id: String = AppData.appUserInfo?.id.toString(),
        @Query("service_id") service_id: String = "1"
    ): Single<ChargeResp>


    /**
     * A Single of String needs the Retrofit instance to have a converter that can produce a plain
     * String.
     */
    @GET("/alipay/credit/minimum")
    fun getAlipayCreditMin(): Single<String>


    @GET("/express/info")
    fun getExpressInfo(@Query("user_id") id: String = AppData.appUserInfo?.id.toString()): Single<ExpressResp>

    /**
     * With an Int id, the elvis operator falls back to 0 when no user is stored, which sends
     * user_id=0.
     */
    @GET("express/get")
    fun getExpress(
        @Query("user_id") id: Int = AppData.appUserInfo?.id ?: 0
    ): Single<NullResp>


    @GET("insurance/list")
    fun getInsuranceList(
        @Query("user_id") user_id: Int
    ): Single<InsuranceResp>


    @POST("express/add")
    fun addExpress(@Body req: AddExpressReq): Single<NullResp>


    @GET("ad/get")
    fun getAd(): Single<AdResp>


    @GET("qiniu_upload_token")
    fun getQiniuToken(): Single<UploadTokenResp>


    /**
     * This PUT goes to another host. The caller supplies the Authorization value on every call,
     * because nothing fills it in from AppData.
     */
    @PUT("http://api.gpslink.cn/api/Account/PutBindEqu")
    fun putBind(
        @Header("Authorization") head: String,
        @Query("mobile") mobile: String,
        @Query("vercode") vercode: String,
        @Query("cid") cid: String,
        @Query("cowner") cowner: String = "",
        @Query("password") password: String = "123456"
    ): Single<GpsErrorResp>

    /**
     * This shares its endpoint with submitOrderWx and differs only in the default pay_type (1
     * here, 2 there) and in the response type. For example, submitOrder(5) with a stored id of 42
     * requests order/submit?service_id=5&user_id=42&pay_type=1&order_type=INIT_BUY, with the
     * queries in parameter order.
     */
    @GET("order/submit")
    fun submitOrder(
        @Query("service_id") serviceid: Int,
        @Query("user_id") user_id: Int = AppData.appUserInfo?.id ?: 0,
        @Query("pay_type") pay_type: Int = 1,
        @Query("order_type") type: String = "INIT_BUY"
    ): Single<ChargeResp>

    @GET("order/submit")
    fun submitOrderWx(
        @Query("service_id") serviceid: Int,
        @Query("user_id") user_id: Int = AppData.appUserInfo?.id ?: 0,
        @Query("pay_type") pay_type: Int = 2,
        @Query("order_type") type: String = "INIT_BUY"
    ): Single<ChargeWXResp>

    @POST("car/install_gps")
    fun installCar(@Body req: InstallDeviceReq): Single<NullResp>


    @POST("claim/add")
    fun addClaim(@Body req: ClaimReq): Single<BaseResponse>

    @POST("insurance/add")
    fun addInsurance(@Body req: AddInsurReq): Single<SingleInsuranceResp>

    @GET("claim/list")
    fun getClaimList(
        @Query("user_id") id: String = AppData.appUserInfo?.id.toString()
    ): Single<ClaimResp>

    @GET("money/list")
    fun getMoneyList(
        @Query("user_id") userid: String = AppData.appUserInfo?.id.toString()
    ): Single<WithDrawResp>

    /**
     * The leading slash resolves from the host root, unlike the relative money/list path above.
     */
    @POST("/money/request")
    fun withDraw(
        @Body withDrawReq: WithDrawReq
    ): Single<BaseResponse>

    /**
     * When called without arguments, the fixed lat and lon strings are sent instead of any current
     * position.
     */
    @GET("shop/nearby")
    fun getShopNearby(
        @Query("lat") latitude: String = "30.3207296037",
        @Query("lon") longitude: String = "120.1821899414"
    ): Single<InstallPointsResp>


    /**
     * The type and user_type values are sent as text, login and 1, unless they are overridden.
     */
    @GET("mobile/validate")
    fun mobileValidate(
        @Query("phone") phone: String,
        @Query("type") type: String = "login",
        @Query("user_type") user_type: String = "1"
    ): Single<ValidResp>


    /**
     * login, register and resetPassword all post the same RegisterAndLoginReq body. Only
     * resetPassword parses a NullResp instead of a RegisterResp.
     */
    @POST("user/login")
    fun login(@Body req: RegisterAndLoginReq): Single<RegisterResp>


    @GET("user/info")
    fun getUserInfo(@Query("phone") phone: String): Single<RegisterResp>

    @POST("feedback")
    fun feedback(@Body req: FeedbackReq): Single<NullResp>


    @POST("user/account")
    fun setWithdrawAccount(@Body req: WithdrawSetAccountReq): Single<BaseResponse>

    @POST("user/register")
    fun register(@Body req: RegisterAndLoginReq): Single<RegisterResp>


    @POST("user/resetPassword")
    fun resetPassword(@Body req: RegisterAndLoginReq): Single<NullResp>


    /**
     * The stored user id is sent as referred_by, while type and status are fixed text by default.
     */
    @GET("money/total")
    fun getTotalMoney(
        @Query("referred_by") uid: String = AppData.appUserInfo?.id.toString(),
        @Query("type") type: String = "3",
        @Query("status") status: String = "1"
    ): Single<TotalMoneyResp>

    /**
     * status has no default and comes first, so positional callers must always pass it, and
     * referred_by falls back to the stored id.
     */
    @GET("referral/list")
    fun getReferralList(
        @Query("status") status: String,
        @Query("referred_by") referred_by: String = AppData.appUserInfo?.id.toString()
    ): Single<ReferralResp>


    @GET("service/default")
    fun getOrderSeriveInfo(): Single<ServiceOrderResp>


    @POST("user")
    fun completeUserInfo(@Body req: CompleteReq): Single<RegisterResp>


    /**
     * The response is parsed as WithDrawResp, the same type that getMoneyList uses.
     */
    @POST("referral/add")
    fun addReferral(@Body req: ReferralAddInfo): Single<WithDrawResp>
}
