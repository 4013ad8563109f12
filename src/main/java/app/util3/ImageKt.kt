/*
 * Top-level helpers for an Android Compose app: shared mutable globals, directional focus geometry
 * over Rects, routing to paywall and home screens, alarm-based notification scheduling, text
 * metric and typeface adjustments, small array and Task utilities, and the terms screen and nav
 * host composables. The four focus functions take a View focus direction plus Rects;
 * isBestFocusCandidate combines isInBeam and getDistanceInDirection to rank two candidates. The
 * routing functions read and update AppPreferences, and every navigate in navigateToPremiumRoute
 * runs only while the controller still shows the route passed in, so a late call changes nothing.
 * TermsSection builds its links and hands them to PrivacyPolicyText. AppNavHost creates the
 * controller, and SetupNavGraph builds the graph and keeps a ScreenRouter listening for
 * destination changes while it is composed.
 */
package app.util3

import android.adservices.topics.TopicsManager
import android.app.Activity
import android.app.AlarmManager
import android.app.Dialog
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.Typeface
import android.icu.text.DecimalFormatSymbols
import android.net.Uri
import android.os.Build
import android.support.v4.media.session.a_2
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.ActionMode
import android.view.View
import android.widget.TextView
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.PrecomputedTextCompat
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.room.Room
import androidx.room.RoomDatabase
import com.bumptech.glide.c_2
import com.example.vpn.MainActivity
import com.example.vpn.R
import com.example.vpn.core.util.AlarmReceiver
import com.example.vpn.domain.model.NotificationModel
import com.google.android.gms.ads.AdError
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.abs
import kotlin.math.max
import app.adservices.AdServicesVersionProvider
import app.ads.AdSettings
import app.ads.InterstitialAdManager
import app.buttons.AppButton
import app.home.ComponentContainer
import app.data.BillingRepository
import app.data.DataStoreHelper
import app.device.TvDevice
import app.navgraph.appNavGraph
import app.navigation.AppPreferences
import app.navigation.Home
import app.navigation.Intro
import app.navigation.Language
import app.navigation.Prem1
import app.navigation.Prem2
import app.navigation.Prem3
import app.navigation.Prem4
import app.navigation.Prem5
import app.navigation.Prem6
import app.navigation.SessionPremium1
import app.navigation.SessionPremium2
import app.navigation.SessionPremium3
import app.navigation.Splash
import app.navigation2.MainViewModel
import app.navigation2.ScreenRouter
import app.network.NetworkMonitor
import app.options.ThemeOption
import app.holder.TaskHolder
import app.holder.TypedWrapper
import app.textcompat.ActionModeCallbackWrapper
import app.theme.LocalAppColors
import app.theme.LocalDeviceType
import app.theme.LocalScreenSize

var analyticsTracker: ComponentContainer? = null
var consentManager: ThemeOption? = null
var lastShownTime: Long = 0L
var sessionStartTime: Long = 0L
var billingRepository: BillingRepository? = null
var dataStoreHelper: DataStoreHelper? = null
var networkMonitor: NetworkMonitor? = null
/**
 * The dialog that dismissDialog-style cleanup targets; dismissCurrentDialog always sets it back to
 * null, whether or not the dismiss succeeds.
 */
var currentDialog: Dialog? = null
/**
 * Not synchronized; decrementPendingCount lowers it but never below zero.
 */
var pendingCount = 0

/**
 * Volatile makes each assignment visible to other threads at once, but a check-then-assign on it
 * is still not atomic.
 */
@Volatile
var alarmScheduler: TypedWrapper? = null

@Volatile
var notificationChannel: TaskHolder? = null

fun isMediaContentUri(uri: Uri?): Boolean {
    return uri != null && "content" == uri.scheme && "media" == uri.authority
}

/**
 * Measures how far apart the two centres are on the axis perpendicular to the move: horizontal
 * offset for FOCUS_UP (33) and FOCUS_DOWN (130), vertical offset for FOCUS_LEFT (17) and
 * FOCUS_RIGHT (66). Example for 130: focused left 0 width 100 has centre 50, candidate left 80
 * width 40 has centre 100, result 50. Halving uses integer division, so odd widths truncate.
 */
