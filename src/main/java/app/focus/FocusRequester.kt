/*
 * Gives Compose's focus requester a name in the app's focus package.
 */
package app.focus

typealias FocusRequester = androidx.compose.ui.focus.FocusRequester
