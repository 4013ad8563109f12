/*
 * Wraps a Function0 and runs it when invoked, with kind choosing how: most kinds call the action
 * directly, while kind 1, kind 3 and any value below 0 or above 20 hand a wrapper to
 * DeferredActionRunner.run instead. Every path returns Unit.
 */
package app.ui.settings;

import app.ui.DeferredActionRunner;

import android.util.Log;

import composables.ActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashActionFunction implements Function0 {
    public final Function0 action;
    /**
     * Kinds 5 and 6 also write a debug log line under Splash_TAG before calling the action.
     */
    public final int kind;

    public SplashActionFunction(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                // The action goes to the runner inside an ActionLambda with tag 27; this instance
                // does not call it itself.
                DeferredActionRunner.run(new ActionLambda(this.action, 27));
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                // The wrapper uses kind 2, which calls the action directly, so if the runner
                // invokes it the action runs once with no further wrapping.
                DeferredActionRunner.run(new SplashActionFunction(this.action, 2));
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                // The log line is written before the action, so it appears even if the action
                // throws.
                Log.d("Splash_TAG", "SplashBottomContent: app focusable click for accept and continue");
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                Log.d("Splash_TAG", "SplashBottomContent: button click for accept and continue");
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                // Any kind outside 0 to 20, such as 21 or -1, lands here and wraps the action in
                // kind 20, which calls it directly, so the chain stops after one hop.
                DeferredActionRunner.run(new SplashActionFunction(this.action, 20));
                return Unit.INSTANCE;
        }
    }
}
