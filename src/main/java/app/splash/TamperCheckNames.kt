/*
 * Provides small extension shims for the tamper check: requesting focus on a given requester,
 * writing one boolean preference, and setting a premium state flow.
 */
package app.splash

import app.navigation.AppPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** TamperCheckTask's names: FocusRequester.requestFocus(r) requests focus on r. */
internal fun androidx.compose.ui.focus.FocusRequester.Companion.requestFocus(requester: androidx.compose.ui.focus.FocusRequester) = requester.requestFocus()

/** The premium pair as TamperCheckTask names it (acceptPrivacy writes the same two: the key, then the state). */
internal fun AppPreferences.put(value: Boolean, key: String) = sharedPreferences.edit().putBoolean(key, value).apply()

/**
 * Writes only when the flow really is a MutableStateFlow; a read-only StateFlow is left unchanged,
 * with no error.
 */
internal fun StateFlow<Boolean>.setPremium(value: Boolean) { (this as? MutableStateFlow<Boolean>)?.value = value }
