/*
 * Singleton destination built with "prem6"; INSTANCE supplies the route and destination stored
 * statically at class load.
 */
package app.navigation;

import controller.ServiceController;

public final class Prem6 extends ServiceController {
    public static final Prem6 INSTANCE = new Prem6("prem6");
    public static final String route = INSTANCE.getRoute();
    public static final kotlin.Pair destination = INSTANCE.getDestination();

    public Prem6(String str) {
        super(str);
    }

    @Override // controller.ServiceController
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on being a Prem6, so every instance matches and hashCode stays
        // constant.
        return obj instanceof Prem6;
    }

    @Override // controller.ServiceController
    public final int hashCode() {
        return -1530146318;
    }

    @Override // controller.ServiceController
    public final String toString() {
        return "Prem6";
    }
}
