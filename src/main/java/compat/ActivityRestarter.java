/*
 * Looks up private ActivityThread members by reflection once, when the class loads, and keeps each
 * one in a static field that is null if the lookup fails. Static initialisers run from top to
 * bottom, so threadClass is set before the Method fields call method(), which reads it.
 * mainHandler posts work to the UI thread's looper.
 */
package compat;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Reflected pieces of ActivityThread that TaskRunner kind 4 relaunches an activity through before
 * API 28; each is null where the platform lacks it.
 */
public final class ActivityRestarter {
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread whichever
     * thread posts it.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Class<?> threadClass = find("android.app.ActivityThread");
    public static final Field threadField = field(Activity.class, "mMainThread");
    public static final Field tokenField = field(Activity.class, "mToken");
    /**
     * Each performStopActivity signature is looked up on its own, so either one, both or neither
     * may be non-null on a given platform.
     */
    public static final Method performStopFallbackMethod = method("performStopActivity", android.os.IBinder.class, boolean.class, String.class);
    public static final Method performStopMethod = method("performStopActivity", android.os.IBinder.class, boolean.class);
    /**
     * The relaunch method is looked up only on API 26 and 27; on every other level it is null and
     * no lookup is made.
     */
    public static final Method relaunchMethod = (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27)
            ? method("requestRelaunchActivity", android.os.IBinder.class, List.class, List.class, int.class, boolean.class,
                    Configuration.class, Configuration.class, boolean.class, boolean.class)
            : null;

    private ActivityRestarter() {
    }

    private static Class<?> find(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field field(Class<?> owner, String name) {
        try {
            Field f = owner.getDeclaredField(name);
            // setAccessible lets later get calls read the private field of any Activity.
            f.setAccessible(true);
            return f;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... types) {
        // Without the thread class no method can be found, so the lookup is skipped.
        if (threadClass == null) return null;
        try {
            Method m = threadClass.getDeclaredMethod(name, types);
            m.setAccessible(true);
            return m;
        } catch (Throwable t) {
            return null;
        }
    }
}
