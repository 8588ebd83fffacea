/*
 * Drives the user's device order screen, where the buy and install buttons act on the stored
 * user's step and on the last located address. initView loads the credit minimum and service info
 * and wires the static buttons. onResume refreshes the ads and asks for coarse location, and a
 * granted request starts a location client that reports every 2000 ms to onLocationChanged. Each
 * fix stores the address and switches the layout to the 长兴县 variant or back to the default one.
 * onStop stops and drops the client, so the next onResume builds a new one.
 */
package com.pribezo.chebaobao.view.user

import android.Manifest
import android.content.Intent
import android.support.design.widget.Snackbar
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivityMyMotoBinding
import com.pribezo.chebaobao.manager.App
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.netWorkHandler
import com.pribezo.chebaobao.manager.rxrequestPermission
import com.pribezo.chebaobao.manager.setup
import com.pribezo.chebaobao.manager.transformData
import com.pribezo.chebaobao.manager.transformGpsData
import com.pribezo.chebaobao.model.bean.AdInfo
import com.pribezo.chebaobao.manager.RequestProvider
import com.pribezo.chebaobao.view.charge.ChargeActivity
import com.pribezo.chebaobao.view.charge.PreChargeActivity
import com.pribezo.chebaobao.view.express.ExpressInfoActivity
import com.pribezo.chebaobao.view.user.install.InstallBotDialog
import com.pribezo.chebaobao.view.user.install.InstallNearbyActivity
import com.pribezo.ksdk.common.async
import com.pribezo.ksdk.common.safeSubscribeBy
import com.pribezo.ksdk.common.showtoast
import com.pribezo.ksdk.util.PreferenceUtil
import com.pribezo.ksdk.view.ratio.RatioImageView
import com.pribezo.ksdk.web.WebManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.alipay.sdk.app.PayTask
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.Banner
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date

class MyMotoActivity : CbbBaseActivity<ActivityMyMotoBinding>() , AMapLocationListener {
    override fun getLayoutRes(): Int {
        return R.layout.activity_my_moto
    }
    override fun initView() {
        // Stores the current user's id under "sp_app"/"user_id", or 0 when no user is loaded.
        PreferenceUtil.putInt(App.context, "sp_app", "user_id", AppData.appUserInfo?.id ?: 0)
        // The service info request starts inside flatMap, so it runs only after the credit minimum
        // succeeds, and a failure there skips both the label and AppData.serviceOrder. For
        // example, a minimum of 650 gives minText "芝麻信用650以上", which notChangXing later writes
        // back.
        RequestProvider.appRequest.getAlipayCreditMin().async().transformGpsData().flatMap {
                minText = "芝麻信用${it}以上"
                findViewById<TextView>(R.id.min_tv).text = minText
                RequestProvider.appRequest.getOrderSeriveInfo().async().transformData()
            }.netWorkHandler(this).safeSubscribeBy(onSuccess = {
            AppData.serviceOrder = it.service
        })
        // The nearby install points screen opens with request code 153, the same code used by
        // every screen this activity starts.
        findViewById<TextView>(R.id.store_around_tv).setOnClickListener {
            startActivityForResult(Intent(this, InstallNearbyActivity::class.java), 153, null)
        }
        findViewById<TextView>(R.id.insurance_tv).setOnClickListener {

            WebManager.Build(this).apply {
                setUrl(AppData.systemInfo?.INSURANCE_TERM)
                open()
            }
        }
        // A null user does nothing. Steps 2 and 6 open the install dialog, and steps 3 and above 6
        // match no branch and stay silent.
        findViewById<TextView>(R.id.install_btn).setOnClickListener {

            AppData.appUserInfo?.apply {
                when {
                    step < 2 -> {
                        showtoast("请先领用设备")
                    }
                    step == 2 || step == 6 -> {
                        dialog.show()
                    }
                    step == 4 -> {
                        showtoast("您已完成安装")
                    }
                    step == 5 -> {
                        showtoast("请先填写物流信息")
                    }
                }
            }
        }
        AppData.systemInfo?.apply {
            // The brief is joined to an empty string so that the TextView gets a String.
            findViewById<TextView>(R.id.content_tv).text = "" + INSURANCE_BRIEF
        }
    }
    /**
     * This runs on every resume, so the ads are set again and the location permission is asked
     * again. The buy button listener is also replaced each time.
     */
    override fun onResume() {
        super.onResume()
        findViewById<Banner>(R.id.banner1).setup(AppData.adResp?.USER_ORDER_ENTRY_TOP)
        findViewById<RatioImageView>(R.id.imageview2).setup(AppData.adResp?.USER_ORDER_ENTRY_BOTTOM, 1)
        rxrequestPermission(
            title = "获取定位权限",
            content = "易迹需要定位权限来为您显示附近安装点",
            array = Manifest.permission.ACCESS_COARSE_LOCATION,
            onGrant = {startLocation() }
        )
        // The action depends on locationAddress. That value stays empty until the first successful
        // fix, so before then every click takes the non-长兴县 branch.
        findViewById<LinearLayout>(R.id.buy_btn).setOnClickListener {

            if (locationAddress.contains("长兴县")) {
                when {
                    // In 长兴县, steps 5 and 6 behave as in the other branch, step 2 only shows a
                    // toast, and every other step, including a null user, opens PreChargeActivity.
                    AppData.appUserInfo?.step == 2 -> {
                        showtoast("用户已领用设备")
                    }
                    AppData.appUserInfo?.step == 5 -> {
                        startActivityForResult(Intent(this, ChargeActivity::class.java), 153, null)
                    }
                    AppData.appUserInfo?.step == 6 -> {
                        startActivityForResult(Intent(this, ExpressInfoActivity::class.java), 153, null)
                    }
                    else -> {
                        startActivityForResult(Intent(this, PreChargeActivity::class.java), 153, null)
                    }
                }
            } else {
                // A null user counts as step 0. Steps 3, 4 and any step above 6 do nothing.
                when(AppData.appUserInfo?.step ?: 0) {
                    0, 1 -> {
                        // The credit order string is fetched, and the Alipay SDK's blocking payV2
                        // then runs on the io scheduler. The result map is handled back on the
                        // main thread, where it can touch views and start activities.
                        RequestProvider.appRequest.getAlipayCreditOrder().async().transformData().netWorkHandler(this)
                            .observeOn(Schedulers.io())
                            .map {
                                PayTask(this@MyMotoActivity).payV2(it.orderString, true)
                            }.observeOn(AndroidSchedulers.mainThread()).safeSubscribeBy(onSuccess = {
                                if (TextUtils.equals("9000", it["resultStatus"])) {
                                    AppData.appUserInfo?.apply {
                                        // Only the cached user changes here, so the next click
                                        // goes straight to ChargeActivity without a refetch.
                                        step = 5
                                    }
                                    startActivityForResult(Intent(this, ChargeActivity::class.java), 153, null)
                                } else {
                                    if (TextUtils.equals("6001", it["resultStatus"])) {
                                        Snackbar.make(findViewById<LinearLayout>(R.id.mContainer), "支付取消", Snackbar.LENGTH_SHORT).show()
                                    } else {
                                        Snackbar.make(findViewById<LinearLayout>(R.id.mContainer), "支付失败", Snackbar.LENGTH_SHORT).show()
                                    }
                                }

                            })
                    }
                    2 -> {
                        showtoast("用户已领用设备")
                        // Unlike the 长兴县 branch, step 2 here also opens the install dialog after
                        // the toast.
                        dialog.show()
                    }
                    5 -> {
                        startActivityForResult(Intent(this, ChargeActivity::class.java), 153, null)
                    }
                    6 -> {
                        startActivityForResult(Intent(this, ExpressInfoActivity::class.java), 153, null)
                    }
                }
            }
        }
    }

