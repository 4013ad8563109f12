/*
 * Process-wide Application that owns the component holder and keeps two static app-open ad manager
 * slots. onCreate runs in a fixed order: build the component, call super.onCreate, register the
 * notification channel, then start the startup coroutine. The component therefore exists before
 * any startup work, and the channel exists before the coroutine begins.
 */
package com.example.vpn.core

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import app.ads.AppOpenAdManager
import app.ads.AppOpenAdManager2
import app.init.AppComponent
import app.init.AppStartupCoroutine
import context.ApplicationContext
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import t9.G_2
import t9.P_2

/**
 * The Application: holds the application component (made on first use, once) and the app-open ad
 * managers, and schedules the reminders on each start.
 */
class MyApplication : Application(), br.b_2 {
    /**
     * The lambda runs only on the first generatedComponent call. The AppComponent receives this
     * application wrapped in ApplicationContext.
     */
    private val componentManager = ApplicationComponentManager { AppComponent(ApplicationContext(this)) }

    /**
     * Every call returns the one component held by componentManager.
     */
    override fun a(): Any? = componentManager.generatedComponent()

    override fun onCreate() {
        // Hilt injects the Application before its onCreate; it has no injected members, so this
        // only builds the application component.
        a()
        super.onCreate()
        // The channel AlarmReceiver posts the reminders on, then the reminders a free user gets on
        // each start (AppStartupCoroutine's notification body).
        getSystemService(NotificationManager::class.java)?.createNotificationChannel(
            NotificationChannel("venture_vpn_notifications", "VPN notifications", NotificationManager.IMPORTANCE_HIGH)
        )
        // Starts after the channel call. If getSystemService returns null, no channel is
        // registered at all. A channel id that already exists keeps its user-chosen importance, so
        // changing IMPORTANCE_HIGH above affects only devices where the channel is new.
        G_2.u(G_2.b(P_2.b), null, AppStartupCoroutine(this, null, 0), 3)
    }

    /**
     * Static slots shared across the process. Nothing in this class assigns them, so they stay
     * null until other code does.
     */
    companion object {
        @JvmField
        var appOpenAdManager: AppOpenAdManager? = null

        @JvmField
        var appOpenAdManager2: AppOpenAdManager2? = null
    }
}
