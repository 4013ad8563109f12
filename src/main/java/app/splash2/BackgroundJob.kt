/*
 * Runs one of several suspend jobs chosen by caseId, casting receiver, captured and the run
 * argument to whatever that case needs. The class is itself a suspend function of a
 * CoroutineScope, so it can be handed straight to launch, and invoke passes that scope on as run's
 * argument. Case 6 fetches servers through MainViewModel. When neither the response nor the local
 * store gives a list, it launches case 5 with the failure as receiver to retry after a
 * host-resolution error. A wrong cast for the chosen case throws at run time.
 */
package app.splash2

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.support.v4.media.session.a_2
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.ads.AppOpenAdManager
import app.navigation.ServerUtils
import app.navigation2.MainViewModel
import com.bumptech.glide.c_2
import com.example.vpn.domain.model.ServerResponse
import com.google.firebase.messaging.t_2
import flowsource.ChannelSource
import flowsource.OperatorSource
import gestures.TapGestures
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import migration.Migrations
import platform.FramePolicy
import pointer.PointerScope
import popup.EmptyFrameCallback
import popup.PopupHost
import result.ApiFailure
import result.ApiSuccess
import runtime.IntHolder
import runtime.RuntimeUtils
import state.ServersError
import storage.InitializerApi
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext

class BackgroundJob(private val receiver: Any?, val captured: Any?, val caseId: Int) : suspend (CoroutineScope) -> Unit {

    /**
     * Leaves receiver null, so it only suits cases 0-2, 4 and 7-9, which never read receiver;
     * cases 3, 5, 6 and the default branch cast receiver and would fail.
     */
    constructor(captured: Any?, caseId: Int) : this(null, captured, caseId)

    /**
     * The server fetch (case 6) as MainViewModel launches it, with the access token.
     */
    constructor(viewModel: MainViewModel, accessToken: String) : this(viewModel, accessToken, 6)