fun getCenterDistanceInDirection(direction: Int, focusedRect: Rect, candidateRect: Rect): Int {
    return when (direction) {
        33, 130 -> abs(focusedRect.left + focusedRect.width() / 2 - (candidateRect.left + candidateRect.width() / 2))
        17, 66 -> abs(focusedRect.top + focusedRect.height() / 2 - (candidateRect.top + candidateRect.height() / 2))
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

/**
 * Gap along the direction of travel, clamped to zero when the rectangles overlap on that axis.
 * Example for FOCUS_RIGHT: focused right 100 and candidate left 130 give 30; a candidate left of
 * 90 gives 0, not -10.
 */
fun getDistanceInDirection(direction: Int, focusedRect: Rect, candidateRect: Rect): Int {
    return when (direction) {
        17 -> max(0, focusedRect.left - candidateRect.right)
        66 -> max(0, candidateRect.left - focusedRect.right)
        33 -> max(0, focusedRect.top - candidateRect.bottom)
        130 -> max(0, candidateRect.top - focusedRect.bottom)
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

fun isCandidateInDirection(
    direction: Int,
    focusedRect: Rect,
    candidateRect: Rect,
): Boolean {
    // A candidate counts as lying in the direction when the focused rect reaches past it on the
    // far edge (or starts at or beyond it) and the near edge strictly passes it. Example for
    // FOCUS_LEFT with focused left 100, right 200: candidate 0..50 passes since 200 > 50 and 100 >
    // 0; candidate 100..150 fails because 100 > 100 is false, so a shared leading edge is
    // rejected.
    return when (direction) {
        17 -> (focusedRect.right > candidateRect.right ||
                focusedRect.left >= candidateRect.right) &&
                focusedRect.left > candidateRect.left

        66 -> (focusedRect.left < candidateRect.left ||
                focusedRect.right <= candidateRect.left) &&
                focusedRect.right < candidateRect.right

        33 -> (focusedRect.bottom > candidateRect.bottom ||
                focusedRect.top >= candidateRect.bottom) &&
                focusedRect.top > candidateRect.top

        130 -> (focusedRect.top < candidateRect.top ||
                focusedRect.bottom <= candidateRect.top) &&
                focusedRect.bottom < candidateRect.bottom

        else -> throw IllegalArgumentException(
            "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.",
        )
    }
}

fun isBestFocusCandidate(
    direction: Int,
    source: Rect,
    rect1: Rect,
    rect2: Rect,
): Boolean {
    // Returns true only when rect1 overlaps the source on the cross axis and rect2 does not; in
    // every other case rect1 is not preferred.
    val inTheBeam1 = isInBeam(direction, source, rect1)
    val inTheBeam2 = isInBeam(direction, source, rect2)
    if (inTheBeam2 || !inTheBeam1) return false

    // The first non-throwing return here fires when rect2 has not yet been passed along the
    // direction; e.g. for FOCUS_UP with source top 500, any rect2 whose bottom is below 500 wins
    // for rect1.
    when (direction) {
        View.FOCUS_LEFT -> if (source.left < rect2.right) return true
        View.FOCUS_RIGHT -> if (source.right > rect2.left) return true
        View.FOCUS_UP -> if (source.top < rect2.bottom) return true
        View.FOCUS_DOWN -> if (source.bottom > rect2.top) return true
        else -> throw IllegalArgumentException(
            "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
        )
    }

    // For left and right moves, a beam match for rect1 alone is enough, so no distance comparison
    // is made.
    if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) {
        return true
    }

    // For up and down, rect1 still wins when its gap from the source is smaller than the distance
    // to rect2's far edge, floored at 1. Example FOCUS_UP: source top 500, rect1 bottom 450 gives
    // gap 50; rect2 bottom 520, top 300 gives 500 - 300 = 200, and 50 < 200 returns true.
    val pSource = getDistanceInDirection(direction, source, rect1)
    val pR1 = when (direction) {
        View.FOCUS_LEFT -> source.left
        View.FOCUS_UP -> source.top
        View.FOCUS_RIGHT -> rect2.right
        else -> rect2.bottom
    }
    val pR2 = when (direction) {
        View.FOCUS_LEFT -> rect2.left
        View.FOCUS_UP -> rect2.top
        View.FOCUS_RIGHT -> source.right
        else -> source.bottom
    }

    return pSource < max(1, pR1 - pR2)
}

fun isInBeam(
    direction: Int,
    source: Rect,
    dest: Rect,
): Boolean {
    // Beam test on the cross axis with inclusive edges, so merely touching counts. Example
    // FOCUS_LEFT: source top 100 bottom 200 and dest top 200 bottom 300 give 300 >= 100 and 200 <=
    // 200, true.
    return when (direction) {
        17, 66 -> dest.bottom >= source.top && dest.top <= source.bottom
        33, 130 -> dest.right >= source.left && dest.left <= source.right
        else -> throw IllegalArgumentException(
            "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.",
        )
    }
}

@Composable
fun isDarkTheme(): Boolean {
    val configuration = LocalConfiguration.current
    // Reading LocalConfiguration makes callers recompose on a configuration change;
    // UI_MODE_NIGHT_UNDEFINED and NO both give false.
    return (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}

fun navigateToPremiumRoute(
    navController: NavHostController,
    myPreferences: AppPreferences,
    currentRoute: String,
) {
    Log.d("launch_prem_TAG", "launchPremRoute: back stack entry check route $currentRoute")
    Log.d("launch_prem_TAG", "current session count ${myPreferences.getSessionCount()}")
    // From Splash the count becomes stored + 1; from any other route the -1 and the following
    // increment cancel, leaving the stored value. Example: stored 14 from Splash gives 15 and
    // opens SessionPremium1, while stored 14 from Home gives 14 and falls through to the offer
    // logic.
    var sessionCount =
        myPreferences.getSessionCount() + (if (currentRoute == Splash.route) 0 else -1)
    sessionCount++
    when {
        // Sessions 15 to 29 map to three session paywalls in blocks of five. If the destination
        // check fails, control falls through, but every later navigate has the same check, so
        // nothing navigates.
        sessionCount in 15..19 -> {
            if (navController.currentDestination?.route == currentRoute) {
                navController.navigate(SessionPremium1.route)
                return
            }
        }

        sessionCount in 20..24 -> {
            if (navController.currentDestination?.route == currentRoute) {
                navController.navigate(SessionPremium2.route)
                return
            }
        }

        sessionCount in 25..29 -> {
            if (navController.currentDestination?.route == currentRoute) {
                navController.navigate(SessionPremium3.route)
                return
            }
        }
    }
    // The offer path is taken while offers are enabled and fewer than ten have been counted; the
    // shown count is only read here, never increased.
    if (myPreferences.isOfferEnabled() && myPreferences.getOfferShownCount() < 10) {
        // Counts 0 to 3 give 30, 4 to 6 give 50, 7 to 9 give 70; at exactly 9 offers are switched
        // off before navigating, even if the destination check then fails.
        val percent = when (myPreferences.getOfferShownCount()) {
            in 1..3 -> 30
            in 4..6 -> 50
            in 7..9 -> {
                if (myPreferences.getOfferShownCount() == 9) {
                    myPreferences.setOfferEnabled(false)
                }
                70
            }

            else -> 30
        }
        if (navController.currentDestination?.route == currentRoute) {
            // The percent goes into the route path, so count 5 navigates to prem_offers/50.
            navController.navigate("prem_offers/$percent")
        }
    } else {
        // The integer in c_2.j selects one of six paywall routes; any value outside 1 to 6 lands
        // on Prem5.
        when (c_2.j) {
            1 -> {
                if (navController.currentDestination?.route == currentRoute) {
                    navController.navigate(Prem1.route)
                    return
                }
            }

            2 -> {
                if (navController.currentDestination?.route == currentRoute) {
                    navController.navigate(Prem2.route)
                    return
                }
            }

            3 -> {
                if (navController.currentDestination?.route == currentRoute) {
                    navController.navigate(Prem3.route)
                    return
                }
            }

            4 -> {
                if (navController.currentDestination?.route == currentRoute) {
                    navController.navigate(Prem4.route)
                    return
                }
            }

            5 -> {
                if (navController.currentDestination?.route == currentRoute) {
                    navController.navigate(Prem5.route)
                    return
                }
            }

            6 -> {
                if (navController.currentDestination?.route == currentRoute) {
                    navController.navigate(Prem6.route)
                    return
                }
            }

            else -> {
                if (navController.currentDestination?.route == currentRoute) {
                    navController.navigate(Prem5.route)
                    return
                }
            }

        }
    }
}

fun handleSplashNavigation(
    context: Activity,
    navController: NavHostController,
    myPreferences: AppPreferences,
    currentRoute: String,
) {
    // The route the paywall was opened from (the paywall itself is currentRoute).
    val currentRouteStr = navController.previousBackStackEntry?.destination?.route
    if (currentRouteStr == Intro.route && c_2.u == 3 && !AdSettings.isAdFree || currentRouteStr == Splash.route && c_2.u == 3 && !AdSettings.isAdFree) {
        // Only when the paywall is still on screen is the session count raised and an interstitial
        // shown; Home navigation waits inside the lambda until InterstitialAdManager invokes it,
        // so the event name uses the count after the increment.
        if (navController.currentDestination?.route == currentRoute) {
            myPreferences.setSessionCount(myPreferences.getSessionCount() + 1)
            InterstitialAdManager.showInterstitial(
                context, c_2.o, true, "splash"
            ) {
                c_2.H(context, "home_screen")
                c_2.F(
                    context, "home_screen_created_${myPreferences.getSessionCount()}_time"
                )
                navController.navigate(Home.route)
            }
        } else {
            // If the paywall is no longer the current destination, Home is opened straight away
            // with no count increment and no destination check.
            c_2.H(context, "home_screen")
            c_2.F(
                context, "home_screen_created_${myPreferences.getSessionCount()}_time"
            )
            navController.navigate(Home.route)
        }
    } else if (currentRouteStr == Intro.route || currentRouteStr == Splash.route) {
        // Every exit to Intro, Language or Home from Splash or Intro raises the session count
        // once; e.g. stored 3 becomes 4 and the event reads home_screen_created_4_time.
        myPreferences.setSessionCount(myPreferences.getSessionCount() + 1)
        if (myPreferences.isOnboardingPending()) {
            // Onboarding screens appear only when c_2.u is 2 or 3; other values go straight to
            // Home even with onboarding pending.
            if (c_2.u == 2 || c_2.u == 3) {
                if (myPreferences.getLanguage().isBlank()) {
                    c_2.H(context, "language_screen")
                    // The preference was just found blank, so takeIf yields null and the value
                    // comes from MainActivity.getDeviceLanguage() or falls back to en.
                    val language1 = myPreferences.getLanguage().takeIf { it.isNotBlank() }
                        ?: if (context is MainActivity) MainActivity.getDeviceLanguage() else "en"
                    val languageRoute =
                        Language.createRoute(
                            language1, true
                        )
                    navController.navigate(languageRoute) {
                        // Popping Intro inclusively keeps the user from going back to it from the
                        // language screen.
                        popUpTo(Intro.route) { inclusive = true }
                    }
                } else {
                    navController.navigate(Intro.route) { popUpTo(Intro.route) { inclusive = true } }
                }
            } else {
                c_2.H(context, "home_screen")
                c_2.F(
                    context, "home_screen_created_${myPreferences.getSessionCount()}_time"
                )
                navController.navigate(Home.route)
            }
        } else {
            c_2.H(context, "home_screen")
            c_2.F(
                context, "home_screen_created_${myPreferences.getSessionCount()}_time"
            )
            navController.navigate(Home.route)
        }
    } else {
        // Opened from any route other than Intro or Splash, this only pops the back stack.
        navController.popBackStack()
    }
}

fun createMintegralAdError(
    errorCode: Int,
    errorDescription: String,
): AdError {
    // Builds an AdError that carries the given code and message under a fixed mediation domain
    // string.
    return AdError(errorCode, errorDescription, "com.google.ads.mediation.mintegral")
}

fun <T : RoomDatabase> createDatabaseBuilder(
    context: Context,
    klass: Class<T>,
    name: String,
): RoomDatabase.Builder<T> {
    // Throws IllegalArgumentException for an empty or whitespace-only name before Room is reached.
    require(name.isNotBlank()) { "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder" }
    return Room.databaseBuilder(context, klass, name)
}

fun setNotification(context: Context, notificationModel: NotificationModel) {
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    // The action includes the id so each notification has a distinct Intent, since extras alone do
    // not make Intents differ for PendingIntent matching.
    val intent = Intent(context, AlarmReceiver::class.java).apply {
        putExtra("notificationId", notificationModel.notificationId)
        putExtra("notificationTitle", notificationModel.title)
        putExtra("notificationMessage", notificationModel.message)
        action = "com.example.vpn.NOTIFICATION_ACTION_${notificationModel.notificationId}"
    }

    // FLAG_UPDATE_CURRENT replaces the extras when the same id is scheduled again, and
    // FLAG_IMMUTABLE is required for PendingIntents from Android S on.
    val flags =
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    // Using the id as request code makes a repeat call with the same id reuse the PendingIntent,
    // so AlarmManager replaces the earlier alarm instead of adding another.
    val pendingIntent = PendingIntent.getBroadcast(
        context, notificationModel.notificationId, intent, flags
    )

    // From Android S, exact alarms need permission, so canScheduleExactAlarms decides; a
    // SecurityException falls back to an inexact idle-allowed alarm, and any other exception
    // leaves no alarm set while the log below still runs.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        if (alarmManager.canScheduleExactAlarms()) {
            try {
                // notificationModel.time is a wall-clock time in milliseconds, since RTC_WAKEUP is
                // used on every path.
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP, notificationModel.time, pendingIntent
                )
            } catch (e: SecurityException) {
                alarmManager.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP, notificationModel.time, pendingIntent
                )
            } catch (_: Exception) {
            }
        } else {
            alarmManager.setAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP, notificationModel.time, pendingIntent
            )
        }
    } else {
        // Before Android S no permission check exists, so only the inexact idle-allowed call is
        // used.
        alarmManager.setAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP, notificationModel.time, pendingIntent
        )
    }

    Log.d(
        "NOTY_TAG",
        "setNotification: alarm  ${notificationModel.notificationId} set for ${notificationModel.time}"
    )
}

