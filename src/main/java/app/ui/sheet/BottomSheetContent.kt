/*
 * Shows caller content in a material3 modal bottom sheet for code that holds a composer: the sheet
 * is built as a composable lambda and run with the given composer.
 */
package app.ui.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch

/** A bottom sheet with the caller's content, in compiled form (ScreenActionInvoker kind 6). */
object BottomSheetContent {
    /** Shows [content] in a modal sheet driven by [state]; a dismiss request hides the sheet. */
    @OptIn(ExperimentalMaterial3Api::class)
    fun render(modifier: Modifier, state: SheetState, content: ComposableLambda, composer: Composer, changed: Int) {
        // The coroutine scope is remembered in the composition, so a pending hide is cancelled if
        // the sheet leaves it; a dismiss request only animates the state to hidden.
        val body: @Composable () -> Unit = {
            val scope = rememberCoroutineScope()
            ModalBottomSheet(
                onDismissRequest = { scope.launch { state.hide() } },
                modifier = modifier,
                sheetState = state
            ) {
                val column: ColumnScope = this
                // The ComposableLambda is cast to a ColumnScope extension so it can be called with
                // the sheet's column as its receiver.
                @Suppress("UNCHECKED_CAST")
                val sheetBody = content as Any as @Composable ColumnScope.() -> Unit
                column.sheetBody()
            }
        }
        // Runs with 0 as the changed flags; the changed parameter is not read.
        @Suppress("UNCHECKED_CAST")
        (body as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
