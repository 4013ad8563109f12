/*
 * Static bridge to Compose's LazyLayout for code that passes its composer and change bits
 * explicitly; no instances can be made.
 */
package K;

import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** Compose foundation's LazyLayout under its short name, as its restart lambda (app.home.DialogContentLambda variant 3) calls it. */
public final class A_2 {
    private A_2() {
    }

    public static void a(Function0 itemProvider, Modifier modifier, LazyLayoutPrefetchState prefetchState, LazyLayoutMeasurePolicy measurePolicy, Composer composer, int changed) {
        // The trailing 0 marks none of LazyLayout's parameters as left to its default, so all four
        // given values apply.
        LazyLayoutKt.LazyLayout(itemProvider, modifier, prefetchState, measurePolicy, composer, changed, 0);
    }
}
