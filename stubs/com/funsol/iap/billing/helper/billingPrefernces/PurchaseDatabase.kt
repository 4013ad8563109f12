/*
 * Gives the app a purchase database that is never opened, whose DAO drops every insert and whose
 * executor runs each task on the calling thread.
 */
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

/** The purchases' DAO; [db] is the database it belongs to. Inserts store nothing. */
class PurchaseDao(@JvmField val db: PurchaseDatabase) {
    fun insert(purchase: Any?) {
    }
}

/**
 * The database as built, with the fields the insert reads: [a] the open connection (never
 * opened here), [k] values kept per key (the transaction dispatcher), [c] the transaction
 * executor (runs each task at once).
 */
class PurchaseDatabase_Impl : PurchaseDatabase() {
    @JvmField
    var a: Connection? = null

    @JvmField
    val k: MutableMap<String, Any?> = java.util.LinkedHashMap()

    @JvmField
    var c: java.util.concurrent.Executor? = java.util.concurrent.Executor { it.run() }

    override fun purchaseDao(): PurchaseDao = PurchaseDao(this)

    /** The open helper; asked only while [a] is open, which it never is here. */
    fun g(): androidx.sqlite.db.SupportSQLiteOpenHelper =
        throw IllegalStateException("The purchase database is never opened")

    /** An open connection: [a] is the SQLite database. */
    class Connection(@JvmField val a: android.database.sqlite.SQLiteDatabase)
}
