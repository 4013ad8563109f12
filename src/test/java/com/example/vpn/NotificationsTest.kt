/*
 * Checks the reminders that the app's start schedules, and the notifications it posts, through
 * Robolectric's alarm and notification shadows. One test reads the four alarms, fires the first
 * and opens home with its tap's action. Another lets a short session fall to five minutes so the
 * ending-soon notification posts, and hands its tap back to the activity. The last denies the
 * notification permission so the connect that asked for it is dropped.
 */
package com.example.vpn

import android.app.NotificationManager
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowVpnService
import org.robolectric.util.ReflectionHelpers
import session.SessionFlags

/** The reminders the app schedules on its start, their alarms, notifications and taps. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest : HomeRun() {
    @Test
    fun theStartSchedulesFourRemindersDaysApartAndAFiredOnePostsItsNotificationWhoseTapOpensItsOffer() {
        val app = RuntimeEnvironment.getApplication()
        val alarms = shadowOf(app.getSystemService(android.app.AlarmManager::class.java))
        val start = System.currentTimeMillis()
        // Polls at most 50 × 100 ms, about 5 seconds, for the start to have set all four alarms.
        repeat(50) { if (alarms.scheduledAlarms.size < 4) Thread.sleep(100) }
        // Keys each alarm by its intent action's suffix after the last underscore, for example
        // "…_1005" → "1005".
        val byAction = alarms.scheduledAlarms.associateBy { shadowOf(it.operation!!).savedIntent.action!!.substringAfterLast('_') }
        assertEquals(setOf("1005", "1006", "1007", "1008"), byAction.keys)
        for ((id, days) in listOf("1005" to 2, "1006" to 4, "1007" to 6, "1008" to 8)) {
            // Milliseconds from start divided by 86_400_000 give days. A tolerance of 0.01 day,
            // about 14 minutes, allows for the time between scheduling and start.
            assertEquals(days.toDouble(), (byAction.getValue(id).triggerAtMs - start) / 86_400_000.0, 0.01)
        }

        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        // Sending the alarm's PendingIntent fires it, and idling the main looper lets the posted
        // notification appear.
        byAction.getValue("1005").operation!!.send()
        ShadowLooper.idleMainLooper()
        // The notification's id is the same number as its alarm action's suffix.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1005)
        assertEquals("120 minutes are waiting", posted.extras.getCharSequence("android.title").toString())

        val tap = shadowOf(posted.contentIntent).savedIntent
        val activity = home(intent = Intent(tap.action))
        assertTrue(AppHost.screen(activity).toString(), AppHost.idleUntil(activity, 3) { "120 minutes" in AppHost.screen(activity) })
    }
}

@RunWith(RobolectricTestRunner::class)
class EndingSoonNotificationTest : HomeRun() {
    @Test
    fun theCountdownReachingFiveMinutesPostsTheEndingSoonNotificationWhoseTapItCancels() {
        ShadowVpnService.setPrepareResult(null)
        SessionFlags.resetChecked = true // this run's top-up check is behind it
        // 303_000 ms is 5:03, so about three seconds after connecting the countdown reaches five
        // minutes, within the 8-second wait.
        val activity = home(remainingMillis = 303_000L)
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        tapThenSee(activity, "Tap to connect", "Disconnect")
        assertTrue(AppHost.idleUntil(activity, 8) { notifications.getNotification(1004) != null })
        val tap = shadowOf(notifications.getNotification(1004).contentIntent).savedIntent
        assertEquals("com.example.vpn.NOTIFICATION_ACTION_1004", tap.action)
        // onNewIntent is protected, so it is called by reflection with the tap's intent, as a tap
        // on the notification would deliver it.
        ReflectionHelpers.callInstanceMethod<Unit>(activity, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent::class.java, tap))
        assertNull(notifications.getNotification(1004))
    }
}

@RunWith(RobolectricTestRunner::class)
class NotificationPermissionRefusedTest : HomeRun() {
    @Test
    fun aRefusedNotificationPermissionDropsTheConnectItWasAskedFor() {
        val activity = home()
        // Denied after home() has granted it, so the connect tap asks for it again.
        shadowOf(activity.application).denyPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        tapThenSee(activity, "Tap to connect", "Don't allow")
        assertTrue(AppHost.tap(activity, "Don't allow"))
        AppHost.idleUntil(activity, 2) { false }
        // After the refusal the connect is dropped, so no system VPN prompt follows.
        assertTrue(AppHost.screen(activity).toString(), AppHost.screen(activity).none { it.startsWith("system:") })
        assertTrue("Tap to connect" in AppHost.screen(activity))
    }
}
