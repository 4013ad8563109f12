/*
 * Lists the device layouts that the theme adapts to, from phone portrait up to TV.
 */
package app.device

/**
 * The device configuration picked from the window size classes (ui/DeviceConfigContent.kt) and
 * handed to the theme. Callers read it by ordinal too, so the order of the entries is fixed.
 */
enum class DeviceType {
    /**
     * Ordinal 0; TV is ordinal 5.
     */
    MOBILE_PORTRAIT,
    MOBILE_LANDSCAPE,
    TABLET_PORTRAIT,
    TABLET_LANDSCAPE,
    DESKTOP,
    /** A TV (ComponentsKt's city card takes its TV path for it). */
    TV
}