fun cancelNotification(context: Context, notificationId: Int) {
    try {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // This removes a notification that is already shown; an alarm scheduled by setNotification
        // for the same id stays scheduled.
        notificationManager.cancel(notificationId)
    } catch (e: Exception) {
        Log.e("NOTY_TAG", "cancelNotification: error is ", e)
    }
}

fun dismissCurrentDialog() {
    currentDialog?.let { dialog ->
        try {
            val activityContext = dialog.context
            // A dialog whose activity is finishing or destroyed is not dismissed, only forgotten;
            // the return still runs the finally block.
            if (activityContext is Activity && (activityContext.isFinishing || activityContext.isDestroyed)) {
                currentDialog = null
                return
            }

            if (dialog.isShowing) {
                dialog.dismiss()
            }
        } catch (_: Exception) {
        } finally {
            // Runs on every path, including a thrown dismiss, so a stale dialog is never kept.
            currentDialog = null
        }
    }
}

fun wrapException(exception: Throwable): Result<Nothing> {
    return Result.failure(exception)
}

fun Result<*>.rethrowIfFailed() {
    // Throws the stored exception on failure and does nothing on success.
    getOrThrow()
}

fun slideInFromStart(): EnterTransition {
    // The lambda receives the full width, so -it starts the content one full width to the left;
    // all four transitions last 600 ms.
    return slideInHorizontally(
        initialOffsetX = { -it }, animationSpec = tween(durationMillis = 600)
    )
}

