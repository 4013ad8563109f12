/*
 * Captures a ServerCities value with dismiss and select callbacks. It replays them into a city
 * picker for kind 0 or a city list for any other kind, and each target receives the composer and
 * g0.b_2.H(1).
 */
package app.ui.card;

import com.example.vpn.domain.model.ServerCities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ServerCitiesLambda implements Function2 {
    public final ServerCities cities;
    public final Function1 onSelect;
    /** Selects which composable this lambda forwards to. */
    public final int kind;
    public final Function0 onDismiss;

    public ServerCitiesLambda(ServerCities cities, Function0 onDismiss, Function1 onSelect, int changed, int kind) {
        this.kind = kind;
        this.cities = cities;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches use these locals in the same positions, with dismiss before select. This
        // matches the constructor's parameter order, not the order in which the fields are
        // declared.
        int i = this.kind;
        Function0 dismiss = this.onDismiss;
        Function1 select = this.onSelect;
        switch (i) {
            case 0:
                g0.r_2 composer = (g0.r_2) composerArg;
                ((Integer) changedArg).getClass();
                ComponentsKt.ServerCityPicker(this.cities, dismiss, select, composer, g0.b_2.H(1));
                return Unit.INSTANCE;
            default:
                g0.r_2 composer2 = (g0.r_2) composerArg;
                ((Integer) changedArg).getClass();
                ComponentsKt.ServerCityList(this.cities, dismiss, select, composer2, g0.b_2.H(1));
                return Unit.INSTANCE;
        }
    }
}
