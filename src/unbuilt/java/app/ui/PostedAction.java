/*
 * Runs a stored action immediately or defers it through AppsFlyerLaunchListener.runThrottled,
 * following the same scheme as DeferredActionRunner with its own kind numbers.
 */
package app.ui;

import app.init.AppsFlyerLaunchListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostedAction implements Function0 {
    /**
     * Kinds 7, 9, 12, 20 and 27 defer; all other values, negatives included, call the action at
     * once.
     */
    public final int kind;
    public final Function0 action;

    public PostedAction(Function0 function0, int i) {
        super();
        this.kind = i;
        action = function0;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
        case 0:
            action.invoke();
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
            // The deferred copy uses kind 10, which invokes action directly, so the action runs
            // once each time runThrottled calls the wrapper.
            AppsFlyerLaunchListener.runThrottled(new PostedAction(action, 10));
            break;

        case 8:
            action.invoke();
            break;

        case 9:
            // Kinds 9, 12 and 20 map to kinds 11, 21 and 22, each of which calls the action
            // directly, so deferral does not chain.
            AppsFlyerLaunchListener.runThrottled(new PostedAction(action, 11));
            break;

        case 10:
            action.invoke();
            break;

        case 11:
            action.invoke();
            break;

        case 12:
            AppsFlyerLaunchListener.runThrottled(new PostedAction(action, 21));
            break;

        case 13:
            action.invoke();
            break;

        case 14:
            action.invoke();
            break;

        case 15:
            action.invoke();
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
            AppsFlyerLaunchListener.runThrottled(new PostedAction(action, 22));
            break;

        case 21:
            action.invoke();
            break;

        case 22:
            action.invoke();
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
            // Kind 27 wraps the action in a DeferredActionRunner of kind 1, which also calls it
            // directly.
            AppsFlyerLaunchListener.runThrottled(new DeferredActionRunner(action, 1));
            break;

        case 28:
            action.invoke();
            break;

        default:
            action.invoke();
            break;
        }

        // Unit is returned whether the action ran now or was handed off.
        return Unit.INSTANCE;

    }

}
