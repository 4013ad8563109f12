/*
 * Names each start-up step so the progress and error logs can say which step they concern; its
 * ordinal gives its position, 0 for WEBVIEW_SETUP through 10 for APPSFLYER.
 */
package app.init

/** The SDK start-up steps, in the order the start-up runs them (SdkInitRunner). */
enum class SdkStep {
    WEBVIEW_SETUP,
    FIREBASE_APP,
    AD_ANALYTICS_LOGGER,
    FIREBASE_MESSAGING,
    REMOTE_CONFIG,
    CONSENT,
    BILLING,
    FORCE_UPDATE_CHECK,
    ADS_SDK,
    APP_OPEN_AD_MANAGER,
    APPSFLYER
}
