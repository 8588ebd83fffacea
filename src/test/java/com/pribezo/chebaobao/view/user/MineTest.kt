/*
 * Checks the Mine tab and the screens it opens against the app backend. openMine logs in and waits
 * for the tab, stored reads backend JSON by path, shown searches the whole screen dump, and shared
 * finds the line the device stub writes when something is handed outside the app. In the
 * withdrawal tests the account type chosen in the settings screen decides which channel and
 * account the withdraw screen prefills, and a withdrawal moves the unwithdrawn balance into the
 * history.
 */
package com.pribezo.chebaobao.view.user

import android.widget.ImageView
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pribezo.chebaobao.AppTest
import com.pribezo.chebaobao.view.main.MainActivity
import com.pribezo.chebaobao.view.other.AboutActivity
import com.pribezo.chebaobao.view.referral.ReferralActivity
import com.pribezo.chebaobao.view.referral.WithdrawActivity
import com.pribezo.chebaobao.view.referral.WithdrawSettingActivity
import com.pribezo.chebaobao.view.share.ShareActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.URL

/** The Mine tab and what it opens: about, FAQ, feedback, data plan, red packet, referrals, withdrawal, share. */
class MineTest : AppTest() {
    /**
     * Waits for mAboutEtv because the Mine tab's views exist only some time after the tap.
     */
    private fun openMine(phone: String) = login(phone).tap("我的").waitUntil("the Mine tab", 5.0) { device.find("mAboutEtv") != null }

    /** What the app backend answers to a GET. */
    private fun stored(path: String): JsonObject = JsonParser().parse(URL("http://203.0.113.10:8888/$path").readText()).asJsonObject

    /**
     * A plain substring search over the whole dump, not tied to any one view.
     */
    private fun shown(text: String) = device.screen().contains(text)

    /** What the app handed to a share outside it. */
    private fun shared() = device.screen().lines().first { it.startsWith("opened outside the app") }

    @Test
    fun mineShowsTheSessionAndLogoutOpensLogin() {
        login("13900000044")
        // The home text is read before leaving the tab, so Mine's mileage can be checked against
        // it.
        val home = device.text("mLeftTv")
        device.tap("我的").waitForView("mAboutEtv", 5.0)
        assertEquals("张伟", device.text("mNameTv"))
        assertTrue(home.contains("总里程: ${device.text("mileage_tv")}km"))
        assertTrue(shown("我的保险 | 已生效"))
        // Logout opens LoginActivity and finishes MainActivity, so none is left in the stack.
        device.tap("mLogoutBtn")
        assertTrue(device.current() is LoginActivity)
        assertFalse(device.activities().any { it is MainActivity })
    }

    @Test
    fun aboutChecksForUpdatesAndOpensTermsAndFaq() {
        openMine("13900000004").tap("mAboutEtv")
        // The about screen shows the app's version name.
        assertEquals("版本号 1.5.0", device.text("tv_content"))
        device.tap("check_update_btn").waitFor(1.0) // Bugly is not started: its check does nothing and calls no host
        assertTrue(device.current() is AboutActivity)
        device.tap("user_tips_tv")
        // The terms link opens the backend's about page; two backs then return to Mine for the
        // FAQ.
        assertTrue(shown("http://203.0.113.10:8888/page/about.html"))
        device.back().back().tap("mProblemEtv")
        assertTrue(shown("http://203.0.113.10:8888/page/faq.html"))
    }

    @Test
    fun feedbackIsSentAndEmptyFeedbackIsNot() {
        // Empty feedback is not sent: a second later FeedbackActivity is still current.
        openMine("13900000004").tap("mFeedbackEtv").tap("mSubmitBtn").waitFor(1.0)
        assertTrue(device.current() is FeedbackActivity)
        device.type("feedback_et", "轨迹回放希望能调速").tap("mSubmitBtn").waitForActivity(MainActivity::class.java, 5.0)
        assertEquals("反馈提交成功", device.toast())
    }

