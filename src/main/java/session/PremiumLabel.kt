/*
 * Builds the "PRO" label text through SpanUtils.styled, so its look is whatever that helper
 * applies.
 */
package session

import common.SpanUtils

/** The "PRO" after a premium user's title, styled as the View-based screens style it. */
object PremiumLabel {
    @JvmStatic
    fun build(): CharSequence = SpanUtils.styled("PRO")
}
