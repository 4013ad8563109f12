/*
 * Singleton destination for the "settings" route, caching route and destination from INSTANCE when
 * the class loads.
 */
package app.navigation;

import controller.ServiceController;

public final class Settings extends ServiceController {
    public static final Settings INSTANCE = new Settings("settings");
    /**
     * Kept after INSTANCE because static initializers run in textual order; reading it earlier
     * would hit null.
     */
    public static final String route = INSTANCE.getRoute();
    public static final kotlin.Pair destination = INSTANCE.getDestination();

    public Settings(String str) {
        super(str);
    }

    @Override // controller.ServiceController
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Settings;
    }

    @Override // controller.ServiceController
    public final int hashCode() {
        return 617300925;
    }

    @Override // controller.ServiceController
    public final String toString() {
        return "Settings";
    }
}
