package a;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import java.lang.reflect.Method;

/** The looked-up View.computeFitSystemWindows (c), once looked up (b), for devices before API 29. */
public final class a_2 {
    public static boolean b;
    public static Method c;

    /** {@code a_2.t(modifier, shape)}: Modifier.clip(shape) (ClipKt). */
    public static Modifier t(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
