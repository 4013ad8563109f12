/*
 * connectedStatus is a static int field for Java callers, fixed at 1.
 */
package res

/** The device type value of a connected TV (UI mode 4), as the output device status reads it. */
object ImageResources {
    @JvmField
    val connectedStatus: Int = 1
}
