package w6

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Hilt's SavedStateHandleHolder as the app keeps it: the activity's creation extras [a], set while
 * the activity lives (from onCreate to onDestroy) and null otherwise.
 */
class g0_2(@JvmField var a: CreationExtras?)
