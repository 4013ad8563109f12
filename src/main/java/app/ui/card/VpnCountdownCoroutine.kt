/*
 * Counts a shared remaining-milliseconds state down by 1000 each second while OpenVPNService.I is
 * not "DISCONNECTED", then sets it to 0 so observers see the end.
 */
package app.ui.card

import coroutines.delay
import de.blinkt.openvpn.core.OpenVPNService
import runtime.MutableState

suspend fun VpnCountdownCoroutine(variant: Int, remainingMillis: MutableState<Long>) {
    when (variant) {
        0 -> {
            while (OpenVPNService.I != "DISCONNECTED") {
                delay(1000L)
                remainingMillis.value = millisLeft(remainingMillis) - 1000
            }
            remainingMillis.value = 0L
        }

        else -> {
            // Unlike variant 0, the status is checked after each decrement, so a disconnect ends
            // the loop without another wait.
            if (OpenVPNService.I == "DISCONNECTED") {
                remainingMillis.value = 0L
            } else {
                delay(1000L)
                while (true) {
                    remainingMillis.value -= 1000
                    if (OpenVPNService.I == "DISCONNECTED") {
                        break
                    }
                    delay(1000L)
                }
                remainingMillis.value = 0L
            }
        }
    }
}
