/*
 * Singleton navigation destination for the "connection_report" route; route and destination are
 * copied from INSTANCE into static fields when the class initializes.
 */
package app.navigation;

import controller.ServiceController;

public final class ConnectionReport extends ServiceController {
    public static final ConnectionReport INSTANCE = new ConnectionReport("connection_report");
    /**
     * Must stay below INSTANCE: statics initialize in textual order, so moving this up would call
     * getRoute on null.
     */
    public static final String route = INSTANCE.getRoute();
    public static final kotlin.Pair destination = INSTANCE.getDestination();

    public ConnectionReport(String str) {
        super(str);
    }

    @Override // controller.ServiceController
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Type-only equality: any two ConnectionReport objects are equal, matching the constant
        // hashCode.
        return obj instanceof ConnectionReport;
    }

    @Override // controller.ServiceController
    public final int hashCode() {
        return -2143097012;
    }

    @Override // controller.ServiceController
    public final String toString() {
        return "ConnectionReport";
    }
}
