package app.revenue

/** app.ads.PaidEventLogger under the name the banner listener and AppOpenAdManager import. */
typealias PaidEventLogger = app.ads.PaidEventLogger

/** app.ads.PaidEventLogger (context, kind) under the name showAppOpenAd imports. */
typealias RevenueEventListener = app.ads.PaidEventLogger
