/*
 * Wraps one of several activity-level operations as a no-argument callback chosen by kind. Kind 0
 * shows an interstitial ad on the activity, cast to MainActivity. Kind 1 starts a billing flow
 * with two fixed product strings, but only when the activity is non-null. Every other kind
 * finishes the activity.
 */
package app.home;

import android.app.Activity;

import app.ads.BillingUtils;

import com.example.vpn.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityAction implements Function0 {
    public final int kind;
    public final Activity activity;

    public ActivityAction(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The cast is unchecked, so a kind-0 action built with an activity that is not a
            // MainActivity throws ClassCastException here.
            case 0:
                ((MainActivity) this.activity).showInterstitialAd(false, false, false);
                return Unit.INSTANCE;
            case 1:
                Activity activity = this.activity;
                if (activity != null) {
                    BillingUtils.launchBillingFlow(activity, "weekly-base-5", "weekly-5-3daytrial-servers");
                }
                return Unit.INSTANCE;
            // Kind 2 and the default branch run the same code, and neither checks the activity for
            // null the way kind 1 does.
            case 2:
                this.activity.finish();
                return Unit.INSTANCE;
            default:
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
