/*
 * The alias is the same type as DeviceType, so values pass between both names with no conversion.
 */
package screen

typealias SizeClass = app.device.DeviceType
