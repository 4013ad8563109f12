/*
 * Handles a back press in one of three ways, chosen by kind. Kind 0 pops a NavControllerState.
 * Kind 1 invokes a stored function with this callback. Any other kind calls x(true) on a b0_2
 * target and then calls M or g.b depending on whether its h callback is enabled.
 */
package app.callbacks

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.b0_2

public class BackCallback : OnBackPressedCallback {

    @JvmField
    public val kind: Int

    @JvmField
    public val target: Any?

    public constructor(target: Any?, kind: Int) : super(false) {
        this.kind = kind
        this.target = target
    }

    public constructor(function: Function1<*, *>) : super(true) {
        kind = 1
        target = function
    }

    override fun handleOnBackPressed() {
        when (kind) {
            0 -> (target as NavControllerState).popBackStack()
            1 -> (target as Function1<Any?, Any?>).invoke(this)
            else -> {
                val fragment = target as b0_2

                fragment.x(true)

                // Pop the fragment back stack while its callback is enabled, otherwise hand over to the dispatcher.
                if (fragment.h.isEnabled) {
                    fragment.M()
                } else {
                    fragment.g.b()
                }
            }
        }
    }
}
