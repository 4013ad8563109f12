/*
 * Exposes app.device.DeviceType under the app.splash2 package through a type alias.
 */
package app.splash2

typealias DeviceType = app.device.DeviceType
