/*
 * Wraps a click callback so it runs only when the connection state captured at construction is
 * anything other than CONNECTING.
 */
package app.home

class ConnectClickAction(
    private val state: String,
    private val onClick: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val current = state
        // Every kind value takes the same guard.
        when (kind) {
            0 -> {
                if (current != "CONNECTING") onClick()
            }
            1 -> {
                if (current != "CONNECTING") onClick()
            }
            else -> {
                if (current != "CONNECTING") onClick()
            }
        }
    }
}
