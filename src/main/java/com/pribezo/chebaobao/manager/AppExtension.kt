/*
 * Extension helpers for RxJava Single request chains, plus a few small UI utilities. Response
 * checks turn a bad status or a null result into errors. Later steps use those errors: a one-time
 * token refresh and retry on a 401 code, error recovery, treating empty results as success, and
 * choosing toasts. netWorkHandler chains async, toastError and, when given an activity, lifecycle
 * binding and a loading indicator. Also included are date formatting, a province/city/area picker
 * fed from AppData lists, and reading image paths from a picker result.
 */
package com.pribezo.chebaobao.manager

import android.app.Activity
import android.content.Intent
import android.view.View

import com.pribezo.chebaobao.model.data.IjiaResponse
import com.pribezo.chebaobao.model.data.PcaSelectResp
import com.pribezo.chebaobao.model.data.app.BaseResponse
import com.pribezo.ksdk.base.BaseActivity
import com.pribezo.ksdk.common.async
import com.pribezo.ksdk.common.handleLoading
import com.pribezo.ksdk.common.showtoast
import com.pribezo.ksdk.network.ApiException
import com.pribezo.ksdk.network.IgnoreException
import com.bigkoo.pickerview.OptionsPickerView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.trello.rxlifecycle2.kotlin.bindToLifecycle

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.exceptions.CompositeException

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.NoSuchElementException

import retrofit2.HttpException

/**
 * One shared formatter; it reads the Long receiver below as epoch milliseconds in the default time
 * zone.
 */
val formator = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

fun Long.toDateString(): String? {
    return formator.format(Date(this))
}

/**
 * Created on first use by getYmd, which yields a date with no time part.
 */
val simpleDataFormat by lazy { SimpleDateFormat("yyyy-MM-dd") }


/**
 * utext 中的 data data 判错
 */
fun <T : BaseResponse> Single<T>.transformData(): Single<T> =
    map {
        // Any status other than 200 becomes an ApiException carrying status and msg, so
        // toastWithError shows msg.
        if (it.status == 200) it else throw ApiException(it.status, it.msg)
    }

/**
 * ijia 数据检测
 */
fun <T> Single<IjiaResponse<T>>.transformIJiaData(): Single<T> =
    map {
        // A null result becomes NoSuchElementException, which ignoreElementAndHoldEmpty treats as
        // an empty response rather than a failure.
        it.result ?: throw NoSuchElementException("transformIJiaData result is null")
    }


/**
 * 处理 Gps 数据过期重新登陆
 * 然后重新请求操作
 */
fun <T> Single<T>.transformGpsData(): Single<T> {
    // retryWhen resubscribes the source each time the inner Flowable emits, and ends the chain
    // with any error it emits.
    return retryWhen {
        // This flag lives inside the handler, so at most one token refresh happens per
        // subscription.
        var refreshed = false
        it.flatMap { throwable ->
            val userid = AppData.cid
            // The retry fires once, and only when both the id and this password are non-empty;
            // otherwise the original error is passed through unchanged.
            val password = "PASSWORD_PLACEHOLDER"
            // A second 401 after the refresh, or any other error, goes to the else branch and ends
            // the chain.
            if (!refreshed &&
                throwable is ApiException &&
                throwable.code == 401 &&
                userid.isNotEmpty() &&
                password.isNotEmpty()) {
                refreshed = true
                // doOnNext stores the new token before the emission resubscribes, so the repeated
                // request uses it.
                RequestProvider.gpsRequest.getToken(userid, password).toFlowable().doOnNext {
                    AppData.access_token = it.access_token
                    AppData.tokenType = it.token_type
                }.async()
            } else {
                Flowable.error(throwable)
            }
        }
    }
}



/**
 * errorReturn
 * @param operator 要执行的事件
 * @param filter 是否要执行当前的失败监听
 */
fun <T> Single<T>.handlerError(operator: (throwable: Throwable) -> SingleSource<out T>,
                               filter: (Throwable) -> Boolean = { true }): Single<T> =
    onErrorResumeNext {
        // Rethrowing inside onErrorResumeNext passes the original error downstream untouched when
        // filter rejects it.
        if (!filter(it)) {
            throw it
        }
        operator(it)
    }

