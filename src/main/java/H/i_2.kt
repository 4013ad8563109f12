/*
 * Top packs a column's children against its top edge without added spacing.
 */
package H

import androidx.compose.foundation.layout.Arrangement

/** Foundation layout's Arrangement under its short name: `i_2.c` is Top, the column default. */
object i_2 {
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top
}
