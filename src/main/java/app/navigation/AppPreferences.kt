/*
 * Wraps one SharedPreferences file with a typed getter, and often a setter, for each key. Many
 * methods are only aliases that forward to a single getter, so all aliases of a value read the
 * same key with the same default. Unwritten keys give fixed defaults: blank language, true for
 * first time and onboarding, false for premium and offer, 0 for counts and balances. Every write
 * uses apply(). The four SharedPreferences fields hold one instance, so a write through any of
 * them is seen through all.
 */
package app.navigation

import android.content.Context
import android.content.SharedPreferences
import com.example.vpn.domain.model.ServerCities
import com.google.gson.Gson

/**
 * The app's settings and counters, kept in the "venture_vpn" preferences file that the VPN timers
 * (VpnTimers, BackwardTimer, ForwardTimer) and the background timer read directly. Callers also
 * read and write keys of their own through the shared preferences object, under the four names
 * they use for it.
 */
class AppPreferences(context: Context) {

    /**
     * Mode 0 is Context.MODE_PRIVATE; the other three fields below point at this same instance,
     * not at separate files.
     */
    @JvmField
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("venture_vpn", 0)

    @JvmField
    val preferences: SharedPreferences = sharedPreferences

    @JvmField
    val prefs: SharedPreferences = sharedPreferences

    @JvmField
    val sharedPrefs: SharedPreferences = sharedPreferences

    // Language: blank until one is chosen; MainActivity then detects one from the system.

    fun getAppLanguage(): String = sharedPreferences.getString("language_code", "") ?: ""

    fun setAppLanguage(languageCode: String) {
        // apply() returns at once and writes to disk in the background. A read on this object
        // right afterwards already sees the new value.
        sharedPreferences.edit().putString("language_code", languageCode).apply()
    }

    /**
     * This property and the four functions below all read language_code with the same blank
     * default, so any of them may be used.
     */
    val languageCode: String
        get() = getAppLanguage()

    fun languageCode(): String = getAppLanguage()

    fun getLanguage(): String = getAppLanguage()

    fun currentLanguage(): String = getAppLanguage()

    fun selectedLanguage(): String = getAppLanguage()

    /**
     * True until the first launch has finished; MainActivity stores a detected language only
     * after that.
     */
    fun isFirstTime(): Boolean = sharedPreferences.getBoolean("is_first_time", true)

    fun setFirstLaunchDone(done: Boolean) {
        // The value is stored inverted: setFirstLaunchDone(true) writes is_first_time = false,
        // after which isFirstTime() returns false. Passing false makes the app count as on its
        // first run again.
        sharedPreferences.edit().putBoolean("is_first_time", !done).apply()
    }

    // Theme: "system_default", "light_mode" or "dark_mode", written by the theme sheet.

    fun getThemeMode(): String = sharedPreferences.getString("selected_theme", "system_default") ?: "system_default"

    val themeMode: String
        /**
         * JvmName makes the Java getter themeMode(), because the default name getThemeMode() would
         * clash with the function above on the JVM.
         */
        @JvmName("themeMode") get() = getThemeMode()

    fun selectedTheme(): String = getThemeMode()

    // Premium and purchase

    fun isPremium(): Boolean = sharedPreferences.getBoolean("is_premium", false)

    fun setPremium(premium: Boolean) {
        // getActivePurchase and getPurchase derive from this same flag, so writing it changes what
        // both return.
        sharedPreferences.edit().putBoolean("is_premium", premium).apply()
    }

    /**
     * Callers only test this against null: null means no purchase is active, so ads show and the
     * user counts as free.
     */
    fun getActivePurchase(): Boolean? = isPremium().takeIf { it }

    /**
     * Returns true or null, never false. When is_premium is false or unset, takeIf turns false
     * into null.
     */
    fun getPurchase(): Boolean? = getActivePurchase()

    /**
     * The key is spelled free_trail; changing the spelling would stop reading values already
     * stored under it.
     */
    fun isFreeTrialTaken(): Boolean = sharedPreferences.getBoolean("is_free_trail_purchased", false)

    /**
     * Reads a key with the same free_trail spelling, and returns 0 until something writes it.
     */
    fun sessionCountAfterFreeTrial(): Int = sharedPreferences.getInt("app_session_count_after_free_trail", 0)

    // Balances: remaining time in milliseconds, remaining data in bytes.

    fun getRemainingTime(): Long = sharedPreferences.getLong("remaining_time", 0L)

    fun remainingTime(): Long = getRemainingTime()

