/*
 * Runs ActionButton for a caller that holds an explicit Composer, under the JVM class name
 * ServerInfoKt that @file:JvmName fixes.
 */
@file:JvmName("ServerInfoKt")

package ui.serverinfo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** ActionButton in compiled form under the name RouteFunction2 kind 3 (its restart lambda) calls it by. */
fun actionButton(modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        ActionButton(modifier = modifier, onClick = onClick)
    }
    @Suppress("UNCHECKED_CAST")
    (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
}
