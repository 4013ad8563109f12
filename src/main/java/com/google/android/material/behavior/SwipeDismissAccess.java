/*
 * Shares SwipeDismissBehavior's package, which lets it read the package-private field directly,
 * without reflection.
 */
package com.google.android.material.behavior;

/** Reads SwipeDismissBehavior's swipe direction, which it keeps package-private. */
public final class SwipeDismissAccess {
    private SwipeDismissAccess() {}

    public static int swipeDirection(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
