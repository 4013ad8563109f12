@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ads.BillingUtils
import app.ads.ConnectCallback
import app.ads.InterstitialAdManager
// (its kind is left out) import app.callbacks.ServerListEntry
// (its kind is left out) import app.callbacks.ServerListStore
// (its kind is left out) import app.composition.FontConfig
import app.connection.ConnectedState
import app.connection.ConnectingState
import app.coroutines.CoroutineBody
// (its kind is left out) import app.datastore.MutablePreferences
// (its kind is left out) import app.datastore.PreferenceKey
// (its kind is left out) import app.effects.ApplyFontsAction
// (its kind is left out) import app.effects.FontStateHolder
// (its kind is left out) import app.fonts.FontRepository
import app.home.AddTimeClickedEvent
import app.home.DialogAddTime
import app.home.DialogHundredMinutes
import app.home.DialogSeventyMinutes
import app.home.HomeViewModel
import app.home.NotificationEightEvent
import app.home.NotificationFiveEvent
import app.home.NotificationSixEvent
import app.home.NotificationTwoEvent
import app.home.SixInactiveDays
import app.init.AppUtils
import app.navigation.AppPreferences
import app.navigation2.MainViewModel
// (its kind is left out) import app.preferences.PreferenceUpdater
import app.servers.ServerSelector
import app.servers.connectTo
import app.ui.dispatch.startConnection
import app.home.showAd
import app.settings.SettingsState
// (its kind is left out) import app.transition.ServerSelectionController
import com.example.vpn.MainActivity
import com.example.vpn.domain.model.ServerCities
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One suspend lambda class serves ten unrelated effect bodies; caseIndex picks which body runs,
 * and the three arg fields plus receiver hold that body's captured values, so each case must cast
 * them back in the same slots it was built with.
 */
