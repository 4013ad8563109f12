/*
 * Singleton destination for the "faqs" route, exposing INSTANCE plus its route and destination
 * read once during class initialization.
 */
package app.navigation;

import controller.ServiceController;

public final class Faqs extends ServiceController {
    public static final Faqs INSTANCE = new Faqs("faqs");
    /**
     * Reads INSTANCE, so it has to stay after INSTANCE in textual order or it would dereference
     * null.
     */
    public static final String route = INSTANCE.getRoute();
    public static final kotlin.Pair destination = INSTANCE.getDestination();

    public Faqs(String str) {
        super(str);
    }

    @Override // controller.ServiceController
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Faqs;
    }

    @Override // controller.ServiceController
    public final int hashCode() {
        return 365968567;
    }

    @Override // controller.ServiceController
    public final String toString() {
        return "Faqs";
    }
}
