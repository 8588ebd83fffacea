package com.pribezo.chebaobao

import com.pribezo.chebaobao.manager.App
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.view.track.TrackFragment
import com.pribezo.chebaobao.view.track.TrackVM
import com.pribezo.chebaobao.view.user.viewmodel.LoginVM
import com.pribezo.chebaobao.view.warn.WarnVM
import com.pribezo.chebaobao.view.warn.WarningsFragment
import com.pribezo.ksdk.network.ApiException
import com.pribezo.ksdk.network.IgnoreException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.server.Server
import java.util.Calendar

/** Login and the day lists, through the view models against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ViewModelTest {
    private val password = "abc12345"

    @Before
    fun setUp() {
        Server.reset()
        AppData.clearUserData()
    }

    @Test
    fun loginAtStep4FillsTheSession() {
        LoginVM().login("13900000004", password).await().assertNoErrors()
        // The step-4 user comes with user id 3 and its bound device as cid.
        assertEquals(3, AppData.appUserInfo?.id)
        assertEquals("860000000000001", AppData.cid)
        assertTrue(AppData.access_token.isNotEmpty())
    }

    @Test
    fun loginBeforeTheDeviceIsBoundAnswers1001Or1002() {
        // Both early steps end as IgnoreException carrying the code, not as ApiException.
        LoginVM().login("13900000002", password).await().assertError { it is IgnoreException && it.code == 1001 }
        LoginVM().login("13900000000", password).await().assertError { it is IgnoreException && it.code == 1002 }
    }

    @Test
    fun aRefusedLoginIsNotRemembered() {
        // The same view model for both logins, so the saved values can be compared afterwards.
        val vm = LoginVM()
        vm.login("13900000000", password).await()
        vm.login("13900000004", "wrong").await().assertError { it is ApiException && it.message == "密码错误" }
        // The first login's account and password stay saved even though it ended with 1002; the
        // refused login does not replace them.
        assertEquals("13900000000", vm.usernameSp)
        assertEquals(password, vm.passwordSp)
    }

    @Test
    fun trackAndWarnListTheDaysItemsNewestFirst() {
        AppData.cid = "860000000000001"
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        val tracks = TrackVM()
        tracks.resetShowDate(yesterday).await().assertNoErrors()
        // Characters 11 to 15 of bTime are HH:mm; newest first, so 18:05 comes before 08:10.
        assertEquals(listOf("18:05", "08:10"), tracks.data.map { it.info.bTime.substring(11, 16) })
        val warns = WarnVM()
        warns.resetShowDate(yesterday).await().assertNoErrors()
        // createTime starts with the time here, so its first five characters are HH:mm.
        assertEquals(listOf("08:18"), warns.data.map { it.getCreateTime().substring(0, 5) })
    }

    @Test
    fun anEmptyResultEmptiesTheListAndShowsTheCover() {
        // No device: the platform answers without a result, which transformIJiaData reports as empty.
        var cover = false
        // cid was left empty by setUp, so the platform returns no result.
        val tracks = TrackVM().apply { hideshowCoverCallback = { cover = it } }
        tracks.resetShowDate(Calendar.getInstance()).await().assertNoErrors()
        assertTrue(cover)
        assertTrue(tracks.data.isEmpty())
    }

    @Test
    fun theListsCoverWaitsForTheFragmentsView() {
        // Calling the callback before the fragment has a view must not throw; reaching the end of
        // the test is the check.
        TrackFragment().viewModel.hideshowCoverCallback(true)
        WarningsFragment().viewModel.hideshowCoverCallback(true)
    }
}
