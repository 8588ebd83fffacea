/*
 * Follows accounts from MyMotoActivity to a working device: what the buy button opens depends on
 * the account's step on the backend and, at early steps, on the phone's location. at sets the
 * location and waits for the matching pay label, and user reads the backend record to check each
 * step's effect. Steps come from seeded phones or from Server.setStep before login. Payment
 * results are faked with PayTask.answerForTest and put back in finally, and the last test plays
 * the installer by posting to the backend while the app waits on its QR screen.
 */
package com.pribezo.chebaobao.view.user

import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alipay.sdk.app.PayTask
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pribezo.chebaobao.AppTest
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.model.data.app.ExpressDataInfo
import com.pribezo.chebaobao.view.charge.ChargeActivity
import com.pribezo.chebaobao.view.charge.PreChargeActivity
import com.pribezo.chebaobao.view.express.ExpressInfoActivity
import com.pribezo.chebaobao.view.main.MainActivity
import com.pribezo.chebaobao.view.user.install.BindSuccessActivity
import com.pribezo.chebaobao.view.user.install.InstallEnterPhoneActivity
import com.pribezo.chebaobao.view.user.install.InstallNearbyActivity
import com.pribezo.chebaobao.view.user.install.InstallPointDetailActivity
import com.pribezo.chebaobao.view.user.install.ManualInstallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import stub.server.Server
import java.net.HttpURLConnection
import java.net.URL

/** Getting a device from MyMotoActivity: buying, the address, the parcel, self-install and store install. */
class GetDeviceTest : AppTest() {
    /**
     * Two fixes the app treats differently: as the at calls show, Hangzhou gives the deposit-free
     * layout and Changxing the data-plan layout.
     */
    private val hangzhou = doubleArrayOf(30.29, 120.11)
    private val changxing = doubleArrayOf(30.0265, 119.9108)

    /**
     * Sets the location, then waits up to 8 seconds for tvPay to show the expected label, since
     * the layout changes only after the fix is handled.
     */
    private fun at(place: DoubleArray, payText: String) =
            device.location(place[0], place[1]).waitUntil("the $payText layout", 8.0) { device.text("tvPay") == payText }

    private fun user(phone: String): JsonObject =
            JsonParser().parse(URL("http://203.0.113.10:8888/user/info?phone=$phone").readText()).asJsonObject["user"].asJsonObject

    @Test
    fun hubShowsTheCreditMinimumAndTheBuyButtonGoesByStepAndPlace() {
        login("13900000000").waitForActivity(MyMotoActivity::class.java, 5.0)
        // The credit minimum loads after the layout, so it gets a wait of its own.
        at(hangzhou, "免押金").waitUntil("the credit minimum", 5.0) { device.text("min_tv") == "芝麻信用600以上" }
        // It stays through the next location fixes.
        assertEquals("芝麻信用600以上", device.waitFor(2.5).text("min_tv"))
        // With the stub's default payment answer the payment ends cancelled, which the screen
        // shows.
        device.tap("buy_btn").waitForView("支付取消", 5.0)
        // With adResp cleared, the Changxing buy button still has to open PreChargeActivity.
        AppData.adResp = null // as while the ad request has not answered
        at(changxing, "充流量").tap("buy_btn").waitForActivity(PreChargeActivity::class.java, 5.0)
        device.back()
        at(hangzhou, "免押金")
        // "9000" makes the stubbed payment succeed, so buy goes on to ChargeActivity; finally
        // restores "6001" for the other tests.
        PayTask.answerForTest("9000")
        try {
            device.tap("buy_btn").waitForActivity(ChargeActivity::class.java, 5.0)
        } finally {
            PayTask.answerForTest("6001")
        }
    }

    @Test
    fun dataPlanShowsThePackageAndItsInsuranceShortcutGoesByStep() {
        // The step is set on the server before login, so the app reads step 1 from the start.
        Server.setStep("13900000000", 1)
        login("13900000000")
        at(changxing, "充流量").tap("buy_btn").waitForView("flow_cost_tv", 5.0)
        // The plan's cost is printed with two decimals, and its 12-month line is shown.
        assertEquals("99.00", device.text("flow_cost_tv"))
        assertNotNull(device.find("* 全年流量 12 个月"))
        // At step 1 the insurance shortcut opens ChargeActivity with a toast asking to buy data
        // first.
        device.tap("get_insurance_tv").waitForActivity(ChargeActivity::class.java, 5.0)
        assertEquals("请先购买流量", device.toast())
        device.back().tap("confirm_btn").waitForActivity(ChargeActivity::class.java, 5.0)
        // Back from ChargeActivity lands directly on MyMotoActivity.
        device.back()
        assertTrue(device.current() is MyMotoActivity)
    }

    @Test
    fun addressFormChecksEachFieldThenShipsTheParcel() {
        login("13900000005").tap("buy_btn").waitForActivity(ChargeActivity::class.java, 5.0)
        // The name is filled but the phone is empty, which is refused with a toast.
        device.type("name_eet", "陈静").type("phone_eet", "").tap("confirm_tv")
        assertEquals("请填写联系电话", device.toast())
        // The area picker is confirmed as it opens, which gives the area the backend shows below.
        device.type("phone_eet", "13900000005").tap("pca_tv").tap("确定")
        device.type("address_eet", "延安路 1 号").tap("confirm_tv").waitForActivity(MyMotoActivity::class.java, 5.0)
        assertEquals("物流信息提交成功!", device.toast())
        // Shipping the parcel moves the account to step 6.
        assertEquals(6, user("13900000005")["step"].asInt)
        val parcel = JsonParser().parse(URL("http://203.0.113.10:8888/express/info?user_id=5").readText()).asJsonObject["express"].asJsonObject
        // The backend stores province, city and district joined by spaces.
        assertEquals("浙江省 杭州市 上城区", parcel["area"].asString)
        // At the new step the buy button shows that the order was accepted.
        device.tap("buy_btn").waitForView("商家已接单，正在备货", 5.0)
    }

