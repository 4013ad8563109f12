package purchasing

/** The billing helper that PaidEventHandler hands each purchase to (ContinuationWorker kind 6 reads it as helper.BillingHelper). */
typealias PurchaseRunner = helper.BillingHelper
