/*
 * Holds one shared companion, made when the class loads; the class itself has no instances.
 */
package results;

/** A result's class with its companion (kotlin.Result's, as the decompiled callers name them). */
public final class Outcome {
    public static final OutcomeCompanion companion = new OutcomeCompanion();

    private Outcome() {
    }
}
