/*
 * Singleton destination for "session_premium2"; its route and destination are read from INSTANCE
 * into static fields during class initialization.
 */
package app.navigation;

import controller.ServiceController;

public final class SessionPremium2 extends ServiceController {
    public static final SessionPremium2 INSTANCE = new SessionPremium2("session_premium2");
    public static final String route = INSTANCE.getRoute();
    public static final kotlin.Pair destination = INSTANCE.getDestination();

    public SessionPremium2(String str) {
        super(str);
    }

    @Override // controller.ServiceController
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any SessionPremium2 equals any other, since only the type is checked; hashCode is
        // constant to stay consistent.
        return obj instanceof SessionPremium2;
    }

    @Override // controller.ServiceController
    public final int hashCode() {
        return -1441954665;
    }

    @Override // controller.ServiceController
    public final String toString() {
        return "SessionPremium2";
    }
}
