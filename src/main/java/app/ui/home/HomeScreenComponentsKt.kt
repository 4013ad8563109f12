package app.ui.home

import androidx.compose.runtime.Composable
import app.ads.banner.BannerAd
import runtime.Composer
import ui.Modifier

/**
 * HomeScreenComponents' compiled-form names that Kotlin files call through the class name
 * (ContentLambda kind 13). When HomeScreenComponents.kt joins the build its facade class has this
 * name too: that file then needs `@file:JvmName` and the Java callers' members forwarded here.
 */
object HomeScreenComponentsKt {
    /** `banner(modifier, composer, changed)`: the home banner ad (the configured banner unit, c_2's bannerAdUnitId). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun banner(modifier: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            BannerAd(modifier = modifier, adUnitId = com.bumptech.glide.c_2.bannerAdUnitId, onAdResult = {})
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
