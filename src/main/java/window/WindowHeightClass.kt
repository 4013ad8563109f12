/*
 * Three height classes declared in growing order, so ordinal order matches height.
 */
package window

/** The window height size class: below 480 dp, below 900 dp, taller. */
enum class WindowHeightClass {
    COMPACT,
    MEDIUM,
    EXPANDED
}
