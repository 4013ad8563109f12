package listeners

/** The kind-switch listener (native ads, AppsFlyer purchase data, Firebase registrars) under the name the start-up code uses. */
typealias NativeAdLoadedListener = app.events.NativeAdLoadedListener
