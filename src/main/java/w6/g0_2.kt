package w6

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Hilt's SavedStateHandleHolder as the app keeps it: the activity's creation extras [a], set while
 * the activity lives (from onCreate to onDestroy) and null otherwise.
 */
class g0_2(@JvmField var a: CreationExtras?) {
    /** An empty holder, as TypedWrapper's factory makes one (kind 8) before setting [extras]. */
    constructor(kind: Int, flag: Boolean) : this(null)

    /** [a] under the name TypedWrapper sets it. */
    var extras: CreationExtras?
        get() = a
        set(value) { a = value }
}
