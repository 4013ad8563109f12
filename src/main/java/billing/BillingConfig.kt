/*
 * A process-wide debug switch, off by default, exposed to Java as a static field.
 */
package billing

/** The billing helper's log switch: c_2.logBilling writes to "FunSolBillingHelper" only while it is on. */
object BillingConfig {
    @JvmField var debugEnabled: Boolean = false
}
