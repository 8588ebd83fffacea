/*
 * Sets each message's obj, as a string, as the TextView's text, on the Looper of the thread that
 * built the handler.
 */
package com.pribezo.chebaobao.view.track

import android.os.Handler
import android.os.Message
import android.widget.TextView

class ViewHandler(val view: TextView?): Handler() {
    override fun handleMessage(msg: Message?) {
        view?.text = msg?.obj?.toString()
    }
}
