/*
 * Mirrors joinToString's compiled default-argument call. For example, defaults 1 with items a and
 * b gives "a, b" whatever separator is passed.
 */
package app.collections

object ListJoiner {
    /**
     * joinToString of [items] with [transform]; bit 0 of [defaults] set (or a null [separator]):
     * the default separator ", ".
     */
    @JvmStatic
    fun <T> join(items: Iterable<T>, separator: CharSequence?, transform: ((T) -> CharSequence)?, defaults: Int): String =
        items.joinToString(if ((defaults and 1) != 0 || separator == null) ", " else separator, transform = transform)
}
