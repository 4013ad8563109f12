/*
 * Static Java wrappers over Compose runtime functions, called by other names. Several of them do
 * the same thing: updateChangedFlags, changedFlags and mergeChangedFlags give one result,
 * mutableStateOf and stateOf make the same state, and set and update run one check. The set family
 * reads one remembered slot per call, so it must run during composition, between a node's creation
 * or reuse and its end, in the same order each time.
 */
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Compose runtime's static helpers under the names the compiled-form files call them by (also
 * reached as ComposeRuntime, RuntimeHelpers, StateFactory, Updater, NodeUpdates and RuntimeUtils).
 */
public final class ComposerUtils {

    private ComposerUtils() {
    }

    /** The frame clock of a coroutine context (BackgroundJob kind 4 waits on it for the next frame). */
    public static androidx.compose.runtime.MonotonicFrameClock frameClock(kotlin.coroutines.CoroutineContext context) {
        // The clock is looked up in the context; a context without one makes the lookup throw
        // IllegalStateException.
        return androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }

    /** mutableStateOf(value) with the structural policy, as DefaultPagerState keeps its page count lambda. */
    public static <T> DetailsLambda<T> deriveState(T value) {
        // Each call makes a new state and wraps it in a DetailsLambda; nothing here keeps a
        // reference to it.
        return new DetailsLambda<>(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** The runtime's updateChangedFlags: what a restart lambda passes on as changed (flags | 1). */
    public static int updateChangedFlags(int flags) {
        // All three updateChangedFlags wrappers return the same value for the same flags, so
        // choosing one name over another changes nothing.
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** updateChangedFlags: passed as the changed argument of a restarted composable, (changed | 1). */
    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** updateChangedFlags: passed as the changed and second changed (defaults) arguments. */
    public static int mergeChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** mutableStateOf with the structural equality policy: a remembered flag, a size state. */
    public static <T> MutableState<T> mutableStateOf(T value) {
        // Under structural equality, writing a value equal by equals to the current one, such as
        // false over false, does not invalidate readers.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** stateOf(false) kept as constraint layout's remeasure requester: mutableStateOf. */
    public static <T> MutableState<T> stateOf(T value) {
        // Delegates to mutableStateOf, so it uses the same structural policy.
        return mutableStateOf(value);
    }

    /**
     * Updater.set, which sets a layout node's measure policy, local map and modifier between
     * createNode/useNode and end(true); its body, since Java cannot call set-impl by name.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void set(Composer composer, Object value, Function2 block) {
        // While inserting, the block always runs. Otherwise it runs only when value differs by
        // equals from the value remembered last time; for example, a measure policy equal to the
        // previous composition's skips the apply.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            // Stored before the apply is scheduled, so the next composition compares against this
            // value.
            composer.updateRememberedValue(value);
            // Schedules block with value on the current node; it runs when changes are applied,
            // not at this point.
            composer.apply(value, block);
        }
    }

    /**
     * provideLocal(LocalLayoutDirection provides Ltr, content, composer, 56): CompositionLocalProvider
     * of one value around the content.
     */
    @SuppressWarnings("rawtypes")
    public static void provideLocal(ProvidedValue value, Function2 content, Composer composer, int changed) {
        // provideLocal and provide make the same call, passing composer and changed unchanged.
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** provide(entry, content, composer, changed): CompositionLocalProvider of one value. */
    @SuppressWarnings("rawtypes")
    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** provideAll(entries, content, composer, changed): CompositionLocalProvider of several values. */
    @SuppressWarnings("rawtypes")
    public static void provideAll(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    /** Updater.set: called with the same node setters (measure policy, locals, modifier) as set. */
    @SuppressWarnings("rawtypes")
    public static void update(Composer composer, Object value, Function2 block) {
        set(composer, value, block);
    }
}
