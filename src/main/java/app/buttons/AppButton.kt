/*
 * Wraps Material 3's Button with the app's sizing and colours. Callers give the label, click and
 * container colour, and may change width, height, font size and enabled state.
 */
package app.buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The app's filled button: [widthFraction] of the width available, [height] tall, [text] in
 * white on [containerColor].
 */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    containerColor: Color,
    widthFraction: Float = 1f,
    height: Dp = 50.dp,
    enabled: Boolean = true,
    fontSize: TextUnit = 16.sp,
) {
    // For example, widthFraction 0.8 takes 80% of the available width; height defaults to 50 dp.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(widthFraction).height(height),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = Color.White),
    ) {
        // Weight stays SemiBold, and the colour comes from the button's white content colour.
        Text(text = text, fontSize = fontSize, fontWeight = FontWeight.SemiBold)
    }
}
