/*
 * Small float and point helpers for drawing code, plus one step that collects matching layer
 * paths.
 */
package graphics;

import android.graphics.PointF;

import java.util.ArrayList;

import r3.k_2;

public abstract class GeometryUtils {

    public static final PointF tempPoint = new PointF();

    public static PointF add(PointF a, PointF b) {
        return new PointF(a.x + b.x, a.y + b.y);
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Truncates both floats to int, then returns x mod y with the sign of y. For example, -3.7 and
     * 5 give x = -3 and a floor of 0, which is adjusted to -1, so the result is 2. A y that
     * truncates to 0 throws ArithmeticException.
     */
    public static int floorMod(float left, float right) {
        int x = (int) left;
        int y = (int) right;

        int floor = x / y;
        if ((x ^ y) < 0 && floor * y != x) floor--;
        return x - (y * floor);
    }

    public static float lerp(float start, float stop, float amount) {
        return x4.e_2.b(stop, start, amount, start);
    }

    /**
     * When node matches the layer's name at this depth, adds to out a copy of base that is
     * extended by that name, with b then set to the layer.
     */
    public static void addMatchingNode(v3.e_2 node, int depth, ArrayList out,
                                 v3.e_2 base, k_2 layer) {
        if (node.a(depth, layer.getName())) {
            String name = layer.getName();
            v3.e_2 result = new v3.e_2(base);
            result.a.add(name);
            v3.e_2 clean = new v3.e_2(result);
            clean.b = layer;
            out.add(clean);
        }
    }
}
