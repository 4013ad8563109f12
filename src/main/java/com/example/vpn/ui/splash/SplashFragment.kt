/*
 * Runs the startup screen, which prepares shared state, shows the privacy or no-internet UI, fills
 * a progress bar and then shows an ad before routing onward. onCreate resets ad and server state
 * held in shared objects and starts a server fetch, unless the activity was relaunched after a
 * language change, in which case it navigates straight to intro or home. onViewCreated wires
 * billing into BillingConfig and UserStatus, then calls fetchCMP when a network transport is
 * present or shows a no-internet dialog, and launches StartupTask. startProgressBar runs directly
 * or from onPrivacyAccepted when isProgressPending is set; once isProgressReady is true, onResume
 * fills the bar and shows an app-open or interstitial ad, and changeScreen picks the next
 * destination. handleNextScreen repeats the same routing decisions, passing screen names to f_2 or
 * opening the start screen.
 */
package com.example.vpn.ui.splash

import app.ads.AppOpenAdManager
import app.ads.InterstitialAdManager
import app.ads.NativeAdPreloader as NativeAdManager
import app.ui.dispatch.FetchSuccessHandler as RemoteConfigCallback
import adapters.SuccessListenerAdapter
import app.ads.BillingUtils.Companion as UserStatus
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.U_2
import androidx.fragment.app.Y_2
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import helper.BillingHelper as BillingManager
import cache.ServerCache
import androidx.viewpager.widget.a_2 as PurchaseCallback
import clicks.ClickGuard as ClickThrottle
import com.android.billingclient.api.BillingClient
import coil.load
import com.bumptech.glide.f_2
import com.example.vpn.MainActivity
import com.example.vpn.R
import com.example.vpn.core.MyApplication
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import app.navigation.AppPreferences as AppPrefs
import com.example.vpn.databinding.DialogNoInternetBinding
import app.callbacks.BillingEventCallback as PurchaseHandler
import config.AdConfig
import billing.connection.ConnectionStateCallback as BillingConnectionListener
import consent.ConsentRequest
import com.example.vpn.databinding.FragmentSplashBinding
import dialogs.RetryClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import billing.listener.PurchaseUpdateHandler as PurchasesListener
import app.ads.BillingUtils.Companion as BillingLog
import app.servers.state.ServersState.Success as ServersLoaded
import billing.BillingState as BillingConfig
import session.PremiumLabel
import session.SessionState
import splash.ActivityResultHandler
import splash.AdDismissCallback
import splash.AppOpenLoadCallback
import splash.BaseFragment
import splash.InterstitialCallback
import splash.NoInternetClickListener
import splash.PrivacyPolicySpan
import splash.ProgressTask
import splash.StartupTask
import viewmodel.ServersViewModel

class SplashFragment : BaseFragment() {

