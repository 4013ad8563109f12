package a;

import java.lang.reflect.Method;

/** The looked-up View.computeFitSystemWindows (c), once looked up (b), for devices before API 29. */
public final class a_2 {
    public static boolean b;
    public static Method c;
}
