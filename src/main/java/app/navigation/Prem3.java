/*
 * Singleton destination for "prem3" that caches its route and destination from INSTANCE in static
 * fields.
 */
package app.navigation;

import controller.ServiceController;

public final class Prem3 extends ServiceController {
    public static final Prem3 INSTANCE = new Prem3("prem3");
    /**
     * Must follow INSTANCE: statics initialize in order, and reading INSTANCE before it is built
     * gives null.
     */
    public static final String route = INSTANCE.getRoute();
    public static final kotlin.Pair destination = INSTANCE.getDestination();

    public Prem3(String str) {
        super(str);
    }

    @Override // controller.ServiceController
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Prem3;
    }

    @Override // controller.ServiceController
    public final int hashCode() {
        return -1530146321;
    }

    @Override // controller.ServiceController
    public final String toString() {
        return "Prem3";
    }
}
