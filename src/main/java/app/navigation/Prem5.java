/*
 * Singleton destination built with "prem5"; INSTANCE supplies the route and destination stored
 * statically at class load.
 */
package app.navigation;

import controller.ServiceController;

public final class Prem5 extends ServiceController {
    public static final Prem5 INSTANCE = new Prem5("prem5");
    /**
     * Static fields initialize top to bottom, so this read only works because INSTANCE is declared
     * first.
     */
    public static final String route = INSTANCE.getRoute();
    public static final kotlin.Pair destination = INSTANCE.getDestination();

    public Prem5(String str) {
        super(str);
    }

    @Override // controller.ServiceController
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Prem5;
    }

    @Override // controller.ServiceController
    public final int hashCode() {
        return -1530146319;
    }

    @Override // controller.ServiceController
    public final String toString() {
        return "Prem5";
    }
}
