/*
 * A disposable effect result whose cleanup does nothing.
 */
package app.tunnel.ui

import androidx.compose.runtime.DisposableEffectResult

/**
 * The result of VpnScreen's `DisposableEffect(Unit) { onDispose { } }` (NavActions kind 28): the
 * split tunneling screen releases nothing when it leaves composition.
 */
class TunnelDisposableEffect : DisposableEffectResult {
    /**
     * Disposal has no side effects, so repeated calls change nothing.
     */
    override fun dispose() {}
}
