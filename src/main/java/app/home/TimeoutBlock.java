/*
 * Turns a watch-an-ad button tap into an action chosen by its kind number. Everything that action
 * needs is held as public final fields, set once by the constructor. Implementing Function0 lets
 * the object be passed wherever a no-argument click callback is expected.
 */
package app.home;

import android.app.Activity;
import android.content.Context;

import app.navigation2.MainViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

/**
 * The watch-an-ad buttons of the home overlays, by kind. Kind 0 is the max-data-limit dialog's
 * (ChartPanelLambda): the home screen's rewarded ad (RewardAdAction), whose reward credits data
 * when the data is used up.
 */
public final class TimeoutBlock implements Function0 {
    public final int kind;
    public final Context context;
    public final HomeViewModel viewModel;
    public final Activity activity;
    public final CoroutineScope scope;
    public final MainViewModel mainViewModel;
    /**
     * isCompact and isDark fill the RewardAdAction argument slots that requestExtraTime fills with
     * isMobilePortrait and isLargeScreen.
     */
    public final boolean isCompact;
    public final boolean isDark;

    public TimeoutBlock(Context context, HomeViewModel viewModel, Activity activity, CoroutineScope scope, MainViewModel mainViewModel, boolean isCompact, boolean isDark, int kind) {
        this.kind = kind;
        this.context = context;
        this.viewModel = viewModel;
        this.activity = activity;
        this.scope = scope;
        this.mainViewModel = mainViewModel;
        this.isCompact = isCompact;
        this.isDark = isDark;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 is handled. Any other kind throws IllegalArgumentException on the first tap
        // instead of doing nothing.
        switch (this.kind) {
            case 0:
                // A new RewardAdAction is built per tap, and its result becomes this callback's
                // result.
                return new RewardAdAction(this.activity, this.scope, this.mainViewModel, this.isCompact, this.isDark, this.viewModel).invoke();
            default:
                throw new IllegalArgumentException("TimeoutBlock kind " + this.kind);
        }
    }
}
