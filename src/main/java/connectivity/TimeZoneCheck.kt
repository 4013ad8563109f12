package connectivity

import app.vpn.status.DeviceContext

// The ping check's time-zone test is DeviceContext: the city part of the default zone id, checked
// against its list of Russian zone cities.
typealias TimeZoneCheck = DeviceContext

val DeviceContext.currentZoneId: String
    get() = localCity

val DeviceContext.russianZoneIds: Array<String>
    get() = cityNames
