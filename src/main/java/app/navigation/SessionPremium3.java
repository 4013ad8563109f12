/*
 * Singleton destination for "session_premium3" that caches the route and destination of INSTANCE
 * in statics at class load.
 */
package app.navigation;

import controller.ServiceController;

public final class SessionPremium3 extends ServiceController {
    public static final SessionPremium3 INSTANCE = new SessionPremium3("session_premium3");
    /**
     * Relies on INSTANCE being built first; statics run top to bottom, so this line must stay
     * below it.
     */
    public static final String route = INSTANCE.getRoute();
    public static final kotlin.Pair destination = INSTANCE.getDestination();

    public SessionPremium3(String str) {
        super(str);
    }

    @Override // controller.ServiceController
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SessionPremium3;
    }

    @Override // controller.ServiceController
    public final int hashCode() {
        return -1441954664;
    }

    @Override // controller.ServiceController
    public final String toString() {
        return "SessionPremium3";
    }
}
