/*
 * Implements many unrelated callback interfaces in one class, and the kind number fixed at
 * construction picks the behaviour of the methods that branch on it. Loaded native ads go into
 * shared NativeAdPreloader fields, and the matching loading or requested flag is cleared.
 * Component creation goes to one of two Firebase registrars, and subscription purchases supply
 * extra event data. The transform, payload, failure and parameter methods behave the same for
 * every kind.
 */
package app.events

import animation.TimeoutBlock
import app.ads.NativeAdPreloader
import app.home.ComponentContainer
import com.appsflyer.api.PurchaseClient
import com.appsflyer.api.SubscriptionPurchaseEvent
import com.google.android.gms.ads.nativead.NativeAd
import components.FirebaseInstallationsRegistrar
import com.google.firebase.perf.FirebasePerfRegistrar
import components.InstanceFactory
import proto.AdRequest2
import tasks.CompletionCallback
import tasks.FailureCallback
import transport.PayloadTransformer

class NativeAdLoadedListener(val kind: Int) :
    PayloadTransformer, InstanceFactory, PurchaseClient.SubscriptionPurchaseEventDataSource,
    PurchaseClient.InAppPurchaseEventDataSource, NativeAd.OnNativeAdLoadedListener,
    com.mbridge.msdk.config.component.info.provider.listener.a_2, CompletionCallback, FailureCallback,
    TimeoutBlock {
    /**
     * Identity mapping: a fraction of 0.3 comes back as 0.3.
     */
    override fun transform(fraction: Float): Float = fraction

    override fun apply(payload: Any?): Any? {
        // The payload must be an AdRequest2, so null or any other type fails the cast.
        val adRequest = payload as AdRequest2
        return adRequest.toByteArray()
    }

    // Failures are ignored.
    override fun onFailure(error: Exception?) {
    }

    override fun a(params: MutableMap<*, *>?) {
        com.mbridge.msdk.config.component.info.provider.a_2.b(params)
    }

    override fun onNativeAdLoaded(ad: NativeAd) {
        // Kind 5 fills the current language ad and kind 6 the pending one. Kind 7 fills the
        // pending home ad, and every other kind fills the current home ad.
        when (kind) {
            5 -> { NativeAdPreloader.languageAd = ad; NativeAdPreloader.languageAdLoading = false }
            6 -> { NativeAdPreloader.pendingLanguageAd = ad; NativeAdPreloader.languageAdRequested = false }
            7 -> { NativeAdPreloader.pendingHomeAd = ad; NativeAdPreloader.homeAdRequested = false }
            else -> { NativeAdPreloader.homeAd = ad; NativeAdPreloader.homeAdLoading = false }
        }
    }

    override fun create(container: ComponentContainer?): Any? = when (kind) {
        // Only kind 0 uses the installations registrar, and any other kind builds through the
        // performance registrar.
        0 -> FirebaseInstallationsRegistrar.a(container)
        else -> FirebasePerfRegistrar.a(container)
    }

    override fun onNewPurchases(purchases: List<*>): Map<*, *> = when (kind) {
        // Kind 3 needs a non-empty list whose first element is a SubscriptionPurchaseEvent, and
        // only that element's token is reported.
        3 -> mapOf("af_sub1" to (purchases[0] as SubscriptionPurchaseEvent).purchaseToken)
        else -> emptyMap<String, String>()
    }
}
