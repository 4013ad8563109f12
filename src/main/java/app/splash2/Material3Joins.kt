/*
 * Calls the Material 3 top-app-bar and card APIs from compiled-form code that holds an explicit
 * Composer. Each function wraps the composable call in a lambda, casts it to its compiled
 * (Composer, Int) shape and invokes it with the given composer. Factory results are captured into
 * a local variable during that call and returned afterwards.
 */
package app.splash2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** TopAppBarDefaults under its short name. */
object I1_2 {
    /** `I1_2.a(containerColor, composer)`: topAppBarColors(containerColor). */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(containerColor: Color, composer: Composer): TopAppBarColors {
        // Filled inside the body; it stays null until the body has run.
        var colors: TopAppBarColors? = null
        val body: @Composable () -> Unit = { colors = TopAppBarDefaults.topAppBarColors(containerColor = containerColor) }
        (body as Any as (Composer, Int) -> Unit).invoke(composer, 0)
        // The body runs synchronously in the invoke above, so colors is set by now; had it not
        // run, !! would throw NullPointerException.
        return colors!!
    }
}

/** Material3's CardKt and CardDefaults under their short name. */
object N0_2 {
    /** `N0_2.c(modifier, shape, colors, elevation, border, content, composer, changed, defaults)`: Card. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun c(
        modifier: Modifier, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
        content: Any, composer: Composer, changed: Int, defaults: Int
    ) {
        // A null shape, colors or elevation falls back to CardDefaults, and a null border means no
        // border is drawn.
        val body: @Composable () -> Unit = {
            Card(
                modifier = modifier,
                shape = shape ?: CardDefaults.shape,
                colors = colors ?: CardDefaults.cardColors(),
                elevation = elevation ?: CardDefaults.cardElevation(),
                border = border,
                // The content is a column-scope lambda, or one that rememberComposableLambda made
                // (a ComposableLambda, called with the scope as its one parameter).
                content = content as? @Composable ColumnScope.() -> Unit
                    ?: { (content as ComposableLambda).invoke(this, currentComposer, 0); Unit }
            )
        }
        (body as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** `N0_2.i(containerColor, composer, changed)`: CardDefaults.cardColors(containerColor). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun i(containerColor: Color, composer: Composer, changed: Int): CardColors {
        var colors: CardColors? = null
        val body: @Composable () -> Unit = { colors = CardDefaults.cardColors(containerColor = containerColor) }
        (body as Any as (Composer, Int) -> Unit).invoke(composer, 0)
        // This uses the same capture pattern as I1_2.a: the value exists only after the invoke
        // above has returned.
        return colors!!
    }
}
