/*
 * Exposes an n_2 item state, held as A_2, and a B_2 interval table through the x_2 interface. The
 * item count comes from itemState. Index-to-key lookups read the intervals key array and fall back
 * to itemState, while key-to-index lookups go to intervals. Equality and hashing depend only on
 * itemState.
 */
package app.vpn.connect

import F3.B_2
import K.A_2
import K.x_2
import L.b_2
import L.n_2
import g0.r_2

class ItemProviderAdapter(
    val owner: b_2,
    itemState: n_2,
    val intervals: B_2,
) : x_2 {
    val itemState: A_2 = itemState

    override fun a(): Int = itemState.i().b

    override fun c(index: Int, key: Any?, composer: r_2, changed: Int) {
        composer.d0(-1201380429)
        // Packs a change bit pair per parameter (4 or 2 for index, 32 or 16 for key, 256 or 128
        // for this) into the caller's changed mask; bit 1 and the 0x93 mask tested against 146
        // decide below whether the body runs.
        val dirty = (if (composer.d(index)) 4 else 2) or
            changed or
            (if (composer.h(key)) 32 else 16) or
            (if (composer.f(this)) 256 else 128)
        if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
            A_2.b(
                key,
                index,
                owner.A,
                o0.o_2.e(1142237095, J.i_2(this, index, 1), composer),
                composer,
                (dirty shr 3 and 0xe) or 0xc00 or (dirty shl 3 and 0x70),
            )
        } else {
            composer.V()
        }
        val scope = composer.u()
        if (scope != null) {
            // The restart block re-invokes this method with the same index, key and changed
            // values.
            scope.d = B4.d_2(this, index, key, changed, 4)
        }
    }

    override fun d(key: Any?): Int = intervals.f(key)

    override fun e(index: Int): Any {
        val keys = intervals.d as Array<*>
        // Example: with intervals.b at 10 and five keys, index 12 reads keys[2]; index 9 or 15 is
        // out of range and, like a null entry, falls back to itemState.j(index).
        val offset = index - intervals.b
        val key = if (offset >= 0 && offset < keys.size) keys[offset] else null
        return key ?: itemState.j(index)
    }

    /**
     * Two adapters over the same itemState compare equal even if their owner or intervals differ.
     */
    override fun equals(other: Any?) =
        this === other || other is ItemProviderAdapter && itemState == other.itemState

    override fun hashCode() = itemState.hashCode()
}