    /**
     * Key names are case sensitive, so REMAINING_DATA in capitals is a different key from any
     * lower-case remaining_data.
     */
    fun getRemainingData(): Long = sharedPreferences.getLong("REMAINING_DATA", 0L)

    fun remainingData(): Long = getRemainingData()

    /**
     * The data left of the daily allowance, as the daily refresh leaves it in REMAINING_DATA.
     */
    fun getDailyLimit(): Long = getRemainingData()

    // Connection

    fun getConnectionTime(): Long = sharedPreferences.getLong("vpn_connection_time", 0L)

    /**
     * Null clears the stored connection time.
     */
    fun setConnectionTime(time: Long?) {
        // Removing the key, rather than storing a marker value, makes getConnectionTime fall back
        // to 0 afterwards.
        if (time == null) {
            sharedPreferences.edit().remove("vpn_connection_time").apply()
        } else {
            sharedPreferences.edit().putLong("vpn_connection_time", time).apply()
        }
    }

    fun connectionCount(): Int = sharedPreferences.getInt("connection_count", 0)

    /**
     * The current time in milliseconds, as the max-data-limit dialog's body (ChartPanelLambda) reads
     * it on each recomposition.
     */
    fun getTimestamp(): Long = System.currentTimeMillis()

    /**
     * The address of the chosen server, read back by VpnTimers for the connection analytics.
     */
    fun saveServerAddress(address: Pair<String, String>) {
        // Both halves go through one editor, so a single apply stores the IP and the port
        // together.
        sharedPreferences.edit()
            .putString("latest_active_server_ip", address.first)
            .putString("latest_active_server_port", address.second)
            .apply()
    }

    /**
     * The server the user picked, kept as Gson JSON of the city; automatic picks are not saved.
     */
    fun saveServer(server: ServerCities) {
        // A new Gson is created on each call, and the JSON holds ServerCities' fields as Gson
        // serializes them.
        sharedPreferences.edit().putString("saved_server", Gson().toJson(server)).apply()
    }

    /**
     * Null until the user picks a server, or when the stored JSON no longer parses.
     */
    fun getSavedServer(): ServerCities? = try {
        // A missing key yields null without calling Gson at all.
        sharedPreferences.getString("saved_server", null)?.let { Gson().fromJson(it, ServerCities::class.java) }
    } catch (e: Exception) {
        // Every exception is caught, so a broken or incompatible stored value reads the same as no
        // saved server.
        null
    }

    /**
     * Null means no server was picked by the user, so a connection counts as a smart one.
     */
    fun getSelectedServer(): ServerCities? = getSavedServer()

    fun getLastConnectedServer(): ServerCities? = getSavedServer()

    /**
     * The id of the picked server, 0 while there is none.
     */
    fun getSelectedServerId(): Long = getSavedServer()?.id ?: 0L

    // Onboarding and home screen visits

    /**
     * True until the intro has been left once.
     */
    fun shouldShowOnboarding(): Boolean = sharedPreferences.getBoolean("show_onboarding", true)

    fun isOnboardingPending(): Boolean = shouldShowOnboarding()

    /**
     * home_screen_count backs every session and home-screen counter alias below. For example,
     * setHomeScreenCreatedCount(3) makes getSessionCount() and homeScreenCount() both return 3.
     */
    fun getSessionCount(): Int = sharedPreferences.getInt("home_screen_count", 0)

    fun setSessionCount(count: Int) {
        sharedPreferences.edit().putInt("home_screen_count", count).apply()
    }

    fun homeScreenCount(): Int = getSessionCount()

    fun getHomeScreenCount(): Int = getSessionCount()

    fun setHomeScreenCount(count: Int) = setSessionCount(count)

    fun homeScreenCreatedCount(): Int = getSessionCount()

    fun setHomeScreenCreatedCount(count: Int) = setSessionCount(count)

    // Paywall offer: shown while enabled and counted fewer than 10 times.

    fun isOfferEnabled(): Boolean = sharedPreferences.getBoolean("is_offer_enabled", false)

    fun setOfferEnabled(enabled: Boolean) {
        // Only the enabled flag is written in this class. offer_shown_count is only read here, and
        // the comparison against 10 is not made here.
        sharedPreferences.edit().putBoolean("is_offer_enabled", enabled).apply()
    }

    fun hasPaywallOffer(): Boolean = isOfferEnabled()

    fun isOfferActive(): Boolean = isOfferEnabled()

    fun getOfferShownCount(): Int = sharedPreferences.getInt("offer_shown_count", 0)

    fun paywallOfferCount(): Int = getOfferShownCount()

    fun offerCount(): Int = getOfferShownCount()
}
