/*
 * A class with no instances that offers one static factory, returning the element for a given
 * horizontal alignment.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Reaches foundation's own column-child alignment element, which Kotlin sees as internal. */
public final class HorizontalAlign {

    /**
     * Private, so the class is only reached through its static method.
     */
    private HorizontalAlign() {
    }

    /** ColumnScope.align(alignment): the element that ColumnScopeInstance.align puts on the child. */
    public static Modifier element(Alignment.Horizontal horizontal) {
        return new HorizontalAlignElement(horizontal);
    }
}
