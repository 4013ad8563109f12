/*
 * Draws a row holding a message and a close button when called with an explicit Composer, so code
 * that is not composable can place it. The text takes all the width the button leaves and
 * ellipsizes when it passes its line limit. The close callback arrives untyped and is invoked with
 * Unit.
 */
package app.widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** A one-message notice with a close button (premiumSection's first item). */
object NoticeBanner {
    /**
     * `Content(modifier, text, singleLine, onClose, composer, changed, defaults)`: the text, on one
     * line when [singleLine], and a close button that calls [onClose].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Content(modifier: Modifier, text: String, singleLine: Boolean, onClose: Function1<*, *>, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Row(modifier, verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the text the row's remaining width after the icon button. A
                // long message therefore ellipsizes or wraps instead of pushing the button out of
                // the row.
                Text(
                    text, Modifier.weight(1f).padding(horizontal = 16.dp),
                    maxLines = if (singleLine) 1 else Int.MAX_VALUE, overflow = TextOverflow.Ellipsis
                )
                // onClose is declared as a Function1 of unknown types, so it is cast to accept
                // Any? and called with Unit. Its return value is ignored.
                IconButton(onClick = { (onClose as (Any?) -> Any?).invoke(Unit) }) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }
        }
        (body as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
