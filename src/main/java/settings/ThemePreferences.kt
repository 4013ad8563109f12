package settings

/**
 * The theme sheet's name for the app preferences (selected_theme is one of their keys).
 */
typealias ThemePreferences = app.navigation.AppPreferences
