/*
 * Wraps two no-argument callbacks and a fixed flag as a Function0. Each invoke runs onTrue when
 * flag is set, otherwise onFalse, then returns Unit. The mode given at construction only picks
 * which helper runs, and both helpers make the same check.
 */
package app.paywall;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalCallback implements Function0 {
    public final Function0 onTrue;
    public final Function0 onFalse;
    public final boolean flag;
    public final int mode;

    public ConditionalCallback(boolean flag, Function0 onTrue, Function0 onFalse, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.onTrue = onTrue;
        this.onFalse = onFalse;
    }

    @Override
    public final Object invoke() {
        // Any mode other than 1, negative values included, falls back to runFirstMode.
        switch (this.mode) {
            case 0:
                return runFirstMode();
            case 1:
                return runSecondMode();
            default:
                return runFirstMode();
        }
    }

    private final Unit runFirstMode() {
        if (this.flag) {
            this.onTrue.invoke();
        } else {
            this.onFalse.invoke();
        }
        return Unit.INSTANCE;
    }

    private final Unit runSecondMode() {
        if (this.flag) {
            this.onTrue.invoke();
        } else {
            this.onFalse.invoke();
        }
        return Unit.INSTANCE;
    }
}
