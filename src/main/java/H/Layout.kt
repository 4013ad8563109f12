package H

import androidx.compose.foundation.layout.WindowInsets

/** Foundation layout's WindowInsets under its short name. */
typealias B_2 = WindowInsets

/** `B_2()`: fixed insets of zero on every side. */
fun B_2(): WindowInsets = WindowInsets(0, 0, 0, 0)
