/*
 * Static helpers for Compose calls (clipping a modifier, making sp text units, an unspecified line
 * height), kept beside two public static fields.
 */
package a;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.TextUnitKt;
import java.lang.reflect.Method;

/** The looked-up View.computeFitSystemWindows (c), once looked up (b), for devices before API 29. */
public final class a_2 {
    public static boolean b;
    public static Method c;

    /** {@code a_2.t(modifier, shape)}: Modifier.clip(shape) (ClipKt). */
    public static Modifier t(Modifier modifier, Shape shape) {
        // Returns a new modifier chain ending in the clip; the modifier passed in is not changed.
        return ClipKt.clip(modifier, shape);
    }

    /** {@code a_2.H(16)}: 16.sp, packed (TextUnitKt.getSp). */
    public static long H(int value) {
        return TextUnitKt.getSp(value);
    }

    /** {@code a_2.C()}: the line height left to the style, TextUnit.Unspecified packed (NaN, no unit). */
    public static long C() {
        return 0x7FC00000L;
    }
}
