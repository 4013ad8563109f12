/*
 * Throws IllegalArgumentException for a null value and accepts anything else, whatever its type.
 */
package F3

import java.util.function.Consumer

/** Checks each of a purchase flow's product params: none may be null. */
class K_2 : Consumer<Any?> {
    override fun accept(params: Any?) {
        if (params == null) {
            throw IllegalArgumentException("ProductDetailsParams cannot be null.")
        }
    }
}
