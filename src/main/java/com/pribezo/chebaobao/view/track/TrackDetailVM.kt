/*
 * Plays back a recorded track on an AMap map, using the seekbar progress as a shared clock counted
 * in seconds. getTrackDetail loads the points for the track's time range, stores them and sets the
 * seekbar maximum. startSync advances the progress by one each second while trackRunning is true.
 * syncMapWithSeekbar moves the single marker and the camera to the point for the seekbar's
 * progress. getPointContent reads trackPointsInfoList at that same progress index, while the map
 * reads trackPointsList.
 */
package com.pribezo.chebaobao.view.track

import android.content.Context
import android.databinding.Bindable
import android.databinding.ObservableBoolean
import android.databinding.ObservableInt
import android.graphics.BitmapFactory
import android.widget.SeekBar

import com.pribezo.chebaobao.BR
import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.RequestProvider
import com.pribezo.chebaobao.manager.toastError
import com.pribezo.chebaobao.manager.transformIJiaData
import com.pribezo.chebaobao.model.data.TrackInfo
import com.pribezo.chebaobao.model.data.TrackPointInfo
import com.pribezo.ksdk.base.viewmodel.BaseViewModel
import com.pribezo.ksdk.common.async
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

/**
 * When trackInfo is null, getTrackDetail returns null and makes no request.
 */
class TrackDetailVM(val iTrackRunning: ITrackRunning,
                    val trackInfo: TrackInfo?) : BaseViewModel() {

    // 用于控制开始和暂停的状态
    val trackRunning = ObservableBoolean(false)

    // 运行轨迹监听
    var disposable : Disposable? = null

    // seekbar的当前进度
    var mSeekbarProgress = ObservableInt(0)

    // seekbar的最大值
    var mSeekbarMax = ObservableInt(0)

    // 轨迹的详细坐标点
    var trackPointsList : List<LatLng>? = null

    // 车宝宝设备返回的点的信息

    var trackPointsInfoList : List<TrackPointInfo>? = null

    // 保存弹出的点坐标
    var showingMarker : Marker? = null

    /**
     * A pause leaves the ticker subscribed but idle, because each tick only advances progress
     * while trackRunning is true.
     */
    fun startSync(){

        // 如果当前的进度已经完结， 将进度归零
        if (mSeekbarProgress.get() == mSeekbarMax.get()) {
            // Starting again after reaching the end replays from the start: progress 9 of max 9 is
            // reset to 0.
            mSeekbarProgress.set(0)
        }

        // 停止当前的订阅
        disposable?.dispose()

        disposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    if (trackRunning.get()){
                        val mProgress = mSeekbarProgress.get()
                        if (mProgress != mSeekbarMax.get()){
                            mSeekbarProgress.set(mProgress + 1)
                        } else {
                            // At the maximum, the ticker disposes itself and clears trackRunning.
                            disposable?.dispose()
                            trackRunning.set(false)
                        }
                    }
                })
    }

    /**
    * @function 同步mseekbar和地图的状态
    */
    fun syncMapWithSeekbar(seekBar: SeekBar?, amap : AMap){
        // Raised here and after loading points so bindings re-read getProgressContent.
        notifyPropertyChanged(BR.progressContent)


        // The index clamps progress to the last point: progress 50 with 30 points gives 29. With a
        // null list the index is 0 and the lookup yields null, so no marker is added.
        seekBar?.let {

            // 计算当前进度对应的点
            val index = Math.max(0, Math.min(it.progress,
                    (trackPointsList?.size ?: 1) - 1) )
            val mLatLng = trackPointsList?.get(index)

            // 去除正在显示的点
            if (showingMarker != null && showingMarker?.isRemoved != true){
                // Removing before adding keeps at most one marker on the map.
                showingMarker?.remove()
            }


            // 添加点
            mLatLng?.let{
                addPointIntoMap(seekBar.context, it, amap)
            }


            // 将地图视角移动到对应位置
            amap.animateCamera(CameraUpdateFactory.newLatLng(mLatLng))
        }
    }

    /**
    * @function 将点加入到地图中去
    */

    fun addPointIntoMap(context: Context, latLng: LatLng, amap: AMap){
        val markOptions = MarkerOptions()
        markOptions.position(latLng)
        // The icon bitmap is decoded from resources on every call.
        markOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.resources, R.drawable.ic_moto_on_map)))
        val marker = amap.addMarker(markOptions)
        marker.showInfoWindow()
        // The marker is kept so the next sync can remove it.
        showingMarker = marker
    }


    fun getPointContent() : String? {
        // Returns null until the points have loaded.
        return trackPointsInfoList?.get(mSeekbarProgress.get())?.getPointInfoContent()
    }

    /**
     * Produces text such as "5/9 秒".
     */
    @Bindable
    fun getProgressContent() = "${mSeekbarProgress.get()}/${mSeekbarMax.get()} 秒"

    fun getTrackDetail() : Single<List<TrackPointInfo>>? {
        return trackInfo?.let {
            // This return exits getTrackDetail with the Single. The points are stored inside map,
            // so nothing loads until a caller subscribes.
            return RequestProvider.ijiaRequest
                    .getTrackDetail(AppData.cid, it.bTime, it.eTime).async().transformIJiaData()
                    .toastError()
                    .map {
                        trackPointsInfoList = it.items
                        // Max is the last index, so progress never runs past the list that
                        // getPointContent reads.
                        mSeekbarMax.set(it.items.lastIndex.coerceAtLeast(0))
                        // Raised after the maximum changes, so bound views re-read
                        // getProgressContent.
                        notifyPropertyChanged(BR.progressContent)
                        it.items
                    }
        }
    }


}
