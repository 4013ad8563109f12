/*
 * Singleton destination for "prem4" that caches its route and destination from INSTANCE in static
 * fields.
 */
package app.navigation;

import controller.ServiceController;

public final class Prem4 extends ServiceController {
    public static final Prem4 INSTANCE = new Prem4("prem4");
    public static final String route = INSTANCE.getRoute();
    public static final kotlin.Pair destination = INSTANCE.getDestination();

    public Prem4(String str) {
        super(str);
    }

    @Override // controller.ServiceController
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any Prem4 equals any other regardless of its route string, consistent with the constant
        // hashCode.
        return obj instanceof Prem4;
    }

    @Override // controller.ServiceController
    public final int hashCode() {
        return -1530146320;
    }

    @Override // controller.ServiceController
    public final String toString() {
        return "Prem4";
    }
}
