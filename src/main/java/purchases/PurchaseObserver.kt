/*
 * A functional interface, so a lambda can be stored and later run through its single r call.
 */
package purchases

/** Post-purchase work (`PurchaseState.observer?.r()`, ContinuationWorker kind 6), run once a stored purchase has been reported. */
fun interface PurchaseObserver {
    fun r()
}
