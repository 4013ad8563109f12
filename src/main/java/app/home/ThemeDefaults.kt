package app.home

/**
 * What the home screen shows over its content: HomeUiState holds at most one dialog and one
 * bottom sheet, each a singleton of a subclass (SixInactiveDays and the others the home screen
 * names).
 */
abstract class ThemeDefaults
