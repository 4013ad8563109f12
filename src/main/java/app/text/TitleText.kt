package app.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** app.ui.text.TitleText under the name the server info screen imports. */
@Composable
fun TitleText(modifier: Modifier = Modifier, text: String) = app.ui.text.TitleText(modifier = modifier, text = text)
