/*
 * Singleton destination built with "prem1"; route and destination are taken from INSTANCE once,
 * when the class initializes.
 */
package app.navigation;

import controller.ServiceController;

public final class Prem1 extends ServiceController {
    public static final Prem1 INSTANCE = new Prem1("prem1");
    /**
     * Depends on INSTANCE already existing, so this field has to stay below it in the source.
     */
    public static final String route = INSTANCE.getRoute();
    public static final kotlin.Pair destination = INSTANCE.getDestination();

    public Prem1(String str) {
        super(str);
    }

    @Override // controller.ServiceController
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Prem1;
    }

    @Override // controller.ServiceController
    public final int hashCode() {
        return -1530146323;
    }

    @Override // controller.ServiceController
    public final String toString() {
        return "Prem1";
    }
}
