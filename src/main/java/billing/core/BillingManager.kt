package billing.core

import billing.BillingState
import kotlinx.coroutines.flow.MutableStateFlow

/** The billing session under the name the home start-up gives it (ActionCoroutine kinds 8 and 10). */
typealias BillingManager = BillingState

/** What the billing session keeps beside BillingState's fields. */
object BillingSetup {
    var purchaseCallback: Any? = null
    val productIds: MutableStateFlow<MutableList<String>> = MutableStateFlow(mutableListOf())
    val basePlanIds: MutableStateFlow<MutableList<String>> = MutableStateFlow(mutableListOf())
}
