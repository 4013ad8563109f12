/*
 * Routes each broadcast to one of five behaviours picked by mode, and each behaviour casts target
 * to the type it needs. Mode 0 reads Orbot status broadcasts and, once Orbot reports ON, hands the
 * SOCKS host and port to every listener waiting in ProxyManager. Mode 1 is a connectivity receiver
 * for w_2: registerConnectivityReceiver registers it, and it unregisters itself once a() returns
 * true. Modes 2 and 3 forward to an IntentDispatcher or a ServiceController, and any other mode
 * updates MainActivity from VPN connection broadcasts. target is the only state, and mode 1 clears
 * it after use.
 */
package app.vpn.status

import actions.DailyRefreshAction
import actions.VpnStateAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.util.Log
import app.async.dispatch.ProxyManager
import app.init.AppUtils
import com.example.vpn.MainActivity
import com.google.firebase.messaging.FirebaseMessaging
import coroutines.CoroutineDispatchers
import coroutines.CoroutineLauncher
import dispatchers.DispatcherSet
import intents.IntentDispatcher
import services.ServiceController

// mode chooses which of the receiver behaviours in onReceive runs for target.
class BroadcastHandler(
    var target: Any? = null,
    val mode: Int = 1
) : BroadcastReceiver() {

    /**
     * Meant for mode 1: it registers this receiver for connectivity changes through target's c.b,
     * so target must be a non-null w_2 or the cast throws. The debug line is written only when the
     * FirebaseMessaging tag is loggable at level 3 (DEBUG).
     */
    fun registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        val messaging = target as com.google.firebase.messaging.w_2
        messaging.c.b.registerReceiver(this, filter)
    }

    /**
     * Each branch casts target itself, so a handler whose target does not match the type its mode
     * expects fails with ClassCastException on the first broadcast.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        when (mode) {
            0 -> {
                // listeners is read once as a HashSet, and the same set is walked both for logging
                // and for the proxy hand-off below.
                val listeners = (target as ProxyManager).listeners as HashSet<*>
                // Broadcasts with any other action are ignored in this mode.
                if (TextUtils.equals(intent!!.action, "org.torproject.android.intent.action.STATUS")) {
                    for (callback in listeners) {
                        val sb = StringBuilder()
                        // Builds a "key - 'value'" dump of every extra, and a missing value prints
                        // as null.
                        for (key in intent!!.extras!!.keySet()) {
                            val value = intent.extras!!.get(key)
                            sb.append(
                                key + " - '" + (value ?: "null").toString() + "'"
                            )
                        }
                        StatusLog.logDebug("Got Orbot status: $sb")
                    }
                    // Only the ON and STARTS_DISABLED statuses act; any other or absent status
                    // leaves the listeners waiting.
                    val status = intent!!.getStringExtra("org.torproject.android.intent.extra.STATUS")
                    if (TextUtils.equals(status, "ON")) {
                        val port = intent.getIntExtra("org.torproject.android.intent.extra.SOCKS_PROXY_PORT", 9050)
                        var host = intent.getStringExtra("org.torproject.android.intent.extra.SOCKS_PROXY_HOST")
                        if (TextUtils.isEmpty(host)) {
                            host = "127.0.0.1"
                        }
                        for (callback in listeners) {
                            val proxy = callback as AwaitItemContinuation
                            val proxyCtl = proxy.controller
                            // Cancels the listener's pending fallback runnable before switching it
                            // to the reported proxy, so the fallback connection does not also
                            // start. The port goes in as a string, and the listener is then
                            // removed from the ProxyManager singleton so a later ON broadcast does
                            // not reconfigure it.
                            proxyCtl.handler.removeCallbacks(proxyCtl.fallbackRunnable)
                            proxyCtl.useProxy(host, 3, Integer.toString(port), false)
                            ProxyManager.getInstance().removeListener(proxy)
                        }
                    } else if (TextUtils.equals(status, "STARTS_DISABLED")) {
                        // Only logs a warning per listener; nothing is removed or cancelled here,
                        // so each listener stays registered with its fallback still pending.
                        for (callback in listeners) {
                            StatusLog.logWarning(
                                "Orbot integration for external applications is disabled. Waiting %ds before connecting to the default port. Enable external app integration in Orbot or use Socks v5 config instead of Orbot to avoid this delay."
                            )
                        }
                    }
                }
            }
            1 -> {
                // A null target, as left by an earlier successful run, makes this branch do
                // nothing. When a() is false the receiver stays registered and waits for the next
                // connectivity change.
                val messaging = target as com.google.firebase.messaging.w_2?
                if (messaging != null && messaging.a()) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                    }
                    val current = target as com.google.firebase.messaging.w_2
                    // Calls b(0L) on target, then unregisters through the same c.b object used for
                    // registration and drops target, so at most one change gets past the a()
                    // check.
                    current.b(0L)
                    val messaging2 = target as com.google.firebase.messaging.w_2
                    messaging2.c.b.unregisterReceiver(this)
                    target = null
                }
            }
            2 -> {
                // Null intents are dropped; otherwise the intent is passed on whole.
                if (intent != null) {
                    val dispatcher = target as IntentDispatcher
                    dispatcher.handleIntent(intent)
                }
            }
            3 -> {
                // The intent is never read; every broadcast just notifies the ServiceController.
                val service = target as ServiceController
                service.onBroadcastReceived()
            }
            else -> {
                // Any mode other than 0 to 3 lands here and expects target to be a MainActivity.
                // The whole branch sits inside a try, so a null intent or a bad extra only prints
                // a stack trace.
                val activity = target as MainActivity
                val TAG = activity.logTag
                try {
                    val act = intent!!.action
                    // Only connectionState broadcasts are handled. With a state extra they report
                    // a state change, and without one they carry traffic counters.
                    if ("connectionState" == act) {
                        if (intent.hasExtra("state")) {
                            val state = intent.getStringExtra("state")
                            Log.d(TAG, "State: " + state)
                            // The switch is on the string's hashCode, but each branch repeats an
                            // equals check, so a different string with a colliding hash falls
                            // through without effect.
                            state?.let {
                                // Only the refresh, disconnect and limit states start work; the rest are matched without effect.
                                when (it.hashCode()) {
                                    -2087582999 -> {
                                        if (it.equals("CONNECTED")) {
                                        }
                                    }
                                    -2026270421 -> {
                                        if (it.equals("RECONNECTING")) {
                                        }
                                    }
                                    -1851395765 -> {
                                        // DAILY_DATA_REFRESHED launches DailyRefreshAction for the
                                        // activity on a new scope built from DispatcherSet.main.
                                        if (it.equals("DAILY_DATA_REFRESHED")) {
                                            val defaultDispatcher = CoroutineDispatchers.defaultDispatcher
                                            CoroutineLauncher.launch(
                                                CoroutineLauncher.createScope(DispatcherSet.main),
                                                null,
                                                DailyRefreshAction(activity, null, 0),
                                                3
                                            )
                                        }
                                    }
                                    -737963731 -> {
                                        if (it.equals("NONETWORK")) {
                                        }
                                    }
                                    2656629 -> {
                                        if (it.equals("WAIT")) {
                                        }
                                    }
                                    935892539 -> {
                                        if (it.equals("DISCONNECTED")) {
                                            // DISCONNECTED first calls c_2.F with the activity and
                                            // the key vpn_disconnected, then launches
                                            // VpnStateAction with 0 on a main-dispatcher scope.
                                            com.bumptech.glide.c_2.F(activity, "vpn_disconnected")
                                            val defaultDispatcher = CoroutineDispatchers.defaultDispatcher
                                            CoroutineLauncher.launch(
                                                CoroutineLauncher.createScope(DispatcherSet.main),
                                                null,
                                                VpnStateAction(activity, null, 0),
                                                3
                                            )
                                        }
                                    }
                                    1749031097 -> {
                                        // DATA_LIMIT_REACHED launches the same VpnStateAction but
                                        // with 1, so that last argument is what separates the two
                                        // outcomes.
                                        if (it.equals("DATA_LIMIT_REACHED")) {
                                            val defaultDispatcher = CoroutineDispatchers.defaultDispatcher
                                            CoroutineLauncher.launch(
                                                CoroutineLauncher.createScope(DispatcherSet.main),
                                                null,
                                                VpnStateAction(activity, null, 1),
                                                3
                                            )
                                        }
                                    }
                                    2016436173 -> {
                                        if (it.equals("TimeEnded")) {
                                        }
                                    }
                                    else -> {}
                                }
                            }
                        } else {
                            // For counter broadcasts a missing totalBits counts as 0f. A
                            // non-numeric one makes toFloat throw, and the inner catch absorbs it
                            // before byteIn and byteOut are stored, which leaves the previous
                            // counters in place.
                            try {
                                val duration = intent.getStringExtra("duration")
                                val bitsTxt = intent.getStringExtra("totalBits")
                                val consentGiven = AppUtils.consentGiven
                                // For example, totalBits "2048" gives 2048f, which only feeds
                                // formatBytes for the log line.
                                val bitsVal = bitsTxt?.toFloat() ?: 0f
                                Log.d(
                                    TAG,
                                    "onReceive: duration is " + duration +
                                            " and total bits is " + bitsTxt +
                                            " readable data is " + AppUtils.formatBytes(bitsVal)
                                )

                                // byteIn and byteOut are stored as the raw strings from the
                                // extras, and are null when absent.
                                activity.trafficStats().byteIn = intent.getStringExtra("byteIn")
                                activity.trafficStats().byteOut = intent.getStringExtra("byteOut")
                                Log.i("stop_vpn_tag", activity.trafficStats().byteIn + " " + activity.trafficStats().byteOut)
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }
}