/**
 * 处理空数据
 * 如果返回值是空直接忽略就好了
 * 错误不会被吞下
 * 需要对空数据的情况触发事件，传入即可
 */
fun Single<*>.ignoreElementAndHoldEmpty(doOnEmpty: () -> Unit): Single<*> = map { 1 }.onErrorReturn {
    // Success values become 1; a CompositeException counts as empty if any inner exception is
    // NoSuchElementException.
    var hasNoSuchExcept = false
    if (it is CompositeException) {
        it.exceptions.forEach {
            if (it is NoSuchElementException) {
                hasNoSuchExcept = true
            }
        }
    }
    // For the empty case doOnEmpty runs and the Single completes with 1; every other error is
    // rethrown.
    if (it is NoSuchElementException || hasNoSuchExcept) {
        doOnEmpty()
        1
    } else throw it
}

/**
 * Only a CompositeException whose last inner exception has a message gets that exception's toast;
 * other composites fall to the generic text.
 */
fun <T> Single<T>.toastError(): Single<T> = doOnError {
    if (it is CompositeException) {
        val last = it.exceptions.last()
        if (!last.message.isNullOrEmpty()) {
            toastWithError(last)
            return@doOnError
        }
    }
    toastWithError(it)
}

fun toastWithError(it: Throwable) {
    // Connection-level failures share one toast, an ApiException shows its message, and an
    // IgnoreException shows nothing.
    when (it) {
        is HttpException,
        is ConnectException,
        is UnknownHostException,
        is SocketTimeoutException -> "网络不给力".showtoast()
        is ApiException -> "${it.message}".showtoast()
        is IgnoreException -> {
        }
        else -> "其他错误".showtoast()
    }
}

/**
 * 处理请求网络的操作
 * 可传入 activity 同步传递生命周期
 */
fun <T> Single<T>.netWorkHandler(baseActivity: BaseActivity<*>? = null): Single<T> =
    baseActivity?.let { activity ->
        async().toastError().bindToLifecycle(activity).handleLoading(activity)
    } ?: async().toastError()


fun Date.getYmd(): String = simpleDataFormat.format(this)

fun Activity.createPcaPicker(callback: (PcaSelectResp?) -> Unit): OptionsPickerView<String> {
    // The picker returns indexes that point into AppData.pcaOption0, then into the province's city
    // list, then into that city's area list.
    val pickerView = OptionsPickerView.Builder(this) { option1: Int?, option2: Int?, option3: Int?, v: View? ->
        if (option1 != null && option2 != null && option3 != null) {
            val selectProvince = AppData.pcaOption0[option1]
            val selectCity = AppData.pcaOption1[option1][option2]
            val selectArea = AppData.pcaOption2[option1][option2][option3]
            callback(PcaSelectResp(selectProvince, selectCity, selectArea))
        } else {
            callback(null)
        }
    }.setSelectOptions(0, 0, 0).build<String>()

    // The labels are built from the same lists in the same order, so each chosen index maps back
    // to the right entry above.
    pickerView.setPicker(AppData.pcaOption0.map { it.province_name },
        AppData.pcaOption1.map { cities ->
            cities.map {
                it.city_name
            }
        },
        AppData.pcaOption2.map { provinces ->
            provinces.map { cities ->
                cities.map { it.area_name }
            }
        })
    // The picker is built but not shown; the caller decides when to display it.
    return pickerView
}

fun getSelectImagesFromResult(requestCode: Int, resultCode: Int, data: Intent?): List<String> {
    return if (resultCode == Activity.RESULT_OK) {
        val result = ArrayList<String>()
        // 图片、视频、音频选择结果回调
        val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
        // LocalMedia 里面的几种 path
        // 1.media.getPath(); 为原图 path
        // 2.media.getCutPath();为裁剪后 path，需判断 media.isCut();切勿直接使用
        // 3.media.getCompressPath();为压缩后 path，需判断 media.isCompressed();切勿直接使用
        // 4.如果同时开启裁剪和压缩，则取压缩路径为准因为是先裁剪后压缩
        for (media in selectList) {
            val imagePath = when {
                media.isCompressed -> media.compressPath
                media.isCut -> media.cutPath
                else -> media.path
            }
            result.add(imagePath)
        }

        result
    } else {
        // A cancelled or failed result gives an empty list, not null.
        emptyList()
    }
}
