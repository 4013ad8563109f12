/*
 * Static Java access to Kotlin's Result.throwOnFailure: a failed result throws its exception, and
 * any other value returns normally.
 */
package result;

/** Kotlin's Result.throwOnFailure as the decompiled suspend lambdas call it on their resumed result. */
public final class ImageKt {
    private ImageKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** throwOnFailure under the name the listener-installing lambdas call it by (PremiumCoroutine). */
    public static void rethrowIfFailed(Object result) {
        // Runs the same check as throwOnFailure, under the other name.
        throwOnFailure(result);
    }
}
