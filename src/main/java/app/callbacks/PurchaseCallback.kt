package app.callbacks

/** `PurchaseCallback(onPurchased, 2)` (AppTask kind 4, the loyal paywall's listener): app.ui.PurchaseCallback. */
typealias PurchaseCallback = app.ui.PurchaseCallback
