/*
 * Exposes the zero value as a JVM static field so Java reads it as ColorValue.defaultValue.
 */
package graphics

/** The packed colour the Parcel colour reader starts from (0: no colour). */
object ColorValue {
    @JvmField
    val defaultValue: Int = 0
}
