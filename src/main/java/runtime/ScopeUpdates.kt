/*
 * Gives ScopeUpdateScope a settable property whose setter passes the block straight to
 * updateScope. Its getter throws and is deprecated at error level, so Kotlin code that reads it
 * does not compile.
 */
package runtime

import androidx.compose.runtime.ScopeUpdateScope

/**
 * `scope.updateBlock = Restart(...)` after endRestartGroup: the block the composer runs to
 * recompose the scope (ScopeUpdateScope.updateScope). The block is write-only.
 */
var ScopeUpdateScope.updateBlock: (Composer, Int) -> Unit
    @Deprecated("write-only", level = DeprecationLevel.ERROR)
    get() = throw UnsupportedOperationException("updateBlock is write-only")
    set(value) = updateScope(value)
