package billing.purchase

/** The billing helper under the name the home start-up gives it (ActionCoroutine kinds 8 and 10). */
typealias BillingListener = helper.BillingHelper
