/*
 * Runs the splash screen's startup work after first screening the process and device for
 * tampering. execute() calls isTampered(), which ORs four probes and stops at the first hit: a
 * nonzero TracerPid in the process status file, Frida files or mapped names, known su paths, and
 * whether "su" can be started. A hit, or an attached or awaited debugger, goes to showTamperToast,
 * which ends with onTampered. Otherwise the session is counted once, servers are fetched, premium
 * may be granted, and shared ad flags in several global holders are reset when an activity is
 * present.
 */
package app.splash

import android.app.Activity
import android.content.Context
import android.os.Debug
import android.util.Log
import android.widget.Toast
import app.ads.AdManager
import app.ads.NativeAdCache
import app.ads.YandexAdHolder
import app.flags.InterstitialState
import app.flags.SplashFlags
import app.focus.FocusRequester
import app.io.FileUtils
import app.navigation2.MainViewModel
import app.prefs.AdSlot
import app.navigation.AppPreferences
import app.resources.StringResources
import app.screen.LightOverlay
import app.screen.ScreenConfig
import app.splash3.SplashViewModel
import com.bumptech.glide.AppUtils
import java.io.File

class TamperCheckTask(private val state: ScreenConfig,
                      private val isFirstLaunch: Boolean,
                      private val preferences: FocusRequester,
                      private val prefsHolder: AppPreferences,
                      private val context: Context,
                      private val viewModel: MainViewModel,
                      private val stateHolder: SplashViewModel,
                      private val activity: Activity?,
                      private val onTampered: () -> Unit) {

    fun execute() {
        val consentGiven = stateHolder.privacyAccepted
        val localContext = context

        // Runs before the tamper check, so the focus request happens even when the device is later
        // rejected.
        if (state is LightOverlay && isFirstLaunch) {
            FocusRequester.requestFocus(preferences)
        }

        if (!isTampered()) {

            // The debugger check only runs once isTampered() has returned false, so a traced
            // process is already caught by the TracerPid probe.
            if(Debug.isDebuggerConnected() || Debug.waitingForDebugger()){
                showTamperToast(localContext, onTampered)
                return
            }
            // SplashFlags.consentGiven is a global flag set here, so the session is counted and
            // logged only once until something clears it.
            if(!SplashFlags.consentGiven){
                SplashFlags.consentGiven = true
                val count = prefsHolder.prefs.getInt("splash_session_count", 0) + 1
                prefsHolder.prefs.edit().putInt("splash_session_count", count).apply()
                AppUtils.logScreenView(localContext, "splash_fragment")
                // The count is read back after apply(); SharedPreferences applies edits to its
                // in-memory copy at once, so a first run going from 0 to 1 logs
                // "splash_1_session".
                val logString = "splash_${prefsHolder.prefs.getInt("splash_session_count", 0)}_session"
                AppUtils.logEvent(localContext, logString)
            }
            Log.d("SERVERS_TEST_TAG", "SplashScreen: launched effect unit")

            var authKey = SplashFlags.decryptKey()

            viewModel.fetchServers(authKey)
            // Premium is forced on only when the resource flag is present and the privacy-accepted
            // state is still false.
            if (StringResources.hasFlag(localContext) && !consentGiven.value) {
                viewModel.preferences.put(true, "key_is_premium")
                viewModel.premiumState.setPremium(true)
            }
            if (activity != null) {
                Log.d("SOME_TAG", "init: splash viewmodel init")
                val tag = stateHolder.tag
                AdManager.initialized = true
                AdSlot.current = null
                AdManager.pendingRequest = null
                val nativeAd = NativeAdCache.nativeAd
                // The cached native ad is destroyed before its reference is dropped, so it is
                // released rather than only forgotten.
                if (nativeAd != null) {
                    nativeAd.destroy()
                }
                NativeAdCache.nativeAd = null
                NativeAdCache.loaded = false
                SplashFlags.cachedAdPending = false
                SplashFlags.cachedAdReady = false
                Log.d(tag, "init: here reached cities clear")
                YandexAdHolder.ad = null
                YandexAdHolder.loaded = false
                AdManager.requestInFlight = false
                Log.d(tag, "clearAds: yandex ad cleared")
                SplashFlags.adShowing = false
                SplashFlags.adRequested = false
                InterstitialState.ready = false
                InterstitialState.loading = false
                // The key defaults to true when absent, so on a fresh install the accepted state
                // is set directly; otherwise the network check runs and its error result is stored
                // in internalError.
                if(stateHolder.preferences.prefs.getBoolean("show_privacy_policy", true)) {
                    consentGiven.value = true
                }
                else {
                    stateHolder.checkNetwork(activity){ internalError ->
                        stateHolder.internalError.value = internalError
                    }
                }
            }
            // Reached on every untampered run without a debugger, whether or not an activity was
            // passed.
            SplashFlags.sdkReady = false
            SplashFlags.debugMode = false
        }
        else{
            showTamperToast(localContext, onTampered)
            return
        }
    }

    /**
     * The toast and the log event come before onTampered, so the callback runs last.
     */
    private fun showTamperToast(context: Context, onTampered: () -> Unit) {
        Toast.makeText(context, "Device Tampered! Can't run this app", Toast.LENGTH_SHORT).show()
        AppUtils.logEvent(context, "tampered_device_detected")
        onTampered()
    }

    private fun isTampered(): Boolean {

        // Short-circuit order matters: once a cheaper file probe succeeds, the "su" process is
        // never started.
        return isTracerAttached() || isFridaServerRunning() || isMagiskInstalled() || isSuperSUInstalled()
    }

    private fun isTracerAttached(): Boolean {
        return try {
            val pid = android.os.Process.myPid()
            val status = FileUtils.read(File("/proc/" + pid + "/status"))
            val regex = Regex("TracerPid:\\s*(\\d+)")
            // A missing line or an unparsable number falls back to 0, meaning not traced; for
            // example, "TracerPid:\t1234" gives 1234 and returns true.
            val tracerPid = regex.find(status)?.groupValues?.getOrNull(1)?.toIntOrNull() ?: 0
            Log.d("TamperDetection", "isTracerAttached: tracerPid is $tracerPid")
            tracerPid != 0
        } catch (e: Exception) {
            false
        }
    }

    private fun isFridaServerRunning(): Boolean {
        // Check for Frida server binaries
        val fridaServerPaths = listOf(
            "/data/local/tmp/frida-server",
            "/system/bin/frida-server",
            "/system/xbin/frida-server"
        )
        for (fridaPath in fridaServerPaths) {
            if (File(fridaPath).exists()) {
                return true
            }
        }

        // Check for Frida Gadget in memory
        try {
            val pid = android.os.Process.myPid()
            val maps = FileUtils.read(File("/proc/" + pid + "/maps"))
            // This is a plain substring search over the whole maps text, so any mapped path
            // containing either word counts as a hit.
            if (maps.contains("frida") || maps.contains("gadget")) {
                return true
            }
        } catch (e: Exception) {
            // Ignore any exceptions
        }

        return false
    }
    private fun isMagiskInstalled(): Boolean {
        val magisk = arrayOf(
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su"
        )
        for (path in magisk) {
            // A single existing path is enough to return true.
            if (File(path).exists()) return true
        }
        return false
    }

    private fun isSuperSUInstalled(): Boolean {
        return try {
            // exec throws when no su binary can be started, which gives false; a process that does
            // start gives true.
            val su = Runtime.getRuntime().exec("su")
            if (su != null) {
                true
            } else {
            false
            }
        } catch (e: Exception) {
            false
        }
    }
}
