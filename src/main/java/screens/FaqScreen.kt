/*
 * Draws a column holding a title, a description and a full-width button. Both that button and the
 * system back press call the same callback, so the two ways out of the screen always act alike.
 */
package screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.vpn.R

/**
 * The welcome-to-premium screen (route welcome_to_pre) as FaqScreenRoute calls it. Its body is in
 * no file, so it is the plainest one: a title, what premium gives, and a button that goes back as
 * the back press does ([onBackClick]).
 */
@Composable
fun FaqScreen(onBackClick: () -> Unit) {
    // While this composable is in the composition, the back press goes to onBackClick instead of
    // the default back handling. Leaving the composition drops that interception.
    BackHandler(onBack = onBackClick)
    // Items keep a 16 dp gap between them, and the group as a whole sits in the middle of the
    // column's height.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = stringResource(R.string.welcome_premium_title), fontSize = 24.sp)
        Text(text = stringResource(R.string.settings_premium_desc))
        Button(onClick = onBackClick, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.paywall_continue))
        }
    }
}
