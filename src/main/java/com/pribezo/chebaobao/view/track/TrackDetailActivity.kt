package com.pribezo.chebaobao.view.track

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.SeekBar
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.PolylineOptions
import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivityTrackDetailBinding
import com.pribezo.ksdk.base.itfc.CheckPresenter
import com.pribezo.ksdk.common.colorFor
import com.pribezo.ksdk.common.handleLoading
import com.pribezo.ksdk.common.safeSubscribeBy
import com.trello.rxlifecycle2.kotlin.bindToLifecycle

/**
 * Plays one trip ("track" extra) back on the map: the route as a line, and a marker that the seek
 * bar or the play checkbox moves point by point.
 */
class TrackDetailActivity : CbbBaseActivity<ActivityTrackDetailBinding>(), CheckPresenter, ITrackRunning {

    /**
     * The "track" extra has to hold a TrackInfo for the detail request.
     */
    val viewModel by lazy { TrackDetailVM(this, intent.getParcelableExtra("track")) }

    // Only touched once the points are in, after onCreate has passed the state to the MapView.
    // The moving marker's window shows the details of the point it stands on.
    val amap by lazy {
        mBinding.mMapView.map.apply {
            setInfoWindowAdapter(object : AMap.InfoWindowAdapter {
                // Returning null keeps the map's own window frame, and getInfoContents supplies
                // what goes inside.
                override fun getInfoWindow(marker: Marker?): View? = null

                override fun getInfoContents(marker: Marker?): View =
                    TextView(this@TrackDetailActivity).apply { text = viewModel.getPointContent() }
            })
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_track_detail

    override fun initView() {
        mBinding.vm = viewModel
        mBinding.presenter = this
        mBinding.mTrackSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only the user's drag is copied into mSeekbarProgress; progress set by code is
                // not written back.
                if (fromUser) viewModel.mSeekbarProgress.set(progress)
                // trackPointsList is null until the points arrive, so amap is not touched before
                // then.
                if (viewModel.trackPointsList != null) viewModel.syncMapWithSeekbar(seekBar, amap)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    override fun loadData() {
        // When getTrackDetail returns null, nothing is loaded and the map stays empty.
        viewModel.getTrackDetail()
            ?.bindToLifecycle(this)
            ?.handleLoading(this)
            ?.safeSubscribeBy { points ->
                val latLngs = points.mapNotNull { it.getEndLatLng() ?: it.getBeginLatLng() }
                // Each point gives its end position, or its begin position when the end is
                // missing. Points with neither are dropped.
                viewModel.trackPointsList = latLngs
                // With no usable points, no line is drawn and the camera stays put.
                if (latLngs.isNotEmpty()) {
                    amap.addPolyline(PolylineOptions().addAll(latLngs).width(10f).color(colorFor(R.color.colorAccent)))
                    amap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngs.first(), 16f))
                    viewModel.syncMapWithSeekbar(mBinding.mTrackSeekBar, amap)
                }
            }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The binding echoes the view model's state back to the box, so only a real change counts.
        if (isChecked == viewModel.trackRunning.get()) return
        viewModel.trackRunning.set(isChecked)
        // Unchecking only clears trackRunning here.
        if (isChecked) viewModel.startSync()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.mMapView.onCreate(savedInstanceState)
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
        // The view model's subscription is disposed before the MapView is destroyed.
        viewModel.disposable?.dispose()
        mBinding.mMapView.onDestroy()
        super.onDestroy()
    }
}
