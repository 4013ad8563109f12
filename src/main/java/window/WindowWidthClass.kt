/*
 * Three width classes declared in growing order, so ordinal order matches width.
 */
package window

/** The window width size class: below 600 dp, below 840 dp, wider. */
enum class WindowWidthClass {
    COMPACT,
    MEDIUM,
    EXPANDED
}
