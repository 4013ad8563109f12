// Stand-in for the Google Mobile Ads API, which is not served here: a banner ad's view. The app
// sets its paid-event listener, unit id and listener; no ad service is rebuilt, so it shows nothing,
// reports no paid events, and loadAd calls the AdListener's onAdLoaded at once on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private OnPaidEventListener onPaidEventListener;
    private AdListener adListener;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /**
     * The request is ignored and no ad size is needed, unlike the SDK's AdView, which must have an
     * ad size set before it loads.
     */
    public void loadAd(AdRequest request) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }
}
