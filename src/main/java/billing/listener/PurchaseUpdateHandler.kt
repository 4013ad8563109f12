package billing.listener

/** Play Billing's purchases listener for the billing helper (ActionCoroutine kind 10): app.core.PaidEventHandler. */
typealias PurchaseUpdateHandler = app.core.PaidEventHandler