class HomeScreenEffect : SuspendLambda,
    Function2<Any?, Continuation<Unit>, Any?>
{
    val caseIndex: Int
    var receiver: Any? = null
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?

    constructor(
        context: Context,
        mainViewModel: MainViewModel,
        autoConnectEnabled: MutableState<Boolean>,
        connectionState: State<Any?>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // Case 4 stores connectionState in secondArg and autoConnectEnabled in thirdArg, the
        // reverse of the parameter order; create and invokeSuspend both rely on this swap.
        this.caseIndex = 4
        this.receiver = context
        this.firstArg = mainViewModel
        this.thirdArg = autoConnectEnabled
        this.secondArg = connectionState
    }

    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    constructor(
        receiver: Any?,
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Each call builds a fresh instance carrying the same captures, so a restarted effect never
     * reuses a finished state machine.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        when (this.caseIndex) {
            0 -> return HomeScreenEffect(
                this.receiver,
                this.firstArg,
                this.secondArg,
                this.thirdArg,
                continuation,
                0
            )
            1 -> return HomeScreenEffect(
                this.receiver,
                this.firstArg,
                this.secondArg,
                this.thirdArg,
                continuation,
                1
            )
            2 -> return HomeScreenEffect(
                this.receiver,
                this.firstArg,
                this.secondArg,
                this.thirdArg,
                continuation,
                2
            )
            3 -> return HomeScreenEffect(
                this.receiver,
                this.firstArg,
                this.secondArg,
                this.thirdArg,
                continuation,
                3
            )
            // The arguments are passed back in the five-argument constructor's order, which swaps
            // thirdArg and secondArg again, so the slots stay where case 4 expects them.
            4 -> return HomeScreenEffect(
                this.receiver as Context,
                this.firstArg as MainViewModel,
                this.thirdArg as MutableState<Boolean>,
                this.secondArg as State<Any?>,
                continuation
            )
            // Cases 5 and 7 take their receiver from the invocation value instead of the captured
            // one, so they see the preferences or scope they are invoked on.
            5 -> {
                val effect = HomeScreenEffect(
                    this.firstArg,
                    this.secondArg,
                    this.thirdArg,
                    continuation,
                    5
                )
                effect.receiver = value
                return effect
            }
            6 -> return HomeScreenEffect(
                this.receiver,
                this.firstArg,
                this.secondArg,
                this.thirdArg,
                continuation,
                6
            )
            7 -> {
                val effect = HomeScreenEffect(
                    this.firstArg,
                    this.secondArg,
                    this.thirdArg,
                    continuation,
                    7
                )
                effect.receiver = value
                return effect
            }
            8 -> return HomeScreenEffect(
                this.receiver,
                this.firstArg,
                this.secondArg,
                this.thirdArg,
                continuation,
                8
            )
            else -> return HomeScreenEffect(
                this.receiver,
                this.firstArg,
                this.secondArg,
                this.thirdArg,
                continuation,
                9
            )
        }
    }

    /**
     * Runs the body at once on a fresh copy; the Unit success value only starts the state machine.
     */
    override fun invoke(obj: Any?, completion: Continuation<Unit>): Any? {
        return (create(obj, completion) as HomeScreenEffect)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.caseIndex) {
            0 -> {
                // Left out: navigation-compose's ComposeNavigator transition bookkeeping (its private back stack state); nothing in the app builds this kind.
                /*
                // Casts happen before getOrThrow so a failed resume still surfaces its exception
                // first.
                val entryIds = this.firstArg as MutableMap<Any?, Any?>
                result.getOrThrow()
                val transition = this.receiver as ServerSelectionController
                val currentState = transition.currentState()
                val targetState = transition.targetState
                // Entries are settled and stale keys dropped only once the transition has reached
                // its target; mid-animation both states stay live.
                if (currentState == targetState.value) {
                    val visibleEntries = (this.secondArg as State<List<ServerListEntry>>).value
                    val navigator: ServerListStore = this.thirdArg as ComposableNavigator
                    for (entry in visibleEntries) {
                        navigator.state().markComplete(entry)
                    }
                    // Collect every key except the one of the target entry, then drop them
                    val staleEntries = LinkedHashMap<Any?, Any?>()
                    for (entry in entryIds.entries) {
                        // Example: with keys A, B, C and target B, only A and C are removed.
                        if (entry.key != (targetState.value as ServerListEntry).id) {
                            staleEntries[entry.key] = entry.value
                        }
                    }
                    for (entry in staleEntries.entries) {
                        entryIds.remove(entry.key)
                    }
                }
                return Unit
                */
                throw UnsupportedOperationException("navigation-compose ComposeNavigator internals")
            }
            1 -> {
                val appPrefs: AppPreferences = this.secondArg as AppPreferences
                val homeViewModel: HomeViewModel = this.thirdArg as HomeViewModel
                val context: Context = this.firstArg as Context
                result.getOrThrow()
                // A null action, or one not listed below, logs nothing further and returns Unit.
                val action: String? = this.receiver as String?
                if (action != null) {
                    Log.d(
                        "HOME_SCREEN_NOTY_TAG",
                        "HomeScreen: action is $action"
                    )
                    when (action) {
                        "com.example.vpn.NOTIFICATION_ACTION_1001" -> {
                            com.bumptech.glide.c_2.F(context, "notification_1_clicked")
                            // The time dialogs are skipped for premium users and for anyone who
                            // already saw that dialog; the analytics event is still sent.
                            if (!appPrefs.isPremium() && !appPrefs.preferences.getBoolean("has_seen_20_min_dialog", false)) {
                                homeViewModel.showDialog(DialogAddTime)
                            }
                            return Unit
                        }
                        "com.example.vpn.NOTIFICATION_ACTION_1002" -> {
                            com.bumptech.glide.c_2.F(context, "notification_3_clicked")
                            if (!appPrefs.isPremium() && !appPrefs.preferences.getBoolean("has_seen_70_min_dialog", false)) {
                                homeViewModel.showDialog(DialogSeventyMinutes)
                            }
                            return Unit
                        }
                        "com.example.vpn.NOTIFICATION_ACTION_1003" -> {
                            com.bumptech.glide.c_2.F(context, "notification_4_clicked")
                            if (!appPrefs.isPremium() && !appPrefs.preferences.getBoolean("has_seen_100_min_dialog", false)) {
                                homeViewModel.showDialog(DialogHundredMinutes)
                            }
                            return Unit
                        }
                        "com.example.vpn.NOTIFICATION_ACTION_1004" -> {
                            com.bumptech.glide.c_2.F(context, "notification_2_clicked")
                            homeViewModel.showDialog(NotificationTwoEvent)
                            return Unit
                        }
                        "com.example.vpn.NOTIFICATION_ACTION_1005" -> {
                            com.bumptech.glide.c_2.F(context, "notification_5_clicked")
                            homeViewModel.showDialog(NotificationFiveEvent)
                            return Unit
                        }
                        "com.example.vpn.NOTIFICATION_ACTION_1006" -> {
                            com.bumptech.glide.c_2.F(context, "notification_6_clicked")
                            homeViewModel.showDialog(NotificationSixEvent)
                            return Unit
                        }
                        "com.example.vpn.NOTIFICATION_ACTION_1007" -> {
                            com.bumptech.glide.c_2.F(context, "notification_7_clicked")
                            homeViewModel.showDialog(SixInactiveDays.INSTANCE)
                            return Unit
                        }
                        "com.example.vpn.NOTIFICATION_ACTION_1008" -> {
                            com.bumptech.glide.c_2.F(context, "notification_8_clicked")
                            homeViewModel.showDialog(NotificationEightEvent)
                            return Unit
                        }
                    }
                }
                return Unit
            }
            2 -> {
                val activity: Activity? = this.firstArg as Activity?
                result.getOrThrow()
                val extras: Bundle? = this.receiver as Bundle?
                if (extras != null) {
                    // The extra is read only when the activity was not relaunched from the recents
                    // list, so reopening an old task does not replay the click.
                    val addTime = extras.getBoolean("add_time", false)
                    // 0x100000 is FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY
                    val launchedFromHistory = activity != null && (activity.intent?.flags
                        ?.and(1048576)) == 1048576

                    if (addTime && !launchedFromHistory) {
                        val context: Context = this.secondArg as Context
                        val homeViewModel: HomeViewModel = this.thirdArg as HomeViewModel
                        com.bumptech.glide.c_2.F(context, "notification_add_time_clicked")
                        homeViewModel.showDialog(AddTimeClickedEvent)
                        if (activity != null) {
                            // Removing the extra stops the same intent from showing the dialog
                            // again on a later recomposition.
                            activity.intent?.removeExtra("add_time")
                        }
                    }
                }
                return Unit
            }
            3 -> {
                result.getOrThrow()
                val context: Context = this.receiver as Context
                com.bumptech.glide.c_2.F(context, "srvr_not_cnctd_try_it_clkd")
                (this.firstArg as HomeViewModel).dismissDialog()
                (this.secondArg as MainViewModel).selectServer(this.thirdArg as ServerCities, true)
                // The connection is started only when the context is the main activity; otherwise
                // only the server is selected.
                if (context is MainActivity) {
                    context.startConnection(false, false, true)
                }
                return Unit
            }
            4 -> {
                val vpnConnectionState: State<Any?> = this.secondArg as State<Any?>
                result.getOrThrow()
                // Auto-connect needs both the user setting and network access.
                if ((this.thirdArg as MutableState<Boolean>).value && AppUtils.isOnline(this.receiver as Context)) {
                    BillingUtils.initialized = true
                    // A connect is skipped while already connected or connecting, so repeated
                    // effects do not restart the tunnel.
                    if (vpnConnectionState.value !is ConnectedState
                        && vpnConnectionState.value !is ConnectingState
                    ) {
                        (this.firstArg as MainViewModel).connectTo(ServerSelector.defaultServer())
                    }
                }
                return Unit
            }
            5 -> {
                // Left out: DataStore's MutablePreferences edit, it reads the preferences' private frozen flag and map; nothing in the app builds this kind.
                /*
                val key = this.secondArg as PreferenceKey
                result.getOrThrow()
                val preferences = this.receiver as MutablePreferences
                // A null value means delete the key; a non-null value overwrites it.
                if (this.firstArg != null) {
                    preferences.set(key, this.firstArg)
                } else {
                    // Removal goes straight to the map, so the frozen check that set would do is
                    // repeated here.
                    if (preferences.frozen.get()) {
                        throw IllegalStateException("Do mutate preferences once returned to DataStore.")
                    }
                    preferences.map.remove(key)
                }
                PreferenceUpdater.onPreferencesChanged(this.thirdArg as PreferenceUpdater, preferences)
                return Unit
                */
                throw UnsupportedOperationException("DataStore MutablePreferences internals")
            }
            6 -> {
                val servers: List<ServerCities> = this.receiver as List<ServerCities>
                val filteredServers = this.secondArg as MutableState<List<ServerCities>>
                result.getOrThrow()
                val searchQuery: State<String> = this.firstArg as MutableState<String>
                // A non-empty query filters case-insensitively on city or country name; an empty
                // one shows either the full list or three random servers.
                if (!searchQuery.value.isEmpty()) {
                    val arrayList = ArrayList<ServerCities>()
                    for (next in servers) {
                        if (next.city_name.contains(
                                searchQuery.value,
                                true
                            ) || next.country.contains(searchQuery.value, true)
                        ) {
                            arrayList.add(next)
                        }
                    }
                    filteredServers.value = arrayList
                } else {
                    val shouldUseStickyServers = this.thirdArg as MutableState<Boolean>
                    if (shouldUseStickyServers.value) {
                        filteredServers.value = servers
                    } else {
                        val randomServers: List<ServerCities> = try {
                            // take(3) returns fewer items when the list is shorter; an empty list
                            // yields an empty result.
                            servers.toMutableList().shuffled().take(3)
                        } catch (e: Exception) {
                            Log.e("SearchServers", "Error selecting random servers: ${e.message}")
                            emptyList()
                        }
                        filteredServers.value = randomServers
                    }
                }
                return Unit
            }
            7 -> {
                // Left out: the same font loader's start (its repository and state holder are in no file); nothing in the app builds this kind.
                /*
                result.getOrThrow()
                val scope: CoroutineScope = this.receiver as CoroutineScope
                val fontRepository = this.firstArg as FontRepository
                // The two jobs are launched independently, so one failing or being slow does not
                // hold up the other.
                scope.launch(
                    block = ApplyFontsAction(
                        fontRepository,
                        this.secondArg as FontStateHolder,
                        null,
                        0
                    ) as suspend CoroutineScope.() -> Unit
                )
                scope.launch(
                    block = CoroutineBody(
                        fontRepository,
                        this.thirdArg as SettingsState,
                        null,
                        17
                    ) as suspend CoroutineScope.() -> Unit
                )
                return Unit
                */
                throw UnsupportedOperationException("font loader internals")
            }
            8 -> {
                result.getOrThrow()
                val activity: Activity = this.receiver as Activity
                InterstitialAdManager.showAd(
                    activity,
                    this.firstArg as String?,
                    this.secondArg as String?,
                    this.thirdArg as ConnectCallback
                )
                return Unit
            }
            else -> {
                // Left out: a font loader's internals (its repository, config and state holder are in no file); nothing in the app builds this kind.
                /*
                result.getOrThrow()
                val fontConfig = this.receiver as FontConfig
                for (font in fontConfig.fonts.values) {
                    val context: Context = this.firstArg as Context
                    // A null directory becomes the text "null" through toString, and a null
                    // extension is inserted as "null" too.
                    val fontDirectoryPath = (this.secondArg as String?).toString()
                    val extension = this.thirdArg as String?
                    val family = font.family
                    val style = font.style
                    // Example: directory "fonts/", family "Roboto" and extension ".ttf" give
                    // "fonts/Roboto.ttf".
                    val assetPath = "$fontDirectoryPath$family$extension"
                    var typeface: Typeface
                    try {
                        typeface = Typeface.createFromAsset(context.assets, assetPath)
                    } catch (e: Exception) {
                        // A font whose asset cannot be loaded is skipped and keeps its previous
                        // typeface.
                        continue
                    }
                    try {
                        val desiredItalicState = style.contains("Italic")
                        val desiredBoldState = style.contains("Bold")
                        // Style names are matched by substring, so "BoldItalic" sets both flags.
                        val targetStyle = when {
                            desiredItalicState && desiredBoldState -> Typeface.BOLD_ITALIC
                            desiredItalicState -> Typeface.ITALIC
                            desiredBoldState -> Typeface.BOLD
                            else -> Typeface.NORMAL
                        }
                        // A new typeface is derived only when the loaded one differs from the
                        // requested style.
                        if (typeface.style != targetStyle) {
                            typeface = Typeface.create(typeface, targetStyle)
                        }
                        font.typeface = typeface
                    } catch (e: Exception) {
                        // The font keeps no typeface when styling fails
                    }
                }
                return Unit
                */
                throw UnsupportedOperationException("font loader internals")
            }
        }
    }
}
