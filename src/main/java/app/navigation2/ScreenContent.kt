/*
 * Supplies four destination bodies that need nothing but the nav controller, chosen by routeKind.
 * Each branch passes remembered navigation callbacks to one composable: FaqList, VpnScreen,
 * IssueScreen or ResponsiveCard. Each callback is kept in the composer slot it reads and rebuilt
 * only when navController changes or the slot is still Composer.Empty.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.tunnel.ui.VpnComposables
import app.ui.ResponsiveCard
import app.vpn.issues.IssueScreen
import faq.ui.FaqComposablesCompiled as FaqComposables

/**
 * Route bodies that only need the nav controller; callbacks are remembered in the composer.
 */
class ScreenContent(
    val navController: NavHostController,
    val routeKind: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Any routeKind other than 0, 1 or 2 draws ResponsiveCard, so an unexpected kind renders that
     * screen rather than failing.
     */
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        when (routeKind) {
            0 -> {
                // changed must run before rememberedValue so that a new controller is recorded and
                // the NavCallback (code 2) is recreated, instead of keeping the old controller
                // captured.
                val invalid = composer.changed(navController)
                var footerAction = composer.rememberedValue()
                if (invalid || footerAction === Composer.Empty) {
                    footerAction = NavCallback(navController, 2)
                    composer.updateRememberedValue(footerAction)
                }
                FaqComposables.FaqList(null, footerAction as () -> Unit, composer, 0, 1)
            }

            1 -> {
                val invalid = composer.changed(navController)
                var onNavigateBack = composer.rememberedValue()
                if (invalid || onNavigateBack === Composer.Empty) {
                    onNavigateBack = NavAction(navController, 3)
                    composer.updateRememberedValue(onNavigateBack)
                }
                val backAction = onNavigateBack as () -> Unit
                // The second callback has its own slot. The two blocks must keep this order so
                // that each stored lambda is read back into the same parameter on recomposition.
                val invalidDashboard = composer.changed(navController)
                var onNavigateToDashboard = composer.rememberedValue()
                if (invalidDashboard || onNavigateToDashboard === Composer.Empty) {
                    onNavigateToDashboard = NavAction(navController, 4)
                    composer.updateRememberedValue(onNavigateToDashboard)
                }
                // Besides the two remembered callbacks, VpnScreen receives null for its fourth
                // argument and 9 as its final int.
                VpnComposables.VpnScreen(
                    null,
                    backAction,
                    onNavigateToDashboard as () -> Unit,
                    null,
                    composer,
                    0,
                    9
                )
            }

            2 -> {
                val invalid = composer.changed(navController)
                var onNavigateBack = composer.rememberedValue()
                if (invalid || onNavigateBack === Composer.Empty) {
                    // IssueScreen gets only a back callback, built as a NavAction with code 24, a
                    // code no other screen here passes to NavAction.
                    onNavigateBack = NavAction(navController, 24)
                    composer.updateRememberedValue(onNavigateBack)
                }
                IssueScreen(null, null, onNavigateBack as () -> Unit, composer, 0, 3)
            }

            else -> {
                // This branch pairs a NavAction (code 29) with a NavCallback (code 0). Each takes
                // its own slot, read in this fixed order, and ResponsiveCard receives them in the
                // same order.
                val invalid = composer.changed(navController)
                var onTrialComplete = composer.rememberedValue()
                if (invalid || onTrialComplete === Composer.Empty) {
                    onTrialComplete = NavAction(navController, 29)
                    composer.updateRememberedValue(onTrialComplete)
                }
                val trialAction = onTrialComplete as () -> Unit
                val invalidPaywall = composer.changed(navController)
                var onNavigateToPaywall = composer.rememberedValue()
                if (invalidPaywall || onNavigateToPaywall === Composer.Empty) {
                    onNavigateToPaywall = NavCallback(navController, 0)
                    composer.updateRememberedValue(onNavigateToPaywall)
                }
                ResponsiveCard(null, trialAction, onNavigateToPaywall as () -> Unit, composer, 0, 1)
            }
        }
    }

}
