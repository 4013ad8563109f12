/*
 * Runs one of two ad-related actions, chosen by which constructor built the object and recorded in
 * mode. An object built with a ServersViewModel takes a ServerCities in invoke and hands a
 * MainLoader for that city, together with the stored collaborators, to ServerAdLoadTaskHolder. An
 * object built with an AdShowAction takes a container View in invoke and fills it with the
 * matching native ad when NativeAdPreloader already holds one. Otherwise, for most ad types, it
 * parks a pending listener if that ad is still loading, or starts a load. The load flags, the
 * preloaded ads and the single pendingListener slot are shared state held in NativeAdPreloader.
 */
package app.servers.ui

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.AdTaskRunner
import app.ads.BillingUtils
import app.ads.NativeAd3A
import app.ads.NativeAdPreloader
import app.ads.ServersAdLoadTask
import app.ads.TunnelAdLoadTask
import app.ads.ui.AdLoadCallback
import app.ads3.AdShowAction
import app.ads3.FallbackAdListener
import app.ads3.HomeAdListener
import app.ads3.ServersAdListener
import app.ads3.TunnelAdListener
import app.data.ServerRepository
import app.logging.LogUtils
import app.util.ServerAdLoadTaskHolder
import app.viewmodel.ServersViewModel
import com.example.vpn.R
import com.example.vpn.domain.model.ServerCities
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * Implements Function1 so it can be passed directly as a one-argument callback; what p1 and each
 * stored field mean depends on mode.
 */
class ServerAdLoader : Function1<Any?, Unit> {
    /**
     * Set to 0 by the city-loading constructor and 1 by the ad-showing one; invoke sends any
     * non-zero value down the ad path.
     */
    val mode: Int
    /**
     * Fields are typed Any? because the two constructors store different types in them; invoke
     * casts them back according to mode, so a mismatched value fails there with
     * ClassCastException.
     */
    val source: Any?
    val secondary: Any?
    val context: Context
    val tertiary: Any?
    val state: Any?
    val activity: Activity
    val extra: Any?

    constructor(
        source: ServersViewModel,
        secondary: Function0<*>,
        context: Context,
        tertiary: t9.D_2,
        state: g0.Z_2,
        activity: Activity,
        extra: ServerRepository
    ) {
        mode = 0
        this.source = source
        this.secondary = secondary
        this.context = context
        this.tertiary = tertiary
        this.state = state
        this.activity = activity
        this.extra = extra
    }

