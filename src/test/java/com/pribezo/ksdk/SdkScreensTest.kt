package com.pribezo.ksdk

import android.os.SystemClock
import android.support.v4.view.ViewPager
import android.view.MotionEvent
import android.view.View
import com.pribezo.chebaobao.AppTest
import com.pribezo.chebaobao.view.user.LoginActivity
import com.pribezo.chebaobao.view.user.RegisterActivity
import com.pribezo.ksdk.media.browse.DragPhotoViewContainer
import com.pribezo.ksdk.media.browse.PhotoBrowseActivity
import com.pribezo.ksdk.view.textview.ExtTextView
import com.pribezo.ksdk.web.ProgressWebView
import com.pribezo.ksdk.web.SdkWebViewActivity
import com.pribezo.ksdk.web.WebManager
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stub.server.Server
import java.net.URL
import java.util.concurrent.TimeUnit

/** The maker's screens and widgets as the app uses them: photo browser, web screen, SMS countdown. */
class SdkScreensTest : AppTest() {

    @Test
    fun photoBrowserSwipesToTheSecondPhotoAndATapLeaves() {
        // Two images served by the stub, opened at index 0.
        val photos = arrayListOf("http://qiniu.chebaobao.example/seed/ssn_3.png", "http://qiniu.chebaobao.example/seed/plate_3.png")
        PhotoBrowseActivity.start(device.current(), photos, 0)
        val pager = device.waitForActivity(PhotoBrowseActivity::class.java, 2.0).findViewById<ViewPager>(R.id.view_pager_image)
        // Waits until both pager pages exist and both photos are decoded, since a swipe needs the
        // second page.
        device.waitUntil("both photos", 10.0) {
            pager.childCount == 2 && (0..1).all { (pager.getChildAt(it) as DragPhotoViewContainer).photoView.drawable != null }
        }
        // The indicator shows the current photo, counted from 1, over the total.
        assertEquals("1/2", device.text("indicator_tv"))

        // Six points at mid height from 80% to 10% of the width: a leftward swipe over 70% of the
        // pager in 100 ms.
        touch(pager, 0.8f, 0.5f, 0.7f, 0.5f, 0.6f, 0.5f, 0.4f, 0.5f, 0.2f, 0.5f, 0.1f, 0.5f)
        device.waitFor(0.1)
        // The swipe lands on the second page, and the indicator follows.
        assertEquals(1, pager.currentItem)
        assertEquals("2/2", device.text("indicator_tv"))

        // The same point twice is a down and an up at the centre, a tap, which closes the browser
        // back to LoginActivity.
        touch(pager, 0.5f, 0.5f, 0.5f, 0.5f)
        device.waitForActivity(LoginActivity::class.java, 2.0)
    }

    @Test
    fun aRightTextWiderThanTheRoomLeftIsMeasured() {
        // The main text is longer than any room given and a right text is set as well.
        val view = ExtTextView(device.current()).apply {
            text = "主文字比给它的宽度还要宽"
            setRightText("右侧")
        }
        // Both specs are UNSPECIFIED with size 0; with them the measured width comes out 0.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        assertEquals(0, view.measuredWidth)
    }

    @Test
    fun webManagerOpensAServedPageInTheSdkWebScreen() {
        val page = "http://203.0.113.10:8888/page/about.html"
        // The builder takes the page and title, and open starts the SDK web screen.
        WebManager.Build(device.current()).apply {
            url = page
            title = "关于"
        }.open()
        val screen = device.waitForActivity(SdkWebViewActivity::class.java, 2.0)
        val webView = screen.findViewById<ProgressWebView>(R.id.progresswebview).webView
        // The shadow records the URL handed to the WebView.
        assertEquals(page, shadowOf(webView).lastLoadedUrl)
        // The builder's title shows first, until the page gives its own.
        assertNotNull(device.find("关于"))

        // Robolectric's WebView fetches nothing: play its part, fetching the page and giving its title.
        val title = Regex("<title>(.*)</title>").find(URL(page).readText())!!.groupValues[1]
        // Passes the fetched title to the screen's chrome client as a loaded page would; the
        // screen then shows it.
        shadowOf(webView).webChromeClient.onReceivedTitle(webView, title)
        assertNotNull(device.waitFor(0.1).find("关于车宝宝"))
        // Back closes the web screen and returns to LoginActivity.
        device.back().waitForActivity(LoginActivity::class.java, 1.0)
    }

    @Test
    fun captchaButtonCountsDownOnceTheCodeIsSent() {
        val clock = TestScheduler() // Observable.interval counts on Rx's computation clock, not on the looper's
        // Every computation scheduler now returns the test clock until finally resets the handler.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            device.tap("mRegisterBtn").waitForActivity(RegisterActivity::class.java, 2.0)
            device.type("mAccountEt", "13911112222").tap("mCaptchaLayout")
            val button = device.find("mCaptchaLayout")!!
            // Each poll runs the work already due on the virtual clock; the button turns disabled
            // once the code is sent.
            device.waitUntil("the code", 5.0) { clock.triggerActions(); !button.isEnabled }
            assertNotNull(Server.smsCode("13911112222"))
            // The countdown starts at 60s as soon as the code is sent, before any virtual time
            // passes.
            assertEquals("60s", device.text("mCaptchaLayout"))

            // One virtual second gives 59s, 58 more give 1s with the button still disabled, and
            // the last second restores the label and enables it.
            clock.advanceTimeBy(1, TimeUnit.SECONDS)
            assertEquals("59s", device.waitFor(0.1).text("mCaptchaLayout"))
            clock.advanceTimeBy(58, TimeUnit.SECONDS)
            assertEquals("1s", device.waitFor(0.1).text("mCaptchaLayout"))
            assertFalse(button.isEnabled)
            clock.advanceTimeBy(1, TimeUnit.SECONDS)
            assertEquals("获取验证码", device.waitFor(0.1).text("mCaptchaLayout"))
            assertTrue(button.isEnabled)
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
    }

    /** A finger on the view through these points (fractions of its size), 20 ms apart; one point twice is a tap. */
    private fun touch(view: View, vararg xy: Float) {
        // Every event of the gesture shares this down time.
        val down = SystemClock.uptimeMillis()
        for (i in 0 until xy.size / 2) {
            // The first point is DOWN, the last UP and any between MOVE; with two points that is a
            // DOWN, then an UP.
            val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == xy.size / 2 - 1) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            // Fractions are scaled to the view's pixels and each point's event time is 20 ms later
            // than the one before.
            val event = MotionEvent.obtain(down, down + 20L * i, action, xy[2 * i] * view.width, xy[2 * i + 1] * view.height, 0)
            view.dispatchTouchEvent(event)
            // Each event goes back to the pool after it has been dispatched.
            event.recycle()
        }
    }
}
