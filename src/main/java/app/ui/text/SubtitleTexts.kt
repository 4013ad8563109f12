package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/**
 * The message under a title in [fontFamily] and [fontWeight] (the no-internet layout's): c_2's
 * styled text (c_2.b), its size, colour and alignment at their defaults, as the compiled
 * no-internet card (LambdaScreenContent kind 0) draws its message.
 */
@Composable
fun SubtitleText(text: String, fontFamily: FontFamily, fontWeight: FontWeight, modifier: Modifier = Modifier) =
    com.bumptech.glide.c_2.b(text = text, modifier = modifier, fontFamily = fontFamily, fontWeight = fontWeight)
