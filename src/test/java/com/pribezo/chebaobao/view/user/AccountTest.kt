/*
 * Runs the account flows through the UI and checks each result both on screen and in the app
 * backend. stored reads the backend's user record over HTTP, captcha asks for an SMS code and
 * types the one the stub server recorded, and openMine logs in and waits for the Mine tab. Most
 * flows end with fresh logins using the old and new credentials, to prove the change reached the
 * server rather than only the screen.
 */
package com.pribezo.chebaobao.view.user

import android.widget.EditText
import com.fm.openinstall.OpenInstall
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pribezo.chebaobao.AppTest
import com.pribezo.chebaobao.view.main.MainActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import stub.device.Device
import stub.server.Server
import java.io.File
import java.net.URL

/** The account jobs: log in, register, reset and change the password, rebind the phone, complete the personal info. */
class AccountTest : AppTest() {
    /** The user as the app backend holds it. */
    private fun stored(phone: String): JsonObject =
            JsonParser().parse(URL("http://203.0.113.10:8888/user/info?phone=$phone").readText()).asJsonObject

    /** Asks for an SMS code from the screen's captcha button and types the code the server sent. */
    private fun captcha(phone: String, field: String): Device {
        // The toast count is taken before the tap, so the wait below needs a new toast and not one
        // left over from an earlier step.
        val toasts = ShadowToast.shownToastCount()
        // Waits until the server holds a code for the phone and a new toast has shown, then reads
        // the code again to type it; the Device is returned for chaining.
        return device.tap("mCaptchaLayout").waitUntil("the SMS code", 5.0) { Server.smsCode(phone) != null && ShadowToast.shownToastCount() > toasts }
                .type(field, Server.smsCode(phone))
    }

    /**
     * Waits for mComplectInfoExt because the Mine tab's views exist only some time after the tap.
     */
    private fun openMine(phone: String, password: String = "abc12345") =
            login(phone, password).tap("我的").waitUntil("the Mine tab", 5.0) { device.find("mComplectInfoExt") != null }

    @Test
    fun loginOpensMainAtStep4AndMyMotoBefore() {
        // Tapping login with both fields empty gives a toast and no request.
        device.tap("mLoginBtn")
        assertEquals("请输入账号密码", device.toast())
        login("13900000004", "wrong")
        assertEquals("密码错误", device.toast())
        assertTrue(device.current() is LoginActivity)
        // Only the password is retyped, so this relies on the phone typed by the earlier login
        // call still being in the account field.
        device.type("mPasswordEt", "abc12345").tap("mLoginBtn").waitForActivity(MainActivity::class.java, 5.0)
        assertTrue(device.screen().contains("我的"))
        // After login the stub platform records a push token for the account's device, and it must
        // start with "xg".
        device.waitUntil("the push token on the GPS platform", 5.0) { Server.pushToken("860000000000001")?.startsWith("xg") == true }

        // A freshly launched device, so the next login starts again from the login screen.
        device = stub.device.Device.launch()
        // This account is at an earlier step, so login opens MyMotoActivity instead of
        // MainActivity.
        login("13900000002").waitForActivity(MyMotoActivity::class.java, 5.0)
    }

    @Test
    fun registerChecksTheFormThenCreatesTheUserWithItsReferrer() {
        // Makes OpenInstall report referrer user_id 4 for this install; the finally block clears
        // it so later registrations carry no referrer.
        OpenInstall.setInstallForTest("", """{"user_id":"4"}""")
        try {
            // An already registered phone gets an error on the account field instead of an SMS
            // code.
            device.tap("mRegisterBtn").type("mAccountEt", "13900000004").tap("mCaptchaLayout")
                    .waitUntil("the phone check", 5.0) { (device.find("mAccountEt") as EditText).error != null }
            assertEquals("手机号码已注册，请直接登录", (device.find("mAccountEt") as EditText).error.toString())
            device.type("mAccountEt", "13912345678")
            // The repeated password differs by one character, which is refused before the terms
            // are checked.
            captcha("13912345678", "mCaptchaEt").type("mPasswordEt", "secret66").type("mPasswordRepeatEt", "secret67").tap("commitBtn")
            assertEquals("两次密码输入不一致", device.toast())
            device.type("mPasswordRepeatEt", "secret66").tap("commitBtn")
            assertEquals("请同意用户条款", device.toast())
            device.tap("用户服务协议")
            // The terms link opens a screen whose "url" extra points at the terms page.
            assertTrue(device.current().intent.getStringExtra("url")!!.endsWith("page/terms.html"))
            device.back().tap("mAgreementCb").tap("commitBtn").waitForActivity(MyMotoActivity::class.java, 5.0)
        } finally {
            OpenInstall.setInstallForTest("", "")
        }
        // The backend lists the new user under referrer 4 with status 1, showing the phone with
        // its middle four digits masked.
        val referrals = URL("http://203.0.113.10:8888/referral/list?referred_by=4&status=1").readText()
        assertTrue(referrals.contains("139****5678"))
        device.back()
        login("13912345678", "secret66").waitForActivity(MyMotoActivity::class.java, 5.0)
    }

