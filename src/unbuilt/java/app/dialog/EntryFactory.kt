/*
 * A single-argument lambda whose behaviour is fixed by the constructor that built it. Kind 0
 * registers a lifecycle observer on a back stack entry and returns a disposable holding both. Kind
 * 1 builds a W0 from the flag, a density, the X0_2 argument and a callback.
 */
package app.dialog

import app.callbacks.NavBackStackEntry2
import app.splash2.W0
import app.splash2.X0_2
import kotlin.jvm.internal.Lambda

public class EntryFactory private constructor(
    @JvmField public val kind: Int,
    @JvmField public val flag: Boolean,
    @JvmField public val entry: Any?,
    @JvmField public val callback: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    public constructor(entry: NavBackStackEntry2, list: List<*>, flag: Boolean) : this(
        kind = 0,
        flag = flag,
        entry = entry,
        callback = list,
    )

    public constructor(flag: Boolean, density: q1.c_2, function: Function1<*, *>) : this(
        kind = 1,
        flag = flag,
        entry = density,
        callback = function,
    )

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val h = arg as g0.H_2
                val d = callback as List<*>
                val c = entry as NavBackStackEntry2
                val b = flag
                // The observer gets the entry, list and flag and is added to the entry's lifecycle
                // at once, so each call registers a new observer. The returned ObserverDisposable
                // holds that entry and observer.
                val n = EntryLifecycleObserver(c, d, b)
                c.lifecycle.addObserver(n)
                ObserverDisposable(c, n)
            }
            else -> {
                val value = arg as X0_2
                val density = entry as q1.c_2
                val confirm = callback as Function1<Any?, Any?>
                // The argument becomes the W0 value, and callback is passed as its function.
                W0(flag, density, value, confirm)
            }
        }
    }
}