    @Test
    fun dataPlanShowsPaymentBillPlanAndPreAuthorisation() {
        // title_tv stays empty until the plan loads, so it is polled.
        openMine("13900000044").tap("flow_etv").waitUntil("the plan", 5.0) { device.text("title_tv").isNotEmpty() }
        // The backend's basic info is the source of the bill and pre-authorisation texts checked
        // below.
        val basic = stored("user/info/basic?phone=13900000044")
        assertEquals("长兴县电动车防盗服务", device.text("title_tv"))
        // The title carries no left compound drawable.
        assertNull((device.find("title_tv") as TextView).compoundDrawables[0])
        assertEquals("微信支付", device.text("pay_type_etv"))
        assertEquals(basic["bill"].asString, device.text("bill_type_etv"))
        assertEquals(basic["pre_auth_ts"].asString, device.text("time_etv"))
    }

    @Test
    fun referralsWithdrawToTheSetAccountAndShowInTheHistory() {
        // The history tab is ready once a WeChat withdrawal entry shows.
        openMine("13900000044").tap("redpaper_tv").tap("record").waitUntil("the history", 5.0) { shown("微信提现") }
        assertEquals("40.00", device.text("total_tv"))
        device.tap("未提现").waitUntil("the referrals", 5.0) { shown("139****0024") }
        // The unwithdrawn referrals add up to 20.00, which is also the withdrawable sum.
        assertEquals("共可提现20.00", device.text("hint_tv"))
        device.tap("withdraw_tv").waitForActivity(WithdrawActivity::class.java, 5.0)
        assertEquals("提现到微信", device.text("wx"))
        // Only the WeChat channel is offered, prefilled with the account set earlier.
        assertNull(device.find("ali"))
        assertEquals("wx_zhangwei", device.text("input_et"))
        device.tap("confirm_btn").waitForActivity(ReferralActivity::class.java, 5.0)
        assertEquals("申请提交成功", device.toast())
        // Splitting on the text gives one more piece than it has matches, so 3 pieces means the
        // old entry plus the new one.
        device.waitUntil("the new withdrawal", 5.0) { device.screen().split("微信提现").size == 3 }
        val history = stored("money/list?user_id=4")["list"].asJsonArray
        // The backend's history now holds two entries, the new one first.
        assertEquals(2, history.size())
        assertEquals("wx_zhangwei", history[0].asJsonObject["account_number"].asString)
        device.tap("未提现").waitUntil("nothing left", 5.0) { device.text("hint_tv") == "共可提现0.00" }
    }

    @Test
    fun aSetAccountIsStoredAndIsTheOneTheWithdrawalShows() {
        openMine("13900000004").tap("redpaper_tv").tap("account_set")
        // The settings screen first shows the account already set.
        assertTrue(shown("wangfang@alipay.example"))
        // Choosing WeChat with an empty account is refused.
        device.tap("wxLayout").tap("confirm_btn")
        assertEquals("请填写账号", device.toast())
        device.type("input_et", "wx_wangfang").tap("confirm_btn").waitForActivity(WithdrawSettingActivity::class.java, 5.0)
        assertTrue(shown("wx_wangfang"))
        assertFalse(shown("wangfang@alipay.example"))
        // Choosing WeChat stores account_type "2" on the backend.
        assertEquals("2", stored("user/info?phone=13900000004")["user"].asJsonObject["account_type"].asString)
        // The withdraw screen then offers WeChat with the new account.
        device.back().tap("record").waitFor(1.0).tap("未提现").tap("withdraw_tv").waitForActivity(WithdrawActivity::class.java, 5.0)
        assertEquals("提现到微信", device.text("wx"))
        assertEquals("wx_wangfang", device.text("input_et"))
    }

    @Test
    fun shareShowsThePosterOrTheAdPageAndSharesWhatItShows() {
        openMine("13900000004").tap("share_tv")
        // The poster loads asynchronously, so its drawable is polled.
        device.waitUntil("the poster", 5.0) { (device.find("imageview") as ImageView).drawable != null }
        device.tap("action_share").tap("微信")
        // Sharing to WeChat hands out the poster image's address.
        assertTrue(shared().endsWith("text: http://203.0.113.10:8888/img/poster_3.png"))
        device.back().tap("设置").waitFor(1.0).tap("banner").waitForActivity(ShareActivity::class.java, 5.0)
        // The banner's page address is read from the dump's "[WebView] <url>" line, so it can be
        // matched with what is shared.
        val page = Regex("\\[WebView] (\\S+)").find(device.screen())!!.groupValues[1]
        device.tap("action_share").tap("微信朋友圈")
        assertTrue(shared().endsWith(page))
    }
}
