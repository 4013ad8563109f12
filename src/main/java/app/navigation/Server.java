/*
 * Singleton destination for the "server" route, storing the route and destination of INSTANCE in
 * static fields at class load.
 */
package app.navigation;

import controller.ServiceController;

public final class Server extends ServiceController {
    public static final Server INSTANCE = new Server("server");
    /**
     * Has to come after INSTANCE, since statics initialize in textual order and INSTANCE would
     * otherwise be null.
     */
    public static final String route = INSTANCE.getRoute();
    public static final kotlin.Pair destination = INSTANCE.getDestination();

    public Server(String str) {
        super(str);
    }

    @Override // controller.ServiceController
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Server;
    }

    @Override // controller.ServiceController
    public final int hashCode() {
        return -115616419;
    }

    @Override // controller.ServiceController
    public final String toString() {
        return "Server";
    }
}
