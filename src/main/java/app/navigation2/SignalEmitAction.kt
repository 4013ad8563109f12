/*
 * Sends Unit to refreshChannel when requestType is 0, otherwise to navigationChannel.
 */
package app.navigation2

suspend fun MainViewModel.emitSignal(requestType: Int) {
    when {
        requestType == 0 -> {
            refreshChannel.send(Unit)
        }

        else -> {
            navigationChannel.send(Unit)
        }
    }
}
