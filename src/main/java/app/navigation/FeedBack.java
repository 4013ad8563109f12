/*
 * Singleton destination built with "feedback", whose route and destination are captured in static
 * fields at class load.
 */
package app.navigation;

import controller.ServiceController;

public final class FeedBack extends ServiceController {
    public static final FeedBack INSTANCE = new FeedBack("feedback");
    public static final String route = INSTANCE.getRoute();
    public static final kotlin.Pair destination = INSTANCE.getDestination();

    @Override // controller.ServiceController
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality checks only the type, so every FeedBack equals every other; hashCode is a fixed
        // value to agree.
        return obj instanceof FeedBack;
    }

    @Override // controller.ServiceController
    public final int hashCode() {
        return -1009785025;
    }

    @Override // controller.ServiceController
    public final String toString() {
        return "FeedBack";
    }

    public FeedBack(String str) {
        super(str);
    }
}
