/*
 * Singleton destination for the "why_go_premium" route, caching the route and destination of
 * INSTANCE in static fields.
 */
package app.navigation;

import controller.ServiceController;

public final class WhyGoPrem extends ServiceController {
    public static final WhyGoPrem INSTANCE = new WhyGoPrem("why_go_premium");
    public static final String route = INSTANCE.getRoute();
    public static final kotlin.Pair destination = INSTANCE.getDestination();

    @Override // controller.ServiceController
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on being a WhyGoPrem, so all instances match whatever string they
        // hold; hashCode is fixed to agree.
        return obj instanceof WhyGoPrem;
    }

    @Override // controller.ServiceController
    public final int hashCode() {
        return -1186030400;
    }

    @Override // controller.ServiceController
    public final String toString() {
        return "WhyGoPrem";
    }

    public WhyGoPrem(String str) {
        super(str);
    }
}
