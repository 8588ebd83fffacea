/*
 * Shows a map screen with one vehicle marker, an info window and a road-status line, refreshed by
 * a RefreshHandler and by the refresh button. loadData logs in when AppData.cid is null or empty,
 * then loads device info. From that info it writes the nearest road's status, redraws the marker
 * and info window, and finally replaces the status text with traffic info for that road. The info
 * window is a separately inflated binding tied to HomeWindowVM. The fragment's lifecycle callbacks
 * are forwarded to the MapView.
 */
package com.pribezo.chebaobao.view.main

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.BitmapFactory
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.pribezo.chebaobao.BR
import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseFragment
import com.pribezo.chebaobao.databinding.FragmentHomeBinding
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.RequestProvider
import com.pribezo.chebaobao.view.main.vm.HomeVM
import com.pribezo.chebaobao.view.main.vm.HomeWindowVM
import com.pribezo.chebaobao.view.user.viewmodel.LoginVM
import com.pribezo.ksdk.common.safeSubscribeBy
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions

import io.reactivex.Single

class HomeFragment : CbbBaseFragment<FragmentHomeBinding>() {

    val viewModel by lazy {
        HomeVM(RequestProvider.gpsRequest, RequestProvider.appRequest)
    }

    val windwoViewModel by lazy {
        HomeWindowVM(RequestProvider.appRequest)
    }

    /**
     * Depends on windowDatabinding, so reading it inflates the window layout first.
     */
    val windowView by lazy {
        windowDatabinding.root
    }

    /**
     * Inflated with no parent and not attached, so its root can be handed to the map as a
     * standalone info-window view.
     */
    val windowDatabinding by lazy {
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(activity),
            R.layout.view_home_info_window,
            null,
            false
        )
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_home
    }

    /**
     * Each handled message reruns loadData; message 1 is the one the button sends and onDestroy
     * removes.
     */
    val refreshHandle by lazy {
        RefreshHandler {
            this@HomeFragment.loadData()
        }
    }

    /**
     * Reading this needs the fragment's view, since the MapView is looked up from it. A click on
     * the info window only hides it.
     */
    val amap by lazy {
        requireView().findViewById<MapView>(R.id.mMapView).map.apply {
            uiSettings.isRotateGesturesEnabled = false
            uiSettings.isTiltGesturesEnabled = false
            uiSettings.isZoomControlsEnabled = false
            setOnInfoWindowClickListener {
                it.hideInfoWindow()
            }
            setInfoWindowAdapter(object : AMap.InfoWindowAdapter {
                override fun getInfoContents(marker: Marker?): View {
                    return null!!
                }

                override fun getInfoWindow(marker: Marker?): View {
                    // The same view instance serves every marker, so its content comes from the
                    // bound window view model.
                    return windowView
                }
            })
        }
    }


    override fun initView() {

        windowDatabinding.setVariable(BR.vm, windwoViewModel)

        windowDatabinding.executePendingBindings()

        // Opens at the default location with zoom 12; a successful load later moves to zoom 18 on
        // the current position.
        amap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                AppData.defaultLocation,
                12.0f
            )
        )

        requireView().findViewById<ImageView>(R.id.mRefreshBtn).setOnClickListener {
            refreshHandle.sendEmptyMessage(1)
        }
        refreshHandle.start()
    }

    val loginvm = LoginVM()

    override fun loadData() {

        // Null when the button's drawable is not Animatable, and then start and stop are skipped.
        val anim = requireView().findViewById<ImageView>(R.id.mRefreshBtn)?.drawable as? Animatable

        (if (AppData.cid.isNullOrEmpty()) {
            // Login runs only without a cid; otherwise a one-value Single keeps the chain the
            // same, and its value is ignored by flatMap.
            loginvm.login(loginvm.usernameSp, loginvm.passwordSp)
        } else {
            Single.just("1")
        }).flatMap {
            viewModel.devicesInfo
        }.doOnSuccess {
            // With no roads the fixed no-road text is shown. Otherwise the first road's name gets
            // 畅通 appended, so a first road "A" gives "A畅通", and a null name gives just "畅通".
            val roadStatus = if (it.regeocode.roads.isEmpty()) {
                "没有附近道路信息"
            } else {
                "${it.regeocode.roads.firstOrNull()?.name ?: ""}畅通"
            }
            requireView().findViewById<TextView>(R.id.mRoadStatusTv).text = roadStatus
            updateMapAndWindow()

        }.flatMap {
            // With no roads an empty name is sent. When city is not a String, the province is used
            // instead.
            windwoViewModel.getRoadTraficInfo(
                it.regeocode.roads.firstOrNull()?.name ?: "",
                (it.regeocode.addressComponent.city as? String)
                    ?: it.regeocode.addressComponent.province
            )
        }.doOnSuccess {
            // Overwrites the road status set by the earlier step once traffic info arrives.
            requireView().findViewById<TextView>(R.id.mRoadStatusTv).text =
                it.trafficinfo.description
        }
            .doOnSubscribe {
                anim?.start()
            }.doAfterTerminate { anim?.stop() }
            .doOnError {
            }.safeSubscribeBy {
            }
    }

    /**
     * Clearing first keeps exactly one marker on the map after each refresh. The window data is
     * updated before the new marker opens its info window.
     */
    fun updateMapAndWindow() {
        //首先清除地图上所有 marker
        amap.clear()
        val latlng = AppData.generateCurLatLng()
        updateWindow()
        addPointIntoMap(latlng)
        amap.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, 18.0f))
    }

    /**
     * A null position adds no marker.
     */
    fun addPointIntoMap(latLng: LatLng?) {
        latLng?.let {
            val markOptions = MarkerOptions()
            markOptions.position(it)
            markOptions.icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(resources, R.drawable.ic_moto_on_map)
                )
            )
            // Opens the info window right away, which takes its view from the adapter's
            // getInfoWindow.
            amap.addMarker(markOptions).showInfoWindow()
        }
    }

    fun updateWindow() {
        windwoViewModel.updateData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The MapView has to get onCreate with the saved state before the map is drawn.
        requireView().findViewById<MapView>(R.id.mMapView).apply {
            onCreate(savedInstanceState)
        }
    }

    override fun onDestroyView() {
        // The map view goes with the fragment's view, which is gone by onDestroy.
        view?.findViewById<MapView>(R.id.mMapView)?.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending refresh messages so loadData is not run by the handler after the fragment
        // is destroyed.
        refreshHandle.removeMessages(1)
    }

    override fun onResume() {
        super.onResume()
        // The MapView has to be told about resume and pause by its host.
        requireView().findViewById<MapView>(R.id.mMapView)?.onResume()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<MapView>(R.id.mMapView)?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Also asked for while the fragment's view is gone, e.g. on the back stack.
        view?.findViewById<MapView>(R.id.mMapView)?.apply {
            onSaveInstanceState(outState)
        }
    }
}
