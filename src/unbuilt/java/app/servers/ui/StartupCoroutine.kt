/*
 * A suspending body that turns pagerState reads into a flow with snapshotFlow and feeds each
 * emission to a PagerValueCollector bound to content. kind 0 builds both the reader and the
 * collector with 0, and any other kind builds both with 1.
 */
package app.servers.ui

import androidx.compose.runtime.snapshotFlow
import app.content.ContentContext
import app.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class StartupCoroutine(
    val pagerState: PagerState,
    val content: ContentContext,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val flow = snapshotFlow(PagerValueReader(pagerState, 0))
                val collector = PagerValueCollector(content, 0)
                flow.collect(collector)
            }
            else -> {
                val flow = snapshotFlow(PagerValueReader(pagerState, 1))
                val collector = PagerValueCollector(content, 1)
                flow.collect(collector)
            }
        }
    }
}
