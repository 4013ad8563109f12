/*
 * A static Java bridge to Compose's rowMeasurePolicy, so that Kotlin callers get the same policy
 * Row builds.
 */
package row;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The Row's measure policy (foundation-layout's rowMeasurePolicy, which Kotlin code may not name) in compiled form. */
public final class RowPolicies {
    /**
     * Private, so the class has no instances and only its static method is used.
     */
    private RowPolicies() {
    }

    public static MeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
                                              Composer composer, int changed) {
        // Passes the composer and changed flags straight through. The policy is remembered on that
        // composer, so this must be called during composition.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
