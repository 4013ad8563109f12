/*
 * Singleton destination whose route template "prem_offers/{offerPercent}" carries one argument,
 * built through RouteArguments.argument with an ArgumentLambda; route and destination are cached
 * statically from INSTANCE.
 */
package app.navigation;

import controller.ServiceController;
import lambdas.ArgumentLambda;
import routing.RouteArguments;

public final class PremOffers extends ServiceController {
    /**
     * The name inside the braces and the argument name are the same string, offerPercent, and the
     * argument list holds exactly that one entry.
     */
    public static final PremOffers INSTANCE = new PremOffers("prem_offers/{offerPercent}",
            kotlin.collections.CollectionsKt.listOf(RouteArguments.argument("offerPercent", new ArgumentLambda(22))));
    /**
     * Both cached fields read INSTANCE, so they must stay below it in textual order.
     */
    public static final String route = INSTANCE.getRoute();
    public static final kotlin.Pair destination = INSTANCE.getDestination();

    public PremOffers(Object obj, Object obj2) {
        super(obj, obj2);
    }

    @Override // controller.ServiceController
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PremOffers;
    }

    @Override // controller.ServiceController
    public final int hashCode() {
        return 341442939;
    }

    @Override // controller.ServiceController
    public final String toString() {
        return "PremOffers";
    }
}
