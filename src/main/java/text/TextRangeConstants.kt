/*
 * Exposes TextRange's companion as a static field for Java callers.
 */
package text

import androidx.compose.ui.text.TextRange

/** TextRange's companion as the cursor code reads it. */
object TextRangeConstants {
    @JvmField
    val marker: TextRange.Companion = TextRange.Companion
}
