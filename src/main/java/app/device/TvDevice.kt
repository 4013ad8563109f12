package app.device

/**
 * The TV kind of device: the focus borders of the terms and privacy texts (app.util3) show only
 * while the device-type local holds one.
 */
interface TvDevice
