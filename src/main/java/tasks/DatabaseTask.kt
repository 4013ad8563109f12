/*
 * A Callable that runs a DAO write chosen by kind.
 */
package tasks

import com.funsol.iap.billing.helper.billingPrefernces.PurchaseDao
import java.util.concurrent.Callable

/** A database call run in a transaction: kind 3 inserts the purchase record through the DAO. */
class DatabaseTask(val kind: Int, val dao: Any?, val entity: Any?) : Callable<Any?> {
    override fun call(): Any? {
        // Kind 3 casts dao to PurchaseDao and inserts entity; any other kind does nothing, and
        // every kind returns Unit.
        when (kind) {
            3 -> (dao as PurchaseDao).insert(entity)
        }
        return Unit
    }
}
