/*
 * Mutable holder for a single Runnable, which stays null until it is assigned.
 */
package androidx.activity

// ComponentActivity's fully-drawn executor (private in activity 1.11) as TaskRunner kind 13 reads it:
// b, the runnable that it runs once.
class k_2 {
    @JvmField
    var b: Runnable? = null
}
