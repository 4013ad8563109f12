/*
 * Static layout switches that start at the values given here. They are not final, so any code may
 * overwrite them at runtime, and every reader sees the change.
 */
package config;

/**
 * The View-based home's layout switches that no Compose value holds, at their defaults (the
 * Remote Config stand-in serves no keys for them): connectedLayoutVariant 1 puts the timer in the
 * first top container with the status animation, other values in the second; showActionScreen
 * opens the action screen (no such route in this version, so off); disconnectedAnimationVariant 1
 * picks the first pair of disconnected animations, other values the second.
 */
public final class RemoteConfig {
    public static int connectedLayoutVariant = 1;
    public static boolean showActionScreen = false;
    public static int disconnectedAnimationVariant = 1;

    private RemoteConfig() {
    }
}
