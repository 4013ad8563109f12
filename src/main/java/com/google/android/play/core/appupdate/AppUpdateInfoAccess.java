/*
 * Forwards to info.zza(options) from inside AppUpdateInfo's own package, so code in other packages
 * can get the pending intent for the given update options.
 */
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

/** Reaches AppUpdateInfo's pending intent for the given options (what isUpdateTypeAllowed null-checks). */
public final class AppUpdateInfoAccess {
    private AppUpdateInfoAccess() {}

    public static PendingIntent pendingIntent(AppUpdateInfo info, AppUpdateOptions options) {
        return info.zza(options);
    }
}
