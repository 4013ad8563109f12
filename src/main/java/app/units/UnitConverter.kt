package app.units

/** `UnitConverter.sp(14)`, `UnitConverter.em(1.2)`: packed text units. */
typealias UnitConverter = units.TextUnits