    //声明mlocationClient对象
    internal var mlocationClient: AMapLocationClient? = null
    //声明AMapLocationClientOption对象
    var mLocationOption: AMapLocationClientOption? = null
    /**
     * The dialog is built on first use and tied to this activity, so the install and buy buttons
     * share the same instance.
     */
    val dialog: InstallBotDialog by lazy {
        InstallBotDialog(this)
    }


    /**
     * A new client and option are created on every call, and the one before is stopped. The
     * listener is this activity. Fixes are requested every 2000 ms until stopLocation runs.
     */
    fun startLocation() {
        // Stops updates from any earlier client before the field is replaced, so only the newest
        // client keeps calling onLocationChanged.
        mlocationClient?.stopLocation()
        //初始化定位
        mlocationClient = AMapLocationClient(this)
        //初始化定位参数
        mLocationOption = AMapLocationClientOption()
        //地址
        mLocationOption!!.isNeedAddress = true
        mlocationClient!!.setLocationListener(this)
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置定位间隔,单位毫秒
        mLocationOption!!.interval = 2000
        //设置定位参数
        mlocationClient!!.setLocationOption(mLocationOption)
        // 每隔固定时间发起一次定位请求
        //启动定位
        mlocationClient!!.startLocation()
    }
    /**
     * Requires a live client, because onStop sets the field to null and the !! would then throw.
     */
    fun stopLocation() {
        mlocationClient!!.stopLocation()
    }