fun slideInFromEnd(): EnterTransition {
    return slideInHorizontally(
        initialOffsetX = { it }, animationSpec = tween(durationMillis = 600)
    )
}

fun slideOutToStart(): ExitTransition {
    return slideOutHorizontally(
        targetOffsetX = { -it }, animationSpec = tween(durationMillis = 600)
    )
}

fun slideOutToEnd(): ExitTransition {
    return slideOutHorizontally(
        targetOffsetX = { it }, animationSpec = tween(durationMillis = 600)
    )
}

fun resolveTypeface(flags: Int, typeface: Any, font: Font, requestedWeight: FontWeight, requestedStyle: Int): Any {
    if (typeface !is Typeface) {
        return typeface // Only apply flags to android.graphics.Typeface
    }
    // Bit 1 of flags permits synthetic bold and bit 2 synthetic italic. Bold is synthesized only
    // when the requested weight differs from the font's and crosses the FontWeight.d threshold
    // from below.
    val isBold = (flags and 1) != 0 && font.weight != requestedWeight &&
            requestedWeight >= FontWeight.d && font.weight.weight < FontWeight.d.weight
    // Italic is flagged for any non-zero style, but below it is applied only when requestedStyle
    // is 1.
    val isItalic = (flags and 2) != 0 && requestedStyle != 0
    if (!isBold && !isItalic) {
        return typeface
    } else if (Build.VERSION.SDK_INT >= 28) {
        // On API 28 and up the exact weight is kept; e.g. a bold request passes
        // requestedWeight.weight straight to Typeface.create.
        val updatedWeight = if (isBold) requestedWeight.weight else font.weight.weight
        val updatedItalic = isItalic && requestedStyle == 1
        return Typeface.create(typeface, updatedWeight, updatedItalic)
    } else { // SDK_INT < 28
        // Older APIs only have style bits, so bold with italic gives BOLD or ITALIC, style 3, and
        // loses any finer weight.
        var style = Typeface.NORMAL
        if (isItalic && requestedStyle == 1) {
            style = style or Typeface.ITALIC
        }
        if (isBold) {
            style = style or Typeface.BOLD
        }
        return Typeface.create(typeface, style)
    }
}

