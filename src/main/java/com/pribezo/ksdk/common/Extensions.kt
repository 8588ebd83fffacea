/*
 * Extension helpers for an Android SDK cover logging, one shared toast, dp conversion and activity
 * launches built from a reified class. The RxJava helpers move work to the io scheduler and
 * results to the main thread, unwrap BaseHttpRespone into data or an ApiException, and show and
 * hide loading around a subscription. They compose, for example transformData, then async, then
 * handleLoading, then safeSubscribeBy, with doOnApiError or getApiError inspecting failures.
 * startActivityForResult routes through navigatorTo and fillExtras, and putParcelListLimit trims a
 * long list before it goes into an Intent.
 */
package com.pribezo.ksdk.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.support.annotation.ColorRes
import android.support.v4.app.Fragment
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.pribezo.ksdk.SdkKit
import com.pribezo.ksdk.base.BaseActivity
import com.pribezo.ksdk.network.ApiException
import com.pribezo.ksdk.network.BaseHttpRespone
import com.pribezo.ksdk.util.sys.ScreenUtil

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

fun Any.log (string:Any,tag: String = "",debug:Boolean=false) {
    // An empty tag falls back to the receiver's runtime simple class name, so calls from inside a
    // class need no tag.
    val mtag = if (tag.isEmpty()) javaClass.simpleName else tag
    if (debug) Log.d(mtag, string.toString())
    else Log.e(mtag, string.toString())
}

/**
 * Kept across calls, so later calls reuse this Toast and replace its text instead of building a
 * new toast each time.
 */
var mtoast: Toast? = null
fun showtoast (content: String) {
    mtoast = if (mtoast == null) android.widget.Toast.makeText(SdkKit.context, content, android.widget.Toast.LENGTH_SHORT)
    else mtoast?.apply { setText(content) }
    mtoast?.show()
}


fun Context.colorFor(@ColorRes color:Int):Int{
     return resources.getColor(color)
}



/**
 * From an Activity receiver this always starts for a result with code, which defaults to 153.
 * clearStack adds CLEAR_TASK together with NEW_TASK, because CLEAR_TASK only takes effect
 * alongside NEW_TASK.
 */