    /**
     * Run as a coroutine block, the launching scope is the argument.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        run(scope)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun run(arg: Any?): Any? {
        when (caseId) {
            0 -> {
                TapGestures.detectTaps(arg as PointerScope, ActionLambda(captured as () -> Unit, 1))
            }
            1 -> {
                Migrations.runMigrations(captured as List<*>, arg as InitializerApi)
            }
            2 -> {
                // Handles queued messages one by one until the pending count drops to zero
                val actor = captured as t_2
                val remainingMessages = actor.d as AtomicInteger
                // check throws IllegalStateException when nothing is pending. Without it, a
                // starting count of 0 would decrement to -1 and the do-while would never stop at
                // zero.
                check(remainingMessages.get() > 0)
                do {
                    (actor.a as CoroutineScope).coroutineContext.ensureActive()
                    val consumeMessage = actor.b as suspend (Any?) -> Unit
                    val messageQueue = actor.c as Channel<Any?>
                    // receive suspends until the channel holds a message; each pass handles
                    // exactly one before the counter drops, so a count of 3 means three receives.
                    consumeMessage(messageQueue.receive())
                } while (remainingMessages.decrementAndGet() != 0)
            }
            3 -> {
                val activity = receiver as Activity
                a_2.B()
                // The dialog is only built for an activity that is still alive, but the 15 s
                // timeout below runs either way.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val dialog = Dialog(activity)
                    dialog.setContentView(2131558440)
                    dialog.setCancelable(false)
                    dialog.window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
                    dialog.window?.setDimAmount(0f)

                    dialog.window?.setGravity(Gravity.CENTER)
                    // The dialog is stored in a_2.b_5 before show; if show throws, the field is
                    // set back to null so it never keeps a dialog that failed to appear.
                    a_2.b_5 = dialog
                    try {
                        dialog.show()
                    } catch (e: Exception) {
                        a_2.b_5 = null
                    }
                }

                // Give up on the app-open ad if it has not loaded in time
                delay(15000L) // 15 seconds timeout
                // After the wait, a still-null showAppOpenAd counts as a timeout: isLoading is
                // cleared and the reset action runs. If the ad arrived in time, nothing happens
                // here.
                if (AppOpenAdManager.showAppOpenAd == null) {
                    AppOpenAdManager.isLoading = false
                    a_2.B()
                    Log.w("inner_app_open_ad_log", "AppOpen Ad load timed out")
                    AppOpenAdManager.appOpenAdInvokeResetAction()
                }
            }
            4 -> {
                // Checks the anchor's position on screen every frame and repositions on change
                val scope = arg as CoroutineScope
                val popup = captured as PopupHost
                // Loops until the scope is cancelled; withFrame suspends until the next frame, so
                // the anchor is polled once per frame instead of in a busy loop.
                while (scope.isActive) {
                    if (coroutineContext[FramePolicy.Key] != null) {
                        throw ClassCastException()
                    }
                    RuntimeUtils.frameClock(coroutineContext).withFrame(EmptyFrameCallback.INSTANCE)
                    val location = popup.locationOnScreen
                    // getLocationOnScreen overwrites the popup's locationOnScreen array in place,
                    // so the old coordinates are copied out first; a move from (10, 20) to (10,
                    // 25) triggers updatePosition.
                    val previousX = location[0]
                    val previousY = location[1]
                    popup.anchorView.getLocationOnScreen(location)
                    if (previousX != location[0] || previousY != location[1]) {
                        popup.updatePosition()
                    }
                }
            }
            5 -> {
                val viewModel = captured as MainViewModel
                val message = (receiver as ApiFailure).message
                // Retry only when the server host could not be resolved
                val isTemporaryError = message != null &&
                    message.contains("Unable to resolve host \"servers.example\": No address associated with hostname")

                // A null message or any other failure text ends the job with no retry.
                if (isTemporaryError) {
                    delay(2000L) // Wait for 2 seconds

                    Log.d(viewModel.tag, "getAllServers: here 1")
                    viewModel.validateVpnServers()
                }
            }
            6 -> {
                val viewModel = receiver as MainViewModel
                val tag = viewModel.tag
                val serversState = viewModel.serversState
                // The result must be ApiSuccess or ApiFailure; any other type throws
                // NoWhenBranchMatchedException.
                val response = viewModel.repository.getAllCities(captured as String)
                when (response) {
                    is ApiSuccess -> {
                        // If the data or its servers field is null, the locally stored list is
                        // used instead, and only when that is also null is the response logged as
                        // empty.
                        val servers = (response.data as ServerResponse?)?.servers
                            ?: ServerUtils.loadServers(c_2.z)
                        if (servers != null) {
                            Log.d("SERVERS_TEST_TAG", "SplashScreen: success")
                            // Each server entry carries its own list, and these are flattened into
                            // one; entries holding 3 and 0 servers give 3. Only an empty result
                            // sets ServersError.
                            val allServers = servers.flatMap { it.list }.toMutableList()
                            if (allServers.isNotEmpty()) {
                                viewModel.setServers(allServers)
                            } else {
                                serversState.update { ServersError() }
                            }
                        } else {
                            Log.d("SERVERS_TEST_TAG", "SplashScreen: empty response")
                            serversState.update { ServersError() }
                        }
                    }
                    is ApiFailure -> {
                        Log.d("SERVERS_TEST_TAG", "SplashScreen: failure")
                        // Fall back to the locally stored server list
                        val servers = ServerUtils.loadServers(c_2.z)
                        Log.d(tag, "getAllServers: response is ${servers?.size}")
                        if (servers != null) {
                            val allServers = servers.flatMap { it.list }.toMutableList()
                            if (allServers.isNotEmpty()) {
                                Log.d(tag, "getAllServers: not empty")
                                viewModel.setServers(allServers)
                            } else {
                                serversState.update { ServersError() }
                            }
                        } else {
                            // With no local list either, the state is set to ServersError and case
                            // 5 is launched in viewModelScope with this failure as receiver, so an
                            // unresolved-host failure is retried after 2 s.
                            serversState.update { ServersError() }
                            Log.d(tag, "getAllServers: here")
                            viewModel.viewModelScope.launch {
                                BackgroundJob(response, viewModel, 5).run(this)
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Cases 7-9 hand the run argument to the captured channel source, operator source or
            // collector.
            7 -> {
                (captured as ChannelSource).collectTo(arg as ProducerScope<Any?>)
            }
            8 -> {
                (captured as OperatorSource).flowCollect(arg as FlowCollector<Any?>)
            }
            9 -> {
                (captured as FlowCollector<Any?>).emit(arg)
            }
            else -> {
                // Any caseId outside 0-9 lands here. The IntHolder is read only after the 150 ms
                // wait, so the callback gets its value at that moment, not the value at
                // construction.
                delay(150L)
                val onProgress = receiver as (Int) -> Unit
                onProgress((captured as IntHolder).intValue())
            }
        }
        return Unit
    }
}
