package com.pribezo.chebaobao.view.setting

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.widget.SeekBar
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.MarkerOptions
import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivityElectRailBinding
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.RequestProvider
import com.pribezo.chebaobao.manager.netWorkHandler
import com.pribezo.ksdk.common.colorFor
import com.pribezo.ksdk.common.safeSubscribeBy
import com.pribezo.ksdk.common.showtoast

/**
 * The electric fence: a circle of up to 5000 m around the bike. The switch turns it on (at a
 * default radius) or off (radius 0, which ElectRailVM saves as a disabled fence); save sends it,
 * delete removes it from the server.
 */
class ElectRailSetActivity : CbbBaseActivity<ActivityElectRailBinding>() {

    val viewModel by lazy { ElectRailVM(RequestProvider.gpsRequest) }

    /**
     * Read once, so the marker and every circle stay on the position taken when the screen first
     * used it.
     */
    val center by lazy { AppData.generateCurLatLng() }

    /**
     * Kept so setRadius can remove it before drawing the next one.
     */
    var circle: Circle? = null

    override fun getLayoutRes(): Int = R.layout.activity_elect_rail

    override fun initView() {
        // Progress is the radius in metres, capped at the 5000 m limit.
        mBinding.mRadiusSeekBar.max = 5000
        mBinding.mRadiusSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // setRadius also sets the progress, which calls back here with fromUser false. The
                // check keeps that call from running setRadius again.
                if (fromUser) setRadius(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        mBinding.mEnableSwitch.setOnCheckedChangeListener { _, isChecked ->
            // setRadius keeps the switch in step with the radius, so only a user's flip differs.
            if (isChecked != viewModel.curRadius.get() > 0) setRadius(if (isChecked) DEFAULT_RADIUS else 0)
        }
        mBinding.mSaveBtn.setOnClickListener {
            viewModel.resetElectRail()
                .netWorkHandler(this)
                .safeSubscribeBy {
                    // The enabled state changes only after the server accepts the save; a radius
                    // of 0 saves as disabled.
                    viewModel.electRailEnable.set(viewModel.curRadius.get() > 0)
                    showtoast("电子围栏设置成功")
                    finish()
                }
        }
        mBinding.mDeleteBtn.setOnClickListener {
            viewModel.deleteElectRail()
                .netWorkHandler(this)
                .safeSubscribeBy {
                    viewModel.electRailEnable.set(false)
                    showtoast("电子围栏已删除")
                    finish()
                }
        }
    }

    override fun loadData() {
        // With no fence yet the server answers 404, which the view model turns into an ignored
        // error: the screen then starts from radius 0.
        viewModel.syncElectRail()
            .netWorkHandler(this)
            .safeSubscribeBy { setRadius(if (it.validate_flag == 1) it.radius else 0) }
    }

    /** Shows the radius on the text, seek bar, switch and map. */
    fun setRadius(radius: Int) {
        viewModel.curRadius.set(radius)
        mBinding.mRadiusTv.text = viewModel.radiusContent
        mBinding.mRadiusSeekBar.progress = radius
        mBinding.mEnableSwitch.isChecked = radius > 0
        // Removing first keeps at most one circle on the map, and at radius 0 none is drawn.
        circle?.remove()
        circle = if (radius > 0) {
            // The fill has alpha 60 of 255, about a quarter opaque, so the map shows through.
            mBinding.mMapView.map.addCircle(
                CircleOptions().center(center).radius(radius.toDouble())
                    .strokeWidth(4f).strokeColor(colorFor(R.color.colorAccent)).fillColor(Color.argb(60, 255, 112, 67))
            )
        } else null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MapView needs onCreate with the saved state before its map is used below. The other
        // lifecycle methods are forwarded the same way.
        mBinding.mMapView.onCreate(savedInstanceState)
        val amap = mBinding.mMapView.map
        amap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 14f))
        amap.addMarker(
            MarkerOptions().position(center)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.ic_moto_on_map)))
        )
        // Draws the radius the view model already holds, so the screen is consistent before the
        // server answers.
        setRadius(viewModel.curRadius.get())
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

    companion object {
        private const val DEFAULT_RADIUS = 500
    }
}
