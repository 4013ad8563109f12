/*
 * Base class that holds a route string and its list of arguments; getDestination pairs the two for
 * registration.
 */
package controller;

import java.util.List;

import kotlin.Pair;

/**
 * Base of the navigation routes in app.navigation: the route string a route registers and
 * navigates to, and the arguments it declares (none unless given).
 */
public abstract class ServiceController {
    private final String route;
    private final List arguments;

    public ServiceController(String route) {
        // The one-argument form uses an empty argument list.
        this(route, kotlin.collections.CollectionsKt.emptyList());
    }

    public ServiceController(Object route, Object arguments) {
        // Both casts run in the constructor, so a route that is not a String, or arguments that
        // are not a List, throw ClassCastException at once.
        this.route = (String) route;
        this.arguments = (List) arguments;
    }

    public final String getRoute() {
        return this.route;
    }

    /**
     * The route and its declared arguments, as the nav graph registers them.
     */
    public final Pair getDestination() {
        // Builds a new Pair on every call; the pair shares the stored list.
        return new Pair(this.route, this.arguments);
    }
}
