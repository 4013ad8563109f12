/*
 * Two entry points lead to one body: the Composer-taking overload wraps the composable one in a
 * lambda and runs it with the caller's composer. The composable one builds a column holding the
 * back arrow, which calls onBack directly, and the continue button, which goes through a
 * remembered tracked action.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.example.vpn.R

/**
 * The why-go-premium route's body (ScreenContent kind 3): a back arrow and a continue button; the
 * continue click logs through TrackedClickAction kind 6 ("why_go_prem_continue_clkd") first.
 */
@Composable
fun ResponsiveCard(modifier: Modifier, onContinue: () -> Unit, onBack: () -> Unit) {
    val context = LocalContext.current
    // Keyed on context and onContinue, the action is rebuilt only when one of them changes; a
    // caller passing a fresh onContinue lambda on each recomposition gets a new action each time.
    val continueClick = remember(context, onContinue) { TrackedClickAction(context, onContinue, 6) }
    // fillMaxSize comes before padding, so the column takes the whole space and its children sit
    // 16 dp in from each edge.
    Column(modifier = modifier.fillMaxSize().padding(16.dp)) {
        IconButton(onClick = onBack) {
            // The auto-mirrored arrow flips to point the other way in right-to-left layouts.
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        Button(onClick = { continueClick.invoke() }, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.why_go_prem_continue))
        }
    }
}

/**
 * ResponsiveCard in compiled form, as ScreenContent calls it: (modifier, onContinue, onBack,
 * composer, changed, defaults); defaults 1 leaves the modifier at its default.
 */
fun ResponsiveCard(modifier: Modifier?, onContinue: () -> Unit, onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
    // A null modifier falls back to the empty Modifier.
    val content: @Composable () -> Unit = {
        ResponsiveCard(modifier ?: Modifier, onContinue, onBack)
    }
    // The lambda is invoked straight with the given composer and a changed value of 0.
    @Suppress("UNCHECKED_CAST")
    (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
}
