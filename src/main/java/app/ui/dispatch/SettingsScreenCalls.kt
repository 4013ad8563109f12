/*
 * Lets code that holds a composer and changed flags call SettingsScreen's rating card, forwarding
 * the close and selection callbacks.
 */
package app.ui.dispatch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.paywall.SettingsScreen

/**
 * The rating card (SettingsScreen.drawLevelCard) in compiled form, as ScreenActionInvoker kind 11
 * calls it: the close callback, then the rating chosen.
 */
fun SettingsScreen.drawLevelCard(modifier: Modifier, level: () -> Unit, onRowClick: (Any?) -> Unit, composer: Composer, changed: Int) {
    // The named arguments pick SettingsScreen's own drawLevelCard, not this extension, so the call
    // does not recurse; onRowClick is wrapped to take the chosen rating.
    val content: @Composable () -> Unit = {
        drawLevelCard(modifier = modifier, onClick = level, onSelect = { onRowClick(it) })
    }
    // The lambda runs with the caller's composer and 0 as its changed flags; the changed argument
    // is not used.
    @Suppress("UNCHECKED_CAST")
    (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
}
