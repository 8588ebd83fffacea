package com.pribezo.kotlintest.common.network

import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.RequestProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.server.Server

/** A Retrofit service built by NetManager, as RequestProvider builds the GPS platform's. */
@RunWith(RobolectricTestRunner::class)
class NetManagerTest {

    @Test
    fun gpsServiceReachesThePlatformWithTheHandlersAuthorization() {
        Server.reset()
        val cid = "860000000000002"
        val token = RequestProvider.gpsRequest.getToken(cid, "123456").blockingGet()
        // Both fields are set before the next request, because its Authorization header is built
        // from them.
        AppData.tokenType = token.token_type
        AppData.access_token = token.access_token
        // The platform answers only for the device whose token the handler's header carries.
        assertEquals(cid, RequestProvider.gpsRequest.getDevicesInfo(cid).blockingGet().cid)
    }
}
