/*
 * Holds the state of the electronic fence (radius) setting and turns it into GPS-service calls.
 * Each write first calls syncElectRail to fetch the device's current record and its id, and then
 * updates, creates or deletes it. The fetched validate_flag is mirrored into the shared enable
 * flag from AppData.
 */
package com.pribezo.chebaobao.view.setting

import android.databinding.Bindable
import android.databinding.ObservableInt
import android.widget.CompoundButton
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.handlerError
import com.pribezo.chebaobao.manager.ignoreElementAndHoldEmpty
import com.pribezo.chebaobao.manager.transformGpsData
import com.pribezo.chebaobao.model.data.ElectRailResp
import com.pribezo.chebaobao.model.request.GpsRequestKt
import com.pribezo.ksdk.base.itfc.CheckPresenter
import com.pribezo.ksdk.base.viewmodel.BaseViewModel
import com.pribezo.ksdk.network.ApiConnectExceptioin
import com.pribezo.ksdk.network.IgnoreException
import io.reactivex.Single

class ElectRailVM(val gpsRequest: GpsRequestKt) : BaseViewModel(), CheckPresenter {

    /**
     * Taken from AppData by reference, so writes made here reach everything else that reads this
     * device-wide flag.
     */
    val electRailEnable = AppData.allDevicesInfo.mElectRailEnable

    val curRadius = ObservableInt(0)

    @get:Bindable
    val radiusContent: String
        get() {
            // For a radius of 300 this reads "300/5000m".
            return "${curRadius.get()}/5000m"
        }

    fun syncElectRail(): Single<ElectRailResp> {
        return gpsRequest.getElectRail(AppData.cid)
                .transformGpsData()
                .doOnSuccess {
                    // A validate_flag of 1 means the fence is on, and any other value sets the
                    // flag false.
                    electRailEnable.set(it.validate_flag == 1)
                }
                .handlerError({
                    // When the predicate below matches a 404 ApiConnectExceptioin, the flag is
                    // cleared and the error is re-raised as IgnoreException(404), the form that
                    // resetElectRail tests for.
                    electRailEnable.set(false)
                    Single.error<ElectRailResp>(IgnoreException(404))
                }) {
                    it is ApiConnectExceptioin && it.code == 404
                }
    }

    fun resetElectRail(): Single<*> {
        val targetRadius = curRadius.get()
        // A radius of 0 is sent with validate flag 0, so the fence is stored but off.
        val validate = targetRadius> 0
        return syncElectRail().flatMap {
            gpsRequest.putElectRail(it.id, ElectRailResp(AppData.cid, if (validate) 1 else 0, targetRadius))
        }.handlerError({
            // 添加一个新围栏，该设备的电子围栏功能
            gpsRequest.addElectRail(ElectRailResp(AppData.cid, if (validate) 1 else 0, targetRadius))
        }) {
            // 当未设置过该设备时，返回404
            it is IgnoreException && it.code == 404
        }.transformGpsData().ignoreElementAndHoldEmpty {  }
    }

    fun deleteElectRail(): Single<*> {
        return syncElectRail().flatMap {
            // Deletion needs the id from the fetched record, so with no record the delete call is
            // never made.
            gpsRequest.delElectRail(it.id)
        }.ignoreElementAndHoldEmpty {  }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        super.onCheckedChanged(buttonView, isChecked)
    }
}
