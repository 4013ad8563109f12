package d7

import com.android.billingclient.api.PendingPurchasesParams

/** Play Billing's pending-purchase settings by kind; 3: pending one-time purchases on. */
fun d_2(kind: Int): PendingPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
