/*
 * The delegate is fixed at construction while e is swapped or cleared, with null meaning no
 * session is open.
 */
package P

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

/**
 * A text field's state as ContinuationWorker kinds 2 and 3 use it: [a] its text delegate, whose
 * style ([TextDelegate.b]), density ([TextDelegate.g]) and font family resolver ([TextDelegate.h])
 * size the cursor box of an empty field, and [e] its input session.
 */
class W_2(@JvmField val a: TextDelegate) {
    /** The open input session, if any; T_2.p ends it. */
    @Suppress("DEPRECATION")
    @JvmField
    var e: androidx.compose.ui.text.input.TextInputSession? = null

    /**
     * Its three fields are exactly what i0_2.b takes to size a one-line box.
     */
    class TextDelegate(
        @JvmField val b: TextStyle,
        @JvmField val g: Density,
        @JvmField val h: FontFamily.Resolver
    )
}
