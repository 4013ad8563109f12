/*
 * The same device type under the ticker package, as an alias rather than a copy.
 */
package app.ticker

typealias DeviceType = app.device.DeviceType
