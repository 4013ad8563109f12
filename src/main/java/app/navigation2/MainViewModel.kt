/*
 * Holds the VPN screen's state as flows and runs the connect, server-loading and time-limit steps
 * against the OpenVPN service's state string and the app preferences. Server lists, whether
 * fetched by BackgroundJob or parsed locally, pass through processServerList, which publishes
 * Success and picks the selected server. Connection status is written by connectVpn, setStatus,
 * the connect polling loop and verifyConnectionState, which maps the service's state onto the
 * status. Channels carry one-shot refresh, retry and navigation signals to collectors, and the
 * companion decrypts server content for failure reporting.
 */
package app.navigation2

import android.content.Context
import android.util.Base64
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.AppOpenAdManager
import app.ads.BillingUtils
import app.ads.vungle.AdLoader2
import app.analytics.FailureReportJob
import app.init.AppUtils as InitAppUtils
import app.logging.AdLog
import app.remote.ApiClient
import app.servers.state.ServersState
import app.servers.ui.DataLimitCheckCoroutine
import app.splash2.BackgroundJob
import app.vpn.connect.ServerConnectAction
import app.vpn.status.VpnTimers
import com.bumptech.glide.AppUtils
import app.navigation.AppPreferences
import app.navigation.ServerUtils
import com.example.vpn.core.util.VpnConnectionState
import com.example.vpn.core.util.VpnConnectionState.Connected
import com.example.vpn.core.util.VpnConnectionState.Connecting
import com.example.vpn.core.util.VpnConnectionState.ConnectionFailure
import com.example.vpn.core.util.VpnConnectionState.Disconnected
import com.example.vpn.core.util.VpnConnectionState.Idle
import com.example.vpn.domain.model.DModel
import com.example.vpn.domain.model.ServerCities
import com.google.gson.Gson
import de.blinkt.openvpn.core.OpenVPNService
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MainViewModel(
    val remoteRepository: ApiClient,
    @JvmField val preferences: AppPreferences,
    val savedStateHandle: SavedStateHandle,
    val refreshDailyDataUseCase: AdLoader2
) : ViewModel() {

    @JvmField var isPremium: Boolean = false
    lateinit var primaryText: String
    lateinit var secondaryText: String
    @JvmField val tag = "main_viewmodel_tag"

    /**
     * Goes from Idle to Loading in fetchServers, then to Success or Error. Because fetchServers
     * returns early on Success or Loading, a list is fetched once per view model unless the state
     * is set back.
     */
    val serversState = MutableStateFlow<ServersState>(ServersState.Idle)
    val servers = serversState.asStateFlow()

    /**
     * A buffered channel lets send return without waiting for a collector until the buffer fills,
     * and receiveAsFlow hands each signal to only one collector.
     */
    val refreshChannel = Channel<Unit>(Channel.BUFFERED)
    val refreshRequests = refreshChannel.receiveAsFlow()

    /**
     * Conflated, so unread retry signals collapse into the latest one.
     */
    val retryChannel = Channel<Unit>(Channel.CONFLATED)
    val retryRequests = retryChannel.receiveAsFlow()

    val statusState = MutableStateFlow<VpnConnectionState>(Idle)
    val status = statusState.asStateFlow()

    /**
     * Premium users start at 0, and others start from the stored remaining time.
     * remainingTimeState below starts from the daily limit instead.
     */
    val timeLimitState =
        MutableStateFlow(if (!BillingUtils.isPremium) preferences.getRemainingTime() else 0L)
    val timeLimit = timeLimitState.asStateFlow()

    @JvmField val remainingTimeState =
        MutableStateFlow(if (!BillingUtils.isPremium) preferences.getDailyLimit() else 0L)
    val remainingTime = remainingTimeState.asStateFlow()

    val selectedServerState = MutableStateFlow<ServerCities?>(null)
    val selectedServer = selectedServerState.asStateFlow()

    val navigationChannel = Channel<Unit>(Channel.BUFFERED)
    val navigationRequests = navigationChannel.receiveAsFlow()

    /**
     * Survives process death through savedStateHandle. The preference is only the default used
     * when the key is absent, and init also writes that key.
     */
    @JvmField val premiumState = savedStateHandle.getStateFlow(
        "key_is_premium",
        preferences.sharedPreferences.getBoolean("is_premium", false)
    )

    /** The session's connection time, as the home screen sets it when it starts (SuspendTask kind 2). */
    val timer = MutableStateFlow(0L)

    /**
     * connectVpnAction cancels this job on timeout if it is still active.
     */
    var connectJob: Job? = null
    /**
     * Set by processServerList and used there as the fallback selection.
     */
    var leastLoadedCity: ServerCities? = null

    // The names other callers use for the members above and below.

    val repository: ApiClient
        get() = remoteRepository

    val selectedCity
        get() = selectedServer

    /**
     * The server the VPN is connected to (the selected one, while connected); the servers screen
     * leaves it out of its list.
     */
    val connectedServer: ServerCities?
        get() = selectedServer.value.takeIf { OpenVPNService.I == "CONNECTED" }

    /**
     * MainActivity sends the "add time" notification tap here: the same request the data limit
     * check makes when time or data has run out.
     */
    val showAdEvent: Channel<Unit>
        get() = refreshChannel

    fun connect(context: Context, manualConnect: Boolean, isButtonCall: Boolean) =
        connectVpn(context, manualConnect, isButtonCall)

    fun setServers(serversList: List<ServerCities>) = processServerList(serversList)

    fun loadServers(serversList: List<ServerCities>) = processServerList(serversList)

    /**
     * The decrypted key is passed as the access token to the overload below.
     */
    fun fetchServers() = fetchServers(InitAppUtils.decryptKey())

    /**
     * MainActivity's start and resume: the status follows the service's state.
     */
    fun initialize() = verifyConnectionState()

    fun onActivityResumed() = verifyConnectionState()

    /** VpnStateAction's names for the resume and refresh above and below. */
    fun handleResume() = onActivityResumed()

    /** After the service's state broadcast: the status follows it and the screen is signalled (the no-time check). */
    fun refresh() {
        verifyConnectionState()
        emitRefreshEvent()
    }

    /** Set by VpnStateAction when its resume comes while the app is not resumed. */
    var pendingResume = false

    /**
     * Back from a notification: the data limit is checked again (DataLimitCheckCoroutine kind 1,
     * "handleDataLimitDialogOnNotificationReturn"); refreshServers runs its kind 0.
     */
    fun onNotificationOpened() {
        viewModelScope.launch(block = DataLimitCheckCoroutine(this, null, 1))
    }


    /**
     * Runs for each new view model. It resets the app-open ad state, and it seeds the premium key
     * from preferences only when savedStateHandle has not restored it.
     */
    init {
        AppOpenAdManager.isLoading = false
        AppOpenAdManager.isReadyToShow = false
        AppOpenAdManager.appOpenAd = null
        Log.d("VM_INIT", "ViewModel initialized (process death safe)")
        Log.d("SOME_TAG", "ViewModel initialized (process death safe)")
        if (!savedStateHandle.contains("key_is_premium")) {
            savedStateHandle["key_is_premium"] =
                preferences.sharedPreferences.getBoolean("is_premium", false)
        }
    }


    override fun onCleared() {
        super.onCleared()
        Log.i("mainActivityTag", "onCleared: Called")
        Log.d("SERVERS_TEST_TAG", "SplashScreen: viewmodel cleared")
    }

    /**
     * The status becomes Connecting before the internet check. The connect itself is handed to
     * checkInternetAvailable as a ServerConnectAction.
     */
    fun connectVpn(context: Context, manualConnect: Boolean, isButtonCall: Boolean) {
        InitAppUtils.networkAvailable = true

        setStatus(Connecting)
        if (manualConnect)
            AppUtils.logEvent(context, "vpn_connecting_manually")
        else
            AppUtils.logEvent(context, "vpn_connecting_automatically")

        InitAppUtils.checkInternetAvailable(
            context,
            ServerConnectAction(this, context, isButtonCall)
        )
    }

    /**
     * Loading is set before the launch, so a second call made during the fetch returns at the
     * guard. BackgroundJob runs on the IO dispatcher with the token.
     */
    fun fetchServers(accessToken: String) {
        Log.d("SERVERS_TEST_TAG", "SplashScreen: start of call")
        Log.d("SERVERS_TEST_TAG", "ServersScreen: servers value is " + serversState.value)
        if (serversState.value is ServersState.Success ||
            serversState.value is ServersState.Loading
        ) return
        Log.d("SERVERS_TEST_TAG", "SplashScreen: actually calling")
        serversState.update { ServersState.Loading }
        viewModelScope.launch(Dispatchers.IO, block = BackgroundJob(this, accessToken))
    }

    fun refreshServers() {
        viewModelScope.launch(block = DataLimitCheckCoroutine(this))
    }


    /**
     * The sum is built from the stored time even for premium users, but only free users have it
     * saved and published. A live connection's timer restarts with it either way: for example,
     * 600000 stored plus 300000 restarts the timer at 900000.
     */
    fun addRemainingTime(timeToAdd: Long, context: Context) {
        val newTime = preferences.getRemainingTime() + timeToAdd
        if (!BillingUtils.isPremium) {
            preferences.sharedPreferences.edit().putLong("remaining_time", newTime).apply()
            timeLimitState.value = newTime
        }
        if (OpenVPNService.I == "CONNECTED") {
            VpnTimers.cancelTimer()
            VpnTimers.restartTimer(newTime, context)
        }
    }


    /**
     * The saved server is kept when the new list holds a server with the same address and port and
     * that server is usable. A premium server, for a user BillingUtils does not report as premium,
     * falls back to the least loaded city; that city is chosen using the is_premium preference
     * instead. Success is published before the selection, and an exception anywhere silently skips
     * the remaining steps.
     */
    fun processServerList(serversList: List<ServerCities>) {
        try {
            val cachedServer = preferences.getSavedServer()
            val sameServer = serversList.find {
                it.ipaddress == cachedServer?.ipaddress &&
                        it.port == cachedServer?.port
            }

            leastLoadedCity =
                ServerUtils.pickLeastLoadedCity(serversList, preferences.sharedPreferences.getBoolean("is_premium", false))

            val newServer =
                if (sameServer == null || (sameServer.premium && !BillingUtils.isPremium)) leastLoadedCity
                else sameServer


            serversState.update { ServersState.Success(servers = serversList) }

            // ServerUtils gets its own copy of the list.
            ServerUtils.servers = serversList.toList()
            // With onUserSelect false the saved server is left as it was, and only the address is
            // written.
            selectServer(newServer, onUserSelect = false)
        } catch (e: Exception) {
        }
    }

    /**
     * Only non-premium users are refreshed, and the daily limit is read back from preferences
     * right after refresh().
     */
    fun refreshDailyData() {
        if (!premiumState.value) {
            refreshDailyDataUseCase.refresh()
            val newTime = preferences.getDailyLimit()


            remainingTimeState.value = newTime
        }
    }

    fun selectServer(serverCities: ServerCities?, onUserSelect: Boolean) {
        serverCities?.let {
            selectedServerState.value = it

            if (onUserSelect) preferences.saveServer(it)
            try {
                // Both branches turn port into a string the same way. A failure while saving the
                // address is ignored, and the in-memory selection stays set.
                preferences.saveServerAddress(Pair(it.ipaddress, (it.port as? Int ?: it.port).toString()))

            } catch (e: Exception) {
            }
        }
    }

    fun setStatus(newStatus: VpnConnectionState) {
        Log.i(tag, "setStatus: $newStatus")
        statusState.value = newStatus
    }

    /**
     * requestType 1 sends on navigationChannel, not refreshChannel.
     */
    fun emitRefreshEvent() {
        viewModelScope.launch { emitSignal(requestType = 1) }
    }

    fun validateVpnServers() {
        Log.d(
            "SERVERS_TEST_TAG",
            "validateVpnServers: value is " + serversState.value + " and vpn helper cities is " + ServerUtils.servers?.size
        )
        // Acts only when no non-empty Success list is held.
        if ((serversState.value !is ServersState.Success ||
                    (serversState.value as ServersState.Success)
                        .servers.isNullOrEmpty())
        ) {
            Log.i("fetch_servers_tag", "Setting Up Remote Servers")
            // Country entries are flattened into one list of cities. An empty result becomes
            // Error("Servers are empty"), and a null parse becomes Error("Some Error Occurred").
            val myServers = ServerUtils.parseServers(AppUtils.emptyJsonArray)
            myServers?.let {
                val citiesList = ArrayList<ServerCities>()
                it.forEach { serverCountries -> citiesList.addAll(serverCountries.list) }
                val finalList = citiesList.toMutableList()
                if (finalList.isNotEmpty()) {
                    Log.i("fetch_servers_tag", "Remote Servers Set")
                    processServerList(finalList)
                } else {
                    serversState.update { ServersState.Error("Servers are empty") }
                }
            } ?: run {
                Log.i("fetch_servers_tag", "Remote Servers Null")
                serversState.update { ServersState.Error("Some Error Occurred") }
            }
            return
        }
    }

    /**
     * From Idle, the status picks up the service state: CONNECTED and NONETWORK give
     * Connected(false), RECONNECTING leaves it Idle, and DISCONNECTED, NOPROCESS or an empty
     * string give Disconnected.
     */
    fun verifyConnectionState() {
        val vpnState = OpenVPNService.I
        AdLog.log("verifyConnectionState: ", vpnState, tag)
        val myStatus = statusState
        if (myStatus.value is Idle) {
            when (vpnState) {
                "CONNECTED" -> {
                    myStatus.value = Connected(false)
                    return
                }

                "RECONNECTING" -> {
                    return
                }

                "NONETWORK" -> {
                    myStatus.value = Connected(false)
                    return
                }

                "DISCONNECTED", "NOPROCESS", "" -> {
                    myStatus.value = Disconnected
                    return
                }
            }
        } else {
            // Any non-Idle status, including a ConnectionFailure of any reason, becomes
            // Disconnected when the service is down. It becomes Connected(false) when the service
            // is connected or has no network.
            when (vpnState) {
                "DISCONNECTED", "NOPROCESS", "" -> {
                    when (myStatus.value) {
                        is ConnectionFailure -> {
                            if ((myStatus.value as ConnectionFailure).reason == "CONNECTION_TIMEOUT") {
                                myStatus.value = Disconnected
                                return
                            } else {
                                myStatus.value = Disconnected
                                return
                            }
                        }

                        else -> {
                            myStatus.value = Disconnected
                            return
                        }
                    }
                }

                "CONNECTED", "NONETWORK" -> {
                    myStatus.value = Connected(false)
                    return
                }
            }
        }
        // States not matched above end here; for example, RECONNECTING while Connected(true)
        // clears the button flag to Connected(false). Other statuses stay as they are.
        if (myStatus.value is Connected)
            myStatus.value = Connected(false)
    }

    companion object {
        /**
         * A null input is treated as an empty string.
         */
        fun decryptConfig(encryptedData: String?): String = decryptServerContent(encryptedData ?: "")

        /**
         * Logs the timeout event. Then, only if a saved server exists, it decrypts that server's
         * content and reports it with its uid on the IO dispatcher in the view model's scope.
         */
        fun logConnectionFailure(model: MainViewModel, context: Context) {
            AppUtils.logEvent(context, "vpn_failed_connection_timeout")
            model.preferences.getSavedServer()?.let {
                val uId = it.uid
                val encryptedData = it.server_content
                val decryptedData = decryptServerContent(encryptedData)
                Log.d(model.tag, "connectionFailAnalytics: decrypted")

                model.viewModelScope.launch(
                    Dispatchers.IO,
                    block = FailureReportJob(model, uId, decryptedData)
                )
            }
        }

        /**
         * Server content is Base64 of JSON holding value and iv, and value is Base64 ciphertext
         * decrypted with AES in CBC mode. Any exception from decoding, parsing or decryption
         * returns an empty string.
         */
        fun decryptServerContent(encryptedData: String): String {
            val key = "YOUR_32_BYTE_AES_KEY_PLACEHOLDER"
            return try {
                // Unwrap the Base64 envelope and parse the JSON into a DModel
                val json = String(Base64.decode(encryptedData, Base64.DEFAULT))
                val payload = Gson().fromJson(json.reader(), DModel::class.java)

                // Decode Base64
                val encryptedBytes = Base64.decode(payload.value, Base64.DEFAULT)
                val secretKeySpec = SecretKeySpec(key.toByteArray(), "AES")
                // The IV is the iv string's bytes in the platform default charset, not
                // Base64-decoded, so it must be 16 bytes long for init to accept it.
                val iv = IvParameterSpec(payload.iv.toByteArray())
                val cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING")
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, iv)

                // Decrypt
                val decrypted = cipher.doFinal(encryptedBytes)
                // The plaintext is also read with the platform default charset.
                String(decrypted)
            } catch (e: Exception) {
                ""
            }
        }
    }

}
