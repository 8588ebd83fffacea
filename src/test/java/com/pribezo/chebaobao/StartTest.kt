package com.pribezo.chebaobao

import android.widget.EditText
import com.pribezo.chebaobao.view.user.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Starting the app: App, then LoginActivity, with the saved account pre-filled. */
class StartTest : AppTest() {
    @Test
    fun startShowsTheLoginScreenWithTheSavedAccount() {
        assertTrue(device.current() is LoginActivity)
        val screen = device.screen()
        listOf("mAccountEt", "mPasswordEt", "mLoginBtn", "mRegisterBtn", "mPasswordBakBtn").forEach {
            assertTrue(it, screen.contains(it))
        }
        // back() leaves the app; the next launch must show the account that the successful login
        // saved.
        login("13900000004").back()
        device = stub.device.Device.launch()
        assertEquals("13900000004", (device.find("mAccountEt") as EditText).text.toString())
    }
}
