/*
 * Gathers static one-letter forwarders to the Compose runtime for Java callers. Each method passes
 * its arguments unchanged to ComposerUtils, CompositionLocalKt, EffectsKt, SnapshotStateKt or the
 * Composer and returns the result as is. The class holds no state and cannot be instantiated.
 */
package g0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function2;

import runtime.ComposerUtils;

/** The Compose runtime's static helpers under their short names. */
public final class b_2 {

    private b_2() {
    }

    /** C(composer, value, setter) between createNode/useNode and p(true): Updater.set. */
    @SuppressWarnings("rawtypes")
    public static void C(Composer composer, Object value, Function2 setter) {
        ComposerUtils.set(composer, value, setter);
    }

    /** H(flags | 1) passed on as changed by a restart lambda: updateChangedFlags. */
    public static int H(int flags) {
        return ComposerUtils.updateChangedFlags(flags);
    }

    /** w(false) kept as a remeasure trigger or focus flag: mutableStateOf. */
    public static <T> MutableState<T> w(T value) {
        // Each call makes a new state object, so a caller that keeps it across recompositions must
        // store it in a remembered slot, as the P and m0 pair does.
        return ComposerUtils.mutableStateOf(value);
    }

    /** s(composer), compared with P() before the key hash setter: compoundKeyHash. */
    @SuppressWarnings("deprecation")
    public static int s(Composer composer) {
        // getCompoundKeyHash is the deprecated Int form of the key hash that t reads as a Long,
        // which is why the deprecation warning is suppressed.
        return composer.getCompoundKeyHash();
    }

    /** java.lang.Long.hashCode(t(composer)) before the key hash setter: compositeKeyHashCode. */
    public static long t(Composer composer) {
        return composer.getCompositeKeyHashCode();
    }

    /** a(LocalLayoutDirection provides Ltr, content, composer, 56): CompositionLocalProvider of one value. */
    @SuppressWarnings("rawtypes")
    public static void a(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** b(providedValues, content, composer, 8): CompositionLocalProvider of several values. */
    @SuppressWarnings("rawtypes")
    public static void b(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    /** f(composer, interactionSource, effect) with a remembered suspend effect: LaunchedEffect(key1). */
    @SuppressWarnings("rawtypes")
    public static void f(Composer composer, Object key1, Function2 effect) {
        // The changed flags are always 0, so the runtime compares key1 itself. The effect is
        // cancelled and relaunched whenever key1 differs from the previous composition's value,
        // and it runs once while key1 stays equal.
        EffectsKt.LaunchedEffect(key1, effect, composer, 0);
    }

    /** {@code D(block)}: snapshotFlow, a flow of the block's value, read again whenever a state it reads changes. */
    public static <T> kotlinx.coroutines.flow.Flow<T> D(kotlin.jvm.functions.Function0<? extends T> block) {
        // The block is read inside a snapshot that records state reads. A new value is emitted
        // only after a read state changes, and only when the result differs from the last one
        // emitted.
        return androidx.compose.runtime.SnapshotStateKt.snapshotFlow(block);
    }
}