fun createMbridgeAdError(errorCode: Int, errorDescription: String): AdError {
    return AdError(errorCode, errorDescription, "com.mbridge.msdk")
}

fun decrementPendingCount() {
    if (pendingCount > 0) pendingCount--
}

fun TextView.applyFirstBaselineTopPadding(lineHeight: Int) {
    require(lineHeight >= 0)
    // API 28 sets the first baseline distance directly; older versions emulate it with top
    // padding.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        this.firstBaselineToTopHeight = lineHeight
    } else {
        // Before Android P, calculate padding manually
        val fontMetricsInt = paint.fontMetricsInt
        // Font metric top and ascent are negative, so the padding is lineHeight minus their size;
        // e.g. lineHeight 40 and ascent -30 give top padding 10. When lineHeight does not exceed
        // that size the padding is left untouched.
        val firstBaselinePadding = if (this.includeFontPadding) fontMetricsInt.top else fontMetricsInt.ascent

        if (lineHeight > abs(firstBaselinePadding)) {
            this.setPadding(
                this.paddingLeft,
                lineHeight + firstBaselinePadding,
                this.paddingRight,
                this.paddingBottom
            )
        }
    }
}

fun TextView.applyLastBaselineBottomPadding(lineHeight: Int) {
    require(lineHeight >= 0)
    val fontMetricsInt = paint.fontMetricsInt
    // Bottom and descent are positive, so bottom padding is lineHeight minus descent; e.g.
    // lineHeight 20 and descent 8 give 12. This runs on every API level, unlike the top variant.
    val lastBaselinePadding = if (this.includeFontPadding) fontMetricsInt.bottom else fontMetricsInt.descent

    if (lineHeight > abs(lastBaselinePadding)) {
        this.setPadding(
            this.paddingLeft,
            this.paddingTop,
            this.paddingRight,
            lineHeight - lastBaselinePadding
        )
    }
}

fun applyLineHeight(textView: TextView, lineHeight: Int) {
    require(lineHeight >= 0)
    // getFontMetricsInt(null) returns the font's natural line spacing; the difference is added as
    // extra spacing with multiplier 1. Example: natural 30, wanted 36 adds 6, while wanted 26 adds
    // -4 and tightens lines.
    val actualLineHeight = textView.paint.getFontMetricsInt(null)
    if (lineHeight != actualLineHeight) {
        val spacingAddition = (lineHeight - actualLineHeight).toFloat()
        textView.setLineSpacing(spacingAddition, 1f)
    }
}

fun verifyTopicsService(context: Context) {
    // Below API R the version is 0.
    val version = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        AdServicesVersionProvider.version()
    } else {
        0
    }

    // Returns early for versions below 4, including the 0 used before API R; versions 4 and above
    // go on.
    if (version < 5) {
        if (version != 4) {
            return
        }
    }

    val topicsManager: TopicsManager? = context.getSystemService(TopicsManager::class.java)
    // Any resolved topics service is rejected here.
    throw ClassCastException()
}

fun insertTwoElements(
    array: Array<Any?>,
    index: Int,
    element1: Any?,
    element2: Any?,
): Array<Any?> {
    // Grows the array by two and shifts the tail right by two. Example: [a, b, c] with index 1
    // gives [a, x, y, b, c]. index must be within 0 to size, or copyInto throws
    // IndexOutOfBoundsException.
    val size = array.size
    val newArray = arrayOfNulls<Any?>(size + 2)
    array.copyInto(
        destination = newArray,
        startIndex = 0,
        endIndex = index,
    )
    array.copyInto(
        destination = newArray, destinationOffset = index + 2, startIndex = index, endIndex = size,
    )
    newArray[index] = element1
    newArray[index + 1] = element2
    return newArray
}

