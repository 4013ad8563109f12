package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.shadow.Shadow

/** The drop shadow element (internal to compose-ui) as the files build it: Modifier.dropShadow(shape, shadow). */
fun SimpleDropShadowElement(shape: Shape, shadow: Shadow): Modifier = Modifier.dropShadow(shape, shadow)
