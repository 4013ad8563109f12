/*
 * Static helpers, mostly thin wrappers over Hilt, Compose and ConstraintLayout calls. The
 * functions that take a Composer, changed flags and a defaults mask follow one pattern: each set
 * bit makes one parameter take its usual default, the real composable call is wrapped in a
 * composable lambda, and that lambda is invoked directly with the given composer. The composables
 * c and e build the language actions and the rating bar, and c0 formats a float to one decimal
 * place.
 */
package com.bumptech.glide

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.res.stringResource
import com.example.vpn.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import dagger.hilt.EntryPoints
import kotlin.math.abs
import kotlin.math.roundToInt

object d_2 {
    /** JvmClassMappingKt.getJavaClass: the Java class of [kClass]. */
    @JvmStatic
    fun t(kClass: kotlin.reflect.KClass<*>): Class<*> = kClass.java

    /** Hilt's EntryPoints.get: the component held by [component], as the entry point [entryPoint]. */
    @JvmStatic
    fun <T> H(component: Any, entryPoint: Class<T>): T = EntryPoints.get(component, entryPoint)

    /**
     * Foundation's Image(painter, contentDescription, modifier, alignment, contentScale, alpha,
     * colorFilter) in compiled form; bit n of [defaults] set: parameter n takes its default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // Bits count parameters from 0 in order, so bit 2 is modifier and bit 6 colorFilter.
        // Example: defaults 52 (bits 2, 4 and 5) gives the plain Modifier, ContentScale.Fit and
        // DefaultAlpha.
        fun default(bit: Int) = (defaults and (1 shl bit)) != 0
        // A null modifier, alignment or contentScale also falls back, so a caller may pass null
        // without setting the bit; alpha and colorFilter go by the bit alone.
        val content: @Composable () -> Unit = {
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (default(2) || modifier == null) Modifier else modifier,
                alignment = if (default(3) || alignment == null) Alignment.Center else alignment,
                contentScale = if (default(4) || contentScale == null) ContentScale.Fit else contentScale,
                alpha = if (default(5)) DefaultAlpha else alpha,
                colorFilter = if (default(6)) null else colorFilter
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** Compose's toStringAsFixed(1), as the geometry types' toString write their floats. */
    @JvmStatic
    fun c0(value: Float): String {
        // These come first because roundToInt throws IllegalArgumentException on NaN.
        if (value.isNaN()) return "NaN"
        if (value.isInfinite()) return if (value < 0f) "-Infinity" else "Infinity"
        // Example: 2.34f gives shifted 23.4, rounded 23, a difference of 0.4, so the result is
        // "2.3".
        val shifted = value * 10f
        val rounded = shifted.roundToInt()
        // Otherwise the plain value is returned: an exact half such as 0.25f differs by 0.5,
        // giving "0.25", and 1e10f, past the Int range where roundToInt clamps, gives "1.0E10".
        return if (abs(shifted - rounded) < 0.5f) (rounded / 10f).toString() else value.toString()
    }

    /**
     * The language screen's actions beside the current language (wide layouts): apply the
     * selection, and skip, which is enabled once [countdown] reaches 0 and shows the seconds left
     * until then.
     */
    @JvmStatic
    @Composable
    fun c(countdown: Int, items: SnapshotStateList<Any>, onApply: () -> Unit, onSkip: () -> Unit) {
        // Apply and skip are stacked, each filling the width.
        Column(Modifier.fillMaxWidth()) {
            Button(onClick = onApply, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.language_apply))
            }
            // Only a countdown of exactly 0 enables skip; any other value keeps it disabled.
            TextButton(onClick = onSkip, enabled = countdown == 0, modifier = Modifier.fillMaxWidth()) {
                val skip = stringResource(R.string.language_skip)
                // Integer division by 1000 shows whole seconds: 4500 shows (4), and 999 shows (0)
                // while skip is still disabled.
                Text(text = if (countdown > 0) "$skip (${countdown / 1000})" else skip)
            }
        }
    }

    /**
     * The rating bar: five stars; a tap on star n fills stars 1..n and reports n through
     * [onRatingChanged]. [spread] (CardContent passes true, the rating card false) spreads the
     * stars over the width; otherwise they sit together in the middle.
     */
    @JvmStatic
    @Composable
    fun e(modifier: Modifier = Modifier, spread: Boolean = true, onRatingChanged: (Int) -> Unit) {
        // remember keeps the rating across recompositions; it starts at 0, so no star is filled
        // until the first tap.
        val rating = androidx.compose.runtime.remember { androidx.compose.runtime.mutableIntStateOf(0) }
        val colors = app.theme.LocalAppColors.current
        androidx.compose.foundation.layout.Row(
            modifier = modifier,
            horizontalArrangement = if (spread) androidx.compose.foundation.layout.Arrangement.SpaceEvenly
            else androidx.compose.foundation.layout.Arrangement.Center
        ) {
            // Each button captures its own star, so tapping the third sets 3 and tints stars 1 to
            // 3 primary, the rest disabled.
            for (star in 1..5) {
                // onRatingChanged fires on every tap, including a repeat tap on the same star.
                androidx.compose.material3.IconButton(onClick = {
                    rating.intValue = star
                    onRatingChanged(star)
                }) {
                    androidx.compose.material3.Icon(
                        imageVector = androidx.compose.material.icons.Icons.Filled.Star,
                        contentDescription = null,
                        tint = if (star <= rating.intValue) colors.primary else colors.disabled
                    )
                }
            }
        }
    }

    /**
     * e in compiled form: modifier, spread, onRatingChanged, then the composer, changed flags and
     * default bits (bit 0 set: the plain modifier, bit 1 set: spread). Its JVM name differs from
     * the composable's, whose compiled signature is the same.
     */
    @JvmStatic
    @JvmName("eCompiled")
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun e(
        modifier: Modifier?, spread: Boolean, onRatingChanged: (Int) -> Unit, composer: Composer, changed: Int,
        defaults: Int
    ) {
        // Bit 0 or a null modifier gives the plain Modifier; bit 1 forces spread to true whatever
        // was passed, so defaults 2 with spread false still spreads the stars.
        val content: @Composable () -> Unit = {
            e(
                modifier = if ((defaults and 1) != 0 || modifier == null) Modifier else modifier,
                spread = if ((defaults and 2) != 0) true else spread,
                onRatingChanged = onRatingChanged
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * HorizontalAnchorable.linkTo(anchor, margin) in compiled form; bit 1 of [defaults] set: the
     * margin takes its default (0.dp).
     */
    @JvmStatic
    fun K(
        anchorable: androidx.constraintlayout.compose.HorizontalAnchorable,
        anchor: androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor,
        margin: Float,
        defaults: Int,
    ) {
        // Only bit 1 is read: defaults 2 links with 0.dp, defaults 0 with margin dp.
        anchorable.linkTo(anchor, androidx.compose.ui.unit.Dp(if (defaults and 2 != 0) 0.0f else margin))
    }
}
