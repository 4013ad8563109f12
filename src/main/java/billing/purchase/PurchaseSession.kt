package billing.purchase

/** The billing session (client, error listener, purchase last started) under the name the billing callbacks use. */
typealias PurchaseSession = billing.BillingState
