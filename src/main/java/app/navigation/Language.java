/*
 * Defines the language route as a singleton ServiceController that holds the route pattern and its
 * two typed arguments, and builds concrete routes to navigate to. The static route and destination
 * are copied from the singleton when the class loads. Equality and hashing ignore the route and
 * arguments, so every Language is interchangeable.
 */
package app.navigation;

import controller.ServiceController;
import lambdas.ArgumentLambda;
import routing.RouteArguments;

/**
 * Route of the language screen, with the {languageCode} and {isSplash} placeholders that
 * ComposableRouteContent reads back (isSplash is true when the splash flow opens it). Every
 * Language is equal to every other, whatever route or arguments it holds.
 */
public final class Language extends ServiceController {
    /**
     * The argument names must match the {languageCode} and {isSplash} placeholders, since
     * Navigation fills arguments by name.
     */
    public static final Language INSTANCE = new Language("language/{languageCode}/{isSplash}",
            kotlin.collections.CollectionsKt.listOf(
                    RouteArguments.argument("languageCode", new ArgumentLambda(22)),
                    RouteArguments.argument("isSplash", new ArgumentLambda(23))));
    /**
     * Static fields initialize in textual order, so INSTANCE already exists when route and
     * destination are read from it. Moving these lines above it would read null.
     */
    public static final String route = INSTANCE.getRoute();
    public static final kotlin.Pair destination = INSTANCE.getDestination();

    public Language(Object obj, Object obj2) {
        super(obj, obj2);
    }

    /** The route to navigate to for [languageCode], opened from the splash flow or not. */
    public static String createRoute(String languageCode, boolean isSplash) {
        // Fills both placeholders. For example, createRoute("fr", true) gives "language/fr/true",
        // which matches the pattern's two segments.
        return "language/" + languageCode + "/" + isSplash;
    }

    @Override // controller.ServiceController
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Language;
    }

    /**
     * A constant hash keeps hashCode consistent with equals, since all Language objects compare
     * equal.
     */
    @Override // controller.ServiceController
    public final int hashCode() {
        return -1548945544;
    }

    @Override // controller.ServiceController
    public final String toString() {
        return "Language";
    }
}
