/*
 * Singleton destination for the "server_info" route, with route and destination read from INSTANCE
 * once into static fields.
 */
package app.navigation;

import controller.ServiceController;

public final class ServerInfo extends ServiceController {
    public static final ServerInfo INSTANCE = new ServerInfo("server_info");
    public static final String route = INSTANCE.getRoute();
    public static final kotlin.Pair destination = INSTANCE.getDestination();

    public ServerInfo(String str) {
        super(str);
    }

    @Override // controller.ServiceController
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Type-only equality: any ServerInfo equals any other, whatever string it was built with,
        // matching the fixed hashCode.
        return obj instanceof ServerInfo;
    }

    @Override // controller.ServiceController
    public final int hashCode() {
        return -1301629013;
    }

    @Override // controller.ServiceController
    public final String toString() {
        return "ServerInfo";
    }
}
