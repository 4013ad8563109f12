package app.session

/**
 * The time cards' name for the app preferences, read for the remaining session time.
 */
typealias SessionTimer = app.navigation.AppPreferences
