package com.example.vpn.core

import android.app.Application
import app.ads.AppOpenAdManager
import app.ads.AppOpenAdManager2
import app.init.AppComponent
import context.ApplicationContext
import dagger.hilt.android.internal.managers.ApplicationComponentManager

/**
 * The Application: holds the application component (made on first use, once) and the app-open ad
 * managers.
 */
class MyApplication : Application(), br.b_2 {
    private val componentManager = ApplicationComponentManager { AppComponent(ApplicationContext(this)) }

    override fun a(): Any? = componentManager.generatedComponent()

    override fun onCreate() {
        // Hilt injects the Application before its onCreate; it has no injected members, so this
        // only builds the application component.
        a()
        super.onCreate()
    }

    companion object {
        @JvmField
        var appOpenAdManager: AppOpenAdManager? = null

        @JvmField
        var appOpenAdManager2: AppOpenAdManager2? = null
    }
}
