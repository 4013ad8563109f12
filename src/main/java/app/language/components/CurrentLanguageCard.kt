/*
 * Draws the current language as one full-width clickable card showing a flag image, the language
 * name above the country code, and a radio button at the end. The card keeps no state of its own:
 * the caller owns expanded, and each tap reports the opposite value through onExpandedChange. The
 * card therefore changes only after the caller passes the new value back in.
 */
package app.language.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import com.example.vpn.domain.model.LanguageModel

/**
 * The language in use, at the top of the language list: its flag, name and country. Selected
 * while not [expanded]; a tap toggles [expanded] through [onExpandedChange].
 */
@Composable
fun CurrentLanguageCard(
    isNewUser: Boolean,
    model: LanguageModel,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit
) {
    // The whole card is the click target. The radio button's onClick is null, so it is not
    // clickable itself, and taps on it reach the card.
    Card(
        modifier = Modifier.fillMaxWidth().clickable { onExpandedChange(!expanded) },
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.selectedBackground),
    ) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // contentDescription is null, so accessibility services skip the flag and read the
            // texts next to it.
            Image(painter = painterResource(model.flagImage), contentDescription = null, modifier = Modifier.size(28.dp))
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives the text column the width left over after the flag, the spacer and
            // the radio button, which pushes the radio button to the end of the row.
            Column(Modifier.weight(1f)) {
                Text(text = model.languageName, style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Medium))
                Text(text = model.countryCode, style = MaterialTheme.typography.bodySmall)
            }
            // Shows as selected while the list is collapsed and unselected while it is expanded.
            RadioButton(selected = !expanded, onClick = null)
        }
    }
}
