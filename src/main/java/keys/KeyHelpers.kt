/*
 * Records keyHash with updateRememberedValue, then hands value and setter to composer.apply, in
 * that order; the setter is cast unchecked to take an Int second argument.
 */
package keys

import runtime.Composer

object KeyHelpers {
    /**
     * The composite key hash step of a layout node (Updater.set's keyed form): the hash is
     * remembered and written to the node with [setter].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateCompositeKey(keyHash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(keyHash)
        composer.apply(value, setter as Function2<Any?, Int, Unit>)
    }
}
