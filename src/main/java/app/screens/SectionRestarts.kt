/*
 * Holds the restart lambdas for the screen sections. Three are type aliases to shared function
 * classes, and SectionRestartLambda calls ratingSection or citySection again with its captured
 * modifier and argument when the runtime restarts that section.
 */
package app.screens

import androidx.compose.ui.Modifier

/** topBarSection's restart lambda: RouteFunction2 kind 0. */
typealias TopBarRestartLambda = RouteFunction2

/** premiumSection's restart lambda: ScreenFunction2 kind 0. */
typealias PremiumRestartLambda = ScreenFunction2

/** usageSection's restart lambda: ContentFunction2 kind 0. */
typealias UsageRestartLambda = ContentFunction2

/**
 * ratingSection's (kind 0) and citySection's (kind 1) restart lambda. DispatchFunction2 holds the
 * same two kinds, but its only constructor takes an ItemSource as target, so a modifier cannot be
 * passed to it.
 */
class SectionRestartLambda(
    @JvmField val modifier: Modifier?,
    @JvmField val arg: Any?,
    @JvmField val flags: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        // flags or 1 keeps the lowest bit set whatever was captured (6 becomes 7, for example)
        // before the flags are converted for the call.
        val changed = runtime.ComposerUtils.changedFlags(flags or 1)
        // Any kind other than 0 is treated as citySection. arg must match the chosen section's
        // type, or the cast throws.
        if (kind == 0) {
            ratingSection(modifier, arg as (Int) -> Unit, composer, changed)
        } else {
            citySection(modifier, arg as com.example.vpn.domain.model.ServerCities?, composer, changed)
        }
        return Unit
    }
}
