/*
 * Singleton destination for the "intro" route, with its route and destination read from INSTANCE
 * into statics at class load.
 */
package app.navigation;

import controller.ServiceController;

public final class Intro extends ServiceController {
    public static final Intro INSTANCE = new Intro("intro");
    /**
     * Placed after INSTANCE because static initializers run in textual order; earlier, INSTANCE
     * would still be null.
     */
    public static final String route = INSTANCE.getRoute();
    public static final kotlin.Pair destination = INSTANCE.getDestination();

    public Intro(String str) {
        super(str);
    }

    @Override // controller.ServiceController
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Intro;
    }

    @Override // controller.ServiceController
    public final int hashCode() {
        return -1536715502;
    }

    @Override // controller.ServiceController
    public final String toString() {
        return "Intro";
    }
}
