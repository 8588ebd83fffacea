package com.pribezo.ksdk.base.itfc

import android.view.View

/** A loading indicator that a screen shows over its window while work runs. */
interface IActivityLoading {
    /**
     * BaseActivity passes its window's decor view. It calls this with false even when nothing was
     * shown.
     */
    fun loading(isloading: Boolean, view: View)
    fun isLoading(): Boolean
}
