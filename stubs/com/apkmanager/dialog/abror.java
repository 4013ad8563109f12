// Stand-in for outside code that MainActivity.onCreate calls and that can't be had here:
// a plain stand-in that does nothing, so the app's own start runs.
package com.apkmanager.dialog;

import android.content.Context;

public final class abror {
    public static void sD(Context context) {
    }
}
