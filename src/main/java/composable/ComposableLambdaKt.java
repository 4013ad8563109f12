/*
 * Reorders arguments for the Compose runtime's rememberComposableLambda so that Java callers pass
 * the key, the block and the composer.
 */
package composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** The runtime's ComposableLambdaKt functions under the argument order the compiled-form files use. */
public final class ComposableLambdaKt {

    private ComposableLambdaKt() {
    }

    /**
     * rememberComposableLambda(key, block, composer): the content lambda handed to a composable
     * (a theme, a surface), remembered in the composition and tracked.
     */
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        // tracked is always true and the trailing changed flags are always 0, so callers cannot
        // set either one.
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
