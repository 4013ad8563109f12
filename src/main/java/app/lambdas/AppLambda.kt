/*
 * Packs several unrelated callbacks into one Function1 that stores up to five captured values and
 * an integer id. Each call to invoke switches on that id, casts the captured values and the single
 * argument to the types the chosen branch expects, and runs that branch. The branches record a
 * rating click, feed queued increments into a value, draw a text cursor line, start a theme
 * change, fill a back stack entry state, build the whole navigation graph, and show a rewarded ad.
 * The secondary constructors differ only in how they order their arguments into the five fields
 * and which id they fix.
 */
package app.lambdas

import android.app.Activity
import android.content.Context
import app.callbacks.NavController
import androidx.navigation.NavHostController
import app.callbacks.NavGraphBuilder
import app.language.ui.LanguageListLambda
import app.navigation.AppPreferences
import app.navigation.ConnectionReport
import app.navigation.Faqs
import app.navigation.FeedBack
import app.navigation.Home
import app.navigation.Intro
import app.navigation.Prem1
import app.navigation.Prem2
import app.navigation.Prem3
import app.navigation.Prem4
import app.navigation.Prem5
import app.navigation.Prem6
import app.navigation.PremOffers
import app.navigation.RouteInfoHolder
import app.navigation.Server
import app.navigation.ServerInfo
import app.navigation.SessionPremium1
import app.navigation.SessionPremium2
import app.navigation.SessionPremium3
import app.navigation.Settings
import app.navigation.Splash
import app.navigation.Tunnel
import app.navigation.WelcomeToPremium
import app.navigation.WhyGoPremium
import app.navigation2.ComposableRouteContent
import app.navigation2.MainViewModel
import app.navigation2.NavActions
import app.navigation2.NavHostGraph
import app.navigation2.NavRouteLambda
import app.navigation2.PopUpToConfigurer
import app.navigation2.ScreenContent
import app.navigation2.ScreenContent2
import app.navigation2.ScreenHost
import app.navigation2.TransitionProvider
import app.ui.dispatch.DispatchState
import app.ui.dispatch.FloatUtils
import app.ui.dispatch.RewardedAdShowListener
import app.ui.dispatch.ThemeChangeBlock
import app.ui.dispatch.ValueConverter
import app.ui.dispatch.ValueRange
import brush.DrawTarget
import channels.EventChannel
import composables.ComposableLambda
import coroutines.CoroutineLauncher
import coroutines.CoroutineScope
import drawing.DrawHelpers
import drawscope.CompositionLocalReader
import drawscope.FocusRequestHolder
import faq.ui.FaqScreenLambda
import geometry.Bounds
import input.BackHandler
import input.PixelMapper
import input.SizeHolder
import navhost.NavGraphComposables
import platform.LayoutDirectionHolder
import platform.ServiceController
import refs.BillingPurchaseHolder
import refs.BooleanRef
import refs.FloatRef
import state.MutableState
import state.ShowRewardedAdBlock
import text.EnterTransitionLambda
import text.TextRangeConstants
import textfield.LineLayout
import textfield.MinSize
import textinput.DragState
import textinput.NavBackStackEntryState
import textinput.ScrollState

/**
 * The five fields are untyped, so every branch depends on the caller having put the right type in
 * each slot. A wrong slot fails at the cast inside invoke, not at construction. Ids 0, 2, 3 and 5
 * have no secondary constructor here and must be built through this primary constructor with the
 * fields already in branch order.
 */
