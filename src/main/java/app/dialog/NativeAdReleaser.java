/*
 * Destroys a preloaded native ad through G_2's a(). Kind 1 destroys NativeAdPreloader's pending
 * home ad, if there is one, and sets that static field to null. Any other kind does nothing.
 */
package app.dialog;

import app.ads.NativeAdPreloader;

import com.google.android.gms.ads.nativead.NativeAd;

import g0.G_2;

public final class NativeAdReleaser implements G_2 {
    public final int kind;

    public NativeAdReleaser(int kind) {
        this.kind = kind;
    }

    private final void emptyDispose() {}

    private final void emptyRelease() {}

    @Override
    public final void a() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                NativeAd ad = NativeAdPreloader.homeAd;
                ad = NativeAdPreloader.pendingHomeAd;
                if (ad != null) {
                    ad.destroy();
                }
                // The field is cleared after destroy, so a second call finds null and does not
                // destroy the same ad twice.
                NativeAdPreloader.pendingHomeAd = null;
            }
        }
    }
}
