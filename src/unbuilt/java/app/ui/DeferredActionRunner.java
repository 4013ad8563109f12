/*
 * Runs a stored action either at once or by handing a wrapper to
 * AppsFlyerLaunchListener.runThrottled, depending on kind. The wrapper kinds created here (2, 16,
 * 17, 18 and 19) all invoke the action directly, so a wrapper calls the action itself instead of
 * deferring again.
 */
package app.ui;

import app.init.AppsFlyerLaunchListener;
import app.ui.settings.ThrottledAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredActionRunner implements Function0 {
    /**
     * Kinds 0, 13, 14, 15, 22 and 28 defer; every other value, negatives included, runs the action
     * immediately.
     */
    public final int kind;
    public final Function0 action;

    public DeferredActionRunner(Function0 function0, int i) {
        super();
        kind = i;
        action = function0;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
        case 0:
            // Kind 0 defers through a kind-2 copy. If runThrottled invokes that copy, case 2 calls
            // action, giving one call per deferral.
            AppsFlyerLaunchListener.runThrottled(new DeferredActionRunner(action, 2));
            break;

        case 1:
            action.invoke();
            break;

        case 2:
            action.invoke();
            break;

        case 3:
            action.invoke();
            break;

        case 4:
            action.invoke();
            break;

        case 5:
            action.invoke();
            break;

        case 6:
            action.invoke();
            break;

        case 7:
            action.invoke();
            break;

        case 8:
            action.invoke();
            break;

        case 9:
            action.invoke();
            break;

        case 10:
            action.invoke();
            break;

        case 11:
            action.invoke();
            break;

        case 12:
            action.invoke();
            break;

        case 13:
            // Kinds 13, 14, 15 and 22 follow the same pattern with target kinds 17, 18, 19 and 16
            // respectively, and each of those invokes action directly.
            AppsFlyerLaunchListener.runThrottled(new DeferredActionRunner(action, 17));
            break;

        case 14:
            AppsFlyerLaunchListener.runThrottled(new DeferredActionRunner(action, 18));
            break;

        case 15:
            AppsFlyerLaunchListener.runThrottled(new DeferredActionRunner(action, 19));
            break;

        case 16:
            action.invoke();
            break;

        case 17:
            action.invoke();
            break;

        case 18:
            action.invoke();
            break;

        case 19:
            action.invoke();
            break;

        case 20:
            action.invoke();
            break;

        case 21:
            action.invoke();
            break;

        case 22:
            AppsFlyerLaunchListener.runThrottled(new DeferredActionRunner(action, 16));
            break;

        case 23:
            action.invoke();
            break;

        case 24:
            action.invoke();
            break;

        case 25:
            action.invoke();
            break;

        case 26:
            action.invoke();
            break;

        case 27:
            action.invoke();
            break;

        case 28:
            // Kind 28 defers through a ThrottledAction with kind 0 rather than through a copy of
            // this class.
            AppsFlyerLaunchListener.runThrottled(new ThrottledAction(action, 0));
            break;

        default:
            action.invoke();
            break;
        }

        // The result is Unit whether the action ran now or was handed off, so callers cannot tell
        // which path was taken.
        return Unit.INSTANCE;

    }

}
