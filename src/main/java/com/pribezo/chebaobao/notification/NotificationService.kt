/*
 * Puts itself in the foreground with a fixed ongoing notification each time it is started, then
 * returns the base Service's restart policy.
 */
package com.pribezo.chebaobao.notification

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.pribezo.chebaobao.R

class NotificationService : Service() {
    override fun onBind(p0: Intent?): IBinder {
        return null!!
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = Notification.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("易迹正在守护您的爱车")
                .build()
        // The id must be nonzero; reusing 1 on every start updates the same notification instead
        // of adding another one.
        startForeground(1, notification)
        return super.onStartCommand(intent, flags, startId)
    }
}
