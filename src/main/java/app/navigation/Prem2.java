/*
 * Singleton destination built with "prem2"; route and destination are taken from INSTANCE once,
 * when the class initializes.
 */
package app.navigation;

import controller.ServiceController;

public final class Prem2 extends ServiceController {
    public static final Prem2 INSTANCE = new Prem2("prem2");
    public static final String route = INSTANCE.getRoute();
    public static final kotlin.Pair destination = INSTANCE.getDestination();

    public Prem2(String str) {
        super(str);
    }

    @Override // controller.ServiceController
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the type is compared, so all Prem2 objects are equal and share the single hashCode
        // value.
        return obj instanceof Prem2;
    }

    @Override // controller.ServiceController
    public final int hashCode() {
        return -1530146322;
    }

    @Override // controller.ServiceController
    public final String toString() {
        return "Prem2";
    }
}