    var locationAddress: String = ""
    /** The credit minimum's label, put back when the layout leaves 长兴县's. */
    var minText = "芝麻信用"
    override
    /**
     * Called by the client every 2000 ms. Only a result with errorCode 0 counts as a fix.
     */
    fun onLocationChanged(location: AMapLocation?) {
        location?.apply {
            if (this.errorCode == 0) {
                //可在其中解析amapLocation获取相应内容。
                //定位类型
                this.getLocationType()
                //纬度
                this.getLatitude()
                //经度
                this.getLongitude()
                //精度信息
                this.getAccuracy()
                var df =  SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                //定位时间
                df.format(Date(this.getTime()))
                //地址
                 this.getAddress().apply {
                     locationAddress = this
                 }
                //国家信息
                this.getCountry()
                //省信息
                 this.getProvince()
                //城市信息
                 this.getCity()
                //城区信息
                 this.getDistrict()
                //街道信息
                 this.getStreet()
                //街道门牌号信息
                 this.getStreetNum()
                //城市编码
                 this.getCityCode()
                //地区编码
                 this.getAdCode()
                Log.e("AmapLocation", "location Succeed, Accuracy:" + this.getAccuracy() + ", Address:" + this.getAddress() + ", Country:" + this.getCountry() + ", Province:" + this.getProvince() + ", City:" + this.city + ", District:" + this.getDistrict() + ", Street:" + this.getStreet() + ", StreetNum:" + this.getStreetNum() + ", CityCode:" + this.getCityCode() + ", AdCode:" + this.getAdCode())
                // The check runs on each fix, so if the address moves in or out of 长兴县 the layout
                // flips on the next report.
                if (locationAddress.contains("长兴县") == true) {
                    findViewById<LinearLayout>(R.id.buy_btn).setBackgroundResource(R.drawable.bg2_3x)
                    findViewById<TextView>(R.id.tvPay).text = "充流量"
                    findViewById<TextView>(R.id.tvPay).setCompoundDrawablesWithIntrinsicBounds(null, resources.getDrawable(R.drawable.whiteyj_3x), null, null)
                    findViewById<TextView>(R.id.min_tv).text = "领智能设备"
                    findViewById<LinearLayout>(R.id.llInstall).setBackgroundResource(R.drawable.bg1_3x)
                    findViewById<TextView>(R.id.install_btn).setCompoundDrawablesWithIntrinsicBounds(null, resources.getDrawable(R.drawable.hammer_icon), null, null)
                    findViewById<LinearLayout>(R.id.llInsuranceStore).visibility = View.GONE
                    // A missing adResp or top list leaves the banner empty.
                    AppData.adResp.apply {
                        // The loop adds only index 0, so the banner gets at most one ad. For
                        // example, three top ads give one, and a null or empty list gives none.
                        var USER_ORDER_ENTRY_TOP = this?.USER_ORDER_ENTRY_TOP
                        var TOP: MutableList<AdInfo> = mutableListOf()
                        for (i in 0 until (USER_ORDER_ENTRY_TOP?.size ?: 0)) {
                            if (i == 0) {
                                TOP.add(USER_ORDER_ENTRY_TOP!![i])
                            }
                        }
                        findViewById<Banner>(R.id.banner1).setup(TOP)
                        // The bottom image becomes a local drawable, and its click listener is
                        // replaced by an empty one, so a tap there does nothing.
                        Glide.with(mContext).load(R.drawable.five_fold_icon).apply(RequestOptions.centerCropTransform()).into(findViewById<RatioImageView>(R.id.imageview2))
                        findViewById<RatioImageView>(R.id.imageview2).setOnClickListener {
                        }
                    }
                } else {
                    notChangXing()
                }



            } else {
                //定位失败
                Log.e("AmapLocation", "location Error, ErrCode:"
                        + this.getErrorCode() + ", errInfo:"
                        + this.getErrorInfo())

                // A failed fix also restores the default layout. locationAddress keeps its last
                // value, though, so the buy button still follows the previous address.
                notChangXing()
            }
        }
    }

    /**
     * Stops updates while the screen is hidden. The field is set to null so that the next granted
     * permission in onResume creates a new client.
     */
    override fun onStop() {
        super.onStop()
        if (mlocationClient != null) {
            mlocationClient?.stopLocation()
        }
        mlocationClient = null
    }
    /**
     * Undoes every visual change of the 长兴县 branch and shows the insurance and store row again.
     * The credit label is restored from minText, which still holds just "芝麻信用" if the minimum
     * request has not succeeded.
     */
    fun notChangXing(){
        findViewById<LinearLayout>(R.id.buy_btn).setBackgroundResource(R.drawable.bg1_3x)
        findViewById<TextView>(R.id.tvPay).text = "免押金"
        findViewById<TextView>(R.id.tvPay).setCompoundDrawablesWithIntrinsicBounds(null, resources.getDrawable(R.drawable.ic_alipay), null, null)
        findViewById<TextView>(R.id.min_tv).text = minText
        findViewById<LinearLayout>(R.id.llInstall).setBackgroundResource(R.drawable.bg2_3x)
        findViewById<TextView>(R.id.install_btn).setCompoundDrawablesWithIntrinsicBounds(null, resources.getDrawable(R.drawable.whiteyj_3x), null, null)
        findViewById<LinearLayout>(R.id.llInsuranceStore).visibility = View.VISIBLE
    }
}
