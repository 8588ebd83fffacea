/*
 * View model for the over-speed alarm setting, with the limit kept twice for data binding: as an
 * int and as display text. The remote value lives under the "SPEED" parameter. resetLimit writes
 * it as a device command. syncLimitData reads it back and updates the enable flag, which is the
 * same object that AppData.allDevicesInfo exposes. If the read fails with a 404 connection error,
 * the local state is cleared and the error is passed on as IgnoreException.
 */
package com.pribezo.chebaobao.view.setting

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt

import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.handlerError
import com.pribezo.chebaobao.manager.RequestProvider
import com.pribezo.chebaobao.manager.transformGpsData
import com.pribezo.chebaobao.model.data.CMDReq
import com.pribezo.chebaobao.model.data.ParamsResp
import com.pribezo.chebaobao.model.request.GpsRequestKt
import com.pribezo.ksdk.base.viewmodel.BaseViewModel
import com.pribezo.ksdk.network.ApiConnectExceptioin
import com.pribezo.ksdk.network.IgnoreException

import io.reactivex.Single

class LimitVelocityVM(val gpsRequest: GpsRequestKt) : BaseViewModel() {

    val limitString = ObservableField<String>()
    val limitInt = ObservableInt(0)

    /**
     * Holds the reference AppData.allDevicesInfo had at construction, so a set here is seen by
     * every other binding on that object.
     */
    val mLimitVelocityEnable: ObservableBoolean = AppData.allDevicesInfo.mLimitVelocityEnable
    fun setLimitData(limit:Int){
        limitInt.set(limit)
        // The display text is the number plus a km/h suffix, e.g. 80 becomes "80  km/h".
        limitString.set("$limit  km/h")
    }

    fun resetLimit(velocity:Int): Single<*> = gpsRequest.sendCmd(CMDReq("SPEED",velocity.toString(),"设置超速报警", 1) )
        .transformGpsData()


    //异步同步从远端拿到当前的限速状态：启用or未启用
    fun syncLimitData(): Single<ParamsResp> = RequestProvider.gpsRequest.getParamByName("SPEED")
        .transformGpsData()
        .doOnSuccess {
            // A non-numeric pval counts as 0, so "abc" disables the alarm and "80" enables it.
            val limit = it.pval.toIntOrNull() ?: 0
            mLimitVelocityEnable.set(limit > 0)
        }
        .handlerError({
            // This handler is paired with the predicate below, which only accepts an
            // ApiConnectExceptioin with code 404.
            setLimitData(0)
            mLimitVelocityEnable.set(false)
            Single.error(IgnoreException(404))
        }){
            it is ApiConnectExceptioin && it.code == 404
        }




}
