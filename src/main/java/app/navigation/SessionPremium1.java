/*
 * Singleton destination for "session_premium1"; its route and destination are read from INSTANCE
 * into static fields during class initialization.
 */
package app.navigation;

import controller.ServiceController;

public final class SessionPremium1 extends ServiceController {
    public static final SessionPremium1 INSTANCE = new SessionPremium1("session_premium1");
    /**
     * Must remain after INSTANCE: static fields initialize in textual order, and an earlier read
     * would find INSTANCE null.
     */
    public static final String route = INSTANCE.getRoute();
    public static final kotlin.Pair destination = INSTANCE.getDestination();

    public SessionPremium1(String str) {
        super(str);
    }

    @Override // controller.ServiceController
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SessionPremium1;
    }

    @Override // controller.ServiceController
    public final int hashCode() {
        return -1441954666;
    }

    @Override // controller.ServiceController
    public final String toString() {
        return "SessionPremium1";
    }
}
