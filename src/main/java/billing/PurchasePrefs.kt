package billing

/**
 * The servers screen's name for the app preferences; it hands them on to the server click
 * action, which takes AppPreferences.
 */
typealias PurchasePrefs = app.navigation.AppPreferences