    /**
     * Created once per fragment instance on first access. onCreate can read
     * binding.progressIndicator before onCreateView runs, so inflation may happen there, and
     * onCreateView returns this same root.
     */
    val binding by lazy {
        FragmentSplashBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the activity, so servers set or fetched here are the same instance later screens
     * of that activity read.
     */
    private val viewModel: ServersViewModel by activityViewModels()

    /**
     * Bar length used by onCreate, onResume and startProgressBar: 15000 by default, lowered to
     * 3000 for premium users. onCreate treats progress equal to this value as a finished splash.
     */
    var progressMax: Int = 15000
    var currentStep: Int = 1
    val logTag = "splash_tags"
    /**
     * When true, onPrivacyAccepted starts the progress bar as soon as the privacy layout is
     * dismissed.
     */
    var isProgressPending: Boolean = false
    /**
     * onResume returns early until this is true; after that, every resume fills the bar and shows
     * an ad.
     */
    var isProgressReady = false

    /**
     * lateinit: assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var backPressedCallback: U_2
    var adShown = false
    /**
     * Chooses the ad path in onResume: true shows the app-open ad, false goes through
     * showInterstitialAd.
     */
    var useAppOpenAd = false


    /**
     * Registered while the fragment is being constructed, since registerForActivityResult has to
     * be called before the fragment reaches the created state.
     */
    val activityResultLauncher =
        registerForActivityResult(Y_2(1), ActivityResultHandler(this))

    var retryCount = 0
    /**
     * Keeps the dialog shown in onViewCreated so it can be referenced after creation.
     */
    var noInternetDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // SessionState.splashLogged makes this block run only while that flag is false, so the
        // session counter is bumped once until the flag is cleared.
        activity?.let { activity ->
            if (!SessionState.splashLogged) {
                SessionState.splashLogged = true
                val sharedPreferences = appPrefs()
                // Example: a stored count of 0 becomes 1. apply() updates the in-memory
                // preferences at once, so the read below already returns 1 and builds
                // "splash_1_session".
                val currentSessionCount = appPrefs().preferences.getInt("splash_session_count", 0)
                val newSessionCount = currentSessionCount + 1
                sharedPreferences.preferences.edit().putInt("splash_session_count", newSessionCount).apply()
                f_2.n(activity, "splash_fragment")
                f_2.m(activity, "splash_fragment_oncreate")
                f_2.m(
                    activity, "splash_" + appPrefs().preferences.getInt(
                        "splash_session_count",
                        0
                    ) + "_session"
                )
            }


            // After a language change the splash is skipped: onboarding users go to intro, others
            // to home. Cached servers are pushed into the ViewModel instead of refetched, and the
            // return skips the state reset below.
            if (activity is MainActivity && activity.intent.getBooleanExtra(
                    "isLanguageChanged",
                    false
                )
            ) {
                if (appPrefs().isOnboarding()) findNavController().navigate(
                    R.id.introFragment,
                    null,
                    null
                ) else findNavController().navigate(R.id.homeFragment, null, null)

                val servers = ServerCache.servers
                if (servers != null) {
                    viewModel.serversState.value = ServersLoaded(servers)
                    viewModel.setServers(servers)
                } else {
                    viewModel.fetchServers()
                }

                return
            } else if (activity is MainActivity && binding.progressIndicator.progress == progressMax) {
                Log.i(logTag, "onCreate: MAX")
                return
            }
        }
        // Drops any cached list before fetching, so the ViewModel is filled with a fresh server
        // list.
        ServerCache.servers?.clear()
        viewModel.fetchServers()
        InterstitialAdManager.interstitialAd = null
        // The native ad is destroyed before its reference is cleared; the interstitial and
        // app-open references are nulled so no ad left over from an earlier splash is shown.
        NativeAdManager.splashNativeAd?.destroy()
        NativeAdManager.splashNativeAd = null
        InterstitialAdManager.interstitialAd = null
        app.ads.AdFlags.isOtherAdShowing = false
        AppOpenAdManager.appOpenAd = null
        SessionState.splashAdHandled = false
        // Premium users get the short 3000 bar.
        if (UserStatus.isPremium) {
            progressMax = 3000
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root: ConstraintLayout = binding.root
        return root
    }

    override fun onResume() {
        super.onResume()
        if (activity == null) return
        if (!isProgressReady) {
            return
        }
        // Animates to progressMax before the ad is shown.
        binding.progressIndicator.setProgressCompat(
            progressMax,
            true
        )

        if (useAppOpenAd) {
            // If appOpenAdManager is null nothing is shown here and AdDismissCallback never runs.
            MyApplication.appOpenAdManager?.showAdIfAvailable(
                true,
                AdDismissCallback(this, 0), activity
            )
        } else {
            Log.i(logTag, "onResume: showing inter")
            showInterstitialAd()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { activity ->
            UserStatus.prefs = AppPrefs(activity)
            Log.d("billing_util_log", "setting up billing")
            val billingManager = BillingManager(activity)
            UserStatus.attachBillingManager(billingManager)

            BillingConfig.productIds.value.addAll(arrayListOf("venture_subs", "ft_conversion_ofrs"))

            BillingConfig.basePlanIds.value.addAll(arrayListOf("weekly-base-2", "venture-monthly", "weekly-plan", "mothly-plan", "weekly-plan", "mothly-plan", "weekly-plan", "mothly-plan"))

            // Marked ready before the purchase handlers and the client are created below.
            BillingConfig.isReady = true

            BillingConfig.purchaseHandler = PurchaseHandler(13, billingManager, activity)

            BillingConfig.purchaseCallback = PurchaseCallback(16, billingManager, activity)

            // The client is built and connected only while BillingConfig.billingClient is null, so
            // later splash views reuse the existing connection.
            if (BillingConfig.billingClient == null) {
                BillingLog.log("Setup new billing client")

                BillingConfig.billingClient = BillingClient.newBuilder(activity)
                    .setListener(PurchasesListener(billingManager))
                    .enablePendingPurchases(com.android.billingclient.api.PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .build()

                BillingLog.log("Connect start with Google Play")
                BillingConfig.billingClient?.startConnection(BillingConnectionListener(billingManager, 22))
            }

            Log.d(
                logTag,
                "onRemoteConfigInitialize: " + (findNavController().currentDestination?.id == R.id.splashFragment).toString()
            )

            // Remote config and consent are only requested when a network transport is available.
            val connectivityManager =
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null network or null capabilities makes every hasTransport check below null, which
            // is not true, so the no-internet branch runs.
            val network: Network? = connectivityManager.activeNetwork
            val activeNetwork: NetworkCapabilities? =
                network?.let { network ->
                    connectivityManager.getNetworkCapabilities(network)
                }
            // Only Wi-Fi, cellular or Ethernet count as online; any other transport shows the
            // dialog instead of fetching remote config and consent.
            if (activeNetwork?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true || activeNetwork?.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR
                ) == true || activeNetwork?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
            ) {
                fetchCMP()
            } else {
                this.activity?.let { currentActivity ->
                    val inflater =
                        layoutInflater
                    val dialogBinding = DialogNoInternetBinding.bind(
                        inflater.inflate(R.layout.dialog_no_internet, null, false)
                    )
                    noInternetDialog = showNoInternetDialog(
                        dialogBinding.root,
                        false
                    )
                    f_2.m(currentActivity, "no_internet_splash_displd")
                    // The close icon and the exit text share NoInternetClickListener, told apart
                    // by the values 0 and 1.
                    dialogBinding.closeIcon.setOnClickListener(NoInternetClickListener(currentActivity, this, 0))
                    // Retry goes through ClickThrottle, passing the dialog binding to
                    // RetryClickListener.
                    ClickThrottle.of(dialogBinding.retryCard)
                        .onClick(
                            RetryClickListener(
                                currentActivity,
                                dialogBinding,
                                this
                            )
                        )
                    dialogBinding.exitText.setOnClickListener(NoInternetClickListener(currentActivity, this, 1))
                }
                Log.i("CMP", "CMP No net")
            }
            // Launched on the IO dispatcher in both network branches.
            lifecycleScope.launch(Dispatchers.IO, block = StartupTask(this, null))
            backPressedCallback = U_2(this, 10)
            // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
            binding.splashIcon.load(R.drawable.splash_icon)
            // Premium users get a title with PremiumLabel appended, recolored indicator and track,
            // and the premium logo.
            if (UserStatus.isPremium) {
                val span = SpannableStringBuilder()
                span.append(getString(R.string.splash_premium_title) + " ")
                span.append(PremiumLabel.build())
                binding.titleText.text =
                    span
                binding.progressIndicator.setIndicatorColor(Color.parseColor("#E1B43D"))
                binding.progressIndicator.trackColor = Color.parseColor("#1AE1B43D")
                binding.logoImage
                    .load(R.drawable.splash_logo_premium)
            } else {
                binding.logoImage
                    .load(R.drawable.splash_logo)
            }
        }
    }

    /**
     * Persists show_privacy_policy as false so fetchCMP skips the privacy layout on later
     * launches, and restores the icon bias from 0.55 to 0.4.
     */
    fun onPrivacyAccepted() {
        activity?.let {
            f_2.m(it, "accept_and_privacy_acpt_clkd")
            binding.splashIcon.layoutParams =
                (binding.splashIcon.layoutParams as ConstraintLayout.LayoutParams).apply { verticalBias = 0.4f }
            appPrefs().preferences.edit()
                .putBoolean(
                    "show_privacy_policy",
                    false
                )
                .apply()
            binding.progressLay.visibility = View.VISIBLE
            binding.privacyPolicyLay.visibility = View.GONE
            if (isProgressPending) {
                this@SplashFragment.startProgressBar()
            }
        }
    }

    /**
     * Enables app-open ad loading once; AdConfig flags and the free-trial count then pick the next
     * screen.
     */
    fun changeScreen() {
        activity?.let { activity ->
            if (!AppOpenAdManager.isLoadAllowed) {
                Log.i(logTag, "changeScreen: allowing app open manager to load ad")
                AppOpenAdManager.isLoadAllowed = true
                MyApplication.appOpenAdManager?.let { it1 ->
                    AppOpenAdManager.loadAd(
                        it1
                    )
                }
            } else {
                Log.i(logTag, "changeScreen: Already Allowed")
            }
            try {
                // Onboarding users go to the language screen when no language is stored, otherwise
                // to intro.
                if (appPrefs().isOnboarding()) {
                    if (appPrefs().getLanguage().isBlank()) {
                        // The destination check keeps a repeated call from firing an action that
                        // does not exist on the current destination.
                        if (findNavController().currentDestination?.id == R.id.splashFragment) {
                            findNavController().navigate(
                                R.id.action_splash_to_language,
                                null,
                                null
                            )
                        }
                    } else {
                        if (findNavController().currentDestination?.id == R.id.splashFragment) {
                            findNavController().navigate(
                                R.id.action_splash_to_intro,
                                null,
                                null
                            )
                        }
                    }
                } else {
                    val isPrefTrue =
                        appPrefs().preferences.getBoolean("is_free_trail_purchased", false)
                    // Example: with is_free_trail_purchased set and a count of 9, ftTrue is true
                    // and the count becomes 10; on the next session 10 is not below 10, so ftTrue
                    // is false.
                    val ftTrue = isPrefTrue && appPrefs().getFreeTrialSessionCount() < 10
                    // Premium goes home; non-premium goes home only when the splash interstitial
                    // is enabled and the user is outside the trial window; the rest bump the trial
                    // count and use routeToStartScreen.
                    if (UserStatus.isPremium) {
                        openHomeScreen()
                    } else if (AdConfig.showSplashInter && !ftTrue) {
                        openHomeScreen()
                    } else {
                        if (ftTrue) {
                            appPrefs().preferences.edit().putInt(
                                "app_session_count_after_free_trail",
                                appPrefs().getFreeTrialSessionCount() + 1
                            ).apply()
                        }
                        routeToStartScreen(R.id.splashFragment)
                    }
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Starts remote config and consent, and shows the privacy layout until the user has accepted
     * it.
     */
    fun fetchCMP() {
        Log.i(logTag, "fetchCMP: Called")
        Log.i("DataRead", "remoteConfig: Called")
        val remoteConfig = com.google.firebase.remoteconfig.RemoteConfigComponent.getInstance(requireContext()).get("firebase")
        // A three-second minimum fetch interval means nearly every launch fetches from the server.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.splash_remote_config_defaults)
        // Success and failure handlers both get the same lambda calling grantRemainingData, so it
        // is reachable whichever way the fetch ends.
        remoteConfig.fetchAndActivate()
            .addOnSuccessListener(SuccessListenerAdapter(RemoteConfigCallback(remoteConfig, requireContext(), { app.init.SdkInitManager.grantRemainingData(appPrefs()) }, 13)))
            .addOnFailureListener(failures.FetchFailureHandler(remoteConfig, requireContext(), { app.init.SdkInitManager.grantRemainingData(appPrefs()) }, 8))

        activity?.let { activity ->
            if (appPrefs().preferences.getBoolean(
                    "show_privacy_policy",
                    true,
                )
            ) {
                f_2.m(activity, "accept_and_privacy_scrn_dpsld")
                binding.progressLay.visibility = View.GONE
                binding.privacyPolicyLay.visibility = View.VISIBLE
                binding.splashIcon.layoutParams =
                    (binding.splashIcon.layoutParams as ConstraintLayout.LayoutParams).apply { verticalBias = 0.55f }
                ClickThrottle.of(binding.btnAccept)
                    .onClick(com.google.android.material.datepicker.k(this, 14))
                val textView = binding.textView1
                this.activity?.let { currentActivity ->
                    val span = SpannableStringBuilder()
                    val t_sc =
                        getString(R.string.bodyPolTer) + " "
                    span.append(t_sc)
                    val privacyPolicy =
                        getString(R.string.btnPolicy)
                    val clickPolicy: ClickableSpan =
                        PrivacyPolicySpan(
                            currentActivity,
                            this
                        )
                    // Example: if the body plus space is 20 characters, both spans cover from
                    // index 20 to the end of the policy text.
                    val privacyStart = span.length
                    span.append(privacyPolicy)
                    span.setSpan(
                        clickPolicy,
                        privacyStart,
                        span.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    span.setSpan(
                        UnderlineSpan(),
                        privacyStart,
                        span.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    textView.text = span
                    // LinkMovementMethod is what lets the ClickableSpan receive taps.
                    textView.movementMethod = LinkMovementMethod.getInstance()
                }
            } else {
                binding.progressLay.visibility = View.VISIBLE
            }
        }
        // Created after the privacy UI in both branches and stored in AdConfig for later use.
        activity?.let { context ->
            AdConfig.consentRequest = ConsentRequest(7, this, context)
        }
    }

    fun openHomeScreen() {
        activity?.let { activity ->
            f_2.n(activity, "home_fragment")
            f_2.m(
                activity,
                "home_screen_created_" + appPrefs().getHomeOpenCount() + "_time"
            )
            // Navigates only while still on the splash, passing showPremAndAnal as true to home.
            if (findNavController().currentDestination?.id == R.id.splashFragment) {
                val bundle = Bundle()
                bundle.putBoolean("showPremAndAnal", true)
                findNavController().navigate(
                    R.id.action_splash_to_home,
                    bundle,
                    null
                )
            }
        }
    }

    fun showInterstitialAd() {
        Log.d(logTag, "showInterstitialAd: ")

        // When the splash interstitial is disabled, onboarding users skip it unless
        // firstSessionInterMode is 1, and returning users skip it when hideReturningUserInter is
        // set.
        activity?.let { ctx ->
            if (!AdConfig.showSplashInter) {
                if ((!appPrefs().isOnboarding() || AdConfig.firstSessionInterMode != 1) &&
                    (appPrefs().isOnboarding() || AdConfig.hideReturningUserInter)
                ) {
                    changeScreen()
                    return
                }
                // A change of destination also skips the ad and calls changeScreen directly.
                if (findNavController().currentDestination?.id != R.id.splashFragment) {
                    changeScreen()
                    return
                }
            }
            // Reached when showSplashInter is true, or when the checks above did not skip;
            // InterstitialCallback receives this fragment.
            InterstitialAdManager.showInterstitial(
                ctx,
                getString(R.string.txtAdRetry),
                true,
                "splash",
                InterstitialCallback(
                    this,
                    1
                )
            )
        }
    }

    /**
     * Prepares ads for the next screen, sets the bar length and starts ProgressTask.
     */
    fun startProgressBar() {
        if (activity == null) return
        if (UserStatus.isPremium) {
            progressMax = 3000
        }
        Log.d(logTag, "startProgressBar: max progress is " + progressMax)

        if (activity != null) {
            // The two AppOpenLoadCallback values, 1 and 2, are the two callbacks fetchAd receives.
            MyApplication.appOpenAdManager?.fetchAd(
                AppOpenLoadCallback(this, 1),
                AppOpenLoadCallback(this, 2)
            )
            // A native ad is preloaded only for onboarding users who already have a language, and
            // the old one is destroyed first.
            if (!appPrefs().getLanguage().isBlank() && appPrefs().isOnboarding()) {
                NativeAdManager.languageNativeAd?.destroy()
                NativeAdManager.languageNativeAd = null
                val currentActivity = activity
                if (currentActivity is MainActivity) {
                    NativeAdManager.loadAd(currentActivity, currentActivity.getString(R.string.splash_language_native_ad))
                }
            }
        }
        // Max is set before ProgressTask is launched on the IO dispatcher.
        binding.progressIndicator.max = progressMax
        lifecycleScope.launch(Dispatchers.IO, block = ProgressTask(this, null))
    }

    companion object {

        /**
         * Runs the same routing as changeScreen without navigating or changing the trial count:
         * onboarding users are split by whether a language is stored, and non-premium users
         * outside the splash-interstitial case go to openStartScreen. Every other path passes home
         * screen names to f_2.
         */
        @JvmStatic
        fun handleNextScreen(fragment: SplashFragment) {
            val activity = fragment.activity ?: return
            if (fragment.appPrefs().isOnboarding()) {
                val event: String
                if (fragment.appPrefs().getLanguage().isBlank()) {
                    f_2.n(activity, "language_onboarding_fragment")
                    f_2.m(activity, "language_onboarding_fragment_oncreate")
                    event = "language_onboarding_displayed"
                } else {
                    f_2.n(activity, "intro_fragment")
                    event = "intro_oncreate"
                }
                f_2.m(activity, event)
            } else {
                if (!UserStatus.isPremium) {
                    // Same trial rule as changeScreen: purchased flag set and fewer than 10
                    // sessions counted.
                    val ftTrue =
                        fragment.appPrefs().preferences.getBoolean("is_free_trail_purchased", false) &&
                                fragment.appPrefs().getFreeTrialSessionCount() < 10
                    if (!AdConfig.showSplashInter || ftTrue) {
                        fragment.openStartScreen()
                        return
                    }
                }
                f_2.n(activity, "home_fragment")
                f_2.m(activity, "home_oncreate")
            }
        }
    }

}
