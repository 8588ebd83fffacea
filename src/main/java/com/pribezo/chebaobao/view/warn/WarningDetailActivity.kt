/*
 * Shows one alarm passed as a Parcelable extra: its description text and, when it has a position,
 * a map zoomed to street level with a marker whose window opens on the alarm type. The MapView
 * gets each Activity lifecycle callback forwarded by hand, in onCreate, onResume, onPause,
 * onSaveInstanceState and onDestroy.
 */
package com.pribezo.chebaobao.view.warn

import android.graphics.BitmapFactory
import android.os.Bundle
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MarkerOptions
import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivityWarningDetailBinding
import com.pribezo.chebaobao.model.data.WarnInfo

/**
 * One alarm ("warn" extra): its state, time and place, and a marker where it happened.
 */
class WarningDetailActivity : CbbBaseActivity<ActivityWarningDetailBinding>() {

    /**
     * The property is lazy and nullable, so a missing extra gives null rather than a crash, and
     * the description then stays empty.
     */
    val warnInfo: WarnInfo? by lazy { intent.getParcelableExtra<WarnInfo>("warn") }

    override fun getLayoutRes(): Int = R.layout.activity_warning_detail

    override fun initView() {
        // getPositionDes is only called when an alarm was passed; otherwise the text is set to
        // null.
        mBinding.mContentTv.text = warnInfo?.getPositionDes()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MapView must receive onCreate with the saved state before its map is read below.
        mBinding.mMapView.onCreate(savedInstanceState)
        // An alarm without a usable position only shows its text; the map stays where it is.
        val info = warnInfo ?: return
        val latLng = info.getLatLng() ?: return
        val amap = mBinding.mMapView.map
        // Zoom 17 frames a few streets around the alarm's position.
        amap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
        // showInfoWindow opens the marker's title straight away, so the alarm type is visible
        // without a tap.
        amap.addMarker(
            MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.ic_moto_on_map)))
                .title(info.atype)
        ).showInfoWindow()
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
        mBinding.mMapView.onDestroy()
        super.onDestroy()
    }
}
