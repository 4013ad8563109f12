package connectivity

// The ping check's time-zone test is DeviceContext: the city part of the default zone id, checked
// against its list of Russian zone cities (its member names are given beside TaskRunner).
typealias TimeZoneCheck = app.vpn.status.DeviceContext
