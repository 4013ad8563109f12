/*
 * Home-screen collector: for kind 2, each emission calls c_2.F with a fixed name, then asks the
 * view model for the add-time dialog.
 */
package F

import android.content.Context
import app.home.AddTimeClickedEvent
import app.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The home screen's flow collectors under their short name; [kind] 2 (SuspendTask kind 2) takes
 * the add-time requests: each one shows the add-time dialog.
 */
class f_2(private val kind: Int, private val context: Context, private val viewModel: HomeViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Kinds other than 2 fail when something is emitted, not when the collector is built.
        when (kind) {
            // The emitted value itself is never read.
            2 -> {
                com.bumptech.glide.c_2.F(context, "notification_add_time_clicked")
                viewModel.showDialog(AddTimeClickedEvent)
            }
            else -> throw IllegalArgumentException("f_2 kind $kind")
        }
    }
}
