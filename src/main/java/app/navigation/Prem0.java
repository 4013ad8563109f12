/*
 * Singleton route object for "prem0", with route and destination copied into statics when the
 * class loads. equals and hashCode ignore the route string, so any two Prem0 objects are equal.
 */
package app.navigation;

import controller.ServiceController;

/**
 * Route "prem0" (ScreenRouter names it; no graph entry opens it). Every Prem0 is equal to every other, with a fixed hash regardless of the route
 * string.
 */
public final class Prem0 extends ServiceController {
    public static final Prem0 INSTANCE = new Prem0("prem0");
    /**
     * This line must stay after INSTANCE, because static fields initialize in textual order.
     */
    public static final String route = INSTANCE.getRoute();
    public static final kotlin.Pair destination = INSTANCE.getDestination();

    public Prem0(String str) {
        super(str);
    }

    @Override // controller.ServiceController
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Prem0;
    }

    @Override // controller.ServiceController
    public final int hashCode() {
        return 77378342;
    }

    @Override // controller.ServiceController
    public final String toString() {
        return "Prem0";
    }
}
