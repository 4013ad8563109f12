/*
 * Captures every argument of the server selector composable, including the two flags and the city
 * list, so the runtime can rerun it with a fresh composer. There is no variant, and each invoke
 * makes the same single call.
 */
package app.ui.home;

import com.example.vpn.domain.model.ServerCities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import modifier.Modifier;

import runtime.Composer;
import runtime.ComposerUtils;

public final class ServerListLambda implements Function2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final ServerCities cities;
    public final int changed;
    public final int defaultFlags;
    public final Modifier modifier;
    public final Function0 action;

    public ServerListLambda(Modifier modifier, Function0 action, boolean firstFlag, boolean secondFlag, ServerCities cities, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.action = action;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.cities = cities;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The stored changed bits are passed with bit 1 forced on through
        // ComposerUtils.changedFlags, while defaultFlags is forwarded as given.
        HomeScreenComponentsKt.ServerSelector(this.modifier, this.action, this.firstFlag, this.secondFlag, this.cities, (Composer) composerArg, ComposerUtils.changedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
