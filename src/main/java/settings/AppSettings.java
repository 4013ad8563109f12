/*
 * Holds two public, mutable statics that the premium screens' back handling reads. They start as
 * mode 1 with no back ad, and any code may change them for the rest of the process.
 */
package settings;

/**
 * How the View-based premium screens leave when opened at the start (their handleBack):
 * backNavigationMode 2 shows the splash interstitial before home when the screen sits on the intro
 * destination, isBackAdEnabled does the same on the splash destination. Nothing sets them from a
 * config (no such key in the app's defaults); as set here they go home without the ad, as the
 * Compose paywall does at the start flow's default (c_2.u 1, handleSplashNavigation).
 */
public final class AppSettings {
    public static int backNavigationMode = 1;
    public static boolean isBackAdEnabled = false;

    private AppSettings() {
    }
}
