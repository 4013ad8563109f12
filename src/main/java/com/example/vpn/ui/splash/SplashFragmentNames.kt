/*
 * Maps the names the splash screen uses onto members of the ad, billing, preferences and Remote
 * Config types; most extensions only read, write or call one existing member. The premium check
 * reads a saved flag, logs it and pushes it into the preferences, so prefs must be set first for
 * that last step to run. setDefaultsAsync parses a defaults XML resource on the calling thread and
 * puts the result straight into Remote Config's defaults cache.
 */
package com.example.vpn.ui.splash

import android.app.Activity
import android.util.Log
import app.ads.AppOpenAdManager
import app.ads.BillingUtils
import app.ads.NativeAdPreloader
import app.callbacks.NativeAdCallback
import app.navigation.AppPreferences
import billing.BillingListener
import billing.BillingState
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import helper.BillingHelper
import org.json.JSONObject

/*
 * The Compose app's members under the names SplashFragment calls them by; extensions, so they
 * stand in the caller's package.
 */

/** The app-open ad manager may load and show on the app's return (its isReadyToShow gate). */
var AppOpenAdManager.Companion.isLoadAllowed: Boolean
    get() = isReadyToShow
    set(value) {
        isReadyToShow = value
    }

/** The app-open ad manager's load, as the app's return to the foreground runs it. */
fun AppOpenAdManager.Companion.loadAd(manager: AppOpenAdManager) = manager.onStart()

/** The home native ad, the other one the splash preloads. */
var NativeAdPreloader.splashNativeAd: NativeAd?
    get() = homeAd
    set(value) {
        homeAd = value
    }

var NativeAdPreloader.languageNativeAd: NativeAd?
    get() = languageAd
    set(value) {
        languageAd = value
    }

/** Preloads the language screen's native ad, as the Compose splash does. */
fun NativeAdPreloader.loadAd(activity: Activity, adUnitId: String) =
    loadLanguageAd(activity, adUnitId, "LANGUAGE", NativeAdCallback(15))

/** The preferences the premium checks read. */
var BillingUtils.Companion.prefs: AppPreferences?
    get() = connectionPrefs
    set(value) {
        connectionPrefs = value
    }

/**
 * The premium check on the billing helper's saved flag, as the Compose start-up's billing step
 * runs it: premium while the flag is set, and the app's premium flag follows.
 */
fun BillingUtils.Companion.attachBillingManager(helper: BillingHelper) {
    // A missing flag counts as not premium, since the saved value defaults to false.
    initialized = helper.store.prefs.getBoolean("is_premium_user", false)
    logBilling("Premium check executed. Current status: isPremiumUser = $initialized")
    // Skipped while prefs is null, so the status is logged but not stored.
    connectionPrefs?.setPremium(initialized)
}

fun BillingUtils.Companion.log(message: String) = logBilling(message)

/** The billing log switch (the Compose start-up's loggingEnabled). */
var BillingState.isReady: Boolean
    get() = billing.BillingConfig.debugEnabled
    set(value) {
        billing.BillingConfig.debugEnabled = value
    }

/** The listener told of billing errors (the Compose start-up's errorCallback). */
var BillingState.purchaseHandler: BillingListener?
    get() = billingListener
    set(value) {
        billingListener = value
    }

fun AppPreferences.isOnboarding(): Boolean = shouldShowOnboarding()

fun AppPreferences.getFreeTrialSessionCount(): Int = sessionCountAfterFreeTrial()

fun AppPreferences.getHomeOpenCount(): Int = homeScreenCount()

/**
 * Remote Config's defaults from an XML resource of <entry><key/><value/></entry> items, kept in its
 * defaults cache (what the SDK's setDefaultsAsync does, as the Compose start-up reads them).
 */
fun FirebaseRemoteConfig.setDefaultsAsync(resourceId: Int) {
    // Keys and values stay strings; a key listed twice keeps its last value, since each put
    // replaces the earlier one.
    val defaults = HashMap<String, String>()
    try {
        val xml = context.resources.getXml(resourceId)
        var tagName: String? = null
        var key: String? = null
        var value: String? = null
        // Pull parsing walks start tags, text and end tags in order; text is taken only while
        // inside a key or value tag.
        var eventType = xml.eventType
        while (eventType != org.xmlpull.v1.XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                org.xmlpull.v1.XmlPullParser.START_TAG -> tagName = xml.name
                org.xmlpull.v1.XmlPullParser.END_TAG -> {
                    if (xml.name == "entry") {
                        // An entry counts only with both parts:
                        // <entry><key>a</key><value>1</value></entry> stores a mapped to 1, while
                        // an entry with no value, or an empty <value/> that yields no text, adds
                        // nothing.
                        if (key != null && value != null) defaults[key] = value
                        // Clearing both here stops one entry's key from pairing with a later
                        // entry's value.
                        key = null
                        value = null
                    }
                    // Cleared on every end tag, so whitespace text between tags is never taken as
                    // a key or value.
                    tagName = null
                }
                org.xmlpull.v1.XmlPullParser.TEXT -> when (tagName) {
                    "key" -> key = xml.text
                    "value" -> value = xml.text
                }
            }
            eventType = xml.next()
        }
    } catch (e: Exception) {
        // A parse error stops the walk but keeps the entries already read, and these still reach
        // the cache below.
        Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
    }
    val builder = ConfigContainer.newBuilder()
    // Wrapped as JSON configs, the form the defaults cache holds.
    builder.configs = JSONObject(defaults as Map<*, *>)
    defaultConfigsCache.put(builder.build())
}
