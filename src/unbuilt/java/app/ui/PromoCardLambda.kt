/*
 * Wraps a PromoBannerLambda in a layout-direction provider so the banner always composes left to
 * right. The kinds cross over: kind 0 builds banner kind 1, and any other kind builds banner kind
 * 0. Each banner is remembered under its own key and receives the same four fields. invoke takes a
 * scope, the Composer and the changed bits, and skips the body when shouldExecute returns false.
 */
package app.ui

import app.composable.ComposableLambdas
import app.direction.WritingDirection
import app.layout.Overscroll
import app.platform.PlatformLocals
import app.runtime.ComposeFunctions
import app.runtime.Composer

class PromoCardLambda(
    @JvmField val useAltPalette: Boolean,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val caption: String,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val overscroll = p1 as Overscroll
        val composerImpl = p2 as Composer
        val iIntValue = p3 as Int
        when (this.kind) {
            0 -> {
                // The skip test masks with 0x11. For p3 = 16 the second argument is false; for p3
                // = 17 it is true.
                if (composerImpl.shouldExecute(iIntValue and 1, (iIntValue and 0x11) != 16)) {
                    // Content is always laid out left-to-right
                    ComposeFunctions.provideLocal(
                        PlatformLocals.layoutDirection.provides(WritingDirection.Ltr),
                        ComposableLambdas.rememberLambda(
                            -1278979138,
                            PromoBannerLambda(useAltPalette, title, subtitle, caption, 1),
                            composerImpl
                        ),
                        composerImpl,
                        56
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // This kind maps to banner kind 0, the version built from two constraint layouts.
                if (composerImpl.shouldExecute(iIntValue and 1, (iIntValue and 0x11) != 16)) {
                    ComposeFunctions.provideLocal(
                        PlatformLocals.layoutDirection.provides(WritingDirection.Ltr),
                        ComposableLambdas.rememberLambda(
                            1555739972,
                            PromoBannerLambda(useAltPalette, title, subtitle, caption, 0),
                            composerImpl
                        ),
                        composerImpl,
                        56
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
