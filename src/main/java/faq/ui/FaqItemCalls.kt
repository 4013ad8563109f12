/*
 * Gives compiled-form callers the FAQ item card, reachable through both FaqItemCalls and the
 * FaqComposables alias.
 */
package faq.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.example.vpn.domain.model.FAQItem
import faq.ui.FaqItemCard as FaqItemCardContent

/** The FAQ composables in compiled form, under the name their callers use (the file's own class). */
typealias FaqComposables = FaqItemCalls

object FaqItemCalls {
    /** FaqItemCard as ScreenActionInvoker kind 2 calls it: (modifier, item, toggle, composer, changed). */
    fun FaqItemCard(modifier: Modifier, faq: FAQItem, onToggle: () -> Unit, composer: Composer, changed: Int) {
        // The import alias keeps this call aimed at the package's FaqItemCard composable rather
        // than this object's method of the same name. faq is passed as item and onToggle as
        // onClick.
        val content: @Composable () -> Unit = {
            FaqItemCardContent(modifier = modifier, item = faq, onClick = onToggle)
        }
        @Suppress("UNCHECKED_CAST")
        (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
