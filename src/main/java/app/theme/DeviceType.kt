/*
 * Lets theme code name app.device.DeviceType without importing its package.
 */
package app.theme

typealias DeviceType = app.device.DeviceType