fun removeTwoElements(
    index: Int,
    array: Array<Any?>,
): Array<Any?> {
    // Drops the pair at index and index + 1 by copying the head, then the tail shifted left by
    // two. Example: [a, x, y, b, c] at index 1 gives [a, b, c]. Needs at least two elements and
    // index + 2 no larger than size.
    val newArray = arrayOfNulls<Any?>(array.size - 2)
    array.copyInto(
        destination = newArray,
        startIndex = 0,
        endIndex = index,
    )
    array.copyInto(
        destination = newArray, destinationOffset = index, startIndex = index + 2,
    )
    return newArray
}

fun removeElement(
    index: Int,
    array: Array<Any?>,
): Array<Any?> {
    // Same as removeTwoElements for one slot; [a, b, c] at index 1 gives [a, c]. An empty array
    // fails on the negative size.
    val newArray = arrayOfNulls<Any?>(array.size - 1)
    array.copyInto(
        destination = newArray,
        startIndex = 0,
        endIndex = index,
    )
    array.copyInto(
        destination = newArray, destinationOffset = index, startIndex = index + 1,
    )
    return newArray
}

suspend fun Task<Any?>.awaitTaskResult(): Any? {
    // A finished task is handled without suspending: an exception is thrown first, then
    // cancellation becomes CancellationException, otherwise the result is returned.
    if (isComplete) {
        val e = exception
        return if (e == null) {
            if (isCanceled) {
                throw CancellationException("Task $this was cancelled normally.")
            } else {
                result
            }
        } else {
            throw e
        }
    }

    // No invokeOnCancellation is registered, so cancelling the awaiting coroutine leaves the Task
    // running and its later result is dropped.
    return suspendCancellableCoroutine { cont ->
        // The listener runs directly on the thread that completes the task
        addOnCompleteListener({ command -> command.run() }) { task ->
            val e = task.exception
            if (e == null) {
                if (task.isCanceled) {
                    // A cancelled task cancels the continuation, so the caller sees
                    // CancellationException just as on the fast path.
                    cont.cancel()
                } else {
                    cont.resume(task.result)
                }
            } else {
                cont.resumeWithException(e)
            }
        }
    }
}

@Composable
fun getLocalizedString(resId: Int): String {
    // Read the configuration so the string is re-resolved when it changes
    LocalConfiguration.current
    return LocalContext.current.resources.getString(resId)
}

fun ActionMode.Callback?.wrapActionModeCallback(textView: TextView): ActionMode.Callback? {
    // Above O_MR1 the callback is returned unchanged, and an already wrapped one is never wrapped
    // twice; null stays null on every path.
    return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1 || this is ActionModeCallbackWrapper) {
        this
    } else {
        this?.let { ActionModeCallbackWrapper(it, textView) }
    }
}

fun String.checkHyphenAt(index: Int) {
    // Example: "1234-".checkHyphenAt(4) passes; an index past the end throws
    // StringIndexOutOfBoundsException before the require message.
    require(this[index] == '-') { "Expected '-' (hyphen) at index $index, but was '${this[index]}'" }
}

// Writes two hex digits for each selected byte of value, most significant byte first.
fun writeHexDigits(value: Long, dst: ByteArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    // Byte 7 is the most significant, so startIndex 0 maps to shift 56. Example: startIndex 6,
    // endIndex 8 writes bytes 1 and 0, the low 16 bits, as four digits; startIndex 0, endIndex 8
    // writes sixteen.
    var byteIndex = 7 - startIndex
    val lastByteIndex = 8 - endIndex
    var offset = destinationOffset
    // When startIndex is not below endIndex, lastByteIndex exceeds byteIndex and nothing is
    // written.
    if (lastByteIndex <= byteIndex) {
        while (true) {
            val octet = ((value shr (byteIndex shl 3)) and 0xffL).toInt()
            // Each table entry packs two output bytes; the high byte goes first, then the low
            // byte.
            val digits = kotlin.text.d_2.a[octet]
            val next = offset + 1
            dst[offset] = (digits shr 8).toByte()
            offset += 2
            dst[next] = digits.toByte()
            if (byteIndex == lastByteIndex) {
                return
            }
            byteIndex--
        }
    }
}

fun getTextMetricsParams(textView: TextView): PrecomputedTextCompat.Params {
    val sdkInt = Build.VERSION.SDK_INT
    // API 28 exposes the params directly; older versions rebuild them from a copy of the paint, so
    // later paint edits do not leak back into the TextView.
    if (sdkInt >= 28) {
        return PrecomputedTextCompat.Params(textView.textMetricsParams)
    }
    val paint = TextPaint(textView.paint)
    var heuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
    val breakStrategy = textView.breakStrategy
    val hyphenationFrequency = textView.hyphenationFrequency
    // Password fields always measure left to right.
    if (textView.transformationMethod is PasswordTransformationMethod) {
        heuristic = TextDirectionHeuristics.LTR
    } else if (sdkInt >= 28 && (textView.inputType and 0xf) == 3) {
        // Phone numbers follow the direction of the locale's zero digit
        val directionality = Character.getDirectionality(
            DecimalFormatSymbols.getInstance(textView.textLocale).digitStrings[0].codePointAt(0)
        )
        heuristic = if (directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT &&
            directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
        ) {
            TextDirectionHeuristics.LTR
        } else {
            TextDirectionHeuristics.RTL
        }
    } else {
        val isRtl = textView.layoutDirection == 1
        // Maps the View text direction constants: 2 any-RTL, 3 LTR, 4 RTL, 5 locale, 6 keeps the
        // first-strong LTR default, 7 first-strong RTL. Other values such as inherit follow the
        // layout direction, with 1 meaning RTL.
        when (textView.textDirection) {
            2 -> heuristic = TextDirectionHeuristics.ANYRTL_LTR
            3 -> heuristic = TextDirectionHeuristics.LTR
            4 -> heuristic = TextDirectionHeuristics.RTL
            5 -> heuristic = TextDirectionHeuristics.LOCALE
            6 -> {}
            7 -> heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
            else -> if (isRtl) {
                heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
            }
        }
    }
    return PrecomputedTextCompat.Params.Builder(paint).setTextDirection(heuristic).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).build()
}

