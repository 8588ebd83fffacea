/*
 * Drives MainActivity's tabs through the device stub as a seeded phone, then compares what the
 * screen shows with what the GPS request API answers for the same account. Expected values are
 * built at run time from the calendar and from live platform calls, so they follow the seeded data
 * instead of fixed dates. The list tabs share one pattern: firstViewShows checks today's empty
 * state, pickDay taps a day relative to today, and shown reads the list rows from the screen dump.
 * The settings test changes the device through the UI and then reads each change back from the
 * platform.
 */
package com.pribezo.chebaobao.view.main

import android.widget.CheckBox
import android.widget.TextView
import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.AppTest
import com.pribezo.chebaobao.await
import com.pribezo.chebaobao.manager.RequestProvider
import com.pribezo.chebaobao.model.data.CMDReq
import com.pribezo.chebaobao.view.setting.ElectRailSetActivity
import com.pribezo.chebaobao.view.setting.LimitVelocityActivity
import com.pribezo.chebaobao.view.track.TrackDetailActivity
import com.pribezo.chebaobao.view.user.CarPhotoActivity
import com.pribezo.chebaobao.view.warn.WarningDetailActivity
import com.pribezo.ksdk.network.ApiConnectExceptioin
import com.pribezo.ksdk.web.SdkWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

/** The tabs of MainActivity: the home map, trips and their playback, alarms, and the device settings. */
class MainTabsTest : AppTest() {
    /**
     * A getter rather than a stored value: each use reads RequestProvider.gpsRequest again, so it
     * goes through whatever request object the provider holds at that moment.
     */
    private val gps get() = RequestProvider.gpsRequest
    /**
     * The screen-dump line of the ongoing notification; it is checked while MainActivity runs and
     * again after back has closed it.
     */
    private val guard = "notification: 易迹正在守护您的爱车"

