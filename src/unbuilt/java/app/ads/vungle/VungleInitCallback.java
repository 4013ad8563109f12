/*
 * Adapts InitCallback to the Google Mobile Ads mediation InitializationCompleteCallback. Success
 * is forwarded directly, and failure is forwarded as the AdError's string form.
 */
package app.ads.vungle;

import android.util.Log;
import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

public final class VungleInitCallback implements InitCallback {
    public final InitializationCompleteCallback callback;

    public VungleInitCallback(InitializationCompleteCallback initializationCompleteCallback) {
        this.callback = initializationCompleteCallback;
    }

    @Override
    public final void onSuccess() {
        this.callback.onInitializationSucceeded();
    }

    @Override
    public final void onFailure(AdError adError) {
        // Logs a warning under the adapter's tag before reporting, using the same text that is
        // passed to onInitializationFailed.
        Log.w(VungleMediationAdapter.TAG, adError.toString());
        this.callback.onInitializationFailed(adError.toString());
    }
}
