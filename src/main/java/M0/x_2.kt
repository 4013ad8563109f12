package M0

/** Compose's PointerInputScope under its short name (the scope that D.P0_2.b runs each gesture in). */
typealias x_2 = androidx.compose.ui.input.pointer.PointerInputScope
