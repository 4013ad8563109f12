/*
 * Shared text composables. AppText draws any text in the app font and in the primary text colour
 * that it reads from LocalAppColors. TitleText builds on it with an 18sp bold style. SubtitleText
 * calls Text directly, with the secondary colour at 14sp normal weight. textLineHeight returns
 * Unspecified, so its callers keep the font's own line height.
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
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.theme.LocalAppColors
import com.example.vpn.R

/** The line height the card texts take: the font's own. */
fun textLineHeight(): TextUnit = TextUnit.Unspecified

/** Text in the app's font and text colour, in the caller's style. */
@Composable
fun AppText(modifier: Modifier = Modifier, text: String, style: TextStyle = TextStyle.Default) {
    // The explicit color and fontFamily arguments take precedence over the same values in the
    // caller's style, so a style cannot change the colour or font.
    Text(
        text = text,
        modifier = modifier,
        color = LocalAppColors.current.text,
        fontFamily = FontFamily(Font(R.font.app_font)),
        style = style,
    )
}

/** A screen or dialog title. */
@Composable
fun TitleText(modifier: Modifier = Modifier, text: String, textAlign: TextAlign = TextAlign.Start) {
    // textAlign goes into the style because AppText has no separate alignment parameter.
    AppText(
        modifier = modifier,
        text = text,
        style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold, textAlign = textAlign),
    )
}

/** The line under a title, in the secondary text colour. */
@Composable
fun SubtitleText(modifier: Modifier = Modifier, text: String, textAlign: TextAlign = TextAlign.Start) {
    // Calls Text directly rather than AppText because AppText always applies the primary text
    // colour.
    Text(
        text = text,
        modifier = modifier,
        color = LocalAppColors.current.textSecondary,
        fontFamily = FontFamily(Font(R.font.app_font)),
        style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, textAlign = textAlign),
    )
}