class AppLambda(
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val arg4: Any?,
    @JvmField val arg5: Any?,
    @JvmField val id: Int
) : Function1<Any?, Any?> {

    /**
     * Builds the theme-change callback (id 4). The parameters are reordered so that prefs lands in
     * arg1, scope in arg2, state in arg3, context in arg4 and activity in arg5, which is the
     * layout branch 4 reads.
     */
    constructor(
        activity: Activity,
        context: Context,
        state: MutableState<Boolean>,
        prefs: AppPreferences,
        scope: CoroutineScope
    ) : this(prefs, scope, state, context, activity, 4)

    /**
     * Builds the rewarded-ad callback with id 7, which has no branch of its own and falls to the
     * else branch. Context goes to arg1, scope to arg2, onDone to arg3 and onBefore to arg4,
     * matching the casts there.
     */
    constructor(
        onBefore: Function0<*>,
        scope: CoroutineScope,
        context: Context,
        onDone: Function0<*>,
        activity: Activity
    ) : this(context, scope, onDone, onBefore, activity, 7)

    /**
     * Builds the rating callback for id 1. The callback is stored in arg3, where branch 1 calls it
     * with false, and onDone is stored in arg4, where branch 1 passes it on as its exit handler.
     */
    constructor(
        prefs: AppPreferences,
        callback: Function1<*, *>,
        scope: CoroutineScope,
        onDone: Function0<*>,
        activity: Activity
    ) : this(prefs, scope, callback, onDone, activity, 1)

    /**
     * Builds the nav-graph callback for id 6. Branch 6 casts arg4 to NavHostController, so the
     * NavController passed here must really be that subtype or the graph build throws.
     */
    constructor(
        mainViewModel: MainViewModel,
        context: Context,
        prefs: AppPreferences,
        nav: NavController,
        activity: Activity
    ) : this(prefs, mainViewModel, context, nav, activity, 6)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (id) {

            // Handles a rating pick. The "rating clicked" flag is written with apply(), which
            // updates the in-memory preferences at once and writes to disk later. The overlay is
            // then hidden and the rating is handed to a RatingClickBlock coroutine with mode 1.
            0 -> {
                val prefs = arg1 as AppPreferences
                val scope = arg2 as CoroutineScope
                val showOverlay = arg3 as MutableState<Boolean>
                val handler = arg4 as Function0<*>
                val ctx = arg5 as Activity
                val rating = p1 as Int

                prefs.sharedPreferences.edit().putBoolean("is_connection_report_rating_clicked", true).apply()
                showOverlay.value = false
                CoroutineLauncher.launch(scope, null, RatingClickBlock(rating, handler, ctx, null, 1), 3)
                Unit
            }

            // Same flow as branch 0, except the overlay is closed by calling the stored callback
            // with false rather than setting a state. The coroutine also gets mode 0 and the exit
            // handler instead of mode 1.
            1 -> {
                val prefs = arg1 as AppPreferences
                val scope = arg2 as CoroutineScope
                val setDismissed = arg3 as (Boolean) -> Any?
                val exitConfirm = arg4 as Function0<*>
                val ctx = arg5 as Activity
                val rating = p1 as Int

                prefs.sharedPreferences.edit().putBoolean("is_connection_report_rating_clicked", true).apply()
                setDismissed(false)
                CoroutineLauncher.launch(scope, null, RatingClickBlock(rating, exitConfirm, ctx, null, 0), 3)
                Unit
            }

            // Returns whether an increment was available, so a caller can keep invoking until it
            // gets false. When the event channel is empty, nothing changes and the three refs keep
            // their old values.
            2 -> {
                val sectionRetry = arg1 as DispatchState
                val billingHolder = arg2 as BillingPurchaseHolder
                val surfaceNull = arg3 as FloatRef
                val valueConverter = arg4 as ValueConverter
                val isAd = arg5 as BooleanRef

                val delta = p1 as Float
                // Applies the next queued delta, if there is one.
                val increment = DispatchState.receiveNext(sectionRetry.events as EventChannel)
                if (increment != null) {
                    sectionRetry.dispatch(increment)
                    // The ValueRange is replaced with the result of plus instead of being changed
                    // in place. The stored offset then goes through transform and toFloat to
                    // produce the value written to surfaceNull.
                    val updated = (billingHolder.element as ValueRange).plus(increment)
                    billingHolder.element = updated
                    val newValue = valueConverter.toFloat(valueConverter.transform(updated.offset))
                    surfaceNull.element = newValue
                    // isAd is the negation of FloatUtils.isZero applied to the new value minus the
                    // incoming delta, so it reports whether the converted value differs from what
                    // the caller passed in.
                    isAd.element = !FloatUtils.isZero(newValue - delta)
                }
                increment != null
            }

            // Draws the original content first and then the cursor on top of it. When the cursor
            // alpha is exactly 0f, nothing more is drawn.
            3 -> {
                val dragState = arg1 as DragState
                val pixelMapper = arg2 as PixelMapper
                val sizeHolder = arg3 as SizeHolder
                val lineLayout = arg4 as LineLayout
                val drawTarget = arg5 as DrawTarget

                val scope = p1 as FocusRequestHolder

                scope.drawContent()

                val alpha = dragState.cursorAlpha.current()
                if (alpha != 0f) {
                    val selection = sizeHolder.selection
                    val rangeMarker = TextRangeConstants.marker
                    // Only the upper 32 bits of the packed selection are used as the raw offset.
                    // That offset is mapped through the PixelMapper before the cursor rectangle is
                    // looked up.
                    val offset = pixelMapper.toTransformed((selection shr 32).toInt())
                    val layoutInfo = lineLayout.layoutInfo()
                    // Without layout info the rectangle is all zeros. The line then has zero
                    // height at the top of the canvas, with x pushed to the half-stroke minimum.
                    val rect = if (layoutInfo != null) {
                        layoutInfo.layoutResult.cursorRect(offset)
                    } else {
                        Bounds(0f, 0f, 0f, 0f)
                    }

                    // The line is at least one pixel wide and kept inside the canvas,
                    // snapped so that it covers whole pixels.
                    var strokePx = Math.floor(scope.toPx(MinSize.width).toDouble()).toFloat()
                    if (strokePx < 1f) {
                        strokePx = 1f
                    }
                    val half = strokePx / 2
                    var posX = rect.left + half
                    // The upper 32 bits of the packed canvas size are read back as a Float width.
                    // The x position is clamped to the range from half to width minus half. The
                    // upper limit is applied first, so on a canvas narrower than the stroke the
                    // lower limit wins.
                    val maxX = Float.fromBits((scope.canvasScope.packedSize() shr 32).toInt()) - half
                    if (posX > maxX) {
                        posX = maxX
                    }
                    var cursorX = half
                    if (!(posX < half)) {
                        cursorX = posX
                    }
                    // An odd stroke width is centred on a half pixel and an even one on a whole
                    // pixel, so its edges fall on pixel borders. Example: a 1px stroke at x 10.3
                    // becomes 10.5 and covers pixel 10. A 2px stroke at x 10.3 rounds to 10.0 and
                    // covers pixels 9 and 10.
                    val roundedX = if (strokePx.toInt() % 2 == 1) {
                        Math.floor(cursorX.toDouble()).toFloat() + 0.5f
                    } else {
                        Math.rint(cursorX.toDouble()).toFloat()
                    }
                    // Start and end points pack the x float bits in the high 32 bits and the y
                    // float bits in the low 32 bits. Both points share the rounded x, so the line
                    // is vertical from the rectangle's top to its bottom.
                    val start = (roundedX.toRawBits().toLong() shl 32) or (rect.top.toRawBits().toLong() and 0xffffffffL)
                    DrawHelpers.drawLine(
                        scope,
                        drawTarget,
                        start,
                        (roundedX.toRawBits().toLong() shl 32) or (rect.bottom.toRawBits().toLong() and 0xffffffffL),
                        strokePx,
                        alpha,
                        432
                    )
                }
                Unit
            }

            // Does no work itself. It hands the chosen theme string and all five captures to a
            // ThemeChangeBlock run on the captured scope.
            4 -> {
                val scope = arg2 as CoroutineScope
                val ctx = arg4 as Context
                val prefs = arg1 as AppPreferences
                val activity = arg5 as Activity
                val state = arg3 as MutableState<Boolean>
                val newSelectedTheme = p1 as String

                CoroutineLauncher.launch(
                    scope,
                    null,
                    ThemeChangeBlock(ctx, prefs, newSelectedTheme, activity, state, null, 4),
                    3
                )
                Unit
            }

            // Copies the four captured objects into the entry state and takes the pair from the
            // scroll state's current item. When there is no item, first, second and
            // serviceController are all set to null. The composition local is read only when an
            // item exists.
            5 -> {
                val sizeHolder = arg1 as SizeHolder
                val scrollState = arg2 as ScrollState
                val backHandler = arg3 as BackHandler
                val listener = arg4 as RewardedAdShowListener
                val callback = arg5 as Function1<Any?, Any?>

                val entryState = p1 as NavBackStackEntryState
                val item = scrollState.item
                entryState.sizeHolder = sizeHolder
                entryState.backHandler = backHandler
                entryState.listener = listener
                entryState.callback = callback
                entryState.first = item?.first
                entryState.second = item?.second
                entryState.serviceController = if (item != null) {
                    CompositionLocalReader.currentValue(item, LayoutDirectionHolder.serviceControllerLocal) as ServiceController?
                } else {
                    null
                }
                Unit
            }

            // Registers every route on the builder in the order written, starting with Splash.
            // Each call passes the route string taken from the destination's first element, then
            // four transition or configurer objects, then a ComposableLambda with its own fixed
            // key and content, and then a trailing int. Only the RouteInfoHolder route passes an
            // argument list, and it uses 4 as its trailing int instead of 6.
            6 -> {
                val prefs = arg1 as AppPreferences
                val mainVM = arg2 as MainViewModel
                val ctx = arg3 as Context
                val nav = arg4 as NavHostController
                val activity = arg5 as Activity

                val builder = p1 as NavGraphBuilder
                // The Splash content is the only screen that receives all five captures, the view
                // model, context, prefs, controller and activity.
                NavGraphComposables.composable(
                    builder,
                    Splash.destination.first as String,
                    null,
                    TransitionProvider(6),
                    PopUpToConfigurer(19),
                    PopUpToConfigurer(28),
                    TransitionProvider(8),
                    ComposableLambda(1874381117, ScreenHost(mainVM, ctx, prefs, nav, activity), true),
                    6
                )

                // The other routes join the graph as their screens come into the build (each
                // screen's issue brings its route back in).
                val routeInfo = RouteInfoHolder.destination
                // routeInfo.second is cast to a non-null List, so this route needs its argument
                // list to be present or the graph build throws here. Its content shares
                // ComposableRouteContent with Settings and is told apart by selector 0 against 1.
                NavGraphComposables.composable(
                    builder,
                    routeInfo.first as String,
                    routeInfo.second as List<*>,
                    TransitionProvider(27),
                    NavActions(7),
                    NavActions(17),
                    EnterTransitionLambda(29),
                    ComposableLambda(-2117701850, ComposableRouteContent(nav, prefs, 0), true),
                    4
                )

                // Intro builds NavHostGraph from controller, prefs and context. ConnectionReport
                // further down uses a different argument set, controller, view model and prefs.
                NavGraphComposables.composable(
                    builder,
                    Intro.destination.first as String,
                    null,
                    NavRouteLambda(15),
                    PopUpToConfigurer(12),
                    PopUpToConfigurer(13),
                    PopUpToConfigurer(14),
                    ComposableLambda(1493035141, NavHostGraph(nav, prefs, ctx), true),
                    6
                )
                // The Home content is produced by LanguageListLambda.routeContent() while the
                // graph is being built, not when the route is shown.
                NavGraphComposables.composable(
                    builder,
                    Home.destination.first as String,
                    null,
                    PopUpToConfigurer(15),
                    PopUpToConfigurer(16),
                    PopUpToConfigurer(17),
                    PopUpToConfigurer(18),
                    ComposableLambda(808804836, LanguageListLambda(mainVM, nav, activity, prefs).routeContent(), true),
                    6
                )
                NavGraphComposables.composable(
                    builder,
                    Settings.destination.first as String,
                    null,
                    PopUpToConfigurer(20),
                    PopUpToConfigurer(21),
                    PopUpToConfigurer(22),
                    PopUpToConfigurer(23),
                    ComposableLambda(124574531, ComposableRouteContent(nav, prefs, 1), true),
                    6
                )
                NavGraphComposables.composable(
                    builder,
                    Server.destination.first as String,
                    null,
                    PopUpToConfigurer(24),
                    PopUpToConfigurer(25),
                    PopUpToConfigurer(26),
                    PopUpToConfigurer(27),
                    ComposableLambda(-559655774, ScreenContent2(mainVM, nav), true),
                    6
                )

                // Tunnel, FeedBack, WhyGoPremium and Faqs all use ScreenContent with the
                // controller and differ only by the selector: 1, 2, 3 and 0. Changing one of these
                // ints changes which screen the route shows.
                NavGraphComposables.composable(
                    builder,
                    Tunnel.destination.first as String,
                    null,
                    PopUpToConfigurer(29),
                    TransitionProvider(0),
                    TransitionProvider(1),
                    TransitionProvider(2),
                    ComposableLambda(-1243886079, ScreenContent(nav, 1), true),
                    6
                )

                NavGraphComposables.composable(
                    builder,
                    FeedBack.destination.first as String,
                    null,
                    TransitionProvider(3),
                    TransitionProvider(4),
                    TransitionProvider(5),
                    TransitionProvider(7),
                    ComposableLambda(-1928116384, ScreenContent(nav, 2), true),
                    6
                )

                NavGraphComposables.composable(
                    builder,
                    ConnectionReport.destination.first as String,
                    null,
                    TransitionProvider(9),
                    TransitionProvider(10),
                    TransitionProvider(11),
                    TransitionProvider(12),
                    ComposableLambda(1682620607, NavHostGraph(nav, mainVM, prefs), true),
                    6
                )

                // The premium and session routes share NavHostGraph(ctx, nav, prefs, n), and each
                // has a distinct n. Prem1 to Prem3 use 6, 7 and 8, PremOffers uses 9, Prem4 to
                // Prem6 use 0, 1 and 2, and SessionPremium1 to SessionPremium3 use 10, 3 and 4.
                NavGraphComposables.composable(
                    builder,
                    Prem1.destination.first as String,
                    null,
                    TransitionProvider(13),
                    TransitionProvider(14),
                    TransitionProvider(16),
                    TransitionProvider(17),
                    ComposableLambda(998390302, NavHostGraph(ctx, nav, prefs, 6), true),
                    6
                )

                NavGraphComposables.composable(
                    builder,
                    Prem2.destination.first as String,
                    null,
                    TransitionProvider(18),
                    TransitionProvider(19),
                    TransitionProvider(20),
                    TransitionProvider(21),
                    ComposableLambda(-196269552, NavHostGraph(ctx, nav, prefs, 7), true),
                    6
                )

                NavGraphComposables.composable(
                    builder,
                    Prem3.destination.first as String,
                    null,
                    TransitionProvider(22),
                    TransitionProvider(24),
                    TransitionProvider(25),
                    TransitionProvider(26),
                    ComposableLambda(-880499857, NavHostGraph(ctx, nav, prefs, 8), true),
                    6
                )
                NavGraphComposables.composable(
                    builder,
                    WhyGoPremium.destination.first as String,
                    null,
                    TransitionProvider(28),
                    TransitionProvider(29),
                    NavActions(0),
                    NavActions(1),
                    ComposableLambda(-1564730162, ScreenContent(nav, 3), true),
                    6
                )

                NavGraphComposables.composable(
                    builder,
                    PremOffers.destination.first as String,
                    null,
                    NavActions(3),
                    NavActions(4),
                    NavActions(5),
                    NavActions(6),
                    ComposableLambda(2046006829, NavHostGraph(ctx, nav, prefs, 9), true),
                    6
                )

                // WelcomeToPremium takes its content from FaqScreenLambda with selector 1 and is
                // the only route here that gives its content the activity without the prefs.
                NavGraphComposables.composable(
                    builder,
                    WelcomeToPremium.destination.first as String,
                    null,
                    NavActions(8),
                    NavActions(9),
                    NavActions(10),
                    NavActions(11),
                    ComposableLambda(1361776524, FaqScreenLambda(nav, activity, 1), true),
                    6
                )

                // ServerInfo passes the controller and view model to ScreenContent2 in the
                // opposite order from the Server route. That selects a different constructor, so
                // the two arguments cannot be swapped freely.
                NavGraphComposables.composable(
                    builder,
                    ServerInfo.destination.first as String,
                    null,
                    NavActions(13),
                    NavActions(14),
                    NavActions(15),
                    NavActions(16),
                    ComposableLambda(677546219, ScreenContent2(nav, mainVM), true),
                    6
                )
                NavGraphComposables.composable(
                    builder,
                    Prem4.destination.first as String,
                    null,
                    NavActions(18),
                    NavActions(19),
                    NavActions(20),
                    EnterTransitionLambda(24),
                    ComposableLambda(-6684086, NavHostGraph(ctx, nav, prefs, 0), true),
                    6
                )

                NavGraphComposables.composable(
                    builder,
                    Prem5.destination.first as String,
                    null,
                    EnterTransitionLambda(25),
                    EnterTransitionLambda(26),
                    EnterTransitionLambda(27),
                    EnterTransitionLambda(28),
                    ComposableLambda(-690914391, NavHostGraph(ctx, nav, prefs, 1), true),
                    6
                )

                NavGraphComposables.composable(
                    builder,
                    Prem6.destination.first as String,
                    null,
                    NavRouteLambda(0),
                    NavRouteLambda(1),
                    NavRouteLambda(3),
                    NavRouteLambda(4),
                    ComposableLambda(-1375144696, NavHostGraph(ctx, nav, prefs, 2), true),
                    6
                )
                NavGraphComposables.composable(
                    builder,
                    Faqs.destination.first as String,
                    null,
                    NavRouteLambda(5),
                    NavRouteLambda(6),
                    NavRouteLambda(7),
                    NavRouteLambda(8),
                    ComposableLambda(-2059375001, ScreenContent(nav, 0), true),
                    6
                )

                NavGraphComposables.composable(
                    builder,
                    SessionPremium1.destination.first as String,
                    null,
                    TransitionProvider(15),
                    TransitionProvider(23),
                    NavActions(2),
                    NavActions(12),
                    ComposableLambda(67427473, NavHostGraph(ctx, nav, prefs, 10), true),
                    6
                )

                NavGraphComposables.composable(
                    builder,
                    SessionPremium2.destination.first as String,
                    null,
                    NavRouteLambda(2),
                    NavRouteLambda(9),
                    NavRouteLambda(11),
                    NavRouteLambda(13),
                    ComposableLambda(-616802832, NavHostGraph(ctx, nav, prefs, 3), true),
                    6
                )

                NavGraphComposables.composable(
                    builder,
                    SessionPremium3.destination.first as String,
                    null,
                    NavRouteLambda(16),
                    NavRouteLambda(18),
                    NavRouteLambda(29),
                    PopUpToConfigurer(10),
                    ComposableLambda(-1301033137, NavHostGraph(ctx, nav, prefs, 4), true),
                    6
                )
                /*
                */
                Unit
            }

            else -> {
                // Reached for every id outside 0 to 6, including the 7 set by the matching
                // secondary constructor. onBefore runs synchronously before the launch, so its
                // effects come before any part of the ShowRewardedAdBlock coroutine, which gets
                // the Int value from p1.
                val onBefore = arg4 as Function0<*>
                val scope = arg2 as CoroutineScope
                val ctx = arg1 as Context
                val onDone = arg3 as Function0<*>
                val activity = arg5 as Activity
                val value = p1 as Int

                onBefore.invoke()
                CoroutineLauncher.launch(scope, null, ShowRewardedAdBlock(ctx, value, onDone, activity, null), 3)
                Unit
            }
        }
    }

}
