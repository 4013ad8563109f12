/*
 * c always throws, so a call never returns normally despite its Unit result.
 */
package G

/** Compose's precondition helpers under their short names. */
object a_2 {
    /** `a_2.c(message)`: a broken precondition, thrown as an IllegalStateException. */
    @JvmStatic
    fun c(message: String) {
        throw IllegalStateException(message)
    }
}
