/*
 * Finds and shows install points near the phone. onCreate asks for location permission. If
 * granted, startLocation takes a single fix and onLocationChanged passes it to loadPoints; a
 * refusal or a failed fix calls loadPoints with no position. loadPoints replaces points, the map
 * markers and markerPoints, which maps each marker back to its point, then chooses the first
 * point. Marker taps change chosen, and the install button passes chosen to showCode.
 */
package com.pribezo.chebaobao.view.user.install

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.google.gson.Gson
import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivityInstallMapBinding
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.RequestProvider
import com.pribezo.chebaobao.manager.netWorkHandler
import com.pribezo.chebaobao.manager.rxrequestPermission
import com.pribezo.chebaobao.manager.transformData
import com.pribezo.chebaobao.model.data.app.InstallPointInfo
import com.pribezo.chebaobao.view.user.ShowQRCodeActivity
import com.pribezo.ksdk.common.safeSubscribeBy
import com.pribezo.ksdk.common.showtoast

/**
 * Install points near the phone: one fix of the phone's position, the nearest points from the
 * server as markers (a tap chooses one) and in the bottom list, and "install here", which shows
 * the user's code for the chosen point's installer to scan. The "hide" extra set to false drops
 * that action (browsing from the Mine tab).
 */
class InstallNearbyActivity : CbbBaseActivity<ActivityInstallMapBinding>(), AMapLocationListener {

    /**
     * The dialog is built on the first tap of the list button, not when the screen opens.
     */
    val listDialog by lazy { InstallPointBotDialog(this) }

    val amap: AMap by lazy { mBinding.mMapView.map }

    var locationClient: AMapLocationClient? = null
    var location: AMapLocation? = null
    var points: List<InstallPointInfo> = emptyList()
    var chosen: InstallPointInfo? = null
    /**
     * This map is cleared and refilled together with the map's markers in loadPoints, so a tap
     * only finds points from the latest load.
     */
    val markerPoints = HashMap<Marker, InstallPointInfo>()

    override fun getLayoutRes(): Int = R.layout.activity_install_map

    override fun initView() {
        // The extra defaults to true, so the button shows unless the caller passes hide=false.
        mBinding.mInstallBtn.visibility = if (intent.getBooleanExtra("hide", true)) View.VISIBLE else View.GONE
        mBinding.mListBtn.setOnClickListener { listDialog.setData(points) }
        mBinding.mInstallBtn.setOnClickListener {
            val point = chosen
            // chosen stays null until a load returns at least one point, so an empty or pending
            // result shows a toast instead of a code.
            if (point == null) showtoast("附近暂无安装点") else showCode(point)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.mMapView.onCreate(savedInstanceState)
        // Tapping one of our markers makes its point the chosen one.
        amap.setOnMarkerClickListener { marker ->
            markerPoints[marker]?.let { choose(it) }
            // Returning false leaves AMap's own handling in place, so the tapped marker still
            // opens its title and address window.
            false
        }
        // Either answer ends in a load: granted goes through a location fix, denied searches
        // without a position.
        rxrequestPermission(
            "获取定位权限", "易迹需要定位权限来为您显示附近安装点", Manifest.permission.ACCESS_FINE_LOCATION,
            onDenied = { loadPoints() },
            onGrant = { startLocation() })
    }

    fun startLocation() {
        locationClient = AMapLocationClient(this).apply {
            setLocationListener(this@InstallNearbyActivity)
            setLocationOption(AMapLocationClientOption().apply {
                isNeedAddress = true
                // With isOnceLocation the client delivers one fix and stops. isNeedAddress fills
                // location.address, which is shown on screen.
                isOnceLocation = true
            })
            startLocation()
        }
    }

    override fun onLocationChanged(location: AMapLocation?) {
        // AMap reports success as errorCode 0. Any other code, or a null location, falls back to
        // the search without a position.
        if (location != null && location.errorCode == 0) {
            this.location = location
            mBinding.mAddressTv.text = location.address
            amap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 14f))
            loadPoints(location)
        } else {
            // Without a fix the server's default position is searched.
            mBinding.mAddressTv.text = "定位失败"
            loadPoints()
        }
    }

    /**
     * A null location selects the no-argument request. Otherwise latitude and longitude are sent
     * as decimal strings, for example 30.25 becomes "30.25".
     */
    fun loadPoints(location: AMapLocation? = null) {
        val request = RequestProvider.appRequest
        (if (location == null) request.getShopNearby() else request.getShopNearby(location.latitude.toString(), location.longitude.toString()))
            .transformData()
            .netWorkHandler(this)
            .safeSubscribeBy {
                points = it.cars
                mBinding.mCountTv.text = countText()
                // This removes every marker on the map before the new set is drawn, so repeated
                // loads do not stack markers.
                amap.clear()
                markerPoints.clear()
                points.forEach { point ->
                    markerPoints[amap.addMarker(
                        MarkerOptions().position(LatLng(point.latitude, point.longitude))
                            .title(point.name)
                            .snippet(point.address)
                    )] = point
                }
                // With a position, the camera already sits on the phone; without one, it moves to
                // the first point returned.
                if (location == null) points.firstOrNull()?.let {
                    amap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), 14f))
                }
                // The nearest point is chosen until the user taps another marker.
                points.firstOrNull()?.let { choose(it) }
            }
    }

    /**
     * The same text appears on this screen and is passed on to the code screen.
     */
    fun countText() = "附近共有${points.size}家安装点"

    fun choose(point: InstallPointInfo) {
        chosen = point
        // Shows the name and distance on the first line and the address on the second. A null name
        // or address prints as empty rather than "null".
        mBinding.mPointTv.text = "${point.name ?: ""}  ${point.distanceString}\n${point.address ?: ""}"
    }

    /**
     * The code carries who is to be installed, for the installer's car/install_gps call: the
     * user's id, phone and car, and the chosen point.
     */
    fun showCode(point: InstallPointInfo) {
        val user = AppData.appUserInfo
        // Gson turns the map into one JSON object under these four keys. user, id and car_id come
        // from AppData.appUserInfo, which may be null.
        val data = Gson().toJson(mapOf("user_id" to user?.id, "phone" to user?.phone, "car_id" to user?.car_id, "shop_id" to point.id))
        // location stays null when permission was refused or the fix failed.
        startActivityForResult(Intent(this, ShowQRCodeActivity::class.java).apply {
            putExtra("point", point)
            putExtra("location", location)
            putExtra("cnt", countText())
            putExtra("data", data)
        }, 153, null)
    }

    override fun onResume() {
        super.onResume()
        mBinding.mMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.mMapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.mMapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Stops the client in case the single fix is still pending when the screen closes.
        locationClient?.stopLocation()
        mBinding.mMapView.onDestroy()
        super.onDestroy()
    }
}
