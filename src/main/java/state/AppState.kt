package state

/**
 * App-wide flags MainActivity sets from notification intents: openedFromNotification is set
 * while a notification open is handled (or, in the background, until it is handled later);
 * addTimeRequested records an add-time tap that came while the app was not resumed.
 */
object AppState {
    @JvmField
    var openedFromNotification: Boolean = false

    @JvmField
    var addTimeRequested: Boolean = false
}
