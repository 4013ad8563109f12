/*
 * A static holder only: the private constructor prevents instances, and the flag is shared across
 * the whole process.
 */
package ads;

/**
 * Ad state of the View-based screens. [nativeShown] is true once a native ad has been put on a
 * screen (NativeAdLoader); the language screen clears it each time it is created.
 */
public final class AdSettings {
    public static boolean nativeShown;

    private AdSettings() {
    }
}
