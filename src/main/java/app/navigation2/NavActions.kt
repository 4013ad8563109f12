/*
 * Supplies small navigation callbacks that are chosen by an integer. NavActions maps each variant
 * to a transition, a popUpTo setup, a native ad teardown, a dispose effect or a package-name test,
 * and the two top-level helpers do the work for the option and ad cases. The receiver is cast to
 * whatever type the chosen variant expects, so a caller must pass a matching object.
 */
package app.navigation2

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.navigation.Splash
import app.tunnel.ui.TunnelDisposableEffect
import com.example.vpn.R
import com.example.vpn.domain.model.AllPackagesModel
import com.google.android.gms.ads.nativead.NativeAdView
import transitions.enterTransition
import transitions.exitTransition
import transitions.popEnterTransition
import transitions.popExitTransition

/**
 * Pops the back stack up to and including the splash destination, so back can no longer reach
 * splash after the navigation this option belongs to.
 */
fun NavOptionsBuilder.popUpToSplashInclusive() {
    popUpTo(route = Splash.route) {
        inclusive = true
    }
}

/**
 * Finds the native ad container in the view, destroys its first child when that child is a
 * NativeAdView, then empties the container. A missing or empty container leaves the view as it
 * was, and any exception is logged, not thrown.
 */
fun destroyNativeAdView(view: View) {
    try {
        val nativeAdContainer = view.findViewById<FrameLayout?>(R.id.nativeAdContainer)
        nativeAdContainer?.let { container ->
            if (container.childCount != 0) {
                val nativeAdView = container.getChildAt(0)
                if (nativeAdView is NativeAdView) {
                    nativeAdView.destroy()
                }
                // Runs whether or not the first child was an ad, so every child is removed once
                // the container had any.
                container.removeAllViews()
            }
        }
        Log.i("native_ad_log", "PreloadedNativeAd onRelease: Destroyed NativeAdView")
    } catch (e: Exception) {
        Log.e("native_ad_log", "PreloadedNativeAd onRelease error: ${e.message}")
    }
}

class NavActions(val variant: Int) : (Any?) -> Any? {
    // Each variant is one navigation callback: a transition, a navigate/popUpTo option,
    // the native ad release, a dispose effect or the package filter
    override fun invoke(receiver: Any?): Any? {
        return when (variant) {
            0 -> exitTransition()
            1 -> popEnterTransition()
            2 -> exitTransition()
            3 -> popExitTransition()
            4 -> enterTransition()
            5 -> exitTransition()
            6 -> popEnterTransition()
            7 -> enterTransition()
            8 -> popExitTransition()
            9 -> enterTransition()
            10 -> exitTransition()
            11 -> popEnterTransition()
            12 -> popEnterTransition()
            13 -> popExitTransition()
            14 -> enterTransition()
            15 -> exitTransition()
            16 -> popEnterTransition()
            17 -> exitTransition()
            18 -> popExitTransition()
            19 -> enterTransition()
            20 -> exitTransition()
            // The receiver must be a NavOptionsBuilder here, or the cast throws
            // ClassCastException.
            21, 23, 24 -> {
                (receiver as NavOptionsBuilder).popUpToSplashInclusive()
                Unit
            }

            // Setting inclusive on a PopUpToBuilder receiver means the popUpTo target entry is
            // removed as well.
            22, 25, 26 -> {
                (receiver as PopUpToBuilder).inclusive = true
                Unit
            }

            27 -> {
                destroyNativeAdView(receiver as View)
                Unit
            }

            // Returns the effect object itself and ignores the receiver.
            28 -> TunnelDisposableEffect()
            else -> (receiver as AllPackagesModel).packageName == "fast.free.vpn.proxy"
        }
    }
}
