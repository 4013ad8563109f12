package x0

/** Compose UI's FocusRequester under its short name. */
typealias q_2 = androidx.compose.ui.focus.FocusRequester
