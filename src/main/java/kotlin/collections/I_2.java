/*
 * A no-argument callback whose action is picked by kind. Kind 1 ignores captured and sets a flag
 * on AppOpenAdManager2; kind 5 treats captured as a boolean callback and passes false. Any other
 * kind does nothing, and every call returns Unit.
 */
package kotlin.collections;

import app.ads.AppOpenAdManager2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A kind switch of the app's plain callbacks (the shrinker placed it in this package). Kind 1
 * (the splash's view model): the splash's app-open ad has loaded, so the splash may show it when
 * its progress ends (navigateNext). Kind 5 (RewardedAdManager.finishLoadAndShow): the interstitial
 * that stands in for a rewarded ad can't show because the next one is still loading, so the
 * rewarded flow ends without the reward.
 */
public final class I_2 implements Function0<Unit> {
    private final Object captured;
    private final int kind;

    public I_2(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Unit invoke() {
        switch (kind) {
            case 1:
                AppOpenAdManager2.Companion.setSplashDone(true);
                break;
            case 5:
                ((Function1<Boolean, Unit>) captured).invoke(false);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
