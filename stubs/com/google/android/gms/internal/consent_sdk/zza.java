// Stand-in for Google's User Messaging Platform (UMP consent), which is not served here: the
// SDK's internal entry point: zza(context).zzb() gives the app's consent information (one per process).
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public final class zza {
    private static final zza INSTANCE = new zza();
    private final zzj information = new zzj();

    public static zza zza(Context context) {
        return INSTANCE;
    }

    public zzj zzb() {
        return information;
    }
}
