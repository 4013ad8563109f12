package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** `modifier.d(HorizontalAlignElement(end))` in a column: ColumnScope.align(end). */
fun HorizontalAlignElement(horizontal: Alignment.Horizontal): Modifier = HorizontalAlign.element(horizontal)
