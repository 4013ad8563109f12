package connection

import android.content.Context

/** The billing helper's connection (ContinuationWorker kind 6): its [context] opens the purchase database. */
class BillingConnection(@JvmField val context: Context)
