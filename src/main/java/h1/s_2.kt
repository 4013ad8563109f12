/*
 * Exposes FontWeight.Bold, which is weight 700, as the JVM static field h.
 */
package h1

import androidx.compose.ui.text.font.FontWeight

/** FontWeight's companion under its short name: `s_2.h` is Bold (the timer card's `bold`). */
object s_2 {
    @JvmField
    val h: FontWeight = FontWeight.Bold
}
