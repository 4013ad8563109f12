/*
 * A static-only delegate to ContextCompat.getSystemService, which returns null when no service of
 * that class is available.
 */
package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat's system service look-up under the name the timers use. */
public final class ContextServices {
    private ContextServices() {
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
