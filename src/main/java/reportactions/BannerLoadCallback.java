/*
 * Adds nothing: loader, fragment, activity and kind pass unchanged to
 * callbacks.BannerLoadCallback, so it behaves exactly like its parent.
 */
package reportactions;

import android.app.Activity;

import ads.BannerAdLoader;

/** callbacks.BannerLoadCallback under the name the connection report uses. */
public final class BannerLoadCallback extends callbacks.BannerLoadCallback {
    public BannerLoadCallback(BannerAdLoader loader, Object fragment, Activity activity, int kind) {
        super(loader, fragment, activity, kind);
    }
}
