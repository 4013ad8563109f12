package com.example.vpn

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The rewarded ad for time, offered by the home dialog that notification 2 opens (the ad stand-in loads and rewards at once). */
@RunWith(RobolectricTestRunner::class)
class RewardedAdTest : HomeRun() {
    @Test
    fun watchingTheAdAddsItsMinutesAndSaysSo() {
        val activity = home(intent = Intent("com.example.vpn.NOTIFICATION_ACTION_1004"))
        assertTrue(AppHost.screen(activity).toString(), AppHost.idleUntil(activity, 3) { "Need more time?" in AppHost.screen(activity) })
        assertTrue(AppHost.tap(activity, "Watch ad"))
        assertTrue(AppHost.idleUntil(activity, 5) { ShadowToast.getTextOfLatestToast() == "Time added" })
        assertEquals(7_200_000L + 30 * 60_000L, activity.viewModel.preferences.remainingTime())
    }
}
