/*
 * Two static helpers over a Composer. k remembers a hash in the current slot and applies a value
 * to the current node through a setter. j builds a Measurer from the density of LocalDensity at
 * this point.
 */
package x4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import constraints.Measurer;
import kotlin.jvm.functions.Function2;

public final class e_2 {
    /** {@code e_2.k(hash, composer, hash, setter)}: store the key hash and set it on the node. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void k(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        // Records a change that calls setter with the current node and value when changes are
        // applied.
        composer.apply(value, setter);
    }

    /** {@code e_2.j(composer)} when the slot is empty: a Measurer for the current density. */
    public static Measurer j(Composer composer) {
        return new Measurer((Density) composer.consume(CompositionLocalsKt.getLocalDensity()));
    }
}
