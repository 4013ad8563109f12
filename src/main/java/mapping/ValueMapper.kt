/*
 * One untyped mapping from any nullable value to another.
 */
package mapping

/** Maps one value to another. */
interface ValueMapper {
    fun apply(o: Any?): Any?
}
