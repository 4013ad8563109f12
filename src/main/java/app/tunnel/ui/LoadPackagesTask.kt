/*
 * Runs as a coroutine body in one of two modes, chosen by which constructor built it. Mode 0
 * starts a load: only while the packages flow is idle does it set the loading state and launch a
 * fresh mode 1 task through G_2.u. Mode 1 builds one model per launcher activity, with a tunneling
 * flag read from saved preferences. It then drops entries matched by PackageFilter and publishes
 * the list, the all-tunneled flag and the loaded state on the view model.
 */
package app.tunnel.ui

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.U_2
import app.common.PackageFilter
import app.tunnel.PackagesIdle
import app.tunnel.PackagesLoaded
import app.tunnel.PackagesLoading
import app.ui.dispatch.setValue
import com.example.vpn.domain.model.AllPackagesModel
import com.example.vpn.k
import t9.G_2
import t9.P_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.CoroutineScope

class LoadPackagesTask private constructor(
    val mode: Int,
    val appContext: Context,
    val viewModel: AdListener2,
    completion: Continuation<*>?
) : c9.i_2(2, completion), (Any?, Any?) -> Any? {

    /**
     * Argument order picks the mode: (context, viewModel) gives 1 and (viewModel, context) gives
     * 0.
     */
    constructor(context: Context, viewModel: AdListener2, completion: Continuation<*>?) : this(1, context, viewModel, completion)

    constructor(viewModel: AdListener2, context: Context, completion: Continuation<*>?) : this(0, context, viewModel, completion)

    /**
     * The new instance keeps this one's mode, context and view model.
     */
    override fun create(value: Any?, completion: Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return when (mode) {
            0 -> LoadPackagesTask(viewModel, appContext, completion)
            else -> LoadPackagesTask(appContext, viewModel, completion)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a CoroutineScope and p2 a Continuation, or the casts throw
        // ClassCastException. Each call runs a fresh copy rather than this instance.
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as LoadPackagesTask).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val context = this.appContext
        val viewModel = this.viewModel
        when (mode) {
            0 -> {
                b.b_2.Q(result)
                // Loading starts only from the idle state; the list itself is built on a background dispatcher.
                if ((viewModel.packagesFlow.a as StateFlow<*>).value is PackagesIdle) {
                    val packagesState = viewModel.packagesState
                    packagesState.k(null, PackagesLoading)
                    G_2.u(U_2.h(viewModel), P_2.b, LoadPackagesTask(context, viewModel, null), 2)
                }
                return Unit
            }

            else -> {
                b.b_2.Q(result)
                val allPackages = mutableListOf<AllPackagesModel>()
                val mainIntent = Intent(Intent.ACTION_MAIN, null).apply {
                    addCategory(Intent.CATEGORY_LAUNCHER)
                }
                val pm = context.packageManager
                val activities = pm.queryIntentActivities(mainIntent, 0)

                activities.forEachIndexed { index, resolveInfo ->

                    Log.i(viewModel.tag, "getPackagesList: " + resolveInfo.activityInfo.packageName + " : " + resolveInfo.loadLabel(context.packageManager))

                    val packageName = resolveInfo.activityInfo.packageName
                    // A package counts as tunneled unless it is in the non_tunneled_apps set. A
                    // missing set defaults to empty, so every app starts out tunneled.
                    val isTunneled = viewModel.preferences.prefs
                        .getStringSet("non_tunneled_apps", setOf())
                        ?.contains(packageName)?.not() ?: true

                    // index is the position in the query result, so ids keep gaps after filtering.
                    // Five entries with index 2 removed leave ids 0, 1, 3 and 4.
                    allPackages.add(
                        AllPackagesModel(
                            index,
                            resolveInfo.loadLabel(context.packageManager).toString(),
                            resolveInfo.activityInfo.packageName,
                            resolveInfo.loadIcon(context.packageManager),
                            isTunneled
                        )
                    )
                }

                allPackages.removeIf(PackageFilter(29)::invoke)
                viewModel.packages = allPackages.toMutableList()
                // none() on an empty list is true, so allTunneled becomes true when no packages
                // remain.
                viewModel.allTunneled.setValue(allPackages.none { it.isAppTunneled.not() })
                viewModel.packagesState.k(null, PackagesLoaded(allPackages))
                return Unit
            }
        }
    }
}
