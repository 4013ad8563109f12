/*
 * Supplies the bodies of nav-host destinations as Function4 objects that the navigation graph
 * calls with the animated scope, back-stack entry, composer and change mask. The routeKind fixed
 * at construction picks which screen invoke draws. arg carries a Context for kinds 0 to 10 and a
 * MainScreenState for every other kind. Each branch gets its click callbacks from the composer's
 * remember slots: it reads the next slot, rebuilds the callback when a captured value changed or
 * the slot is still Composer.Empty, and writes it back. Recompositions with the same controller,
 * preferences and context therefore reuse the same callback instances, provided the order of slot
 * reads in a branch never changes between compositions.
 */
package app.navigation2

import android.content.Context
import android.util.Log
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.main.MainComposables
import app.navigation.AppPreferences
import app.navigation2.SplashNavigation
import app.ui.ImageResources
import app.ui.PaywallScreen
import app.ui.PricingCards
import app.ui.RenewalOffer
import app.ui.StatsPanel
import app.ui.SubscriptionScreen
import app.ui.TrialOffer
import app.ui.subscriptionOffer

/**
 * Composable route bodies of the nav host. Each callback is kept in the composer's
 * remembered slot and rebuilt only when one of the values it captures has changed.
 */
class NavHostGraph private constructor(
    val routeKind: Int,
    val arg: Any,
    val navController: NavHostController,
    val callbacks: AppPreferences
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Splash destination: routeKind is fixed at 5, so invoke takes the SplashNavigation branch and
     * uses the given context as arg.
     */
    constructor(navController: NavHostController, callbacks: AppPreferences, context: Context) :
        this(5, context, navController, callbacks)

    /**
     * Main screen destination: 11 matches no numbered branch, so invoke reaches the else branch,
     * the only one that casts arg to MainScreenState.
     */
    constructor(navController: NavHostController, state: MainScreenState, callbacks: AppPreferences) :
        this(11, state, navController, callbacks)

    /**
     * General form for the Context-based screens. routeKind must lie in 0..10, because any other
     * value reaches the else branch, where casting this Context to MainScreenState throws
     * ClassCastException.
     */
    constructor(context: Context, navController: NavHostController, callbacks: AppPreferences, routeKind: Int) :
        this(routeKind, context, navController, callbacks)

    /**
     * Draws the screen selected by routeKind. Only kind 9 reads entry; every other branch depends
     * only on the constructor values and the remembered callbacks.
     */
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        when (routeKind) {
            0 -> {
                val context = arg as Context
                // Uses the non-short-circuiting or so that every changed call runs. Each call
                // compares against, and records, its own value in the composer, so skipping one
                // would shift every slot read after it.
                val invalid = composer.changed(context) or composer.changed(navController) or composer.changed(callbacks)
                var onContinue = composer.rememberedValue()
                // Composer.Empty means the slot has never been written, which is the case on the
                // first composition of this destination; any captured value changing also forces a
                // new instance.
                if (invalid || onContinue === Composer.Empty) {
                    // The trailing code (10 here) is passed unchanged to ContinueAction. Every
                    // numbered branch passes a different code, so these instances are not
                    // interchangeable between screens.
                    onContinue = ContinueAction(context, navController, callbacks, 10)
                    composer.updateRememberedValue(onContinue)
                }
                val continueAction = onContinue as () -> Unit
                // The back callback captures only navController, so only a new controller forces a
                // rebuild; a changed context or preferences object leaves the stored back callback
                // in place.
                val invalidBack = composer.changed(navController)
                var onBack = composer.rememberedValue()
                if (invalidBack || onBack === Composer.Empty) {
                    onBack = NavCallback(navController, 4)
                    composer.updateRememberedValue(onBack)
                }
                // The casts to () -> Unit hold because the blocks above have just filled these
                // slots with function objects in this same composition.
                TrialOffer(null, continueAction, onBack as () -> Unit, composer, 0)
            }

            // Same two-slot layout as kind 0, but continue uses code 4 and back is a NavAction
            // (code 25) rather than a NavCallback.
            1 -> {
                val context = arg as Context
                val invalid = composer.changed(context) or composer.changed(navController) or composer.changed(callbacks)
                var onContinue = composer.rememberedValue()
                if (invalid || onContinue === Composer.Empty) {
                    onContinue = ContinueAction(context, navController, callbacks, 4)
                    composer.updateRememberedValue(onContinue)
                }
                val continueAction = onContinue as () -> Unit
                val invalidBack = composer.changed(navController)
                var onBack = composer.rememberedValue()
                if (invalidBack || onBack === Composer.Empty) {
                    onBack = NavAction(navController, 25)
                    composer.updateRememberedValue(onBack)
                }
                PricingCards(null, continueAction, onBack as () -> Unit, composer, 0)
            }

            // StatsPanel route: continue code 8, and back is a NavCallback with code 3, as in
            // kinds 0 and 10.
            2 -> {
                val context = arg as Context
                val invalid = composer.changed(context) or composer.changed(navController) or composer.changed(callbacks)
                var onContinue = composer.rememberedValue()
                if (invalid || onContinue === Composer.Empty) {
                    onContinue = ContinueAction(context, navController, callbacks, 8)
                    composer.updateRememberedValue(onContinue)
                }
                val continueAction = onContinue as () -> Unit
                val invalidBack = composer.changed(navController)
                var onBack = composer.rememberedValue()
                if (invalidBack || onBack === Composer.Empty) {
                    onBack = NavCallback(navController, 3)
                    composer.updateRememberedValue(onBack)
                }
                StatsPanel(null, continueAction, onBack as () -> Unit, composer, 0)
            }

            3 -> {
                val context = arg as Context
                // The offer is a fixed value here, not read from the back-stack entry. Kinds 3, 4
                // and 10 all render PaywallScreen and differ only in this value (50, 70, 30), the
                // continue code (2, 6, 7) and the back callback.
                val offerPercent: Int? = 50
                val invalid = composer.changed(context) or composer.changed(navController) or composer.changed(callbacks)
                var onContinue = composer.rememberedValue()
                if (invalid || onContinue === Composer.Empty) {
                    onContinue = ContinueAction(context, navController, callbacks, 2)
                    composer.updateRememberedValue(onContinue)
                }
                val continueAction = onContinue as () -> Unit
                val invalidBack = composer.changed(navController)
                var onBack = composer.rememberedValue()
                if (invalidBack || onBack === Composer.Empty) {
                    onBack = NavAction(navController, 22)
                    composer.updateRememberedValue(onBack)
                }
                // PaywallScreen takes the offer before the callbacks, and all three paywall
                // branches pass 48 as the final int, where the other screens here pass 0.
                PaywallScreen(null, offerPercent, continueAction, onBack as () -> Unit, composer, 48)
            }

            4 -> {
                val context = arg as Context
                val offerPercent: Int? = 70
                val invalid = composer.changed(context) or composer.changed(navController) or composer.changed(callbacks)
                var onContinue = composer.rememberedValue()
                if (invalid || onContinue === Composer.Empty) {
                    onContinue = ContinueAction(context, navController, callbacks, 6)
                    composer.updateRememberedValue(onContinue)
                }
                val continueAction = onContinue as () -> Unit
                val invalidBack = composer.changed(navController)
                var onBack = composer.rememberedValue()
                if (invalidBack || onBack === Composer.Empty) {
                    onBack = NavAction(navController, 28)
                    composer.updateRememberedValue(onBack)
                }
                PaywallScreen(null, offerPercent, continueAction, onBack as () -> Unit, composer, 48)
            }

            // Kind 5 keeps only one remembered callback, so its slot layout differs from the
            // two-callback branches. Its changed calls run in a different order but still
            // invalidate on any of the three captured values.
            5 -> {
                val context = arg as Context
                val invalid = composer.changed(navController) or composer.changed(callbacks) or composer.changed(context)
                var onComplete = composer.rememberedValue()
                if (invalid || onComplete === Composer.Empty) {
                    // Uses the ContinueAction constructor that takes navController first and has
                    // no trailing code, unlike every other branch.
                    onComplete = ContinueAction(navController, callbacks, context)
                    composer.updateRememberedValue(onComplete)
                }
                SplashNavigation(null, onComplete as () -> Unit, composer, 0, 1)
            }

            // Kind 6 keeps three remembered callbacks, read in the fixed order continue, NavAction
            // 14, NavAction 15; SubscriptionScreen receives them in that same order.
            6 -> {
                val context = arg as Context
                val invalid = composer.changed(context) or composer.changed(navController) or composer.changed(callbacks)
                var onContinue = composer.rememberedValue()
                if (invalid || onContinue === Composer.Empty) {
                    onContinue = ContinueAction(context, navController, callbacks, 1)
                    composer.updateRememberedValue(onContinue)
                }
                val continueAction = onContinue as () -> Unit
                // Each NavAction gets its own slot even though both depend only on navController.
                // Reordering or merging these blocks would hand a stored lambda to the wrong
                // parameter on the next recomposition.
                val invalidFirst = composer.changed(navController)
                var firstAction = composer.rememberedValue()
                if (invalidFirst || firstAction === Composer.Empty) {
                    firstAction = NavAction(navController, 14)
                    composer.updateRememberedValue(firstAction)
                }
                val firstNavigation = firstAction as () -> Unit
                val invalidSecond = composer.changed(navController)
                var secondAction = composer.rememberedValue()
                if (invalidSecond || secondAction === Composer.Empty) {
                    secondAction = NavAction(navController, 15)
                    composer.updateRememberedValue(secondAction)
                }
                SubscriptionScreen(null, continueAction, firstNavigation, secondAction as () -> Unit, composer, 0)
            }

            // Same two-slot layout as kind 1, with continue code 3 and back NavAction 23, feeding
            // subscriptionOffer.
            7 -> {
                val context = arg as Context
                val invalid = composer.changed(context) or composer.changed(navController) or composer.changed(callbacks)
                var onContinue = composer.rememberedValue()
                if (invalid || onContinue === Composer.Empty) {
                    onContinue = ContinueAction(context, navController, callbacks, 3)
                    composer.updateRememberedValue(onContinue)
                }
                val continueAction = onContinue as () -> Unit
                val invalidBack = composer.changed(navController)
                var onBack = composer.rememberedValue()
                if (invalidBack || onBack === Composer.Empty) {
                    onBack = NavAction(navController, 23)
                    composer.updateRememberedValue(onBack)
                }
                subscriptionOffer(null, continueAction, onBack as () -> Unit, composer, 0)
            }

            // RenewalOffer route: continue code 5 and back NavAction 26; otherwise identical in
            // shape to kind 7.
            8 -> {
                val context = arg as Context
                val invalid = composer.changed(context) or composer.changed(navController) or composer.changed(callbacks)
                var onContinue = composer.rememberedValue()
                if (invalid || onContinue === Composer.Empty) {
                    onContinue = ContinueAction(context, navController, callbacks, 5)
                    composer.updateRememberedValue(onContinue)
                }
                val continueAction = onContinue as () -> Unit
                val invalidBack = composer.changed(navController)
                var onBack = composer.rememberedValue()
                if (invalidBack || onBack === Composer.Empty) {
                    onBack = NavAction(navController, 26)
                    composer.updateRememberedValue(onBack)
                }
                RenewalOffer(null, continueAction, onBack as () -> Unit, composer, 0)
            }

            // Kind 9 is the only branch whose offer comes from the route: the entry's arguments
            // hold it as a string under the key offerPercent.
            9 -> {
                val context = arg as Context
                val arguments = entry.arguments
                // Null arguments or a missing key give null, which ImageResources receives as is.
                // A numeric string such as "40" gives 40, and a present but non-numeric string
                // makes toInt throw NumberFormatException.
                val offerPercent = arguments?.getString("offerPercent")?.toInt()
                // invoke runs on every recomposition, so this log line repeats on each one, not
                // once per navigation.
                Log.i("nav_host_log", "VentureVpnAppNavHost: I am called $offerPercent")
                val invalid = composer.changed(context) or composer.changed(navController) or composer.changed(callbacks)
                var onContinue = composer.rememberedValue()
                if (invalid || onContinue === Composer.Empty) {
                    // Continue code 0 and back NavAction 2 are used by no other branch.
                    onContinue = ContinueAction(context, navController, callbacks, 0)
                    composer.updateRememberedValue(onContinue)
                }
                val continueAction = onContinue as () -> Unit
                val invalidBack = composer.changed(navController)
                var onBack = composer.rememberedValue()
                if (invalidBack || onBack === Composer.Empty) {
                    onBack = NavAction(navController, 2)
                    composer.updateRememberedValue(onBack)
                }
                ImageResources(null, offerPercent, continueAction, onBack as () -> Unit, composer, 0)
            }

            // Third PaywallScreen variant. Like kinds 0 and 2, its back button is a NavCallback
            // (code 1) rather than a NavAction.
            10 -> {
                val context = arg as Context
                val offerPercent: Int? = 30
                val invalid = composer.changed(context) or composer.changed(navController) or composer.changed(callbacks)
                var onContinue = composer.rememberedValue()
                if (invalid || onContinue === Composer.Empty) {
                    onContinue = ContinueAction(context, navController, callbacks, 7)
                    composer.updateRememberedValue(onContinue)
                }
                val continueAction = onContinue as () -> Unit
                val invalidBack = composer.changed(navController)
                var onBack = composer.rememberedValue()
                if (invalidBack || onBack === Composer.Empty) {
                    onBack = NavCallback(navController, 1)
                    composer.updateRememberedValue(onBack)
                }
                PaywallScreen(null, offerPercent, continueAction, onBack as () -> Unit, composer, 48)
            }

            else -> {
                // Only the second constructor puts a MainScreenState in arg, so it is the only way
                // to reach this branch without a failing cast.
                val state = arg as MainScreenState
                // Three NavActions (codes 5, 6, 7) each take their own slot and reach MainScreen
                // in that order, ahead of state.
                val invalidFirst = composer.changed(navController)
                var firstAction = composer.rememberedValue()
                if (invalidFirst || firstAction === Composer.Empty) {
                    firstAction = NavAction(navController, 5)
                    composer.updateRememberedValue(firstAction)
                }
                val firstNavigation = firstAction as () -> Unit
                val invalidSecond = composer.changed(navController)
                var secondAction = composer.rememberedValue()
                if (invalidSecond || secondAction === Composer.Empty) {
                    secondAction = NavAction(navController, 6)
                    composer.updateRememberedValue(secondAction)
                }
                val secondNavigation = secondAction as () -> Unit
                val invalidThird = composer.changed(navController)
                var thirdAction = composer.rememberedValue()
                if (invalidThird || thirdAction === Composer.Empty) {
                    thirdAction = NavAction(navController, 7)
                    composer.updateRememberedValue(thirdAction)
                }
                val thirdNavigation = thirdAction as () -> Unit
                // PreferenceAction also captures callbacks, so, unlike the three navigation
                // callbacks above, it is rebuilt when either the controller or the preferences
                // object changes.
                val invalidPreference = composer.changed(navController) or composer.changed(callbacks)
                var preferenceAction = composer.rememberedValue()
                if (invalidPreference || preferenceAction === Composer.Empty) {
                    preferenceAction = PreferenceAction(navController, callbacks, 0)
                    composer.updateRememberedValue(preferenceAction)
                }
                MainComposables.MainScreen(
                    null,
                    firstNavigation,
                    secondNavigation,
                    thirdNavigation,
                    state,
                    preferenceAction as () -> Unit,
                    composer,
                    0
                )
            }
        }
    }

}
