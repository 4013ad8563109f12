/*
 * Returns one of the activity's view model pieces by kind: 0 the default factory, 1 the store, and
 * any other value the creation extras.
 */
package ui

import com.example.vpn.MainActivity

class ViewModelAccessor(val activity: MainActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
