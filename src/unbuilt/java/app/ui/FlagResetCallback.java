/*
 * Disposal callback that sets the static AppOpenAdManager2.isLoadingAppOpen flag to false. Every
 * variant runs the same assignment, so the variant value does not change what dispose does. The
 * flag is shared, so disposing any instance clears it for every reader, and repeated dispose calls
 * leave it false.
 */
package app.ui;

import app.ads.AppOpenAdManager2;

import compose.DisposableResult;

public final class FlagResetCallback implements DisposableResult {
    /**
     * Selects a branch, but every branch, including the default, assigns the same value.
     */
    public final int variant;

    public FlagResetCallback(int i) {
        this.variant = i;
    }

    @Override
    public final void dispose() {
        switch (this.variant) {
            case 0:
                AppOpenAdManager2.isLoadingAppOpen = false;
                return;
            case 1:
                AppOpenAdManager2.isLoadingAppOpen = false;
                return;
            case 2:
                AppOpenAdManager2.isLoadingAppOpen = false;
                return;
            case 3:
                AppOpenAdManager2.isLoadingAppOpen = false;
                return;
            case 4:
                AppOpenAdManager2.isLoadingAppOpen = false;
                return;
            case 5:
                AppOpenAdManager2.isLoadingAppOpen = false;
                return;
            case 6:
                AppOpenAdManager2.isLoadingAppOpen = false;
                return;
            default:
                AppOpenAdManager2.isLoadingAppOpen = false;
                return;
        }
    }
}
