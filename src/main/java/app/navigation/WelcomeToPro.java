/*
 * Singleton destination built with the string "welcome_to_pre"; route and destination are read
 * once from INSTANCE into static fields.
 */
package app.navigation;

import controller.ServiceController;

public final class WelcomeToPro extends ServiceController {
    public static final WelcomeToPro INSTANCE = new WelcomeToPro("welcome_to_pre");
    /**
     * Must follow INSTANCE: static fields initialize in textual order, and reading INSTANCE before
     * it exists gives null.
     */
    public static final String route = INSTANCE.getRoute();
    public static final kotlin.Pair destination = INSTANCE.getDestination();

    public WelcomeToPro(String str) {
        super(str);
    }

    @Override // controller.ServiceController
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof WelcomeToPro;
    }

    @Override // controller.ServiceController
    public final int hashCode() {
        return 1530839690;
    }

    @Override // controller.ServiceController
    public final String toString() {
        return "WelcomeToPro";
    }
}
