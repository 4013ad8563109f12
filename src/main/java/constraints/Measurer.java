/*
 * Subclasses the ConstraintLayout-Compose measurer to give plain Java entry points. measure builds
 * Compose Constraints from four ints and calls the library's name-mangled performMeasure through
 * cached reflection. place lays out the children with the result of that measure, and the static
 * helpers make inline-DSL constraint sets and set or read their dirty flag.
 */
package constraints;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSet;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Constraint layout's measurer (androidx.constraintlayout.compose.Measurer, which Kotlin code
 * may not name) under the name that c_2.rememberRemeasureLayout uses. Its measuring member has
 * a mangled JVM name (performMeasure-2eBlSMk), so it is reached by reflection.
 */
public class Measurer extends androidx.constraintlayout.compose.Measurer {
    /**
     * Looked up on the first measure and then shared by all instances; two threads measuring first
     * at once may both look it up and store the same Method.
     */
    private static Method performMeasure;

    public Measurer(Density density) {
        super(density);
    }

    /** Solves the constraint set (under the given constraints) for the measurables; returns the layout size packed (width, height). */
    public final long measure(int minWidth, int maxWidth, int minHeight, int maxHeight, LayoutDirection layoutDirection, ConstraintSet constraintSet,
                              List<?> measurables, int optimizationLevel) {
        // Packs the four bounds into one long, the form in which the mangled method takes its
        // Constraints parameter.
        long constraints = ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
        try {
            if (performMeasure == null) {
                // getDeclaredMethod on the superclass reaches the member under its mangled JVM
                // name; it is then invoked on this instance.
                performMeasure = androidx.constraintlayout.compose.Measurer.class.getDeclaredMethod(
                        "performMeasure-2eBlSMk", long.class, LayoutDirection.class, ConstraintSet.class,
                        List.class, int.class);
            }
            // The boxed Long result is unboxed here; it holds the measured width and height packed
            // together.
            return (Long) performMeasure.invoke(this, constraints, layoutDirection, constraintSet, measurables,
                    optimizationLevel);
        } catch (InvocationTargetException e) {
            // Unwraps the measurer's own exception so callers see the original RuntimeException or
            // Error rather than a reflection wrapper; a checked cause is wrapped in
            // IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            // A missing method or an access failure becomes IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /** Places the measurables where the last measure put them. */
    @SuppressWarnings("unchecked")
    public final void place(Placeable.PlacementScope scope, List<?> measurables) {
        // The raw List cast hands the untyped list to performLayout, so its elements must be the
        // measurables passed to the measure call before it.
        performLayout(scope, (List) measurables);
    }

    /** The constraint set made from a layout scope's inline DSL (ConstraintSetForInlineDsl). */
    public static ConstraintSet inlineConstraintSet(ConstraintLayoutScope scope) {
        return new ConstraintSetForInlineDsl(scope);
    }

    /** Marks an inline-DSL constraint set dirty, so the next measure applies it again. */
    public static void setKnownDirty(ConstraintSet constraintSet, boolean dirty) {
        ((ConstraintSetForInlineDsl) constraintSet).setKnownDirty(dirty);
    }

    /**
     * Both dirty-flag helpers cast to ConstraintSetForInlineDsl, so any other ConstraintSet throws
     * ClassCastException.
     */
    public static boolean getKnownDirty(ConstraintSet constraintSet) {
        return ((ConstraintSetForInlineDsl) constraintSet).getKnownDirty();
    }
}
