package x0

/** Compose UI's FocusState under its short name (the value an onFocusChanged listener gets). */
typealias u_2 = androidx.compose.ui.focus.FocusState
