package com.pribezo.chebaobao.notification

import com.pribezo.chebaobao.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowSettings

/** Alarms pushed by Tencent XG open the floating alarm window over whatever is on the screen. */
class PushAlarmTest : AppTest() {

    @Test
    fun aPushedMessageShowsTheAlarmWindowUntilTappedAndNeedsTheOverlayPermission() {
        // The push goes to the session that the login opened.
        login("13900000004").push("震动告警", "车辆860000000000001发生震动")
        assertEquals("告警！！！\n 震动告警\n 车辆860000000000001发生震动", device.text("震动告警"))
        // The alarm shows as a window and not as an activity.
        assertTrue(device.screen().contains("window [TextView]"))
        device.tap("震动告警")
        assertNull(device.find("震动告警"))

        // With overlays refused, the next pushed alarm shows no window at all.
        ShadowSettings.setCanDrawOverlays(false)
        device.push("越界告警", "车辆驶出电子围栏")
        assertNull(device.find("越界告警"))
        // The Settings tab asks for the permission and sends the user to the system's overlay settings.
        device.tap("设置")
        assertTrue(device.text("前往设置").isNotEmpty())
        // The tap leaves an intent with the system overlay-permission action in the screen dump.
        assertTrue(device.tap("前往设置").screen().contains("android.settings.action.MANAGE_OVERLAY_PERMISSION"))
    }

    @Test
    fun aNotificationShownByXgShowsTheSameWindow() {
        login("13900000044").notification("低电告警", "电瓶电压过低")
        assertEquals("告警！！！\n 低电告警\n 电瓶电压过低", device.text("低电告警"))
        device.tap("低电告警")
        assertNull(device.find("低电告警"))
    }
}
