// Stand-in for outside code that MainActivity.onCreate calls and that can't be had here:
// a plain stand-in that does nothing, so the app's own start runs.
package upxpacker.toast.found;

import android.content.Context;

public final class UpxToast {
    public static void show(Context context) {
    }
}
