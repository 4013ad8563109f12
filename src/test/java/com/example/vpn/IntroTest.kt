/*
 * Serves the server list from this machine for every run and walks the first-run path by tapping
 * labels and waiting for what follows. IntroRun starts the server and publishes its URL as a
 * system property before AppHost starts the process, and it stops both after each test. The tests
 * cover the splash's two branches (a stored language or none), the paywall with a purchase that
 * the test reports as Play would, and the offer paywall. The purchase test reaches the billing
 * client's own purchases listener by reflection so that it can deliver the result.
 */
package com.example.vpn

import app.navigation.AppPreferences
import billing.BillingState
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import products.ProductDetailsCache
import server.ServerListServer

/** A run with this machine's server list served (the intro's and home's tests). */
abstract class IntroRun {
    /**
     * Property initializers and init blocks run in the order they are declared, so the URL
     * property is set before startProcess below.
     */
    private val server = ServerListServer.start(0).also { System.setProperty(ServerListServer.URL_PROPERTY, it.url()) }

    init {
        AppHost.startProcess()
    }

    @After
    fun stop() {
        // Clearing the property keeps this run's URL from leaking into a later one.
        server.stop()
        System.clearProperty(ServerListServer.URL_PROPERTY)
    }

    fun shown(activity: MainActivity) = AppHost.screenTexts(activity.window.decorView)

    /** Taps each step's label once it shows, then waits for what the step leads to. */
    fun tapThrough(activity: MainActivity, vararg steps: Pair<String, String>) {
        // Each pair is a label to tap and the text it leads to. Both waits allow up to 40 seconds,
        // and a failure reports the texts shown.
        for ((label, next) in steps) {
            assertTrue(shown(activity).toString(), AppHost.idleUntil(activity, 40) { label in shown(activity) })
            assertTrue(AppHost.tap(activity, label))
            assertTrue(shown(activity).toString(), AppHost.idleUntil(activity, 40) { next in shown(activity) })
        }
    }
}

/**
 * A first run: after the privacy prompt the splash loads and moves on to the language screen when
 * no language is stored, else to the intro, whose pages lead on to a paywall and it home. The two
 * starts each in a process of their own (the frame clock that Compose holds is per process).
 */
@RunWith(RobolectricTestRunner::class)
class IntroTest : IntroRun() {
    @Test
    fun withALanguageStoredTheSplashMovesOnToTheIntroWhosePagesLeadToAPaywallThatLeadsHome() {
        val prefs = AppPreferences(RuntimeEnvironment.getApplication())
        prefs.setAppLanguage("en")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The privacy prompt comes first on a first run; accepting it lets the splash load.
        assertTrue(AppHost.idleUntil(activity, 5) { "Accept" in shown(activity) })
        assertTrue(AppHost.tap(activity, "Accept"))
        assertTrue(shown(activity).toString(), AppHost.idleUntil(activity, 40) { "Private and secure" in shown(activity) })
        assertTrue(AppHost.tap(activity, "Next"))
        assertTrue(shown(activity).toString(), AppHost.idleUntil(activity, 5) { "Servers around the world" in shown(activity) })
        assertTrue(AppHost.tap(activity, "Continue"))
        // Both conditions are needed, because the paywall must be showing and the last intro page
        // gone.
        assertTrue(shown(activity).toString(), AppHost.idleUntil(activity, 5) { "Go Premium" in shown(activity) && "Servers around the world" !in shown(activity) })
        // Reaching the paywall has already cleared the onboarding flag, before the paywall is
        // closed.
        assertFalse(prefs.shouldShowOnboarding())
        assertTrue(AppHost.tap(activity, "Close"))
        assertTrue(shown(activity).toString(), AppHost.idleUntil(activity, 10) { "Tap to connect" in shown(activity) })
    }
}

@RunWith(RobolectricTestRunner::class)
class IntroLanguageTest : IntroRun() {
    @Test
    fun withNoLanguageStoredTheSplashMovesOnToTheLanguageScreenAndApplyLeadsToTheIntro() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(AppHost.idleUntil(activity, 5) { "Accept" in shown(activity) })
        assertTrue(AppHost.tap(activity, "Accept"))
        assertTrue(shown(activity).toString(), AppHost.idleUntil(activity, 40) { "Apply" in shown(activity) })
        assertTrue(shown(activity).toString(), "English" in shown(activity))
        assertTrue(AppHost.tap(activity, "Apply"))
        assertTrue(shown(activity).toString(), AppHost.idleUntil(activity, 5) { "Private and secure" in shown(activity) })
    }
}

/**
 * The intro's paywall (prem5) and Play Billing, which this machine can't reach: Continue starts the
 * weekly plan's flow, which fails (service disconnected) and leaves the user free on the paywall.
 * When Play (here the test, through the client's purchases listener) reports the purchase, the app
 * stores premium and opens welcome to premium; home then reads PRO and a connect shows no
 * interstitial (a free user's does: InterstitialAdTest).
 */
