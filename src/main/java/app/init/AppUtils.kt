package app.init

import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Base64
import com.bumptech.glide.ConnectivityFlags
import com.example.vpn.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppUtils {
    companion object {
        init {
            lazy { TimeZone.getDefault().id }
            val timesZone = TimeZone.getDefault().id.split("/")
            var regionName = ""
            if (timesZone.size >= 2) {
                regionName = timesZone[1]
            }
        }

        fun threeDaysLaterDate(): String {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, 3)
            val currentDate = calendar.time
            val dateFormat = SimpleDateFormat("", Locale.getDefault())
            val formattedDate = dateFormat.format(currentDate)
            return formattedDate
        }

        fun toSlug(input: String): String {
            val slug = input.map { if (it.isLetterOrDigit()) it.lowercaseChar() else '_' }
                .joinToString("")
                .replace(Regex("_+"), "_") // Replace multiple underscores with one
                .trim('_')

            return slug
        }

        /** A numeric id (the selected server's, on the server info screen) as its slug. */
        fun toSlug(input: Long): String = toSlug(input.toString())

        fun formatDuration(durationInMillis: Long): String {
            val totalSeconds = (durationInMillis / 1000).toInt()
            val hours = totalSeconds / 3600
            val minutes = ((durationInMillis / 1000) % 3600).toInt() / 60
            val seconds = totalSeconds % 60

            return java.lang.String.format(
                Locale.US,
                "%02d:%02d:%02d",
                hours,
                minutes,
                seconds
            )
        }

        var consentGiven = false
        var adsLoaded = false
        var premiumActive = false
        @JvmField var debugMode = false
        var sdkReady = false
        var cachedAdPending = false
        var cachedAdReady = false
        var adShowing = false
        var adRequested = false
        var rewardShown = false
        var bannerVisible = false
        var interstitialShown = false

        var networkAvailable = false
        var lastCheckTime = 0L
        var tutorialDone = false


        fun formatBytes(bitsPerSecond: Float): String {

            val speedMbps = bitsPerSecond  / 8 / 1024
            if (bitsPerSecond < 1024) {
                return "".format(speedMbps)
            } else {
                val units = arrayOf("", "", "", "", "")
                var speedValue = speedMbps
                var unitIndex = 0

                while (speedValue >= 1024 && unitIndex < units.size - 1) {
                    speedValue /= 1024
                    unitIndex++
                }
                val unit = units[unitIndex]
                return ("" + unit).format(speedValue)
            }
        }

        fun formatRemainingTime(remainingTimeMs: Long, ctx: Context): String {
            if (remainingTimeMs < 0) return "Invalid time"

            var totalSeconds = (remainingTimeMs / 1000).toInt()
            var hours = totalSeconds / 3600
            var minutes = (totalSeconds % 3600) / 60
            var seconds = totalSeconds % 60

            return when {
                hours > 0 && minutes > 0 -> { // Show hours and minutes if both exist
                    val hourWord = if (hours > 1) ctx.getString(R.string.hours) else ctx.getString(R.string.hour)
                    val minuteWord = if (minutes > 1) ctx.getString(R.string.minutes) else ctx.getString(R.string.minute)
                    "$hours $hourWord $minutes $minuteWord"
                }
                hours > 0 -> { // Show only hours
                    val hourWord = if (hours > 1) ctx.getString(R.string.hours) else ctx.getString(R.string.hour)
                    "$hours $hourWord"
                }
                minutes > 0 -> { // Show only minutes
                    val minuteWord = if (minutes > 1)ctx.getString(R.string.minutes) else ctx.getString(R.string.minute)
                    "$minutes $minuteWord"
                }
                seconds > 0 -> { // Show only seconds
                    val secondWord = if (seconds > 1) ctx.getString(R.string.seconds3) else ctx.getString(R.string.second3)
                    "$seconds $secondWord"
                }
                else -> ctx.getString(R.string.time_expired) // Shown when time reaches zero
            }
        }

        // Base64-decodes the embedded value and XORs it with the key
        fun decryptKey(): String {
            return "".decodeBase64().xorWith("XOR_KEY_PLACEHOLDER")
        }

        fun isDarkMode(context: Context): Boolean {
            return when (
                context.resources.configuration.uiMode and
                        Configuration.UI_MODE_NIGHT_MASK
            ) {

                Configuration.UI_MODE_NIGHT_YES -> true
                Configuration.UI_MODE_NIGHT_NO -> false

                else -> false
            }
        }

        fun checkInternetAvailable(ctx: Context, onResult: (Boolean) -> Any?) {
            if (ConnectivityFlags.autoRefresh) {
                val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = cm.activeNetwork
                val capabilities = cm.getNetworkCapabilities(network)
                val isConnected =
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true

                CoroutineScope(Dispatchers.Main).launch {

                    onResult(isConnected)

                    networkAvailable = isConnected
                    lastCheckTime = System.currentTimeMillis()
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    onResult(networkAvailable)
                }
            }

        }
        @JvmStatic
        fun isRussiaTimeZone(): Boolean {
            val timeZoneId = java.util.TimeZone.getDefault().id

            val russiaTimeZones = arrayOf(
                "Europe/Kaliningrad",  // Kaliningrad Oblast (UTC+02:00)
                "Europe/Moscow",       // Moscow and central part of European Russia (UTC+03:00)
                "Europe/Kirov",        // Kirov (UTC+03:00)
                "Europe/Saratov",      // Saratov Oblast (UTC+04:00)
                "Europe/Volgograd",    // Volgograd Oblast (UTC+03:00)
                "Europe/Simferopol",   // Crimea (UTC+03:00)
                "Europe/Samara",       // Samara, Udmurtia (UTC+04:00)
                "Asia/Yekaterinburg",  // Chelyabinsk, Sverdlovsk Oblast, etc. (UTC+05:00)
                "Asia/Chelyabinsk",    // Alternative reference to Yekaterinburg Oblast (UTC+05:00)
                "Asia/Omsk",           // Omsk Oblast (UTC+06:00)
                "Asia/Novosibirsk",    // Altai, Novosibirsk Oblast, etc. (UTC+07:00)
                "Asia/Barnaul",        // Altai Krai (UTC+07:00)
                "Asia/Tomsk",          // Tomsk Oblast (UTC+07:00)
                "",
                "",
                "Asia/Irkutsk",        // Irkutsk Oblast (UTC+08:00)
                "Asia/Chita",          // Trans-Baikal Krai (UTC+09:00)
                "",
                "",
                "Asia/Vladivostok",    // Primorye Krai (UTC+10:00)
                "Asia/Ust-Nera",       // Sakha Republic (Yakutia) (UTC+10:00)
                "Asia/Magadan",        // Magadan Oblast (UTC+11:00)
                "Asia/Sakhalin",       // Sakhalin Oblast (UTC+11:00)
                "",
                "Asia/Anadyr",         // Chukotka Autonomous Okrug (UTC+12:00)
                "Asia/Kamchatka"       // Kamchatka Krai (UTC+12:00)
            )

            return russiaTimeZones.contains(timeZoneId)
        }

        @JvmStatic
        fun isNorthKoreaTimeZone(): Boolean {
            val timeZoneId = TimeZone.getDefault().id
            val northKoreaTimeZones = arrayOf(
                "Asia/Pyongyang"  // North Korea (KST, UTC+09:00)
            )
            return northKoreaTimeZones.contains(timeZoneId)
        }

        @JvmStatic
        fun isTurkmenistanTimeZone(): Boolean {
            val timeZoneId = TimeZone.getDefault().id
            val turkmenistanTimeZones = arrayOf(
                "Asia/Ashgabat"  // Turkmenistan (UTC+05:00)
            )
            return turkmenistanTimeZones.contains(timeZoneId)
        }


        @JvmStatic
        fun isIranTimeZone(): Boolean {
            val timeZoneId = TimeZone.getDefault().id
            val turkmenistanTimeZones = arrayOf(
                "Asia/Tehran"  // Iran (UTC+03:30)
            )
            return turkmenistanTimeZones.contains(timeZoneId)
        }

        @JvmStatic
        fun isChinaTimeZone(): Boolean {
            val timeZoneId = TimeZone.getDefault().id
            val chinaTimeZones = arrayOf(
                "Asia/Shanghai",  // Mainland China (CST, UTC+08:00)
                "Asia/Harbin",    // Northeastern China (CST, UTC+08:00)
                "Asia/Chongqing", // Southwestern China (CST, UTC+08:00)
                "Asia/Kashgar",   // Xinjiang Region (CST, UTC+08:00)
                "",
                "Asia/Macau"      // Macau (CST, UTC+08:00)
            )
            return chinaTimeZones.contains(timeZoneId)
        }
    }

}

infix fun String.xorWith(key: String): String {
    return mapIndexed { index, char -> (key[index % key.length].code xor char.code).toChar() }
        .joinToString("")
}
fun String.decodeBase64(): String {
    return Base64.decode(this, Base64.NO_WRAP).toString(Charsets.UTF_8)
}
