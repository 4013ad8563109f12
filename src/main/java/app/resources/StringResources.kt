/*
 * Answers three questions from a context: one system-feature lookup and two premium flags that are
 * fixed at false.
 */
package app.resources

import android.content.Context

/**
 * Keeps no state; each call reads the context again, and nothing is cached.
 */
object StringResources {
    /**
     * True on a TV (leanback) device, the same test as the app's other TV check; the theme then
     * provides LightOverlay, the D-pad input mode.
     */
    fun isLightTheme(context: Context): Boolean =
        context.packageManager.hasSystemFeature("android.software.leanback")

    /**
     * The resource flag that TamperCheckTask grants premium by. No resource in the project holds
     * it, so it reads as unset.
     */
    fun hasFlag(context: Context): Boolean = false

    /** The premium grant HomeScreenCoroutine's acceptPrivacy checks: the same unset flag as [hasFlag]. */
    fun shouldGrantPremium(context: Context): Boolean = hasFlag(context)
}
