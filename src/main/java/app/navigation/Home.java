/*
 * Singleton destination for "home"; screen holds the same INSTANCE under the ServiceController
 * type, next to the cached route and destination.
 */
package app.navigation;

import controller.ServiceController;

public final class Home extends ServiceController {
    public static final Home INSTANCE = new Home("home");
    public static final ServiceController screen = INSTANCE;
    /**
     * INSTANCE, screen and this line must keep their order: statics run top to bottom and each
     * later field reads INSTANCE.
     */
    public static final String route = INSTANCE.getRoute();
    public static final kotlin.Pair destination = INSTANCE.getDestination();

    public Home(String str) {
        super(str);
    }

    @Override // controller.ServiceController
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Home;
    }

    @Override // controller.ServiceController
    public final int hashCode() {
        return 366041465;
    }

    @Override // controller.ServiceController
    public final String toString() {
        return "Home";
    }
}