    /**
     * Shifts today by offset days and formats it with the given pattern; the default "d" gives the
     * bare day of month, which is the label pickDay taps. For example, on the 1st an offset of -1
     * gives the previous month's last day, "30" or "31".
     */
    private fun day(offset: Int, format: String = "d"): String =
            SimpleDateFormat(format).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) }.time)

    /** The texts of every shown view with this id, top first. */
    private fun shown(id: String) = device.screen().lines().filter { it.startsWith("  $id [") }.map { it.substringAfter("] ") }

    /** The tab's first view: today loads at once, here with no entries, so the cover shows, and the month. */
    private fun firstViewShows(cover: String) {
        // The cover view is looked for until it appears, for up to 5 seconds, so the month and
        // cover texts are not read from a half-loaded tab.
        device.waitUntil("today's list", 5.0) { device.find("cover_view") != null }
        // Both texts go into one pair, so a failure reports cover and month together; the month
        // pattern gives the year, then the month without a leading zero.
        assertEquals(cover to day(0, "yyyy 年M 月"), device.text("cover_view") to device.text("month_tv"))
    }

    /**
     * Both the wait and the tap find the day by its day-of-month text, then one second passes for
     * that day's list to load.
     */
    private fun pickDay(offset: Int) = device.waitForView(day(offset), 5.0).let { device.tap(day(offset)).waitFor(1.0) }

    @Test
    fun homeShowsTheDeviceRefreshesAndGuardsInTheBackground() {
        // This account lands on MainActivity straight after login; accounts at earlier steps open
        // MyMotoActivity instead.
        login("13900000004").waitForActivity(MainActivity::class.java, 5.0)
        // The info window fills in once the device's data has loaded, so the address text gates
        // every following read of that window.
        device.waitUntil("the info window", 8.0) { device.text("mAddressTv") == "位置: 浙江省杭州市西湖区文新街道文一西路588号" }
        assertEquals("状态: 撤防   静止", device.text("mStatusTv"))
        // The platform returns mileage in metres; dividing by 1000f prints it as a Float, so 12345
        // becomes "12.345km".
        assertTrue(device.text("mLeftTv").endsWith("总里程: ${gps.getAllMileage().blockingGet().data / 1000f}km"))
        // lastActionTime has a "T" between date and time; swapping it for two spaces and keeping
        // 17 characters leaves the date, the two spaces and HH:mm, dropping the seconds.
        assertTrue(device.text("mLeftTv").startsWith("时间: ${gps.getDevicesInfo().blockingGet().lastActionTime!!.replace("T", "  ").substring(0, 17)}\n"))
        // While the home tab is selected, the trips tab label is drawn in comGrayTextColor.
        assertEquals(device.current()!!.resources.getColor(R.color.comGrayTextColor), (device.find("轨迹") as TextView).currentTextColor)
        // Only the date part of cendtime, before the "T", is shown as the service end.
        assertTrue(device.text("mRightTv").startsWith("服务期止: ${gps.getDevicesInfo().blockingGet().cendtime!!.substringBefore("T")}"))
        assertEquals("文一西路：畅通。", device.text("mRoadStatusTv"))
        assertTrue(device.screen().contains(guard))

        // Someone arms the bike from elsewhere; the refresh button shows it.
        gps.sendCmd(CMDReq("S34", "", "开关移动设防", 3)).blockingGet()
        device.tap("mRefreshBtn").waitUntil("armed", 8.0) { device.text("mStatusTv").startsWith("状态: 设防") }

        // Back from the only activity leaves none current, yet the notification line stays in the
        // dump.
        device.back()
        assertNull(device.current())
        assertTrue(device.screen().contains(guard))
    }

    @Test
    fun tracksListEachDaysTripsAndPlayOneToItsLastPoint() {
        login("13900000004").tap("轨迹")
        // Today has no trips for this account, so the tab opens on its empty cover.
        firstViewShows("暂无轨迹")
        pickDay(-1)
        // Each row text starts with the trip's start time and a space; the later trip is listed
        // first.
        assertEquals(listOf("18:05:00", "08:10:00"), shown("mInfoTv").map { it.substringBefore(" ") })
        pickDay(-3)
        // A day without trips brings the cover back and leaves no rows from the day shown before.
        assertEquals("暂无轨迹", device.text("cover_view"))
        assertEquals(emptyList<String>(), shown("mInfoTv"))
        pickDay(-6)
        assertEquals(listOf("12:10:00", "07:45:00"), shown("mInfoTv").map { it.substringBefore(" ") })

        // The row is tapped by its start time text, which opens playback for that trip.
        device.tap("07:45:00").waitForActivity(TrackDetailActivity::class.java, 5.0)
        // The timer reads "position/total 秒"; it matching with position 0 means the points have
        // loaded. For example "0/42 秒" gives last = 42 on the next line.
        device.waitUntil("the points", 5.0) { device.text("mSeekbarTimer").matches(Regex("0/\\d+ 秒")) }
        val last = device.text("mSeekbarTimer").substringAfter("/").substringBefore(" ").toInt()
        // Moves the seek bar to the second-to-last point; the status text then shows that point's
        // time, which the assertion only pins to the 07:5x minutes.
        device.type("mTrackSeekBar", "${last - 1}")
        assertTrue(device.text("状态:").contains("时间: ${day(-6, "yyyy-MM-dd")} 07:5"))
        // mCheckBox starts playback when tapped and is unchecked again once playback reaches the
        // end, so this waits for the end.
        device.tap("mCheckBox").waitUntil("the end", 6.0) { !(device.find("mCheckBox") as CheckBox).isChecked }
        assertEquals("$last/$last 秒", device.text("mSeekbarTimer"))
    }

    @Test
    fun alarmsListEachDaysAlarmsAndShowOneOnTheMap() {
        // A different seeded account, whose device has alarms on the days used here.
        login("13900000066").tap("报警")
        firstViewShows("暂无报警信息")
        pickDay(-1)
        // Rows are listed newest first: the 21:05 alarm comes before the 07:35 one, and both carry
        // the previous day's date.
        assertEquals(listOf("移动报警", "震动报警"), shown("mRoadTv"))
        assertEquals(listOf("21:05:00", "07:35:00"), shown("mCreateTimeTv"))
        assertEquals(listOf(day(-1, "yyyy-MM-dd"), day(-1, "yyyy-MM-dd")), shown("mCreateDateTv"))
        assertTrue(shown("location_tv").all { it.startsWith("浙江省杭州市") })
        pickDay(-2)
        // The alarm row is found by its type text; its detail screen starts with the type and the
        // alarm's date and time.
        device.tap("低电量报警").waitForActivity(WarningDetailActivity::class.java, 5.0)
        assertTrue(device.text("mContentTv").startsWith("状态: 低电量报警 \n时间: ${day(-2, "yyyy-MM-dd")} 12:00:00"))
    }

    @Test
    fun settingsChangeTheDevicesFenceAlarmsLimitAndPhoto() {
        // One second for the settings tab to load before its items are tapped.
        login("13900000004").tap("设置").waitFor(1.0)
        device.tap("mElectRailItem").waitForActivity(ElectRailSetActivity::class.java, 5.0)
        // Saving returns to MainActivity; the platform then stores radius 800 with validate_flag
        // 1, as the next line checks.
        device.waitFor(1.0).type("mRadiusSeekBar", "800").tap("mSaveBtn").waitForActivity(MainActivity::class.java, 5.0)
        assertEquals(800 to 1, gps.getElectRail().blockingGet().let { it.radius to it.validate_flag })
        // Reopening shows the stored radius over the 5000 m maximum.
        device.tap("mElectRailItem").waitUntil("the saved fence", 5.0) { device.text("mRadiusTv") == "800/5000m" }
        // The second save overwrites the fence: the platform holds 1500, not a second fence.
        device.type("mRadiusSeekBar", "1500").tap("mSaveBtn").waitForActivity(MainActivity::class.java, 5.0)
        assertEquals(1500, gps.getElectRail().blockingGet().radius)
        device.tap("mElectRailItem").waitFor(1.0).tap("mDeleteBtn").waitForActivity(MainActivity::class.java, 5.0)
        // After delete, reading the fence fails with a 404 ApiConnectExceptioin; await's
        // assertError checks the failure where blockingGet would throw it.
        gps.getElectRail().await().assertError { it is ApiConnectExceptioin && it.code == 404 }

        device.tap("mMoveProtectItem").waitFor(1.0).tap("mVibItem").waitUntil("both switches changed", 5.0) {
            ("移动检测\n已开启" to "震动预警\n已关闭") == (device.text("mMoveProtectItem") to device.text("mVibItem"))
        }
        // The platform params agree with the switches: DEFENSE "1" for movement detection on, VIB
        // "0" for vibration off.
        assertEquals("1" to "0", gps.getParamByName("DEFENSE").blockingGet().pval to gps.getParamByName("VIB").blockingGet().pval)

        device.tap("mLimitItem").waitForActivity(LimitVelocityActivity::class.java, 5.0)
        // Turning the switch off and saving stores SPEED as "0" and shows the alarm as closed.
        device.waitFor(1.0).tap("mLimtVSwitch").tap("mSaveBtn").waitForActivity(MainActivity::class.java, 5.0)
        assertEquals("0" to "超速报警\n已关闭", gps.getParamByName("SPEED").blockingGet().pval to device.text("mLimitItem"))
        device.tap("mLimitItem").waitForActivity(LimitVelocityActivity::class.java, 5.0)
        // Picks 30 in the number picker, confirms, turns the switch back on and saves; SPEED then
        // holds the limit itself, "30".
        device.waitFor(1.0).tap("mLimitTv").type("numberpicker_input", "30").tap("确定").tap("mLimtVSwitch").tap("mSaveBtn")
            .waitForActivity(MainActivity::class.java, 5.0)
        assertEquals("30", gps.getParamByName("SPEED").blockingGet().pval)
        assertEquals("超速报警\n已开启", device.text("mLimitItem"))

        device.tap("mCarPhotoItem").waitForActivity(CarPhotoActivity::class.java, 5.0)
        // Reupload asks for confirmation, then the picker is handed a resource image as the new
        // photo.
        device.tap("mReuploadBtn").tap("确定").pick(File("src/main/res/drawable/ic_alipay.png"))
        // The upload finishes asynchronously; the stored photo path is checked to start with
        // "photo/" and the device id followed by an underscore.
        device.waitUntil("the photo stored", 8.0) { gps.getDevicesInfo().blockingGet().ephoto!!.startsWith("photo/860000000000001_") }
        device.back().tap("mHelperItem").waitForActivity(SdkWebViewActivity::class.java, 5.0)
        // The help item opens the SDK web screen on the backend's help page.
        assertTrue(device.screen().contains("http://203.0.113.10:8888/help.html"))
    }

    @Test
    fun aSleepingDeviceTakesNoSettingsButItsPhoto() {
        // This account's device reports sleep, which the home status shows once loaded.
        login("13900000066").waitUntil("the state", 8.0) { device.text("mStatusTv").contains("休眠") }
        device.tap("设置").tap("mMoveProtectItem")
        // A sleeping device refuses settings with a toast, and the platform holds no DEFENSE param
        // afterwards (404).
        assertEquals("设备休眠或断电，无法设置", device.toast())
        gps.getParamByName("DEFENSE").await().assertError { it is ApiConnectExceptioin && it.code == 404 }
        // The car photo screen still opens for a sleeping device.
        device.tap("mCarPhotoItem").waitForActivity(CarPhotoActivity::class.java, 5.0)
    }
}
