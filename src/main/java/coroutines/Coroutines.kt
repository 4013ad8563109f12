/*
 * Aliases kotlinx.coroutines types and sends launch, cancel, scope creation and delay through a
 * few objects. The launch overloads that take a mask follow Kotlin's default-argument calling
 * form, where mask bits choose which arguments are replaced by their defaults. Coroutines and
 * Builders only forward to CoroutineLauncher.
 */
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/** kotlinx.coroutines' scope, job and deferred under the names the files use (Kotlin callers). */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias LaunchScope = kotlinx.coroutines.CoroutineScope
typealias Job = kotlinx.coroutines.Job
typealias Deferred<T> = kotlinx.coroutines.Deferred<T>

/** kotlinx.coroutines' delay under the name `coroutines.delay`. */
suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

/**
 * kotlinx.coroutines' builders as the decompiled callers reach them (app.concurrency names it
 * too): `launch(scope, context, block, mask)` is launch's default-argument form, mask bit 1
 * leaving the context at its default and bit 2 the start.
 */
object CoroutineLauncher {
    /** launch in [scope] with its defaults, as the view models call it. */
    fun launch(scope: kotlinx.coroutines.CoroutineScope, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit): kotlinx.coroutines.Job =
        scope.launch(block = block)

    // This form passes no start, so the launch always uses CoroutineStart.DEFAULT.
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): kotlinx.coroutines.Job =
        launch(scope, context, null, block, mask)

    // The block is cast unchecked; it must really be a two-argument suspend function that takes
    // the scope as receiver, or calling it fails when the coroutine starts.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: Any?, block: Function2<*, *, *>, mask: Int): kotlinx.coroutines.Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start !is CoroutineStart) CoroutineStart.DEFAULT else start,
            block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        )

    /** Cancels the job of [context] (the scope's), with [cause] when one is given. */
    @JvmStatic
    fun cancel(context: CoroutineContext, cause: CancellationException?) = context.cancel(cause)

    // CoroutineScope adds a Job when the context has none, so the new scope can always be
    // cancelled.
    @JvmStatic
    fun createScope(context: CoroutineContext): kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}

/** The same builders under the names `Coroutines` and `Builders`. */
object Coroutines {
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: Any?, block: Function2<*, *, *>, mask: Int): kotlinx.coroutines.Job =
        CoroutineLauncher.launch(scope, context, start, block, mask)
}

object Builders {
    /**
     * Forwards to the four-argument launch, so start is always DEFAULT.
     */
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): kotlinx.coroutines.Job =
        CoroutineLauncher.launch(scope, context, block, mask)
}

/** kotlinx.coroutines' Dispatchers under the name the files use. */
object CoroutineDispatchers {
    /**
     * A getter, so Dispatchers.Default is read on every access.
     */
    @JvmStatic
    val defaultDispatcher get() = Dispatchers.Default
}
