/*
 * Makes app.device.DeviceType usable in this package under the same name, as the very same type
 * with no conversion.
 */
package app.layout

typealias DeviceType = app.device.DeviceType
