/*
 * Declares a write-only extension property d on ScopeUpdateScope. Setting it casts the value to a
 * composable restart function of Composer and Int and registers that function with updateScope;
 * reading it always throws UnsupportedOperationException.
 */
package g0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/** `restartScope.d = restartLambda` after u(): updateScope with the compiled-form restart lambda. */
var ScopeUpdateScope.d: Function2<*, *, *>
    get() = throw UnsupportedOperationException("write-only")
    set(value) {
        @Suppress("UNCHECKED_CAST")
        updateScope(value as (Composer, Int) -> Unit)
    }
