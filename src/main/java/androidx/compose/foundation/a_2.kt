package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Foundation's background modifiers (BackgroundKt) under their short names. */
object a_2 {
    /** `a_2.b(modifier, color, shape)`: Modifier.background(color, shape). */
    @JvmStatic
    @JvmName("b")
    fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /**
     * `a_2.e(modifier, interactionSource, indication, enabled, role, onClick, defaults)`: Modifier.clickable;
     * defaults bits 4, 8, 16 leave indication none, enabled true and role none.
     */
    @JvmStatic
    fun e(
        modifier: Modifier?, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        role: Role?, onClick: Function0<*>, defaults: Int
    ): Modifier = (modifier ?: Modifier).clickable(
        interactionSource, if (defaults and 4 != 0) null else indication, if (defaults and 8 != 0) true else enabled,
        role = if (defaults and 16 != 0) null else role, onClick = { onClick.invoke() }
    )

    /** `a_2.h(modifier)`: focusGroup(), the card and the rating row as one focus group (d-pad). */
    @JvmStatic
    fun h(modifier: Modifier): Modifier = modifier.focusGroup()
}
