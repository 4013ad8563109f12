/*
 * Being a fun interface, a G_2 can be written as a Kotlin lambda whose body becomes a.
 */
package g0

/** What a disposable effect leaves to run when it leaves the screen (NativeAdReleaser): [a] releases what it holds. */
fun interface G_2 {
    fun a()
}
