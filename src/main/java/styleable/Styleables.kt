/*
 * Exposes Material's MaterialCalendarItem styleable array under a local static name.
 */
package styleable

/** Material's styleables under the names the style code uses. */
object Styleables {
    @JvmField
    val calendarItemStyle: IntArray = com.google.android.material.R.styleable.MaterialCalendarItem
}
