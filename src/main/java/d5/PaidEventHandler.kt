package d5

/** AppOpenAdManager's name for app.core.PaidEventHandler (the app-open ad's paid events). */
typealias PaidEventHandler = app.core.PaidEventHandler
