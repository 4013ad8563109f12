/*
 * Bundles several unrelated callbacks into one Function0, picking the body to run from selector
 * when invoke is called. The three captured values are cast to whatever types the chosen branch
 * expects, so a mismatch between selector and captures fails with a ClassCastException at invoke
 * time. The branches serve the home VPN connect and disconnect button, the first-session exit
 * dialog, the settings language entry and showing a rewarded ad once its load timer ends. Other
 * branches work with Compose internals: bring-into-view requests, lazy list ranges and slot table
 * entries. Only branches 5 and 8 build a value from their own work; the event-handling branches
 * return Unit.
 */
package app.ui.dispatch

import android.app.Activity
import android.content.Context
import android.util.Log
import app.ads.InterstitialAdManager
import app.ads.ResetFlagCoroutine
import app.ads.RewardedAdManager
import app.home.DispatchAction
import app.home.HomeAction
import app.home.HomeViewModel
import app.home.InterstitialAdListener
import app.navigation.AppPreferences
import com.example.vpn.MainActivity
import de.blinkt.openvpn.core.OpenVPNService
import java.util.NoSuchElementException
import kotlin.coroutines.resume
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect

/**
 * The meaning of captured1 to captured3 depends entirely on selector; values 0 to 9 have their own
 * branches and any other value, negative ones included, takes the else branch.
 */
