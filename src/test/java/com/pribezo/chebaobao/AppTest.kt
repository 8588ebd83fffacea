package com.pribezo.chebaobao

import com.pribezo.chebaobao.view.user.LoginActivity
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stub.device.Device
import stub.server.Server

/** Base of the tests that drive the app as a user does: the server stand-in, then the app from its launcher. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * The server starts once per test class; each test only resets its data in launch().
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            Server.start()
        }
    }

    lateinit var device: Device

    @Before
    fun launch() {
        // Reset before launching, so the app starts on fresh server data and not on what the
        // previous test left.
        Server.reset()
        device = Device.launch()
    }

    @After
    fun close() {
        device.close()
    }

    /** Logs in from the login screen and waits for the answer: a toast, or the next screen. */
    fun login(phone: String, password: String = "abc12345"): Device {
        // Counted before the tap, so only a toast raised by this login ends the wait.
        val toasts = ShadowToast.shownToastCount()
        return device.type("mAccountEt", phone).type("mPasswordEt", password).tap("mLoginBtn").waitFor(3.0)
            .waitUntil("the login's answer", 10.0) { ShadowToast.shownToastCount() > toasts || device.current() !is LoginActivity }
    }
}