    @Test
    fun parcelTrackingListsNewestFirstCopiesTheNumberAndOpensFeedback() {
        // This account is at the parcel step, so buy opens the tracking screen.
        login("13900000006").tap("buy_btn").waitForActivity(ExpressInfoActivity::class.java, 5.0)
        device.waitForView("【杭州西湖营业点】派件员正在派件", 5.0)
        val list = device.find("recyclerview") as RecyclerView
        val adapter = list.adapter as BaseQuickAdapter<ExpressDataInfo, *>
        // The adapter holds the entries newest first, the latest delivery step on top.
        assertEquals(listOf("【杭州西湖营业点】派件员正在派件", "【杭州转运中心】快件已到达", "商家已发货，顺丰速运已揽件"),
                (0 until adapter.itemCount).map { adapter.getItem(it).context })
        // The newest entry stands out from the rest.
        val texts = (0..1).map { (list.getChildAt(it) as ViewGroup).getChildAt(0) as TextView }
        // Only the first two visible rows are compared: the top row's text colour differs from the
        // one below.
        assertNotEquals(texts[0].currentTextColor, texts[1].currentTextColor)
        device.tap("copy_tv")
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copy puts the tracking number on the clipboard as the first item.
        assertEquals("SF1000000000006", clipboard.primaryClip!!.getItemAt(0).text)
        device.tap("联系客服").waitForActivity(FeedbackActivity::class.java, 5.0)
    }

    @Test
    fun selfInstallBindsTheDeviceTypedTwiceWithTheOwnersCode() {
        login("13900000002").tap("buy_btn").tap("self_installbtn").waitForActivity(ManualInstallActivity::class.java, 5.0)
        // The two ids differ by one digit, so binding is refused.
        device.type("deviceid_eet", "860000000000009").type("confirm_deviceid_eet", "860000000000001").tap("confirm_btn")
        assertEquals("请输入相同的设备ID", device.toast())
        device.type("confirm_deviceid_eet", "860000000000009").tap("confirm_btn").waitForActivity(InstallEnterPhoneActivity::class.java, 5.0)
        device.tap("mNextStepBtn")
        assertEquals("请输入验证码", device.toast())
        // The code goes to the account's own phone, which confirms the bind.
        device.tap("mCaptchaLayout").waitUntil("the SMS code", 5.0) { Server.smsCode("13900000002") != null }
        device.type("mCaptchaEt", Server.smsCode("13900000002")).tap("mNextStepBtn").waitForActivity(BindSuccessActivity::class.java, 8.0)
        user("13900000002").let {
            // Binding sets the step to 4 and stores the typed device id.
            assertEquals(4, it["step"].asInt)
            assertEquals("860000000000009", it["device_id"].asString)
        }
        device.tap("to_main_tv").waitForActivity(MainActivity::class.java, 5.0)
    }

    @Test
    fun storeInstallShowsTheNearbyStoresAndTheCodeUntilTheInstallerBinds() {
        login("13900000024")
        at(hangzhou, "免押金").tap("store_around_tv").waitForActivity(InstallNearbyActivity::class.java, 5.0)
        // The store count is the first sign that the nearby search answered.
        device.waitUntil("the stores", 8.0) { device.text("mCountTv") == "附近共有5家安装点" }
        device.tap("mListBtn")
        // Reads only the rows laid out on screen (childCount), not every adapter item.
        val distances = (device.find("recyclerview") as RecyclerView).let { l -> (0 until l.childCount).map { l.getChildAt(it).findViewById<TextView>(com.pribezo.chebaobao.R.id.distance_tv).text.toString() } }
        // Distances end in " 米"; parsed to numbers, they must already be in ascending order.
        assertEquals(distances.sortedBy { it.removeSuffix(" 米").toFloat() }, distances)
        device.tap("车宝宝文一西路店").waitForActivity(InstallPointDetailActivity::class.java, 5.0)
        assertEquals("杭州市西湖区文一西路600号", device.text("address_tv"))
        // The store photo loads asynchronously, so its drawable is polled.
        device.waitUntil("the store's photo", 5.0) { (device.find("point_iv") as ImageView).drawable != null }
        // Two backs return to MyMotoActivity, where the install button shows the code for the
        // installer.
        device.back().back().tap("mInstallBtn").waitForActivity(ShowQRCodeActivity::class.java, 5.0)
        assertTrue((device.find("mImageView") as ImageView).drawable is BitmapDrawable)
        // The installer scans the code and installs the device for this user.
        val install = URL("http://203.0.113.10:8888/car/install_gps").openConnection() as HttpURLConnection
        install.requestMethod = "POST"
        install.doOutput = true
        install.setRequestProperty("Content-Type", "application/json")
        install.outputStream.write("""{"user_id": 7, "device_id": "860000000000009", "step": 4}""".toByteArray())
        assertTrue(install.inputStream.reader().readText().contains("\"status\":200"))
        // No UI step follows: the app must notice the bind within 10 seconds and open
        // BindSuccessActivity.
        device.waitForActivity(BindSuccessActivity::class.java, 10.0)
    }
}
