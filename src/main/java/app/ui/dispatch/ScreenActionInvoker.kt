/*
 * Packs several unrelated actions into one two-argument function object. The constructor captures
 * three values and an id, and invoke picks a branch by that id. Each branch casts the captured
 * values and its own two arguments to the types it expects, then calls UI, geometry or navigation
 * code. Most branches forward to a composable whose Composer comes from arg0. Branches 3 and 7
 * build click handlers and cache them in the composer's remembered slots, and branch 9 picks a
 * start destination from preferences, subscription and billing state. The opt-in covers internal
 * runtime types such as Composer and ComposableLambda.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.dispatch

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import app.ui.card.ActionRow
import app.ui.card.SecondaryActions
import app.init.AppUtils
import app.events.AppEvents
import app.servers.ui.DialogEventTracker
import app.vpn.connect.PageCounter
import app.home.HomeViewModel
import app.home.DialogClickAction
import app.navigation.AppPreferences
import app.navigation.Home
import app.navigation.Intro
import app.navigation.Splash
import app.navigation.Onboarding
import app.navigation2.NavRouteLambda
import app.navigation2.MainViewModel
import app.pager.PagerComponents
import app.ads.AppOpenAdManager2
import app.ads.BillingUtils
import app.ui.settings.SettingsLambda
import app.style2.BorderStrokes
import app.paywall.SettingsScreen
import app.packages.PackageItem
import app.platform.isSubscribed
import app.routing.NavigationHelper
import app.refs.FloatRef
import app.refs.LongRef
import app.draw.LayoutHost
import app.flow.FlowItem
import app.packed.PackedValue
import app.reader.ValueReader
import app.images.ImageResources
import app.settings.SettingsState
import app.ui.sheet.BottomSheetContent
import com.example.vpn.domain.model.AllPackagesModel
import com.example.vpn.domain.model.FAQItem
import faq.ui.FaqComposables
import ui.serverinfo.serverInfoScreen

// Runs one of several captured actions, selected by [id], with the three captured values.
class ScreenActionInvoker(val first: Any?, val second: Any?, val third: Any?, val id: Int) : Function2<Any?, Any?, Any?> {

    // The fourth argument is ignored; the last one selects the action.
    constructor(first: Any?, second: Any?, third: Any?, ignored: Int, id: Int) : this(first, second, third, id)

    /**
     * Branches use only the arguments their target needs, so branches 1, 2, 4, 5, 6, 8, 10 and the
     * default ignore arg1. A cast throws when a captured value or argument has another type, or is
     * null where a non-null type is expected.
     */
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        when (id) {
            0 -> {
                first as DragState
                second as LongRef
                third as LayoutHost
                arg0 as FlowItem
                arg1 as PackedValue
                // Reads where first now sits relative to the root. second holds the position read
                // on the previous call.
                val t = ValueReader.locate(first).toRoot(0L)
                // When the position moved, offset shifts by the new position minus the old one, so
                // content placed at offset follows the move. An unchanged position leaves offset
                // untouched.
                if (!PackedValue.isSame(t, second.value)) {
                    first.offset = PackedValue.plus(first.offset, PackedValue.minus(t, second.value))
                }
                // Stored only after the comparison, so the next call measures against this
                // position.
                second.value = t
                ImageResources.place(third, arg0, first.offset)
                // Posts only when eventSink is non-null, and only after placement. The packed
                // value of arg1 is wrapped in the task.
                first.eventSink?.post(ConsentInitTask(arg1.packed))
            }
            1 -> {
                first as FloatRef
                second as SliderScale
                third as SliderTrack
                arg0 as Float
                // arg0 is a target and first.value is the running total. The gap between them goes
                // through adjustDirection and toPacked before the scale receives it.
                val t = second.toPacked(second.adjustDirection(arg0 - first.value))
                val scale = third.scale
                // Adds back what dispatch returned, converted and direction-adjusted. So
                // first.value moves by the amount the scale reports, which need not equal the
                // requested gap.
                first.value += second.adjustDirection(second.fromPacked(scale.dispatch(scale.scope, t, 1)))
            }
            2 -> {
                // The caller's flags in arg1 are not used; the changed mask is built by
                // updateChangedFlags from the constant 1.
                FaqComposables.FaqItemCard(
                    modifier = first as Modifier,
                    faq = second as FAQItem,
                    onToggle = third as ()->Unit,
                    composer = arg0 as Composer,
                    changed = updateChangedFlags(1)
                )
            }
            3 -> {
                val x = (first as Context)
                val y = (second as HomeViewModel)
                val z = (third as ()->Unit)
                arg0 as Composer
                val c = arg1 as Int
                // The first argument is false only when the low two bits of c equal 2, letting the
                // composer skip the body. For example, c = 6 gives 6 and 3 = 2, so skipping is
                // allowed, while c = 5 gives 1 and the body runs.
                if (arg0.shouldExecute(c and 3 != 2, c and 1)) {
                    // Each handler is rebuilt only when its inputs changed or its slot still holds
                    // Composer.Empty; otherwise the cached instance is reused. The three
                    // rememberedValue reads are positional, so their order must stay the same on
                    // every composition.
                    val t = arg0.changedInstance(x) or arg0.changedInstance(y)
                    val t1 = arg0.rememberedValue()
                    val r1 = if (t || t1 === Composer.Empty) {
                        // The first two handlers use the same class with ids 19 and 20 and depend
                        // only on x and y.
                        val u1 = DialogClickAction(x,y,19)
                        arg0.updateRememberedValue(u1)
                        u1
                    } else t1
                    val t2 = arg0.changedInstance(x) or arg0.changedInstance(y)
                    val t3 = arg0.rememberedValue()
                    val r2 = if(t2 || t3 === Composer.Empty) {
                        val u2 = DialogClickAction(x,y,20)
                        arg0.updateRememberedValue(u2)
                        u2
                    } else t3
                    // The third handler also captures z, so a new z alone is enough to refresh it.
                    val t4 = arg0.changedInstance(x) or arg0.changedInstance(y) or arg0.changed(z)
                    val t5 = arg0.rememberedValue()
                    val r3 = if(t4 || t5 === Composer.Empty) {
                        val u3 = ActionLambda(x,y,z,2)
                        arg0.updateRememberedValue(u3)
                        u3
                    } else t5
                    // rememberedValue returns Any?, so each handler is cast back to a no-argument
                    // function.
                    ActionRow(
                        modifier = null,
                        onMusica = r1 as ()->Unit,
                        onPartage = r2 as ()->Unit,
                        onAvis = r3 as ()->Unit,
                        composer = arg0,
                        changed = 0
                    )
                } else {
                    // Skipping keeps the composer's groups aligned when the body does not run.
                    arg0.skipToGroupEnd()
                }
            }
            4 -> {
                PagerComponents.renderPagerControls(
                    modifier = first as Modifier,
                    counter = second as PageCounter,
                    onPageChanged = third as ()->Unit,
                    composer = arg0 as Composer,
                    changed = updateChangedFlags(1)
                )
            }
            5 -> {
                serverInfoScreen(
                    modifier = first as Modifier,
                    onBack = second as ()->Unit,
                    vm = third as MainViewModel,
                    composer = arg0 as Composer,
                    changed = updateChangedFlags(1)
                )
            }
            // content must be a ComposableLambda at runtime, not just any function.
            6 -> {
                BottomSheetContent.render(
                    modifier = first as Modifier,
                    state = second as SettingsState,
                    content = third as ComposableLambda,
                    composer = arg0 as Composer,
                    changed = updateChangedFlags(385)
                )
            }
            7 -> {
                val x = (first as Context)
                val y = (second as ()->Unit)
                val z = (third as MutableState<*>)
                arg0 as Composer
                val c = arg1 as Int
                if (arg0.shouldExecute(c and 3 != 2, c and 1)) {
                    // The privacy handler is keyed on x alone, and the second handler on y alone.
                    val t = arg0.changedInstance(x)
                    val t1 = arg0.rememberedValue()
                    val r0 = if (t || t1 === Composer.Empty) {
                        val u0 = DialogEventTracker(x,z,8)
                        arg0.updateRememberedValue(u0)
                        u0
                    } else t1
                    val t2 = arg0.changed(y)
                    val t3 = arg0.rememberedValue()
                    val r1 = if(t2 || t3 === Composer.Empty) {
                        val u1 = SettingsLambda(y,4)
                        arg0.updateRememberedValue(u1)
                        u1
                    } else t3
                    SecondaryActions(
                        modifier = null,
                        onPrivacy = r0 as ()->Unit,
                        onCreate = r1 as ()->Unit,
                        composer = arg0,
                        changed = 0,
                        mask = 1
                    )
                } else {
                    arg0.skipToGroupEnd()
                }
            }
            8 -> {
                // Pairs a lifecycle owner with an observer and a privacy-form callback; arg1 is
                // ignored.
                BorderStrokes.observeLifecycle(
                    lifecycleOwner = first as LifecycleOwner,
                    lifecycleLogger = second as LifecycleEventObserver,
                    showPrivacyOptionsForm = third as ()->Unit,
                    composer = arg0 as Composer,
                    changed = updateChangedFlags(7)
                )
            }
            9 -> {
                val appContext = first as Context
                val prefs = second as AppPreferences
                val navController = third as NavController
                // Both values are only forwarded to the onboarding route.
                val fromHomeScreen = arg0 as Boolean
                val languageCode = arg1 as String

                when {
                    // The subscribed path never touches AppOpenAdManager2 or BillingUtils.
                    appContext.isSubscribed() -> {
                        when {
                            prefs.shouldShowOnboarding() -> {
                                // Turns the show_onboarding key off with apply, which writes
                                // asynchronously, then navigates to onboarding.
                                prefs.sharedPreferences.edit()
                                    .putBoolean("show_onboarding", false)
                                    .apply()
                                navController.navigate(Onboarding.createRoute(languageCode, fromHomeScreen), NavRouteLambda(24))
                            }
                            else -> {
                                // Logs before incrementing: a stored count of 3 logs
                                // home_screen_created_3_time, then saves 4.
                                AppEvents.logEvent(appContext, "home_screen_created_"+prefs.homeScreenCreatedCount()+"_time")
                                prefs.setHomeScreenCreatedCount(prefs.homeScreenCreatedCount() + 1)
                                navController.navigate(Home.route, NavRouteLambda(25))
                            }
                        }
                    }
                    else -> {
                        // Cleared on every non-subscribed path, before any navigation.
                        AppOpenAdManager2.isLoadingAppOpen = false
                        when {
                            prefs.shouldShowOnboarding() -> { // Onboarding enabled
                                // && binds tighter than ||. So spanCount 1 passes on its own, 2 or
                                // 3 pass only when a time-zone check returns true, and any other
                                // value fails here.
                                if (AppEvents.spanCount == 1 || (AppEvents.spanCount == 2 || AppEvents.spanCount == 3) && (AppUtils.isChinaTimeZone() || AppUtils.isIranTimeZone() || AppUtils.isTurkmenistanTimeZone() || AppUtils.isNorthKoreaTimeZone() || AppUtils.isRussiaTimeZone())) {
                                    // A blank stored language code leads to onboarding with the
                                    // passed languageCode; otherwise the user goes to Intro.
                                    if (prefs.languageCode().isBlank()) {
                                        navController.navigate(Onboarding.createRoute(languageCode, fromHomeScreen), NavRouteLambda(26))
                                    } else {
                                        navController.navigate(Intro.route, NavRouteLambda(27))
                                    }
                                } else if (!BillingUtils.initialized) {
                                    // The counter rises by one per call only while it is below 10,
                                    // so 9 becomes 10 and later calls leave it at 10. It is
                                    // untouched when no free trial was taken.
                                    if (prefs.isFreeTrialTaken() && prefs.sessionCountAfterFreeTrial() < 10) {
                                        val updatedCount = prefs.sessionCountAfterFreeTrial() + 1
                                        prefs.sharedPreferences.edit()
                                            .putInt("app_session_count_after_free_trail", updatedCount)
                                            .apply()
                                    }
                                    // Splash is reached through NavigationHelper, which also
                                    // receives prefs.
                                    NavigationHelper.navigateToScreen(navController, prefs, Splash.route)
                                } else {
                                    // Navigates to Home with no NavRouteLambda argument.
                                    navController.navigate(Home.route)
                                }
                            }
                            else -> { // Onboarding disabled
                                // Any true check here sends the user straight to Home, without
                                // looking at spanCount.
                                if (BillingUtils.initialized || AppUtils.isChinaTimeZone() || AppUtils.isIranTimeZone() || AppUtils.isTurkmenistanTimeZone() || AppUtils.isNorthKoreaTimeZone() || AppUtils.isRussiaTimeZone()) {
                                    // Increments before logging: a stored count of 3 saves 4, then
                                    // logs home_screen_created_4_time.
                                    prefs.setHomeScreenCreatedCount(prefs.homeScreenCreatedCount() + 1)
                                    AppEvents.logEvent(appContext, "home_screen_created_"+prefs.homeScreenCreatedCount()+"_time")
                                    navController.navigate(Home.route, NavRouteLambda(28))
                                } else {
                                    // The same counter rule as the onboarding branch, with its
                                    // limit of 10.
                                    if (prefs.isFreeTrialTaken() && prefs.sessionCountAfterFreeTrial() < 10) {
                                        val updatedCount = prefs.sessionCountAfterFreeTrial() + 1
                                        prefs.sharedPreferences.edit()
                                            .putInt("app_session_count_after_free_trail", updatedCount)
                                            .apply()
                                    }
                                    NavigationHelper.navigateToScreen(navController, prefs, Splash.route)
                                }
                            }
                        }
                    }
                }
            }
            10 -> {
                // model must be an AllPackagesModel, and onClick is passed on unchanged.
                PackageItem(
                    modifier = first as Modifier,
                    model = second as AllPackagesModel,
                    onClick = third as ()->Unit,
                    composer = arg0 as Composer,
                    changed = updateChangedFlags(7)
                )
            }
            else -> {
                // Every id outside 0 to 10, negatives included, lands here.
                SettingsScreen.drawLevelCard(
                    modifier = first as Modifier,
                    level = second as ()->Unit,
                    onRowClick = third as (Any?)->Unit,
                    composer = arg0 as Composer,
                    changed = updateChangedFlags(1)
                )
            }
        }
        // No branch's result is returned, so invoke yields Unit for every id.
        return Unit
    }
}
