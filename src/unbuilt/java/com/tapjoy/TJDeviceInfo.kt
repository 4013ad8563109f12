/*
 * Reads device state from Android system services and settings: battery, brightness, screen size
 * class, density, height, width, night mode and music volume. Each function works alone from a
 * nullable Context. A null context or a missing service gives null, or "light" for the theme. The
 * functions with a try block also return null when a read throws. Ratios are rounded to two
 * decimals HALF_UP, and the density, height and width readers branch on API 30.
 */
package com.tapjoy

import android.app.UiModeManager
import android.content.ContentResolver
import android.content.Context
import android.content.res.Configuration
import android.graphics.Insets
import android.media.AudioManager
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics
import java.math.BigDecimal
import java.math.RoundingMode

object TJDeviceInfo {

	fun getBatteryLevel(context: Context?): Float? {
		val batteryLevel: Float?
		if (context == null) {
			return null
		}

		// Fetch the battery level
		val batteryManager: BatteryManager = context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager ?: return null
		// The capacity property is a percentage, so dividing gives a fraction, e.g. 87 becomes
		// 0.87.
		batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) / 100f
		return batteryLevel
	}

	fun getBrightness(context: Context?): Float? {
		try {
			val resolver: ContentResolver = context?.getContentResolver() ?: return null
			// The setting is stored on a 0–255 scale, e.g. 128 / 255 = 0.50196, which the next two
			// lines round to 0.50.
			var brightness = Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS) / 255f
			val bigDecimal = BigDecimal(brightness.toDouble())
			brightness = bigDecimal.setScale(2, RoundingMode.HALF_UP).toFloat()
			return brightness
		} catch (e: Settings.SettingNotFoundException) {
			TapjoyLog.d(e.message)
		}

		return null
	}

	fun getDeviceScreenLayoutSize(context: Context?): Int? {
		var size: Int?
		val configuration: Configuration = context?.resources?.configuration ?: return null
		try {
			// The lowest 4 bits of screenLayout hold the screen size class,
			// so the field is AND'd with 15 to return only the size
			val screenLayout = configuration.screenLayout
			size = screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
		} catch (e: Exception) {
			TapjoyLog.d("Error getting screen density/dimensions/layout: $e")
			size = null
		}

		return size
	}

	fun getScreenDPI(context: Context?): Int? {
		var dPI: Int
		try {
			val windowManager: WindowManager
			val metrics: DisplayMetrics?
			val display: Display?
			if (Build.VERSION.SDK_INT >= 30) {
				val resources = context?.resources
				metrics = resources?.displayMetrics ?: return null
				dPI = metrics.densityDpi
			} else {
				windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return null
				metrics = DisplayMetrics()
				display = windowManager.getDefaultDisplay()
				display?.getMetrics(metrics)
				dPI = metrics.densityDpi
			}

			return dPI
		} catch (exception: Exception) {
			TapjoyLog.d(exception.message ?: "")
		}

		return null
	}

	fun getScreenHeight(context: Context?): Int? {
		var height: Int?
		try {
			val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return null
			val statusBarHeight: Int
			// API 30 and above subtract the top status-bar inset, e.g. 2400 − 96 = 2304 pixels.
			if (Build.VERSION.SDK_INT >= 30) {
				// Get the visible screen height
				// getCurrentWindowMetrics requires API 30 (R)
				val windowMetrics: WindowMetrics = windowManager.getCurrentWindowMetrics()
				val windowInsets: WindowInsets = windowMetrics.getWindowInsets()
				val insets: Insets = windowInsets.getInsets(WindowInsets.Type.statusBars())
				statusBarHeight = insets.top
				val resources = context?.resources
				val metrics: DisplayMetrics = resources?.displayMetrics ?: return null
				return metrics.heightPixels - statusBarHeight
			} else {
				// Get the device height
				val metrics = DisplayMetrics()
				val display = windowManager.defaultDisplay
				display?.getMetrics(metrics)

				// Find the status bar height
				var statusBarPx = 0
				try {
					// A result of 0 means the framework dimension was not found, so the status bar
					// counts as 0 px. Errors here are swallowed so the full display height is
					// still returned.
					val statusBarHeightId = context?.resources?.getIdentifier("status_bar_height", "dimen", "android") ?: 0
					if (statusBarHeightId > 0) {
						statusBarPx = context?.resources?.getDimensionPixelSize(statusBarHeightId) ?: 0
					}
				} catch (exception: Exception) {
					// Ignore
				}

				// Decrease device height by the size of the status bar
				height = metrics.heightPixels - statusBarPx
			}

			return height
		} catch (exception: Exception) {
			TapjoyLog.d(exception.message ?: "")
		}

		return null
	}

	fun getScreenWidth(context: Context?): Int? {
		var width: Int
		try {
			val windowManager: WindowManager
			val metrics: DisplayMetrics?
			val display: Display?
			if (Build.VERSION.SDK_INT >= 30) {
				val resources = context?.resources
				metrics = resources?.displayMetrics ?: return null
				width = metrics.widthPixels
			} else {
				windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return null
				metrics = DisplayMetrics()
				display = windowManager.getDefaultDisplay()
				display?.getMetrics(metrics)
				width = metrics.widthPixels
			}

			return width
		} catch (exception: Exception) {
			TapjoyLog.d(exception.message ?: "")
		}

		return null
	}

	fun getTheme(context: Context?): String {
		// MODE_NIGHT_YES (2) maps to "dark", every other value to "light"
		val uiModeManager: UiModeManager? = context?.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
		val uiMode = uiModeManager?.nightMode
		// A null context or manager makes uiMode null, which differs from MODE_NIGHT_YES and so
		// yields "light".
		val theme = if (uiMode != UiModeManager.MODE_NIGHT_YES) {
			"light"
		} else {
			"dark"
		}

		return theme
	}

	fun getVolume(context: Context?): Float? {
		var volume: Float?
		try {
			// Setup AudioManager to fetch the devices volume
			val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return null
			val currentVolume =	audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
			val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()

			// Round and return the volume
			var percentage = currentVolume / maxVolume
			val bigDecimal = BigDecimal(percentage.toDouble())
			percentage = bigDecimal.setScale(2, RoundingMode.HALF_UP).toFloat()
			volume = percentage
		} catch (exception: Exception) {
			TapjoyLog.d("Unable to fetch volume")
			volume = null
		}

		return volume
	}
}
