package kotlin.collections;

import app.ads.AppOpenAdManager2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A kind switch of the app's plain callbacks (the shrinker placed it in this package). Kind 1
 * (the splash's view model): the splash's app-open ad has loaded, so the splash may show it when
 * its progress ends (navigateNext).
 */
public final class I_2 implements Function0<Unit> {
    private final Object owner;
    private final int kind;

    public I_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 1:
                AppOpenAdManager2.Companion.setSplashDone(true);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
