package app.prefs

// The log and string helpers under the name this package's callers use.
typealias AdLog = app.logging.AdLog
