package billing.core

import billing.BillingState

/** The billing session under the name the home start-up gives it (ActionCoroutine kinds 8 and 10). */
typealias BillingManager = BillingState
