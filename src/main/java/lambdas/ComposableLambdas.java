/*
 * Static forwarders to Compose's composable lambda factories: two names make the lambda through
 * the composer directly, two through the remember form, and all four pass true for tracked.
 */
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The runtime's composable lambda factories under the names the compiled-form files call them by
 * (also reached as composables.ComposableLambdas and app.composable.ComposableLambdas).
 */
public final class ComposableLambdas {

    private ComposableLambdas() {
    }

    /**
     * composableLambda(composer, -819894182, content): constraint layout's content lambda, kept in
     * a group of the composition and tracked (ComposableLambdaKt.composableLambda).
     */
    public static ComposableLambda composableLambda(Composer composer, int key, Object block) {
        // composableLambda finds the lambda stored in a group keyed by key and updates its block,
        // or creates and stores one the first time.
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    /** lambdaInstance(composer, -819894182, content): the same call as composableLambda. */
    public static ComposableLambda lambdaInstance(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    /** rememberLambda(key, content, composer): a content lambda handed to a composable, remembered and tracked. */
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        // The trailing 0 is the compiled composable's changed flags, saying no parameter is known
        // to have changed.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    /** remember(key, content, composer): the same call as rememberLambda. */
    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
