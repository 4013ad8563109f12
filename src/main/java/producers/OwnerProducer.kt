/*
 * Each time it is invoked, returns one of three parts of the fragment's host activity, picked by
 * kind modulo three.
 */
package producers

import androidx.fragment.app.Fragment

/**
 * The host activity's view model parts for an activity-scoped view model, by kind in threes as
 * f_2.h takes them: the store (kind % 3 == 0), the creation extras (1) and the factory (2).
 */
class OwnerProducer(private val fragment: Fragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val activity = fragment.requireActivity()
        // Example: kind 4 gives 4 % 3 = 1, the creation extras; a negative kind such as -1 leaves
        // -1, which takes the factory branch.
        return when (kind % 3) {
            0 -> activity.viewModelStore
            1 -> activity.defaultViewModelCreationExtras
            else -> activity.defaultViewModelProviderFactory
        }
    }
}
