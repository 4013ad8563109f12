/*
 * Draws a pill-shaped clickable button whose size, colours and border all come from the caller.
 * The outer Box sets the size, border, fill and click area, and centres a Row that holds a
 * coloured dot and the label.
 */
package app.ui.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The connection panel's connect button: [text] over [backgroundColor] with a [borderColor] border
 * of [borderWidth], a dot in [iconColor] before it; [widthFraction] of the width, [height] tall.
 */
@Composable
fun ConnectButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    contentColor: Color,
    backgroundColor: Color,
    iconColor: Color,
    borderColor: Color,
    borderWidth: Dp,
    widthFraction: Float,
    height: Dp
) {
    // Half the height as corner radius makes both ends fully round, e.g. a 50 dp high button gets
    // 25 dp corners.
    val shape = RoundedCornerShape(height / 2)
    // widthFraction is a share of the parent's width, e.g. 0.8 in a 360 dp wide parent gives 288
    // dp; the same shape goes to border and background so both follow one outline.
    Box(
        modifier = modifier
            .fillMaxWidth(widthFraction)
            .height(height)
            .border(BorderStroke(borderWidth, borderColor), shape)
            .background(backgroundColor, shape)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
            // A 10 dp circle in iconColor, kept 8 dp from the label by the spacer below.
            Box(Modifier.size(10.dp).background(iconColor, CircleShape))
            Spacer(Modifier.width(8.dp))
            Text(text = text, color = contentColor, fontWeight = FontWeight.Bold)
        }
    }
}
