/*
 * Runs the composable app.ui.home.MainContent for a caller that holds a Composer and changed flags
 * itself. The call is wrapped in a composable lambda, and that lambda is invoked with the given
 * composer.
 */
package app.main

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/**
 * The home screen's remotely enabled content (app.ui.home.MainContent) in compiled form, under the
 * name its restart lambda (app.home.DialogContentLambda variant 1) calls it by: its parameters in
 * order, then the composer and the changed flags.
 */
fun MainContent(modifier: Modifier, scope: CoroutineScope, context: Context, onAction: () -> Unit, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { app.ui.home.MainContent(modifier, scope, context, onAction) }
    // The caller's changed flags are not forwarded; 0 is passed instead, and the lambda passes its
    // four captured values to MainContent.
    @Suppress("UNCHECKED_CAST")
    (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
}
