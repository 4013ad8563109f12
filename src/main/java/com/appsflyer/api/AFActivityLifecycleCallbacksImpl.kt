/*
 * Wraps a Runnable; the static a runs it right away on the calling thread.
 */
package com.appsflyer.api

// AppsFlyer's activity callbacks as TaskRunner kind 18 names them; not in af-android-sdk 6.13.
class AFActivityLifecycleCallbacksImpl(private val body: Runnable) {
    companion object {
        @JvmStatic
        fun a(callbacks: AFActivityLifecycleCallbacksImpl) = callbacks.body.run()
    }
}
