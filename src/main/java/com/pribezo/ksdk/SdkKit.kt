package com.pribezo.ksdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.pribezo.ksdk.media.browse.BrowseImageLoader

/**
 * SDK-wide state: the context for toasts and for starting screens (the activity in front while
 * there is one, else the application) and the image loader that PhotoBrowseActivity uses.
 */
object SdkKit {
    private lateinit var app: Application
    private var current: Activity? = null
    var loader: BrowseImageLoader? = null

    /**
     * Reading this before init throws, because app is lateinit and no activity has been resumed
     * yet.
     */
    val context: Context
        get() = current ?: app

    /**
     * Call this once from the Application. A second call registers a second set of callbacks.
     */
    fun init(application: Application, imageLoader: BrowseImageLoader? = null) {
        app = application
        loader = imageLoader
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                // current is set on resume and kept while paused or stopped. It can therefore be
                // an activity in the background until that activity is destroyed.
                current = activity
            }

            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                // Cleared only when the destroyed activity is the current one. A closing older
                // screen leaves the front one in place.
                if (current == activity) current = null
            }
        })
    }
}
