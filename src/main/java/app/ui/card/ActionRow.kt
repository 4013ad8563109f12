/*
 * Lays out the exit dialogs' button rows for callers that hold a Composer: each function builds a
 * Row of text buttons inside a lambda and runs it with the caller's composer and a changed value
 * of 0. Both rows fill the width and use SpaceEvenly, so the gaps before, between and after the
 * buttons are equal.
 */
package app.ui.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.example.vpn.R

/**
 * The first-session exit dialog's buttons in compiled form, as ScreenActionInvoker kind 3 calls
 * it: connect (onMusica), cancel (onPartage) and exit (onAvis); a null modifier is the default.
 */
fun ActionRow(modifier: Modifier?, onMusica: () -> Unit, onPartage: () -> Unit, onAvis: () -> Unit, composer: Composer, changed: Int) {
    // A null modifier falls back to the empty Modifier before fillMaxWidth is added.
    val content: @Composable () -> Unit = {
        Row(modifier = (modifier ?: Modifier).fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            // The buttons appear in parameter order: connect, cancel, then exit.
            TextButton(onClick = onMusica) { Text(stringResource(R.string.exit_dialog_connect)) }
            TextButton(onClick = onPartage) { Text(stringResource(R.string.exit_dialog_cancel)) }
            TextButton(onClick = onAvis) { Text(stringResource(R.string.exit_dialog_exit)) }
        }
    }
    // Invoked with the caller's composer and a changed value of 0.
    @Suppress("UNCHECKED_CAST")
    (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * The privacy-policy exit dialog's buttons in compiled form, as ScreenActionInvoker kind 7 calls
 * it: cancel (onPrivacy) and the caller's action (onCreate); mask 1 leaves the modifier at its
 * default.
 */
fun SecondaryActions(modifier: Modifier?, onPrivacy: () -> Unit, onCreate: () -> Unit, composer: Composer, changed: Int, mask: Int) {
    // Bit 0 of mask or a null modifier picks the empty Modifier, e.g. mask 1 drops even a non-null
    // modifier.
    val content: @Composable () -> Unit = {
        Row(modifier = (if (mask and 1 != 0 || modifier == null) Modifier else modifier).fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            // Cancel sits to the left of continue.
            TextButton(onClick = onPrivacy) { Text(stringResource(R.string.privacy_exit_dialog_cancel)) }
            TextButton(onClick = onCreate) { Text(stringResource(R.string.privacy_exit_dialog_continue)) }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
}