    /**
     * In mode 0 p1 must be a ServerCities; in mode 1 it must be a View containing both R.id.ad_cl
     * and R.id.native_ad_view.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // Nothing loads on this call directly: the MainLoader receives the city plus every
                // stored collaborator, and ServerAdLoadTaskHolder runs it.
                ServerAdLoadTaskHolder.run(
                    MainLoader(
                        source as ServersViewModel,
                        p1 as ServerCities,
                        secondary as Function0<*>,
                        context,
                        tertiary as t9.D_2,
                        state as g0.Z_2,
                        activity,
                        extra as ServerRepository
                    )
                )
            }
            else -> {
                // In this mode secondary holds the NativeAd3A layout, tertiary the tag, state the
                // string passed to loadHomeAd, and extra the callback given to listeners and to
                // AdLoadCallback.
                val adType = source as AdShowAction
                val index = secondary as NativeAd3A
                val tag = tertiary as String
                val layoutRes = state as String
                val shouldLoad = extra as Function1<*, *>
                val container = p1 as View
                // The ordinal picks the preloaded ad: 0 home, 2 language, 3 tunnel, 4 servers.
                // Ordinal 1 has no preloaded ad, and any ordinal above 4 throws.
                val ad: NativeAd? = when (adType.ordinal) {
                    0 -> NativeAdPreloader.homeAd
                    1 -> null
                    2 -> NativeAdPreloader.languageAd
                    3 -> NativeAdPreloader.tunnelAd
                    4 -> NativeAdPreloader.serversAd
                    else -> throw X8.p_2(0)
                }
                // The null branch covers both a missing preloaded ad and ordinal 1.
                if (ad != null) {
                    val cl = container.findViewById<ConstraintLayout>(R.id.ad_cl)
                    val lp = container.findViewById<FrameLayout>(R.id.native_ad_view)
                    // Both views are force-unwrapped, so a container lacking either id throws
                    // NullPointerException before populateAd runs.
                    NativeAdPreloader.populateAd(
                        ad,
                        activity,
                        cl!!,
                        lp!!,
                        index,
                        tag,
                        when (adType.ordinal) {
                            // The float argument is 0.5 for every type except the tunnel ad. The
                            // tunnel ad gets 0.5 only when c_2.w is 1 or 3, and 0.0 for any other
                            // value; for example, w = 2 gives 0.0.
                            0, 1, 2, 4 -> 0.5f
                            3 -> {
                                val w = com.bumptech.glide.c_2.w
                                if (w == 1 || w == 3) 0.5f else 0.0f
                            }
                            else -> throw X8.p_2(0)
                        },
                        com.bumptech.glide.c_2.h,
                        com.bumptech.glide.c_2.i
                    )
                } else {
                    when (adType.ordinal) {
                        0 -> {
                            // While a home load is in flight, this only stores a listener in the
                            // shared pendingListener slot, replacing any listener stored earlier,
                            // instead of starting a second request.
                            if (NativeAdPreloader.isHomeAdLoading) {
                                NativeAdPreloader.pendingListener = HomeAdListener(shouldLoad, container, activity, index, tag)
                            } else {
                                // The home ad is requested with the string held in state, while
                                // the language, tunnel and servers ads read their ids from string
                                // resources.
                                NativeAdPreloader.loadHomeAd(
                                    activity,
                                    layoutRes,
                                    "home",
                                    AdLoadCallback(container, activity, index, tag, shouldLoad, 0)
                                )
                            }
                        }
                        // Ordinal 1 neither loads an ad nor registers a listener.
                        1 -> {}
                        2 -> {
                            if (NativeAdPreloader.isLanguageAdLoading) {
                                NativeAdPreloader.pendingListener = FallbackAdListener(shouldLoad, container, activity, index, tag)
                            } else {
                                val adUnitId = context.getString(R.string.language)
                                NativeAdPreloader.loadLanguageAd(
                                    activity,
                                    adUnitId,
                                    "language",
                                    AdLoadCallback(container, activity, index, tag, shouldLoad, 2)
                                )
                            }
                        }
                        3 -> {
                            if (NativeAdPreloader.isTunnelAdLoading) {
                                NativeAdPreloader.pendingListener = TunnelAdListener(shouldLoad, container, activity, index, tag)
                            } else {
                                val adUnitId = context.getString(2131952855)
                                // The last AdLoadCallback argument does not follow the ordinal:
                                // home passes 0, language 2, tunnel 1 and servers 3.
                                val callback = AdLoadCallback(container, activity, index, tag, shouldLoad, 1)
                                Log.d("Billing Purchased ", "" + BillingUtils.isPurchased)
                                if (NativeAdPreloader.isTunnelAdLoading) {
                                    Log.i("native_ad_log", "loadTunnelAd: tunnel ad is already Loading")
                                } else if (NativeAdPreloader.tunnelAd == null && !BillingUtils.isPurchased) {
                                    LogUtils.logValue(
                                        "PreLoadNative: Loading Tunnel Native Ad with ID: ",
                                        adUnitId,
                                        "native_ad_log"
                                    )
                                    // The flag is set before the task goes to AdTaskRunner, so an
                                    // invoke arriving meanwhile takes the pending-listener branch
                                    // instead of launching a duplicate load.
                                    NativeAdPreloader.isTunnelAdLoading = true
                                    val applicationContext = activity.applicationContext
                                    AdTaskRunner.run(TunnelAdLoadTask(activity, applicationContext, adUnitId, callback, 1))
                                } else {
                                    // Reached when a tunnel ad is held or BillingUtils.isPurchased
                                    // is true. Any parked listener is notified with an empty
                                    // string, and the callback then receives false.
                                    val pending = NativeAdPreloader.pendingListener
                                    pending?.onAdEvent("")
                                    callback.invoke(false)
                                    Log.i("native_ad_log", "PreLoadNative: Tunnel Native ad is already loaded")
                                }
                            }
                        }
                        4 -> {
                            if (NativeAdPreloader.isServersAdLoading) {
                                NativeAdPreloader.pendingListener = ServersAdListener(shouldLoad, container, activity, index, tag)
                            } else {
                                val adUnitId = context.getString(R.string.view_servers)
                                val callback = AdLoadCallback(container, activity, index, tag, shouldLoad, 3)
                                Log.d("Billing Purchased ", "" + BillingUtils.isPurchased)
                                if (NativeAdPreloader.isServersAdLoading) {
                                    Log.i("native_ad_log", "loadServersAd: servers ad is already Loading")
                                } else if (NativeAdPreloader.serversAd == null && !BillingUtils.isPurchased) {
                                    LogUtils.logValue(
                                        "PreLoadNative: Loading Servers Native Ad with ID: ",
                                        adUnitId,
                                        "native_ad_log"
                                    )
                                    // Same ordering as the tunnel branch: the flag is set first,
                                    // then the task goes to AdTaskRunner.
                                    NativeAdPreloader.isServersAdLoading = true
                                    val applicationContext = activity.applicationContext
                                    AdTaskRunner.run(ServersAdLoadTask(activity, applicationContext, adUnitId, callback, 1))
                                } else {
                                    // Unlike the tunnel branch, no pending listener is notified
                                    // here; only the callback receives false.
                                    callback.invoke(false)
                                    Log.i("native_ad_log", "PreLoadNative: Servers Native ad is already loaded")
                                }
                            }
                        }
                        else -> throw X8.p_2(0)
                    }
                }
            }
        }
    }

    /**
     * Builds the mode 1 object. Parameter order differs from field order: activity comes second
     * and context sixth.
     */
    constructor(
        source: AdShowAction,
        activity: Activity,
        secondary: NativeAd3A,
        tertiary: String,
        state: String,
        context: Context,
        extra: Function1<*, *>
    ) {
        mode = 1
        this.source = source
        this.activity = activity
        this.secondary = secondary
        this.tertiary = tertiary
        this.state = state
        this.context = context
        this.extra = extra
    }
}
