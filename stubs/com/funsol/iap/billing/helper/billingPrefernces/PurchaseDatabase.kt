package com.funsol.iap.billing.helper.billingPrefernces

/*
 * Stand-in for the funsol IAP library's purchase database (the library is not served): the
 * names ContinuationWorker kind 6 calls, and no stored purchases, so the app stays unpaid.
 */

/** The purchase database, built once and kept in [instance]. */
abstract class PurchaseDatabase {
    abstract fun purchaseDao(): PurchaseDao

    companion object {
        @Volatile
        @JvmStatic
        var instance: PurchaseDatabase? = null
    }
}

/** The purchases' DAO; [db] is the database it belongs to. */
class PurchaseDao(@JvmField val db: PurchaseDatabase)

/** The database as built: it holds no purchases. */
class PurchaseDatabase_Impl : PurchaseDatabase() {
    override fun purchaseDao(): PurchaseDao = PurchaseDao(this)
}
