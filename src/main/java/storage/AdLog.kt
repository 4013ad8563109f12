package storage

/** The log and string helpers under the name this package's Java callers use (they call its static members). */
class AdLog : app.logging.AdLog()
