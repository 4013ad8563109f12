package o0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/** ComposableLambdaKt's composer forms under their short names. */
object o_2 {
    /** `o_2.e(key, block, composer)`: the remembered, tracked composable lambda. */
    @JvmStatic
    fun e(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)

    /** `o_2.b(composer, key, block)`: the same, with the composer first. */
    @JvmStatic
    fun b(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
}
