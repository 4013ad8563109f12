/*
 * Computes one static flag when the class initializes: true unless c_2.u is 1 and none of the
 * listed time-zone checks holds.
 */
package trial;

import app.init.AppUtils;

import com.bumptech.glide.c_2;

/**
 * The free trial's state as the View-based intro reads it. [enabled] is true where the Compose
 * intro sends a free user home rather than to the paywall (SplashNavigation kind 9): a start flow
 * other than the first (c_2.u) or one of the time zones the app treats as restricted. Read once,
 * when the intro first asks.
 */
public final class TrialState {
    /**
     * The checks short-circuit, so when c_2.u isn't 1 no time zone is looked at.
     */
    public static boolean enabled = c_2.u != 1 || AppUtils.isChinaTimeZone() || AppUtils.isIranTimeZone()
            || AppUtils.isTurkmenistanTimeZone() || AppUtils.isNorthKoreaTimeZone() || AppUtils.isRussiaTimeZone();

    private TrialState() {
    }
}
