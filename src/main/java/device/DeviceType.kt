/*
 * Aliases app.device.DeviceType, so both names denote one type.
 */
package device

typealias DeviceType = app.device.DeviceType