/**
 * Converts a single-bit type mask to its bit position, so 16 gives 4 and 512 gives 9. Combined
 * masks such as 3 are not accepted and throw.
 */
fun insetsTypeIndex(type: Int): Int {
    return when (type) {
        1 -> 0
        2 -> 1
        4 -> 2
        8 -> 3
        16 -> 4
        32 -> 5
        64 -> 6
        128 -> 7
        256 -> 8
        512 -> 9
        else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
    }
}

fun indexSegment(index: Int, shift: Int): Int {
    // Takes five bits starting at shift, a value 0 to 31. Example: index 100, shift 5 gives 100
    // shr 5 = 3; shift 0 gives 100 and 31 = 4.
    return (index shr shift) and 0x1f
}

@Composable
fun RenderLabeledField(
    modifier: Modifier,
    text: String,
    fontSize: TextUnit = 14.sp,
    fontFamily: FontFamily = FontFamily(Font(R.font.helvetica)),
    color: Color = LocalAppColors.current.textColor,
    textAlign: TextAlign = TextAlign.Center,
    fontWeight: FontWeight = FontWeight.f,
) {
    // lineHeight is a fixed 1.4 sp no matter what fontSize is given.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        textAlign = textAlign,
        lineHeight = 1.4.sp,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
fun PrivacyPolicyText(
    annotatedText: AnnotatedString,
    modifier: Modifier,
    onPrivacyPolicyTextClicked: () -> Unit,
) {
    val deviceType = LocalDeviceType.current
    // Focus state is kept only to draw the TV focus border below.
    val isFocused = remember { mutableStateOf(false) }

    // The clickable has no indication and its own remembered interaction source, so taps show no
    // ripple.
    val clickableModifier = modifier
        .padding(bottom = 14.dp)
        .fillMaxWidth(0.85f)
        .onFocusChanged { isFocused.value = it.isFocused }
        .composed {
            Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) { onPrivacyPolicyTextClicked() }
        }
    // Apply focus-based modifications for TV
    var focusModifier: Modifier = Modifier
    if (deviceType is TvDevice && isFocused.value) {
        focusModifier = Modifier
            .border(width = 1.dp, color = LocalAppColors.current.focusBorder, shape = RoundedCornerShape(16))
            .padding(6.dp)
    }
    // The border and padding come after the width and padding already set, so they draw inside
    // that area.
    val finalModifier = clickableModifier.then(focusModifier)

    ClickableText(
        text = annotatedText,
        modifier = finalModifier,
        style = TextStyle(
            color = LocalAppColors.current.textColor,
            fontSize = 11.sp,
            fontFamily = FontFamily(Font(R.font.manrope_bold, FontWeight.h)),
            textAlign = TextAlign.Center,
            lineHeight = 1.2.sp,
        ),
        onClick = { offset ->
            if (deviceType is TvDevice || annotatedText.getStringAnnotations(offset, offset).isNotEmpty()) {
                onPrivacyPolicyTextClicked()
            }
        },
    )
}

