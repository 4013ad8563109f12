package app.onboarding

import app.vpn.connect.PageCounter
import pager.goToPage
import pager.scroll
import scroll.ScrollPriority

/**
 * Coroutine body that moves a [PageCounter].
 * Variants 0 to 5 go one page forward or back; 4 and 5 only when the target page exists.
 * The last variant runs [scroll] with the default priority.
 */
internal class CounterStepCoroutine(private val variant: Int, private val counter: PageCounter) {
    suspend operator fun invoke() {
        when (variant) {
            // Variants 0 to 3 have no bounds check, so the target may fall outside the page range.
            0 -> goToPage(counter, counter.currentPage() + 1)
            1 -> goToPage(counter, counter.currentPage() - 1)
            2 -> goToPage(counter, counter.currentPage() + 1)
            3 -> goToPage(counter, counter.currentPage() + 1)
            // On page 0 the step back is skipped instead of requesting page -1.
            4 -> if (counter.currentPage() - 1 >= 0) goToPage(counter, counter.currentPage() - 1) else Unit
            // With 5 pages on page 4, target 5 is not below the count, so nothing happens.
            5 -> if (counter.currentPage() + 1 < counter.pageCount()) goToPage(counter, counter.currentPage() + 1) else Unit
            else -> scroll(counter, ScrollPriority.Default) {}
        }
    }
}
