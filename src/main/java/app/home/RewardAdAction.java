/*
 * Callback that, when the stored activity is a MainActivity, calls MainActivity.showRewardedAd. It
 * passes a fixed placement string, the scope, the main view model state, the premium and rewarded
 * flags, and a DispatchAction of kind 16, which shows the AdListener2 dialog through the
 * HomeViewModel.
 */
package app.home;

import android.app.Activity;

import app.navigation2.MainViewModel;

import com.example.vpn.MainActivity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RewardAdAction implements Function0 {
    public final Activity activity;
    public final boolean premium;
    public final boolean rewarded;
    public final CoroutineScope scope;
    public final HomeViewModel owner;
    public final MainViewModel state;

    public RewardAdAction(Activity activity, CoroutineScope scope, MainViewModel state, boolean premium, boolean rewarded, HomeViewModel owner) {
        this.activity = activity;
        this.scope = scope;
        this.state = state;
        this.premium = premium;
        this.rewarded = rewarded;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        // instanceof is already false for null, so a missing activity or any other activity type
        // makes the call do nothing.
        if (activity != null && (activity instanceof MainActivity)) {
            // A new DispatchAction is built on every click and handed to showRewardedAd, which
            // decides whether and when it is invoked.
            DispatchAction onReewardClick = new DispatchAction(owner, 16);
            MainActivity.showRewardedAd((MainActivity) activity, "home_watch_ad_for_time_btn", scope, activity, state, premium, rewarded, onReewardClick, null, 832);
        }
        return Unit.INSTANCE;
    }
}