@Composable
fun TermsSection(
    modifier: Modifier,
    marginTop: Float,
    isChecked: Boolean,
    isPrivacyPolicy: Boolean,
    focusRequester: FocusRequester,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
) {
    val screenSize = LocalScreenSize.current

    // Two layouts: terms with a button and links, or a progress bar with a label.
    if (isPrivacyPolicy) {
        val deviceType = LocalDeviceType.current
        val isFocused = remember { mutableStateOf(false) }

        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // ScreenSize ordinals 0 to 4 pick the title size; e.g. ordinal 3 gives 12 sp and also
            // the large-screen layout. Any other ordinal throws.
            val titleFontSize = when (screenSize.ordinal) {
                0 -> 11.sp
                1 -> 10.sp
                2 -> 11.sp
                3 -> 12.sp
                4 -> 13.sp
                else -> throw NoWhenBranchMatchedException()
            }
            val screenOrdinal = screenSize.ordinal
            val isLargeScreen = screenOrdinal == 2 || screenOrdinal == 3 || screenOrdinal == 4
            val titleModifier = if (isLargeScreen) {
                Modifier.fillMaxWidth(0.7f).padding(bottom = 16.dp)
            } else {
                Modifier.padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 14.dp)
            }
            val colors = LocalAppColors.current
            a_2.c(
                titleModifier,
                stringResource(2131952933),
                TextStyle(
                    fontSize = titleFontSize,
                    fontWeight = FontWeight.h,
                    textAlign = TextAlign.Center,
                    lineHeight = 1.2.sp,
                ),
                color = colors.textColor,
            )

            // The focus requester is attached to the button, so callers can move focus to it; its
            // focus state drives the TV scale and border.
            val buttonModifier = Modifier
                .padding(bottom = 16.dp)
                .focusRequester(focusRequester)
                .onFocusChanged { isFocused.value = it.isFocused }
                .composed {
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) { onTermsClick() }
                }
            // Apply focus-based modifications for TV
            var focusModifier: Modifier = Modifier
            if (deviceType is TvDevice && isFocused.value) {
                focusModifier = Modifier
                    .scale(1.02f)
                    .border(width = 2.dp, color = LocalAppColors.current.focusBorder, shape = CircleShape)
            }
            AppButton(
                modifier = buttonModifier.then(focusModifier),
                text = stringResource(2131951672),
                onClick = { onTermsClick() },
                containerColor = LocalAppColors.current.primary,
                height = 45.dp,
                fontSize = 16.sp,
            )

            // Each link is wrapped in a string annotation with its tag, and these annotations are
            // what PrivacyPolicyText checks when deciding if a tap counts.
            val annotatedText = buildAnnotatedString {
                append(stringResource(2131952116) + " ")
                pushStringAnnotation("TOS", "tos")
                withStyle(
                    SpanStyle(
                        color = LocalAppColors.current.primary,
                        fontWeight = FontWeight.h,
                        textDecoration = TextDecoration.Underline,
                    )
                ) {
                    append(stringResource(2131952598))
                }
                pop()
                append(" and ")
                pushStringAnnotation("PRIVACY", "privacy")
                withStyle(
                    SpanStyle(
                        color = LocalAppColors.current.primary,
                        fontWeight = FontWeight.h,
                        textDecoration = TextDecoration.Underline,
                    )
                ) {
                    append(stringResource(2131952814))
                }
                pop()
            }
            PrivacyPolicyText(annotatedText, modifier, onPrivacyClick)
        }
    } else {
        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Forcing left-to-right layout keeps the bar filling from the left in RTL locales as
            // well.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                // With isChecked, marginTop is used as the determinate progress fraction;
                // otherwise the bar is indeterminate.
                if (isChecked) {
                    LinearProgressIndicator(progress = { marginTop })
                } else {
                    LinearProgressIndicator()
                }
            }
            a_2.c(
                modifier.padding(top = 12.dp, bottom = 16.dp),
                stringResource(2131952225) + "...",
                TextStyle(
                    fontSize = 11.sp,
                    fontWeight = FontWeight.g,
                    textAlign = TextAlign.Center,
                    lineHeight = 1.2.sp,
                ),
            )
        }
    }
}

// Vertical, non-reversed lazy list.
@Composable
fun LazyListContent(
    modifier: Modifier,
    state: LazyListState,
    contentPadding: PaddingValues,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean,
    overscrollEffect: OverscrollEffect?,
    horizontalAlignment: Alignment.Horizontal,
    verticalArrangement: Arrangement.Vertical,
    content: LazyListScope.() -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = false,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        overscrollEffect = overscrollEffect,
        content = content,
    )
}

@Composable
fun AppNavHost(
    mainViewModel: MainViewModel,
    startDest: String,
) {
    // Creates one controller per composition and keeps it across recompositions.
    val rememberNavController = rememberNavController()
    SetupNavGraph(
        navController = rememberNavController, startDest = startDest, viewModel = mainViewModel,
    )
}

/**
 * AppNavHost in compiled form, as DeviceConfigContent kind 2 calls it with its composer: a
 * composable lambda is, at run time, a function of (Composer, Int).
 */
@Suppress("UNCHECKED_CAST")
@JvmName("AppNavHostCompiled") // the composable above already has this JVM signature
fun AppNavHost(mainViewModel: MainViewModel, startDest: String, composer: androidx.compose.runtime.Composer, changed: Int) {
    val content: @Composable () -> Unit = { AppNavHost(mainViewModel, startDest) }
    (content as Any as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
}

@Composable
fun SetupNavGraph(
    navController: NavHostController, startDest: String, viewModel: MainViewModel) {

    val context = LocalContext.current
    // The cast throws ClassCastException unless the composition is hosted directly in an Activity.
    val mainActivity = context as Activity
    // Remembered without a key, so the same preferences object is kept even if the context
    // changes, unlike the router below.
    val preferences = remember { AppPreferences(context) }
    NavHost(navController = navController, startDestination = startDest) {
        appNavGraph(viewModel, context, preferences, navController, mainActivity)
    }
    // One router is kept per context. It is registered while the graph is composed and removed
    // when it leaves, so it runs on every destination change.
    val screenRouter = remember(context) { ScreenRouter(context) }
    // When the controller or router changes, the old listener is removed before the new one is
    // added, so no stale router keeps receiving changes.
    DisposableEffect(navController, screenRouter) {
        navController.addOnDestinationChangedListener(screenRouter)
        onDispose { navController.removeOnDestinationChangedListener(screenRouter) }
    }
}
