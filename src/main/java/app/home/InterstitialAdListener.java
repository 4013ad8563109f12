/*
 * Adapts the ad ConnectCallback to a DispatchAction: the ad-dismissed callback and the
 * interstitial-dismissed callback both end by invoking the same stored action.
 */
package app.home;

import android.util.Log;

import app.ads.ConnectCallback;

public final class InterstitialAdListener implements ConnectCallback {
    public final DispatchAction callback;

    public InterstitialAdListener(DispatchAction dispatchAction) {
        this.callback = dispatchAction;
    }

    @Override // app.ads.ConnectCallback
    public final void onAdDismissed() {
        // Runs the interface's default onAdDismissed first, then the stored action.
        ConnectCallback.super.onAdDismissed();
        this.callback.invoke();
    }

    @Override // app.ads.ConnectCallback
    public final void onInterstitialAdDismissed() {
        Log.d("AD_LISTENER_TAG", "onInterstitialAdDismissed: Interstitial Ad Null");
        this.callback.invoke();
    }
}
