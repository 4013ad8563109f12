/*
 * Static access to Column's measure policy for code that passes its composer explicitly; no
 * instances can be made.
 */
package H;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Foundation layout's ColumnKt under its short name. */
public final class s_2 {

    private s_2() {
    }

    /** {@code s_2.a(H.i_2.c, s0.c_2.l, composer, 0)}: the Column measure policy (columnMeasurePolicy). */
    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        // columnMeasurePolicy remembers its result in the caller's composition, so the composer
        // and changed bits must be the caller's own.
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
