/*
 * On each invoke, builds a DetailsLambda over the shared ProgressState and passes it with scope to
 * G_2.u. It then registers an ErrorCallback on the returned object through its i method. That
 * callback later forwards valueState's String to onValue once the state is inactive.
 */
package app.paywall;

import app.splash2.DetailsLambda;
import app.splash2.ProgressState;

import g0.Z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import t9.D_2;
import t9.G_2;

public final class LaunchAction implements Function0 {
    public final D_2 scope;
    public final ProgressState state;
    public final Function1 onValue;
    public final Z_2 valueState;
    public final int mode;

    public LaunchAction(D_2 scope, ProgressState state, Function1 onValue, Z_2 valueState, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.state = state;
        this.onValue = onValue;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        // Mode 0 pairs DetailsLambda variant 6 with ErrorCallback mode 1, while mode 1 and every
        // other value pair variant 7 with ErrorCallback mode 0.
        switch (this.mode) {
            case 0:
                return launchFirstMode();
            case 1:
                return launchSecondMode();
            default:
                return launchSecondMode();
        }
    }

    private final Unit launchFirstMode() {
        G_2.u(this.scope, null, new DetailsLambda(this.state, null, 6), 3).i(new ErrorCallback(this.state, this.onValue, this.valueState, 1));
        return Unit.INSTANCE;
    }

    private final Unit launchSecondMode() {
        G_2.u(this.scope, null, new DetailsLambda(this.state, null, 7), 3).i(new ErrorCallback(this.state, this.onValue, this.valueState, 0));
        return Unit.INSTANCE;
    }
}
