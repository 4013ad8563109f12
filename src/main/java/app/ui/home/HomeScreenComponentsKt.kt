/*
 * Gives callers that pass a composer, changed flags and a defaults mask a way to reach the home
 * components. Each method wraps the real call in a composable lambda and runs it with the given
 * composer and 0. Where a defaults mask is taken, bit 3 decides one Boolean in place of the passed
 * value; changed is never read.
 */
package app.ui.home

import androidx.compose.runtime.Composable
import app.ads.banner.BannerAd
import com.example.vpn.domain.model.ServerCities
import runtime.Composer
import ui.Modifier

/**
 * HomeScreenComponents' compiled-form names that Kotlin files call through the class name
 * (ContentLambda kind 13). When HomeScreenComponents.kt joins the build its facade class has this
 * name too: that file has its own JvmName, and the Java callers' members are forwarded here.
 */
object HomeScreenComponentsKt {
    /** `banner(modifier, composer, changed)`: the home banner ad (the configured banner unit, c_2's bannerAdUnitId). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun banner(modifier: Modifier, composer: Composer, changed: Int) {
        // The banner's result callback does nothing, so its result does not reach the caller.
        val content: @Composable () -> Unit = {
            BannerAd(modifier = modifier, adUnitId = com.bumptech.glide.c_2.bannerAdUnitId, onAdResult = {})
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** ServerSelector in compiled form (ServerListContent kind 0); bit 3 of [defaults] set: showLightweightAd takes its default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ServerSelector(
        modifier: Modifier, onServerClicked: Function0<*>, isServiceActive: Boolean, showLightweightAd: Boolean,
        selectedServer: ServerCities?, composer: Composer, changed: Int, defaults: Int
    ) {
        // Bit 3 (value 8) forces showLightweightAd to false: defaults 8 gives false even when true
        // is passed, while defaults 0 passes the value on unchanged.
        val content: @Composable () -> Unit = {
            app.ui.home.ServerSelector(
                modifier, { onServerClicked.invoke() }, isServiceActive, (defaults and 8) == 0 && showLightweightAd, selectedServer
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** BadgeSection in compiled form (RemainingTimeContent); bit 3 of [defaults] set: isActive takes its default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun BadgeSection(
        modifier: Modifier, onClick: Function0<*>, badgeCount: Long, isActive: Boolean, composer: Composer, changed: Int, defaults: Int
    ) {
        // Here bit 3 forces isActive to true instead: defaults 8 with false passed gives true.
        val content: @Composable () -> Unit = {
            app.ui.home.BadgeSection(modifier, { onClick.invoke() }, badgeCount, (defaults and 8) != 0 || isActive)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** DataUsageCard in compiled form, parameters in the order its callers give them (RemainingTimeContent, ScreenLambda). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun DataUsageCard(changed: Int, composer: Composer, onClick: Function0<*>, modifier: Modifier, isAddingData: Boolean) {
        // The parameters arrive in reverse order but go to DataUsageCard by position; the wrapper
        // drops onClick's return value.
        val content: @Composable () -> Unit = {
            app.ui.home.DataUsageCard(modifier, isAddingData) { onClick.invoke() }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
