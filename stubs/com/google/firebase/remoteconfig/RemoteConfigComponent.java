// Stand-in for Firebase Remote Config (firebase-config), an SDK that can't be had here: the
// component that hands out the remote config of a namespace. One remote config per namespace.
package com.google.firebase.remoteconfig;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class RemoteConfigComponent {
    private static RemoteConfigComponent instance;
    private final Context context;
    private final Map<String, FirebaseRemoteConfig> configs = new HashMap<>();

    private RemoteConfigComponent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized RemoteConfigComponent getInstance(Context context) {
        if (instance == null) {
            instance = new RemoteConfigComponent(context);
        }
        return instance;
    }

    public synchronized FirebaseRemoteConfig get(String namespace) {
        FirebaseRemoteConfig config = configs.get(namespace);
        if (config == null) {
            config = new FirebaseRemoteConfig(context);
            configs.put(namespace, config);
        }
        return config;
    }
}
