/*
 * Acts as a one-argument callback that receives a Throwable cause. When the shared ProgressState
 * is not active, it reads the current value from valueState and hands it to onValue, returning
 * Unit either way. LaunchAction builds it with mode 0 or 1 and registers it on the object returned
 * by G_2.u.
 */
package app.paywall;

import app.splash2.ProgressState;

import g0.Z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorCallback implements Function1 {
    public final ProgressState state;
    public final Function1 onValue;
    public final Z_2 valueState;
    public final int mode;

    public ErrorCallback(ProgressState state, Function1 onValue, Z_2 valueState, int mode) {
        this.mode = mode;
        this.state = state;
        this.onValue = onValue;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object cause) {
        switch (this.mode) {
            case 0:
                return handleFirstMode((Throwable) cause);
            case 1:
                return handleSecondMode((Throwable) cause);
            default:
                return handleFirstMode((Throwable) cause);
        }
    }

    private final Unit handleFirstMode(Throwable cause) {
        if (!this.state.isActive()) {
            Object value = this.valueState.getValue();
            // valueState must hold a String or null, because its value is cast before onValue is
            // called; any other type throws ClassCastException.
            this.onValue.invoke((String) value);
        }
        return Unit.INSTANCE;
    }

    private final Unit handleSecondMode(Throwable cause) {
        if (!this.state.isActive()) {
            Object value = this.valueState.getValue();
            this.onValue.invoke((String) value);
        }
        return Unit.INSTANCE;
    }
}
