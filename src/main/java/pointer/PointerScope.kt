package pointer

/** The scope of a pointer-input block (BackgroundJob kind 0): Compose's PointerInputScope. */
typealias PointerScope = androidx.compose.ui.input.pointer.PointerInputScope
