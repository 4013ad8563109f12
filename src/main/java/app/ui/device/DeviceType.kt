/*
 * Makes app.device.DeviceType usable from the app.ui.device package.
 */
package app.ui.device

typealias DeviceType = app.device.DeviceType
