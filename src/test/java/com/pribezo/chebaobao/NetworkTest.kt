package com.pribezo.chebaobao

import android.util.Base64
import com.pribezo.chebaobao.manager.App
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.RequestProvider
import com.pribezo.chebaobao.manager.transformData
import com.pribezo.chebaobao.manager.transformGpsData
import com.pribezo.chebaobao.model.data.app.RegisterAndLoginReq
import com.pribezo.chebaobao.view.setting.ElectRailVM
import com.pribezo.chebaobao.view.setting.LimitVelocityVM
import com.pribezo.chebaobao.view.user.viewmodel.LoginVM
import com.pribezo.ksdk.network.ApiException
import com.pribezo.ksdk.network.IgnoreException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import stub.server.Server

/** The app's answer handling over the server stand-in: app status, GPS token expiry, "not set yet". */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NetworkTest {
    /**
     * The device id that loginToGps and the GPS token refresh use in these tests.
     */
    private val device = "860000000000001"

    @Before
    fun setUp() {
        // Clears the server data and the saved session, so a token or cid from an earlier test
        // cannot change the answers.
        Server.reset()
        AppData.clearUserData()
    }

    @Test
    fun transformDataPassesGoodAnswersAndTurnsBadStatusIntoServerMessage() {
        val info = RequestProvider.appRequest.getSystemInfo().transformData().await().values().single()
        assertTrue(info.MY_ABOUT_TERM.endsWith("about.html"))

        // Encoded the way the login request takes a password, so the server checks it and answers
        // 400 with its message.
        val wrong = Base64.encodeToString("wrong".toByteArray(), Base64.DEFAULT)
        RequestProvider.appRequest.login(RegisterAndLoginReq("13900000004", wrong)).transformData().await()
                .assertError { it is ApiException && it.code == 400 && it.message == "密码错误" }
    }

    @Test
    fun transformGpsDataAsksForANewDeviceTokenOn401() {
        // A stale token, so the GPS platform answers 401.
        AppData.tokenType = "bearer"
        AppData.access_token = "expired"
        // Without a device there is nothing to refresh: the 401 passes through.
        RequestProvider.gpsRequest.getLastLocation().transformGpsData().await()
                .assertError { it is ApiException && it.code == 401 }
        // With one, api/Token is asked for it; the platform refuses the password the code holds.
        AppData.cid = device
        RequestProvider.gpsRequest.getLastLocation().transformGpsData().await()
                .assertError { it is HttpException && it.code() == 400 && it.response()!!.raw().request().url().encodedPath() == "/api/Token" }
    }

    @Test
    fun settingsReadNotSetYetFrom404() {
        // Logs in to the GPS platform first, so the 404 below is the "not set yet" answer and not
        // an authorization failure.
        LoginVM().loginToGps(device).await().assertNoErrors()

        val rail = ElectRailVM(RequestProvider.gpsRequest)
        // Switched on beforehand, so the assert below proves the 404 turned it off.
        rail.electRailEnable.set(true)
        rail.syncElectRail().await().assertError { it is IgnoreException && it.code == 404 }
        assertFalse(rail.electRailEnable.get())

        val limit = LimitVelocityVM(RequestProvider.gpsRequest)
        // Limit and switch are set beforehand, so the 404 has to put them back to 0 and off.
        limit.setLimitData(30)
        limit.mLimitVelocityEnable.set(true)
        limit.syncLimitData().await().assertError { it is IgnoreException && it.code == 404 }
        assertFalse(limit.mLimitVelocityEnable.get())
        assertEquals(0, limit.limitInt.get())
    }
}
