/*
 * Singleton destination built with "tunnel", whose route and destination are stored statically
 * from INSTANCE at class load.
 */
package app.navigation;

import controller.ServiceController;

public final class Tunnel extends ServiceController {
    public static final Tunnel INSTANCE = new Tunnel("tunnel");
    public static final String route = INSTANCE.getRoute();
    public static final kotlin.Pair destination = INSTANCE.getDestination();

    public Tunnel(String str) {
        super(str);
    }

    @Override // controller.ServiceController
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the type is compared, so every Tunnel equals every other, matching its constant
        // hashCode.
        return obj instanceof Tunnel;
    }

    @Override // controller.ServiceController
    public final int hashCode() {
        return -72337790;
    }

    @Override // controller.ServiceController
    public final String toString() {
        return "Tunnel";
    }
}