inline fun <reified T : Activity> Context.navigatorTo(code: Int = 153, optionBundle: Bundle? = null, clearStack: Boolean = false, noinline intentApply: (Intent) -> Unit = {}) {
    val intent = Intent(this, T::class.java)
    if (clearStack) intent.let {
        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    // Runs after the clear-stack flags and before the launch, so the caller can add extras or
    // further flags.
    intentApply(intent)
    if (this is Activity) startActivityForResult(intent, code, optionBundle)
    else intent.apply {
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }.also {
        startActivity(it, optionBundle)
    }
}


/**
 * clearStack has no default here, so callers must pass it. The launch always goes through the
 * fragment's startActivityForResult.
 */
inline fun <reified T : Activity> Fragment.navigatorTo(code: Int = 153, optionBundle: Bundle? = null, clearStack: Boolean,noinline intentApply: (Intent) -> Unit = {}) {
    val intent = Intent(activity, T::class.java)
    if (clearStack) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    intentApply(intent)
    startActivityForResult(intent, code, optionBundle)
}


/**
 * delay emits on a computation scheduler, so observeOn comes after it to deliver results on the
 * main thread. A withDelay of 0 adds no wait.
 */
fun <T> Flowable<T>.async(withDelay: Long = 0L): Flowable<T> {
    return subscribeOn(Schedulers.io())
            .delay(withDelay, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
}

fun <T> Maybe<T>.async(withDelay: Long = 0L): Maybe<T> {
    return subscribeOn(Schedulers.io())
            .delay(withDelay, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
}

fun <T> Single<T>.async(withDelay: Long = 0L): Single<T> {
    return subscribeOn(Schedulers.io())
            .delay(withDelay, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
}

/**
 * An error response throws ApiException with its code and message, and map turns that into
 * onError. In RxJava 2, map also signals NullPointerException if getApiData returns null.
 */
fun <T> Maybe<out BaseHttpRespone<T>>.transformData(): Maybe<T> {
    return map {
        if (it.isError()) throw ApiException(it.getErroCode(), it.getErrorMsg())
        it.getApiData()
    }
}

fun <T> Single<out BaseHttpRespone<T>>.transformData(): Single<T> {
    return map {
        if (it.isError()) throw ApiException(it.getErroCode(), it.getErrorMsg())
        it.getApiData()
    }
}

fun <T> Maybe<T>.handleLoading(baseActivity: BaseActivity<*>?): Maybe<T> {
    return handleLoading({ baseActivity?.showLoading() }, { baseActivity?.hideLoading() })
}


fun <T> Single<T>.handleLoading(baseActivity: BaseActivity<*>?): Single<T> {
    return handleLoading({ baseActivity?.showLoading() }, { baseActivity?.hideLoading() })
}


/**
 * Loading shows on subscribe and hides after success or error. A dispose before termination does
 * not run hideloading.
 */
fun <T> Single<T>.handleLoading(showloading: () -> Unit, hideloading: () -> Unit): Single<T> {
    return doOnSubscribe { showloading.invoke() }.doAfterTerminate {
        hideloading.invoke()
    }
}

fun <T> Maybe<T>.handleLoading(showloading: () -> Unit, hideloading: () -> Unit): Maybe<T> {
    return doOnSubscribe { showloading.invoke() }.doAfterTerminate {
        hideloading.invoke()
    }
}

/**
 * onError comes first and the value callback last, so a trailing lambda handles the value. Passing
 * an onError, even the empty default, keeps errors from reaching RxJava's global error handler.
 */
fun <T> Maybe<T>.safeSubscribeBy(onError: (Throwable) -> Unit = {}, onComplete: () -> Unit = {}, onSuccess: (T) -> Unit = {}): Disposable {
    return subscribe(onSuccess, onError, onComplete)
}

fun <T> Maybe<T>.maybeSubscribeBy(onError: (Throwable) -> Unit = {}, onComplete: () -> Unit = {}): Disposable {
    // Both a success and an empty completion call onComplete, and any value is discarded.
    return subscribe({ onComplete.invoke() }, onError, onComplete)
}

fun <T> Single<T>.safeSubscribeBy(onError: (Throwable) -> Unit = {}, onSuccess: (T) -> Unit = {}): Disposable {
    return subscribe(onSuccess, onError)
}

fun <T> Flowable<T>.safeSubscribeBy(onError: (Throwable) -> Unit = {}, onComplete: () -> Unit = {}, onNext: (T) -> Unit = {}): Disposable {
    return subscribe(onNext, onError, onComplete)
}

fun <T> Observable<T>.safeSubscribeBy(onError: (Throwable) -> Unit = {}, onComplete: () -> Unit = {}, onNext: (T) -> Unit = {}): Disposable {
    return subscribe(onNext, onError, onComplete)
}

/**
 * operator runs only when the error unwraps to an ApiException whose code matches apiCode, or for
 * any code when apiCode is null. The error still propagates downstream.
 */
fun <T> Maybe<T>.doOnApiError(apiCode: Int? = null, operator: (ApiException) -> Unit = {}):Maybe<T>{
    return  doOnError { it.getApiError()?.let { if (apiCode==null|| apiCode==it.code) operator.invoke(it) } }
}

fun Throwable.getApiError(): ApiException? {
    return (if (this is ApiException) this
    else if (this is CompositeException) {
        // Only the last entry counts. CompositeException(IOException, ApiException) yields the
        // ApiException, while the reverse order yields null.
        if (exceptions.last() is ApiException) exceptions.last() as ApiException else null
    }else null)
}

fun Throwable.isApiError(code:Int? = null):Boolean{
    // A null code accepts any ApiException, and non-API errors give false.
    return getApiError()?.let { if (code!=null) { it.code == code }else true }?:false
}

// Puts at most about maxTransSize items around oriIndex, with "index" pointing at the original item in the sublist
fun Intent.putParcelListLimit(data: List<Parcelable>, oriIndex: Int = 0, maxTransSize: Int = 20,name: String = "list") {
    // A list within the limit goes in whole, with the index unchanged.
    if (data.size <= maxTransSize) {
        putParcelableArrayListExtra(name, java.util.ArrayList<Parcelable>().apply { addAll(data) })
        putExtra("index", oriIndex)
    } else {
        var startIndex = oriIndex - maxTransSize / 2
        var left = 0
        if (startIndex < 0) {
            left = startIndex
            startIndex = 0
        }
        // Subtracting a negative left moves the shortfall at the start onto the end. For size 50,
        // max 20 and oriIndex 3, this gives 0..20. There is no matching shift when the end is
        // clamped: oriIndex 45 gives 35..50, only 15 items.
        var endIndex = (oriIndex + maxTransSize / 2-left)
        if (endIndex > data.size) endIndex = data.size
        val sublist = java.util.ArrayList<Parcelable>()
        sublist.addAll(data.subList(startIndex, endIndex))
        // Items are matched by equals, and later matches overwrite earlier ones. If duplicates
        // equal the original item, "index" points at the last one.
        sublist.forEachIndexed { i, item -> if (data[oriIndex]==item) putExtra("index", i) }
        putParcelableArrayListExtra(name, sublist)
    }
}

fun Int.dp2px(): Int = ScreenUtil.dip2px(this)

fun View.removeFromParent():View{
    (parent as ViewGroup?)?.removeView(this)
    return this
}

fun CharSequence.showtoast() = showtoast(toString())

/**
 * Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 2.625 gives 7.875 +
 * 0.5, truncated to 8.
 */
fun Context.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

/**
 * Starts T with each pair as an extra and each flag added; from an Activity it starts for a
 * result with requestCode.
 */
inline fun <reified T : Activity> Context.startActivityForResult(requestCode: Int = 153, vararg params: Pair<String, Any?>, flags: IntArray = intArrayOf(), options: Bundle? = null) {
    navigatorTo<T>(requestCode, options) { it.fillExtras(params, flags) }
}

inline fun <reified T : Activity> Fragment.startActivityForResult(requestCode: Int = 153, vararg params: Pair<String, Any?>, flags: IntArray = intArrayOf(), options: Bundle? = null) {
    // false is passed because Fragment.navigatorTo gives clearStack no default.
    navigatorTo<T>(requestCode, options, false) { it.fillExtras(params, flags) }
}

/**
 * The check order matters. String precedes CharSequence, and Bundle precedes Parcelable because a
 * Bundle is Parcelable. A value that is both Parcelable and Serializable is stored as Parcelable.
 * Any other type throws IllegalArgumentException.
 */
fun Intent.fillExtras(params: Array<out Pair<String, Any?>>, flags: IntArray = intArrayOf()) {
    params.forEach { (key, value) ->
        when (value) {
            // The cast picks one putExtra overload for a bare null, which would otherwise be
            // ambiguous, so the key is stored with a null value.
            null -> putExtra(key, null as java.io.Serializable?)
            is Int -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is Float -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is String -> putExtra(key, value)
            is CharSequence -> putExtra(key, value)
            is Bundle -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            is java.io.Serializable -> putExtra(key, value)
            else -> throw IllegalArgumentException("Intent extra $key has an unsupported type ${value.javaClass.name}")
        }
    }
    // Flags are ORed into the flags the intent already has.
    flags.forEach { addFlags(it) }
}
