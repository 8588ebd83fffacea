package com.pribezo.chebaobao.view.insurance

import android.graphics.drawable.StateListDrawable
import android.widget.ImageView
import com.pribezo.chebaobao.AppTest
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.net.URL

/** Insurance from the Mine tab: enrolment, the policies and their details, claims and their records. */
class InsuranceTest : AppTest() {
    /**
     * Two different files, so every stored URL can be matched to the file uploaded for it.
     */
    private val photo1 = File("src/main/res/drawable/ic_alipay.png")
    private val photo2 = File("src/main/res/drawable/hammer_icon.png")

    private fun openInsurance(phone: String) {
        login(phone).tap("我的").waitForView("insurance_etv", 5.0)
        device.tap("insurance_etv").waitFor(1.0)
    }

    /** Picks the photo for a button and waits until the uploaded picture is shown in the view. */
    private fun upload(button: String, view: String, file: File) {
        // Button and view can be the same id, when the button itself shows the picture; a drawable
        // appears only after the upload.
        device.tap(button).pick(file).waitUntil("$view shows the upload", 10.0) { (device.find(view) as ImageView).drawable != null }
    }

    /** The first entry of a list the app backend holds. */
    private fun stored(path: String, key: String): JsonObject =
            JsonParser().parse(URL("http://203.0.113.10:8888/$path").readText()).asJsonObject[key].asJsonArray[0].asJsonObject

    @Test
    fun enrolStoresThePolicyAndShowsItsEffectiveTime() {
        openInsurance("13900000008")
        device.waitForActivity(EnterInsurance1Activity::class.java, 5.0)
        device.type("name_eet", "刘洋").type("ssn_eet", "330102199203031234")
                .type("motor_number_eet", "AM5000000003").type("car_type_eet", "爱玛").tap("mNextStepBtn")
        // Next without the vehicle photos is refused before the terms are checked.
        assertEquals("请上传车辆照片", device.toast())
        device.tap("need_to_know_tv")
        assertTrue(device.current().intent.getStringExtra("url")!!.endsWith("insurance_terms.html"))
        device.back()
        upload("upload_btn", "upload_btn", photo1)
        upload("upload_car_btn", "upload_car_btn", photo2)
        device.tap("cb1").tap("mNextStepBtn")
        assertEquals("请勾选保险条款和承诺书", device.toast())
        // With one box ticked the button keeps its plain background; it becomes a
        // StateListDrawable only once both are ticked.
        assertFalse(device.find("mNextStepBtn")!!.background is StateListDrawable)
        device.tap("cb2")
        assertTrue(device.find("mNextStepBtn")!!.background is StateListDrawable)
        device.tap("mNextStepBtn").waitForActivity(AddInsuranceSuccessActivity::class.java, 5.0)

        val policy = stored("insurance/list?user_id=8", "insurance")
        assertEquals("爱玛", policy["car_type"].asString)
        assertTrue(device.text("hint_tv").contains(policy["effective_ts"].asString))
        // Byte comparison: each stored URL must serve exactly the picked file.
        assertArrayEquals(photo1.readBytes(), URL(policy["invoice_url"].asString).readBytes())
        assertArrayEquals(photo2.readBytes(), URL(policy["car_picture_url"].asString).readBytes())
        // Enrolled, not yet in force: the list shows it without the claim action.
        device.tap("backtv").tap("insurance_etv").waitForActivity(MyInsuranceListActivity::class.java, 5.0)
        device.waitForView("被保险人：刘洋", 5.0)
        // A policy that is not yet in force has no "apply" action.
        assertNull(device.find("apply"))
    }

    @Test
    fun aPolicyInForceShowsAllItsFieldsAndOpensTheClaimForm() {
        openInsurance("13900000004")
        device.tap("open_detail").waitForActivity(InsuranceDetailActivity::class.java, 5.0)
        // user_id 3 is the account 13900000004.
        val policy = stored("insurance/list?user_id=3", "insurance")
        val details = device.screen()
        for (k in listOf("name", "ssn", "phone", "motor_number", "device_id", "car_type", "effective_ts", "end_ts", "type_name"))
            assertTrue(k, details.contains(policy[k].asString))
        device.back().tap("apply").waitForActivity(AddClaimActivity::class.java, 5.0)
    }

    @Test
    fun aClaimIsStoredWithItsFivePhotosAndACancelledPickChangesNothing() {
        openInsurance("13900000004")
        device.tap("apply").waitForActivity(AddClaimActivity::class.java, 5.0)
        device.type("mNameTv", "王芳")
        upload("mUploadIdentifyCardBtn", "mUploadIdentifyCardIv", photo1)
        upload("mUploadCarNumberBtn", "mUploadCarNumberIv", photo2)
        upload("upload_car_btn", "upload_car_btn", photo1)
        upload("upload_btn", "upload_btn", photo2)
        upload("upload_account_btn", "upload_account_btn", photo1)
        // Kept so that backing out of the picker can be shown to leave the shown picture
        // untouched.
        val shown = (device.find("mUploadIdentifyCardIv") as ImageView).drawable
        device.tap("mUploadIdentifyCardBtn").back()
        assertEquals(shown, (device.find("mUploadIdentifyCardIv") as ImageView).drawable)
        device.tap("applyBtn").waitForActivity(AddClaimSucActivity::class.java, 5.0)

        val claim = stored("claim/list?user_id=3", "insurance")
        assertEquals("王芳", claim["name"].asString)
        // Each field is paired with the file uploaded for it above, in upload order.
        for ((k, f) in listOf("id_url" to photo1, "id_url2" to photo2, "approved_paper_url" to photo1, "unapproved_paper_url" to photo2, "account" to photo1))
            assertArrayEquals(k, f.readBytes(), URL(claim[k].asString).readBytes())
    }

    @Test
    fun aClaimRecordOpensReadOnlyWithItsStoredValues() {
        openInsurance("13900000004")
        device.tap("open_lipei").waitForView("已通过", 5.0)
        assertNull(device.find("审核中")) // the other user's claim
        device.tap("已通过").waitForActivity(AddClaimActivity::class.java, 5.0)
        val claim = stored("claim/list?user_id=3", "insurance")
        assertEquals("提交时间 :" + claim["insert_ts"].asString, device.text("hint_tv"))
        assertEquals(claim["name"].asString, device.text("mNameTv"))
        // Read-only: the name field is disabled and there is no submit button.
        assertFalse(device.find("mNameTv")!!.isEnabled)
        assertNull(device.find("applyBtn"))
        device.waitUntil("the stored photos", 10.0) {
            listOf("mUploadIdentifyCardIv", "upload_account_btn").all { (device.find(it) as ImageView).drawable != null }
        }
        assertNull((device.find("upload_btn") as ImageView).drawable) // none stored for this claim
    }
}
