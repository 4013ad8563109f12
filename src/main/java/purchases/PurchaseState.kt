package purchases

/** The billing session under the name ContinuationWorker kind 6 uses (`PurchaseState.pendingPurchase`). */
typealias PurchaseState = billing.BillingState
