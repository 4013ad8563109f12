/*
 * Draws a single-line label in white semibold 11 sp text on the theme's primary colour.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalAppColors
import com.example.vpn.R

/** The label on the server info card, above the server image. */
@Composable
fun ServerCardBadge() {
    // background comes before padding, so the primary colour also fills the 8 dp by 3 dp padding
    // around the text; maxLines 1 keeps a long label on one line.
    Text(
        text = stringResource(R.string.server_badge),
        modifier = Modifier.background(LocalAppColors.current.primary).padding(horizontal = 8.dp, vertical = 3.dp),
        color = Color.White,
        fontSize = 11.sp,
        fontWeight = FontWeight.SemiBold,
        maxLines = 1,
    )
}
