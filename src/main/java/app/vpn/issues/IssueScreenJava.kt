/*
 * Lets code holding a Composer draw IssueTopBar, exposed to Java as the IssueScreenKt class.
 */
@file:JvmName("IssueScreenKt")

package app.vpn.issues

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** IssueTopBar (the back button bar) in compiled form, as RouteFunction2 kind 2 (its restart lambda) calls it. */
fun BackFab(modifier: Modifier, onBack: () -> Unit, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        IssueTopBar(modifier = modifier, onBack = onBack)
    }
    // Running the lambda with the caller's Composer places the bar in that composition. The 0
    // marks no parameter as unchanged.
    @Suppress("UNCHECKED_CAST")
    (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
}
