// Stand-in for Firebase Remote Config (firebase-config), an SDK that can't be had here: the
// cache of one set of config values (here the defaults), kept in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    private ConfigContainer container;

    public synchronized Task<ConfigContainer> put(ConfigContainer container) {
        this.container = container;
        // Completes at once in memory; the SDK's put first writes the container to a file on disk.
        return Tasks.forResult(container);
    }

    public synchronized String getValue(String key) {
        if (container == null || !container.getConfigs().has(key)) {
            return null;
        }
        return container.getConfigs().optString(key);
    }
}
