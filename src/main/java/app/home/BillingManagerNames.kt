/*
 * Extension properties and functions that expose BillingState's client and listener fields, the
 * billing log switch, and two Play Billing client calls under short names. Each getter and setter
 * reads or writes the underlying member directly, and none of them holds state of its own.
 */
package app.home

import app.callbacks.BillingEventCallback
import billing.BillingConfig
import billing.BillingState
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryPurchasesParams

/*
 * The billing session's and Play Billing client's members under the names that ActionCoroutine
 * (kinds 8 and 10) calls them by; extensions, so they stand in the caller's package.
 */

/** The Play Billing client once it is set up. */
var BillingState.client: BillingClient?
    get() = billingClient
    set(value) {
        billingClient = value
    }

/** The listener told of billing errors. */
var BillingState.errorCallback: BillingEventCallback?
    get() = billingListener as? BillingEventCallback
    set(value) {
        // A listener written here reads back through the getter above only if it is a
        // BillingEventCallback, because the getter casts with as? and yields null for anything
        // else.
        billingListener = value
    }

/** The billing log switch. */
var BillingState.loggingEnabled: Boolean
    get() = BillingConfig.debugEnabled
    set(value) {
        // The switch lives on BillingConfig rather than on the session, so setting it through any
        // BillingState changes it for every one of them.
        BillingConfig.debugEnabled = value
    }

/** Queries the purchases of the params' product type. */
fun BillingClient.d(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
    queryPurchasesAsync(params, listener)

/** Starts the client's connection to Google Play. */
fun BillingClient.e(listener: BillingClientStateListener) = startConnection(listener)
