/*
 * Runs a callback once a minute on the thread that created the handler. start queues the first
 * message, and each handled message runs the callback and queues the next one.
 */
package com.pribezo.chebaobao.view.main

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message

@SuppressLint("HandlerLeak")
class RefreshHandler(private val iRefresh:()->Unit) : Handler(){
    val REFRESH_INTERVAL:Long=1000*60

    fun start(){
        sendMessageDelayed(obtainMessage(1),REFRESH_INTERVAL)
    }

    override fun handleMessage(msg: Message?) {
        iRefresh()
        // Clearing any other pending refresh first keeps a single refresh in the queue, even after
        // repeated start calls.
        removeMessages(1)
        sendMessageDelayed(obtainMessage(1),REFRESH_INTERVAL)
    }
}
