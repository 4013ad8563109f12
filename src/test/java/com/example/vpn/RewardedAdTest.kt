/*
 * Drives the rewarded-ad offer through the app under Robolectric. watchAd opens home with the
 * notification intent, waits for the offer dialog and taps its button. The tests then read the
 * stored remaining time and the toasts. The failure test must set RewardedAd.loadError before
 * watchAd runs, so that the very first load fails.
 */
package com.example.vpn

import android.content.Intent
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The rewarded ad for time, offered by the home dialog that notification 2 opens (the ad stand-in loads and rewards at once). */
abstract class RewardedAdRun : HomeRun() {
    fun watchAd(): MainActivity {
        val activity = home(intent = Intent("com.example.vpn.NOTIFICATION_ACTION_1004"))
        // The screen's text is the failure message, so a dialog that never shows up reports what
        // was on screen instead.
        assertTrue(AppHost.screen(activity).toString(), AppHost.idleUntil(activity, 3) { "Need more time?" in AppHost.screen(activity) })
        assertTrue(AppHost.tap(activity, "Watch ad"))
        return activity
    }
}

@RunWith(RobolectricTestRunner::class)
class RewardedAdTest : RewardedAdRun() {
    @Test
    fun watchingTheAdAddsItsMinutesAndSaysSoAndTheHeldAdAddsThemOnceMore() {
        val activity = watchAd()
        assertTrue(AppHost.idleUntil(activity, 5) { ShadowToast.getTextOfLatestToast() == "Time added" })
        // 7,200,000 ms is the starting time, as the failure test confirms. One reward adds 30 ×
        // 60,000 = 1,800,000 ms, for 9,000,000 in all.
        assertEquals(7_200_000L + 30 * 60_000L, activity.viewModel.preferences.remainingTime())
        // Clearing the toast record lets the next wait see only the second reward's toast, and
        // lets the count below start from zero.
        ShadowToast.reset()
        assertTrue(AppHost.tap(activity, "Watch ad")) // the loaded ad is still held: no new load
        assertTrue(AppHost.idleUntil(activity, 5) { ShadowToast.getTextOfLatestToast() == "Time added" })
        // The condition is never true, so this only idles the full span, giving a late toast or an
        // extra credit time to show before the checks.
        AppHost.idleUntil(activity, 2) { false }
        // Two rewards: 7,200,000 + 3,600,000 = 10,800,000 ms.
        assertEquals(7_200_000L + 60 * 60_000L, activity.viewModel.preferences.remainingTime())
        assertEquals(1, ShadowToast.shownToastCount()) // and no "watch the whole ad" toast
    }
}

@RunWith(RobolectricTestRunner::class)
class RewardedAdFailureTest : RewardedAdRun() {
    @Test
    fun anAdThatFailsToLoadOpensTheFailureDialogAndAddsNothing() {
        // Set before watchAd opens home, so the load that the tap starts already fails.
        RewardedAd.loadError = LoadAdError(3, "No fill.", "com.google.android.gms.ads")
        val activity = watchAd()
        // the offer gives way to the failure dialog (its card shows buttons only)
        assertTrue(AppHost.idleUntil(activity, 10) { "Need more time?" !in AppHost.screen(activity) && AppHost.windows(activity).size == 2 })
        // Idles the whole span, so a reward credited late would still show in the checks that
        // follow.
        AppHost.idleUntil(activity, 5) { false }
        assertEquals(7_200_000L, activity.viewModel.preferences.remainingTime())
        // Null means no toast was shown at all during the run.
        assertNull(ShadowToast.getTextOfLatestToast())
    }
}
