package com.pribezo.chebaobao.base.activity

import android.databinding.ViewDataBinding
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import com.pribezo.cbbcomlib.widget.CircleLoading
import com.pribezo.ksdk.base.BaseActivity
import com.pribezo.ksdk.base.itfc.IActivityLoading

/**
 * The app's screen base: ksdk's data-binding activity with the circle loading overlay, and a
 * keyboard listener that reports when the soft keyboard opens or closes.
 */
abstract class CbbBaseActivity<B : ViewDataBinding> : BaseActivity<B>() {

    private var keyboardShown = false

    // The keyboard counts as shown when it hides more than a quarter of the content's root view.
    private val keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
        val content = findViewById<View>(android.R.id.content)
        val visible = Rect().also { content.getWindowVisibleDisplayFrame(it) }
        val fullHeight = content.rootView.height
        // A 2000-pixel root with 1200 visible hides 800, which is over 500, so the keyboard counts
        // as shown.
        val show = fullHeight - visible.height() > fullHeight / 4
        // Global layout fires on every layout pass, so only a change of state is reported.
        if (show != keyboardShown) {
            keyboardShown = show
            onKeyboardStatusChanged(show)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(android.R.id.content).viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
    }

    override fun createLoadingDialog(): IActivityLoading? = CircleLoading(this)

    open fun onKeyboardStatusChanged(show: Boolean) {}

    override fun onDestroy() {
        // Removed here so that layout passes no longer call into a destroyed activity.
        findViewById<View>(android.R.id.content).viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
        super.onDestroy()
    }
}
