/*
 * Static access to Box's measure policy; the private constructor keeps it from being instantiated.
 */
package H;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Foundation layout's BoxKt under its short name. */
public final class o_2 {

    private o_2() {
    }

    /** {@code o_2.d(alignment, propagateMinConstraints)}: the Box measure policy. */
    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        // When propagateMinConstraints is true, the children receive the box's minimum
        // constraints.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
