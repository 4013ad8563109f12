package app.language.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The info card content (TopBarCardLambda's card kind) as the server info rows call it. */
@Composable
fun TopBarCardLambda(title: String, iconRes: Int, value: String) = TopBarCardLambda(title, iconRes, value, 1).invoke(Unit)

/** The top bar action button's content: the apply check, as the language top bar shows it. */
val TopBarActionContent: @Composable RowScope.() -> Unit = {
    Icon(imageVector = Icons.Filled.Check, contentDescription = null)
}
