package P

import androidx.compose.ui.text.TextLayoutResult

/** A text field's layout result as the text field keeps it: [a] is the TextLayoutResult. */
class v0_2(@JvmField val a: TextLayoutResult)
