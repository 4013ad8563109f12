package storage

/** The preference writes under the name HomeScreenAction calls them (app.logging.AdLog's). */
typealias PrefsHelper = app.logging.AdLog
