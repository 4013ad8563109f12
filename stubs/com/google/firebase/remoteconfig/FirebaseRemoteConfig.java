// Stand-in for Firebase Remote Config (firebase-config), an SDK that can't be had here: no
// service is asked; the values are the defaults the app sets (its defaults XML resource), and a
// fetch completes successfully at once with them. The app reaches into the SDK's context,
// executor and defaults cache (its code holds the SDK's setDefaultsAsync inlined), so those
// stand here as public fields.
package com.google.firebase.remoteconfig;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    public final Context context;
    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();

    FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // Settings are dropped here; the SDK stores them and applies them to its later fetches.
        return Tasks.forResult(null);
    }

    /** Succeeds at once; the values stay the defaults. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(true);
    }

    public String getString(String key) {
        // Only the defaults are read; the SDK looks in the activated fetched values first and
        // falls back to the defaults.
        String value = defaultConfigsCache.getValue(key);
        return value == null ? "" : value;
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
