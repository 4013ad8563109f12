/*
 * Draws centred body text at 14sp, in the app font and the theme's secondary text colour. Only the
 * weight varies by caller, and it is normal by default.
 */
package app.ui.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.theme.LocalAppColors
import com.example.vpn.R

/** The text under a title (the rating prompts), in the secondary text colour, centred. */
@Composable
fun BodyText(text: String, modifier: Modifier = Modifier, fontWeight: FontWeight = FontWeight.Normal) {
    // Centering works only within the width the modifier gives the text, so with wrap-content
    // width the alignment has no visible effect.
    Text(
        text = text,
        modifier = modifier,
        color = LocalAppColors.current.textSecondary,
        fontFamily = FontFamily(Font(R.font.app_font)),
        style = TextStyle(fontSize = 14.sp, fontWeight = fontWeight, textAlign = TextAlign.Center),
    )
}
