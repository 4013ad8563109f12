/*
 * Disposes before clearing; a second call finds e null and does nothing.
 */
package P

/** Text field input-session helpers under their short name: `T_2.p(state)` ends the state's input session. */
object T_2 {
    @JvmStatic
    fun p(state: W_2) {
        state.e?.dispose()
        state.e = null
    }
}
