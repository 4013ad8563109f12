/*
 * Short-named bridges to the shared loading dialog and to Compose: a property and a call that
 * forward to app.dialogs, a Text wrapper, a LazyColumn wrapper, a Text entry that takes packed
 * arguments plus default bits, and a font builder. Nothing is stored here; each member either
 * reads or writes the dialog field or emits one composable.
 */
package android.support.v4.media.session

import android.app.Dialog
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.dialogs.dismissLoadingDialog
import app.dialogs.loadingDialog

/**
 * Short-named helpers that the compiled code calls on a_2: b_5 is app.dialogs' loadingDialog
 * and B is dismissLoadingDialog; c is a text in a style, g a lazy column.
 */
object a_2 {
    /**
     * Reads and writes go straight through to app.dialogs' loadingDialog, so no separate copy is
     * held here.
     */
    var b_5: Dialog?
        get() = loadingDialog
        set(value) {
            loadingDialog = value
        }

    @JvmStatic
    fun B() = dismissLoadingDialog()

    /** A text in [style]; [color] unspecified takes the style's or the content colour. */
    @JvmStatic
    @Composable
    fun c(
        modifier: Modifier = Modifier, text: String, style: TextStyle, color: Color = Color.Unspecified,
        overflow: TextOverflow = TextOverflow.Clip, maxLines: Int = Int.MAX_VALUE
    ) {
        Text(text = text, modifier = modifier, color = color, overflow = overflow, maxLines = maxLines, style = style)
    }

    /** Foundation's LazyColumn, in source form. */
    @JvmStatic
    @Composable
    fun g(
        modifier: Modifier = Modifier,
        contentPadding: PaddingValues = PaddingValues(0.dp),
        verticalArrangement: Arrangement.Vertical = Arrangement.Top,
        content: LazyListScope.() -> Unit
    ) {
        LazyColumn(modifier = modifier, contentPadding = contentPadding, verticalArrangement = verticalArrangement, content = content)
    }

    /**
     * c in compiled form: modifier, text, style, overflow (TextOverflow's stored int), maxLines,
     * packed colour, then the composer, changed flags and default bits (bit n set: parameter n
     * takes its default).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun c(
        modifier: Modifier?, text: String, style: TextStyle, overflow: Int, maxLines: Int, color: Long,
        composer: Composer, changed: Int, defaults: Int
    ) {
        // If bit n of defaults is set, parameter n takes its default. For example, defaults = 40
        // (bits 3 and 5) resolves overflow to Clip and colour to Unspecified, whatever values were
        // passed.
        fun default(bit: Int) = (defaults and (1 shl bit)) != 0
        // Builds the Text once every argument is resolved, then runs it with the caller's
        // composer.
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (default(0) || modifier == null) Modifier else modifier,
                color = if (default(5)) Color.Unspecified else Color(color.toULong()),
                overflow = when (if (default(3)) 1 else overflow) {
                    // A stored overflow of 2 gives Ellipsis and 3 gives Visible. Any other number,
                    // including the default 1, gives Clip.
                    2 -> TextOverflow.Ellipsis
                    3 -> TextOverflow.Visible
                    else -> TextOverflow.Clip
                },
                maxLines = if (default(4)) Int.MAX_VALUE else maxLines,
                style = style
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** Font(resId, weight) in compiled form; bit 1 of [defaults] set: the regular weight. */
    @JvmStatic
    fun e(resId: Int, weight: FontWeight?, defaults: Int): Font =
        Font(resId, if ((defaults and 2) != 0 || weight == null) FontWeight.Normal else weight)
}
