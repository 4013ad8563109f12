/*
 * Wraps a stored ServerCities value and a one-argument callback as a no-argument function, so a
 * caller that accepts only Function0 can hand that fixed value to the callback later.
 */
package app.ui.card;

import com.example.vpn.domain.model.ServerCities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CitySelectionLambda implements Function0 {
    public final ServerCities cities;
    public final Function1 onSelected;
    public final int kind;

    public CitySelectionLambda(Function1 onSelected, ServerCities cities, int kind) {
        this.kind = kind;
        this.onSelected = onSelected;
        this.cities = cities;
    }

    /**
     * Every kind, including any value other than 0 or 1, passes the same cities object to
     * onSelected and returns Unit.INSTANCE, dropping whatever the callback returns.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onSelected.invoke(this.cities);
                return Unit.INSTANCE;
            case 1:
                this.onSelected.invoke(this.cities);
                return Unit.INSTANCE;
            default:
                this.onSelected.invoke(this.cities);
                return Unit.INSTANCE;
        }
    }
}
