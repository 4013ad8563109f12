package app.ads.config

/** The native ad layouts the screens ask for (app.ads.AdConfig) under the language screen's name. */
typealias NativeAdLayout = app.ads.AdConfig
