package com.pribezo.chebaobao

import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.device.Device
import stub.server.Server

/** Base of the tests that drive the app as a user does: the server stand-in, then the app from its launcher. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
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
        Server.reset()
        device = Device.launch()
    }

    /** Logs in from the login screen and waits for the answer. */
    fun login(phone: String, password: String = "abc12345"): Device =
        device.type("mAccountEt", phone).type("mPasswordEt", password).tap("mLoginBtn").waitFor(3.0)
}