class ActionLambda(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val selector: Int
) : Function0<Any?> {

    constructor(
        composer: Composer,
        changeList: h0.a_2,
        locals: CompositionLocalMap,
        extra: g0.Y_2
    ) : this(composer, changeList, locals, 7)

    /**
     * Returns Unit for the side-effect branches, a nullable Rect for 5, a list for 8, and whatever
     * J.j_2 or L.n_2 return for 3 and 4.
     */
    override fun invoke(): Any? {
        return when (selector) {
            0 -> {
                val node = captured1 as k_2
                val holder = captured2 as T0_2
                val request = captured3 as BringIntoViewSpec
                val queue = node.s

                // Resume every pending request whose bounds are already visible (or gone)
                while (true) {
                    // Each pass reads the vector and its count c again, and an empty vector ends
                    // the loop.
                    val requests = queue.b as MutableVector<*>
                    val size = requests.c
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    // Works from the tail: the last element's a is invoked for its bounds, and
                    // null bounds do not stop the loop, so such a request is resumed as well.
                    val bounds = (requests.a[size - 1] as f_2).a.invoke() as Rect?
                    if (bounds != null && !node.T0(bounds, node.w)) {
                        break
                    }
                    val remaining = queue.b as MutableVector<*>
                    // Takes the tail element again, by index c - 1 through k, and resumes its b
                    // continuation with Unit.
                    val continuation = (remaining.k(remaining.c - 1) as f_2).b
                    continuation.resume(Unit)
                }

                // The u flag is cleared only when S0 gives non-null bounds and T0 accepts them
                // against node.w.
                if (node.u) {
                    val focusedBounds = node.S0()
                    if (focusedBounds != null && node.T0(focusedBounds, node.w)) {
                        node.u = false
                    }
                }

                // Whatever R0 computes for the request is stored in holder.e before the branch
                // returns Unit.
                holder.e = k_2.R0(node, request)
                Unit
            }
            1 -> {
                val context = captured1 as Context
                val activity = captured2 as Activity?
                val viewModel = captured3 as HomeViewModel
                // A status of "DISCONNECTED" or an empty one takes the connect path; any other
                // status reaches the disconnect check, but only CONNECTED and NONETWORK act on it,
                // and other statuses do nothing.
                if (OpenVPNService.I != "DISCONNECTED" && OpenVPNService.I != "") {
                    if (OpenVPNService.I == "CONNECTED" || OpenVPNService.I == "NONETWORK") {
                        // Passes the event name to c_2.F before acting.
                        com.bumptech.glide.c_2.F(context, "home_disconnect_button_pressed")
                        if (activity != null) {
                            val disconnect = HomeAction(viewModel, 3)
                            // When c_2.f is set, the disconnect runs through the interstitial
                            // listener and the B.q0_2 wrapper instead of directly; without an
                            // activity no ad is attempted and the disconnect runs at once.
                            if (com.bumptech.glide.c_2.f) {
                                InterstitialAdManager.show(
                                    activity, com.bumptech.glide.c_2.o, false, "hom_vpn_discntd",
                                    InterstitialAdListener(disconnect), B.q0_2(disconnect, 6)
                                )
                            } else {
                                disconnect.invoke()
                            }
                        } else {
                            HomeAction(viewModel, 3).invoke()
                        }
                    }
                } else if (context is MainActivity) {
                    com.bumptech.glide.c_2.F(context, "home_connect_button_pressed")
                    context.startConnection(false, true, true)
                }
                Unit
            }
            2 -> {
                val context = captured1 as Context
                val viewModel = captured2 as HomeViewModel
                val onExit = captured3 as Function0<*>
                // Order matters: the event is sent first, then the view model confirms the exit,
                // and only then does the caller's onExit run.
                com.bumptech.glide.c_2.F(context, "first_session_exit_dlg_exit_clkd")
                viewModel.onExitConfirmed()
                onExit.invoke()
                Unit
            }
            3 -> {
                val state = captured1 as State<Any?>
                val owner = captured2 as LazyListState
                val callbacks = captured3 as J.c_2
                val current = state.value as J.h_2
                // The current state value is combined with the IntRange held in owner.e.e, and the
                // result goes to J.j_2 together with the callbacks.
                val range = F3.B_2((owner.e.e as State<*>).value as IntRange, current)
                J.j_2(owner, current, callbacks, range)
            }
            4 -> {
                val contentState = captured1 as MutableState<Any?>
                val keyState = captured2 as MutableState<Any?>
                val countProvider = captured3 as Function0<*>
                // The count provider must return a Number, which is truncated to Int; anything
                // else throws ClassCastException.
                @Suppress("UNCHECKED_CAST")
                L.n_2(
                    contentState.value as Function4<Any?, Any?, Any?, Any?, Any?>,
                    keyState.value as Function1<Any?, Any?>,
                    (countProvider.invoke() as Number).toInt()
                )
            }
            5 -> {
                val requester = captured1 as M.e_2
                // A null result from R0 makes the whole branch return null.
                val bounds = M.e_2.R0(requester, captured2 as LayoutCoordinates, captured3 as B2.q_2)
                var result: Rect? = null
                if (bounds != null) {
                    val node = requester.o
                    // When node.w equals 0L, the message is passed to G.a_2.c before the offset is
                    // computed.
                    if (q1.l.a(node.w, 0L)) {
                        G.a_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping both packed sign bits negates the offset
                    result = bounds.h(node.V0(bounds, node.w) xor -0x7fffffff80000000L)
                }
                result
            }
            6 -> {
                val context = captured1 as Context
                val appPreferences = captured2 as AppPreferences
                @Suppress("UNCHECKED_CAST")
                val onLanguageSelected = captured3 as Function1<String, *>
                com.bumptech.glide.c_2.F(context, "settings_language_clkd")
                val currentLang = appPreferences.currentLanguage()
                // A blank stored language, whether empty or whitespace only, is reported as "en".
                onLanguageSelected.invoke(currentLang.ifBlank { "en" })
                Unit
            }
            7 -> {
                // Left out: ComposerImpl's movable-content insertion, it swaps the composer's private change-list writer, provider and invalidation fields; nothing in the app builds this kind.
                /*
                val composer = captured1 as Composer
                val changeList = captured2 as h0.a_2
                val locals = captured3 as CompositionLocalMap
                val writer = composer.M
                val previousChangeList = writer.b
                // Each swap is undone in its own finally block in reverse order, so writer.b,
                // composer.G, composer.o, composer.v and writer.e are restored even when
                // composer.G(null, null) throws.
                try {
                    writer.b = changeList
                    val previousLocals = composer.G
                    val previousIndices = composer.o
                    val previousSlots = composer.v
                    // composer.o and composer.v are nulled for the nested call and put back
                    // afterwards, so the call never sees the outer values.
                    composer.o = null
                    composer.v = null
                    try {
                        composer.G = locals
                        val previousFlag = writer.e
                        try {
                            writer.e = false
                            composer.G(null, null)
                        } finally {
                            writer.e = previousFlag
                        }
                    } finally {
                        composer.G = previousLocals
                        composer.o = previousIndices
                        composer.v = previousSlots
                    }
                } finally {
                    writer.b = previousChangeList
                }
                Unit
                */
                throw UnsupportedOperationException("ComposerImpl movable content insertion")
            }
            8 -> {
                val anchor = captured1 as g0.a_2?
                val slotWriter = captured2 as g0.G0_2
                val tracker = captured3 as h0.K_2
                if (anchor != null) {
                    // With an anchor present, slotWriter.a receives the anchor's position from c
                    // minus the writer's current t; without one, the writer is left as it is.
                    slotWriter.a(slotWriter.c(anchor) - slotWriter.t)
                }
                val list: List<Any?> = com.bumptech.glide.d_2.j(slotWriter, null, slotWriter.t, null)
                val lastEntry = list.lastOrNull() as r0.a_2?
                val lastKey: Int? = lastEntry?.a
                // Example: if list is [x, y] and y has key 5 while tracker.e(5) gives [p, q], the
                // result is [x, y, r0.a_2(null, 5), q], so the first tracked entry is swapped for
                // one carrying the key.
                var entries: List<Any?> = tracker.e(lastKey)
                if (lastKey != null && entries.isNotEmpty()) {
                    entries = listOf(r0.a_2(null, lastKey)) + entries.drop(1)
                }
                // If list is empty or the last entry's a is null, lastKey is null and the entries
                // are appended unchanged.
                list + entries
            }
            9 -> {
                val activity = captured1 as Activity
                val adUnitId = captured2 as String
                val listener = captured3 as RewardedAdShowListener
                // The loading flags are cleared before show is called, then ResetFlagCoroutine is
                // launched through t9.G_2.u, and the ad is shown last.
                RewardedAdManager.isLoading = false
                RewardedAdManager.isLoadTimerActive = false
                Log.i("rewarded_ad_log", "Ad load time finished.")
                t9.G_2.u(t9.G_2.b(t9.P_2.b), null, ResetFlagCoroutine(2, null, 1), 3)
                RewardedAdManager.show(activity, adUnitId, listener)
                Unit
            }
            else -> {
                val onNonZero = captured1 as Function0<*>
                @Suppress("UNCHECKED_CAST")
                val onValue = captured2 as Function1<Int, *>
                val intState = captured3 as MutableIntState
                // h() is read twice; for a value of 4 onNonZero runs and then onValue(4) runs,
                // while for 0 only onValue(0) runs.
                if (intState.h() != 0) {
                    onNonZero.invoke()
                }
                onValue.invoke(intState.h())
                Unit
            }
        }
    }
}
