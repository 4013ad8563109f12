/*
 * Lets compiled-form callers draw the FAQ list by running a composable body directly with their
 * composer.
 */
package faq.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The FAQ list in compiled form, as ScreenContent kind 0 calls it (`FaqComposables.FaqList(modifier,
 * onClick, composer, changed, defaults)`; FaqComposables is the file facade, which Kotlin cannot
 * call); defaults 1 leaves the modifier at its default.
 */
object FaqComposablesCompiled {
    @JvmStatic
    fun FaqList(modifier: Modifier?, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        // A null modifier becomes plain Modifier. Neither changed nor the defaults bits are read,
        // so a null value alone selects the default.
        val content: @Composable () -> Unit = {
            faq.ui.FaqList(modifier = modifier ?: Modifier, onClick = onClick)
        }
        @Suppress("UNCHECKED_CAST")
        (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
