/*
 * Singleton destination for "splash"; screen exposes the same INSTANCE as a ServiceController,
 * next to the cached route and destination.
 */
package app.navigation;

import controller.ServiceController;

public final class Splash extends ServiceController {
    public static final Splash INSTANCE = new Splash("splash");
    /**
     * INSTANCE, screen, route and destination must keep this order, since statics initialize top
     * to bottom and each reads INSTANCE.
     */
    public static final ServiceController screen = INSTANCE;
    public static final String route = INSTANCE.getRoute();
    public static final kotlin.Pair destination = INSTANCE.getDestination();

    public Splash(String str) {
        super(str);
    }

    @Override // controller.ServiceController
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Splash;
    }

    @Override // controller.ServiceController
    public final int hashCode() {
        return -105656191;
    }

    @Override // controller.ServiceController
    public final String toString() {
        return "Splash";
    }
}