    @Test
    fun resetAtLoginAndChangeInMineReplaceThePassword() {
        // Reset from the login screen; submitting returns to LoginActivity.
        device.tap("mPasswordBakBtn").type("mOldPhoneMet", "13900000044")
        captcha("13900000044", "mCaptchaEt").type("mNewPasswordEt", "reset777").tap("mSubmitBtn").waitForActivity(LoginActivity::class.java, 5.0)
        login("13900000044")
        assertEquals("密码错误", device.toast())
        // The Mine tab's change-password screen comes prefilled with the account's phone.
        openMine("13900000044", "reset777").tap("mResetPasswordExt")
        assertTrue(device.screen().contains("修改密码"))
        assertEquals("13900000044", device.text("mOldPhoneMet"))
        captcha("13900000044", "mCaptchaEt").type("mNewPasswordEt", "change88").tap("mSubmitBtn")
                .waitForActivity(MainActivity::class.java, 5.0)
        assertEquals("密码重置成功", device.toast())
        // After logout the old password is refused and only the changed one logs in.
        device.tap("mLogoutBtn")
        login("13900000044", "reset777")
        assertEquals("密码错误", device.toast())
        login("13900000044", "change88").waitForActivity(MainActivity::class.java, 5.0)
    }

    @Test
    fun rebindMovesTheAccountToTheNewPhone() {
        openMine("13900000004").tap("mRebindPhoneExt")
        assertEquals("13900000004", device.text("mOldPhoneMet"))
        // Saving the new phone sends the user back to LoginActivity.
        captcha("13900000004", "mCaptchaMEt").type("mNewPhoneMEt", "13955556666").tap("mSaveBtn").waitForActivity(LoginActivity::class.java, 5.0)
        login("13900000004")
        // The old phone is no longer registered at all.
        assertEquals("手机号未注册", device.toast())
        login("13955556666").waitForActivity(MainActivity::class.java, 5.0)
        // The backend record is now found under the new phone and keeps the seeded name.
        assertEquals("王芳", stored("13955556666")["user"].asJsonObject["name"].asString)
    }

    @Test
    fun completeInfoUploadsBothPhotosAndSavesTheForm() {
        // Two different images, so the byte checks at the end can tell which photo went to which
        // field.
        val idPhoto = File("src/main/res/drawable/ic_alipay.png")
        val platePhoto = File("src/main/res/drawable/hammer_icon.png")
        openMine("13900000044").tap("mComplectInfoExt").waitForActivity(CompleteInfoActivity::class.java, 5.0)
        assertEquals("张伟", device.text("mAccountEt"))
        // Committing with a new plate but no photos is refused.
        device.type("mCarNumberEt", "浙E99999").tap("mCommitBtn")
        assertEquals("请上传对应照片", device.toast())
        // Skip leaves without saving: the backend still holds the seeded plate, not the typed one.
        device.tap("mSkipBtn")
        assertEquals("浙E54321", stored("13900000044")["user"].asJsonObject["car_number"].asString)

        device.tap("mComplectInfoExt").type("mCarNumberEt", "浙E99999")
        // The form's view model exposes the uploaded photo URLs; they are polled because uploads
        // finish asynchronously.
        val form = (device.current() as CompleteInfoActivity).viewModel
        // Tapping mCarNumberUrl leads to the upload tracked by shownSsnUrl, and mCarNumberImg to
        // shownCarNumberUrl.
        device.tap("mCarNumberUrl").pick(idPhoto).waitUntil("the ID photo uploaded", 8.0) { !form.shownSsnUrl.get().isNullOrEmpty() }
        device.tap("mCarNumberImg").pick(platePhoto).waitUntil("the plate photo uploaded", 8.0) { !form.shownCarNumberUrl.get().isNullOrEmpty() }
        device.tap("mCommitBtn").waitForActivity(MainActivity::class.java, 5.0)
        assertEquals("信息完善成功", device.toast())
        val user = stored("13900000044")["user"].asJsonObject
        assertEquals("浙E99999", user["car_number"].asString)
        // Downloading each stored URL and comparing bytes proves both photos were stored unchanged
        // and not swapped.
        assertArrayEquals(idPhoto.readBytes(), URL(user["ssn_url"].asString).readBytes())
        assertArrayEquals(platePhoto.readBytes(), URL(user["car_number_url"].asString).readBytes())
    }
}
