/*
 * A single static boolean shared across the process, false until it is first assigned.
 */
package config;

/**
 * Flags of the View-based screens. [sessionFlag] is cleared each time the intro is created
 * (IntroFragment.onCreate); no built file sets or reads it.
 */
public final class AppFlags {
    public static boolean sessionFlag;

    private AppFlags() {
    }
}
