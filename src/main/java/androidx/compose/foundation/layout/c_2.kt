package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** Foundation's size modifiers (SizeKt) under their short names. */
object c_2 {
    /** `.then(c_2.c)`: the whole-size fill element, fillMaxSize(). */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()
}