@RunWith(RobolectricTestRunner::class)
class IntroPaywallPurchaseTest : IntroRun() {
    /** The client's purchases listener, which Play calls with a flow's result. */
    private fun purchasesListener(value: Any, depth: Int = 0): PurchasesUpdatedListener? {
        // Stops at the listener or past depth 2, so objects at depth 3 are only checked, never
        // searched; a non-listener there gives null.
        if (value is PurchasesUpdatedListener || depth > 2) return value as? PurchasesUpdatedListener
        // Walks the class and its superclasses while they belong to the billing library, then
        // tries each non-primitive field's value in turn and returns the first listener found at
        // any depth.
        return generateSequence<Class<*>>(value.javaClass) { it.superclass }.takeWhile { it.name.startsWith("com.android.billingclient") }
            .flatMap { it.declaredFields.asSequence() }.filter { !it.type.isPrimitive }
            .firstNotNullOfOrNull { field -> field.isAccessible = true; field.get(value)?.let { purchasesListener(it, depth + 1) } }
    }

    @Test
    fun continueWithoutPlayLeavesTheUserFreeAndAPurchasePlayReportsMakesThemPremium() {
        val prefs = AppPreferences(RuntimeEnvironment.getApplication())
        prefs.setAppLanguage("en")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tapThrough(activity, "Accept" to "Next", "Next" to "Continue", "Continue" to "Close")
        assertTrue(AppHost.idleUntil(activity, 5) { "Servers around the world" !in shown(activity) })
        // The weekly plan as Play's product query (the billing library's, not the app's) returns it.
        val weekly = """{"productId":"venture_subs","type":"subs","title":"Weekly","name":"Weekly","description":"","subscriptionOfferDetails":[{"basePlanId":"weekly-base-2","offerIdToken":"weekly-token","offerTags":[],"pricingPhases":[{"priceAmountMicros":2990000,"priceCurrencyCode":"USD","formattedPrice":"$2.99","billingPeriod":"P1W","recurrenceMode":1,"billingCycleCount":0}]}]}"""
        // ProductDetails is built from its JSON through its non-public String constructor and
        // added to the cache, so Continue finds the weekly plan.
        ProductDetailsCache.products += ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(weekly)
        assertTrue(AppHost.tap(activity, "Continue"))
        // The condition is never true, so this lets 2 seconds pass for the failed flow to be
        // logged.
        AppHost.idleUntil(activity, 2) { false }
        assertTrue("onBillingError: SERVICE_DISCONNECTED" in ShadowLog.getLogsForTag("billing_util_log").map { it.msg })
        assertTrue(shown(activity).toString(), "Go Premium" in shown(activity) && !prefs.isPremium())

        val purchase = Purchase("""{"orderId":"GPA.1","packageName":"com.example.vpn","productId":"venture_subs","purchaseTime":1,"purchaseState":0,"purchaseToken":"token","acknowledged":false}""", "signature")
        // Calls the listener as Play would after a flow, with OK and the one unacknowledged
        // purchase.
        purchasesListener(BillingState.billingClient!!)!!.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), mutableListOf(purchase))
        // The test uses idleUntilReal here rather than idleUntil.
        assertTrue(shown(activity).toString(), AppHost.idleUntilReal(activity) { "Welcome to Premium" in shown(activity) && "Go Premium" !in shown(activity) })
        assertTrue(prefs.isPremium())
        // Continue on the welcome screen returns to the paywall, and Close then leads home.
        assertTrue(AppHost.tap(activity, "Continue"))
        assertTrue(shown(activity).toString(), AppHost.idleUntil(activity, 3) { "Go Premium" in shown(activity) && "Welcome to Premium" !in shown(activity) })
        assertTrue(AppHost.tap(activity, "Close"))
        assertTrue(shown(activity).toString(), AppHost.idleUntil(activity, 10) { "Tap to connect" in shown(activity) })
        assertTrue(AppHost.screen(activity).toString(), "VPN PRO" in AppHost.screen(activity))
        assertTrue(AppHost.tap(activity, "Tap to connect")) // the notification permission, the VPN consent, then the connect
        assertTrue(AppHost.idleUntil(activity, 3) { "Allow" in AppHost.screen(activity) } && AppHost.tap(activity, "Allow"))
        assertTrue(AppHost.idleUntil(activity, 3) { "system: VPN connection request?" in AppHost.screen(activity) } && AppHost.tap(activity, "OK"))
        assertTrue(AppHost.idleUntil(activity, 3) { "system: VPN connection request?" !in AppHost.screen(activity) } && AppHost.tap(activity, "Tap to connect"))
        assertTrue(AppHost.screen(activity).toString(), AppHost.idleUntil(activity, 10) { "Disconnect" in AppHost.screen(activity) })
        // Waits for any full-screen content log. Its result is ignored, because for a premium user
        // no such log should come, so the wait runs out.
        AppHost.idleUntilReal(activity) { ShadowLog.getLogsForTag("interstitial_ad_log").any { "FullScreenContent" in it.msg } }
        // No interstitial was shown during the premium user's connect.
        assertFalse(ShadowLog.getLogsForTag("interstitial_ad_log").any { "FullScreenContent" in it.msg })
    }
}

@RunWith(RobolectricTestRunner::class)
class IntroOfferTest : IntroRun() {
    @Test
    fun withTheOfferOnTheIntroLeadsToTheOfferPaywallWithItsFirstPercent() {
        val prefs = AppPreferences(RuntimeEnvironment.getApplication())
        prefs.setAppLanguage("en")
        // With the offer on, the intro's Continue leads to the offer paywall instead of the plain
        // one.
        prefs.setOfferEnabled(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The last step waits for the offer paywall's first percent, which is all this test
        // checks.
        tapThrough(activity, "Accept" to "Next", "Next" to "Continue", "Continue" to "30% off")
    }
}
