/*
 * Builds the main screen as three nested composable lambdas of this same class, each made through
 * rememberComposableLambda with the same activity and purchase holder. Kind 0 reads the window
 * size from the composition, turns width and height into size classes and a device type, and wraps
 * kind 1 in the app theme. Kind 1 draws a surface with the theme's background colour around kind
 * 2, and kind 2 starts the navigation host with the activity's view model and the purchase
 * holder's value. In every branch, when shouldExecute returns false the composer skips to the
 * group end and nothing is emitted.
 */
@file:OptIn(InternalComposeApi::class)

package ui

import android.util.Log
import androidx.compose.runtime.InternalComposeApi
import app.init.AppUtils
import app.splash2.AppSurface
import app.theme.AppTheme
import app.theme.ThemeColors
import app.util3.AppNavHost
import billing.BillingPurchaseHolder
import billing.value
import com.example.vpn.MainActivity
import composable.ComposableLambdaKt
import device.DeviceType
import graphics.ColorUtils
import graphics.Shape
import modifier.ModifierCompanion
import platform.LayoutDirectionHolder
import platform.WindowSizeInfo
import platform.sizeProvider
import platform.sizeState
import runtime.Composer
import runtime.ComposerUtils
import runtime.shouldExecute
import unit.Density
import unit.PackedSize
import unit.packedValue
import unit.toDp
import window.WindowHeightClass
import window.WindowWidthClass

/**
 * Content of the main screen; [kind] selects the themed root (0), the background surface (1)
 * or the navigation host (2).
 */
class DeviceConfigContent(
    val activity: MainActivity,
    val purchaseHolder: BillingPurchaseHolder,
    val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val windowInfo = composer.consume(LayoutDirectionHolder.windowInfo) as WindowSizeInfo
                    // the size state is created from the size provider on first use
                    if (windowInfo.sizeState == null) {
                        // The provider is read only once, to seed the size state; clearing it
                        // afterwards means later passes read only sizeState.
                        val sizeProvider = windowInfo.sizeProvider
                        val initialSize = if (sizeProvider != null) {
                            (sizeProvider.invoke() as PackedSize).packedValue
                        } else {
                            // With no provider the packed size is 0, so width and height are 0,
                            // both classes are COMPACT, and the pair falls through to DESKTOP.
                            0L
                        }
                        windowInfo.sizeState = ComposerUtils.mutableStateOf(PackedSize(initialSize))
                        windowInfo.sizeProvider = null
                    }
                    // The non-null assertion holds because the block above sets sizeState whenever
                    // it was null.
                    val containerSize = (windowInfo.sizeState!!.value as PackedSize).packedValue
                    val density = composer.consume(LayoutDirectionHolder.density) as Density
                    // width is packed in the upper 32 bits, height in the lower 32 bits
                    val width = density.toDp((containerSize shr 32).toInt())
                    // Both halves go through the current Density's toDp before the thresholds
                    // below are applied.
                    val height = density.toDp((containerSize and 0xffffffffL).toInt())
                    // require throws IllegalArgumentException for a negative width, before any
                    // class is chosen.
                    require(width >= 0f) { "Width must be positive, received $width" }
                    // Width below 600 is COMPACT, 600 up to 840 is MEDIUM, 840 and above is
                    // EXPANDED; for example 700 gives MEDIUM.
                    val widthClass = if (width < 600f) {
                        WindowWidthClass.COMPACT
                    } else if (width < 840f) {
                        WindowWidthClass.MEDIUM
                    } else {
                        WindowWidthClass.EXPANDED
                    }
                    require(height >= 0f) { "Height must be positive, received $height" }
                    // Height below 480 is COMPACT, 480 up to 900 is MEDIUM, 900 and above is
                    // EXPANDED; for example 400 gives COMPACT.
                    val heightClass = if (height < 480f) {
                        WindowHeightClass.COMPACT
                    } else if (height < 900f) {
                        WindowHeightClass.MEDIUM
                    } else {
                        WindowHeightClass.EXPANDED
                    }
                    // DESKTOP stays only for the three unlisted pairs COMPACT/COMPACT,
                    // MEDIUM/MEDIUM and EXPANDED/EXPANDED.
                    var deviceType = DeviceType.DESKTOP
                    val tag = "DEVICE_CONFIG_TAG"
                    Log.d(tag, "fromWindowSizeClass: width class is $widthClass")
                    Log.d(tag, "fromWindowSizeClass: height class is $heightClass")
                    // For example, width 360 and height 800 give COMPACT and MEDIUM, so the type
                    // is MOBILE_PORTRAIT.
                    if (widthClass == WindowWidthClass.COMPACT && heightClass == WindowHeightClass.MEDIUM) {
                        deviceType = DeviceType.MOBILE_PORTRAIT
                    } else if (widthClass == WindowWidthClass.COMPACT && heightClass == WindowHeightClass.EXPANDED) {
                        deviceType = DeviceType.MOBILE_PORTRAIT
                    } else if (widthClass == WindowWidthClass.EXPANDED && heightClass == WindowHeightClass.COMPACT) {
                        deviceType = DeviceType.MOBILE_LANDSCAPE
                    } else if (widthClass == WindowWidthClass.MEDIUM && heightClass == WindowHeightClass.EXPANDED) {
                        deviceType = DeviceType.TABLET_PORTRAIT
                    } else if (widthClass == WindowWidthClass.MEDIUM && heightClass == WindowHeightClass.COMPACT) {
                        deviceType = DeviceType.MOBILE_LANDSCAPE
                    } else if (widthClass == WindowWidthClass.EXPANDED && heightClass == WindowHeightClass.MEDIUM) {
                        deviceType = DeviceType.TABLET_LANDSCAPE
                    }
                    // This line logs under the activity's tag, while the class logs above use
                    // DEVICE_CONFIG_TAG.
                    Log.d(activity.tag, "onCreate: device configuration is $deviceType")
                    // The theme gets the dark-mode flag from AppUtils and the device type worked
                    // out above; its content is this class with kind 1.
                    AppTheme.Theme(
                        AppUtils.isDarkMode(activity), deviceType,
                        ComposableLambdaKt.rememberComposableLambda(
                            -2052968613,
                            DeviceConfigContent(activity, purchaseHolder, 1),
                            composer
                        ),
                        composer, 3072
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The colour comes from the ThemeColors that kind 0's theme puts into the
                    // composition, so the surface follows that theme.
                    val backgroundColor = (composer.consume(AppTheme.LocalColors) as ThemeColors).background
                    val shape: Shape = ColorUtils.rectangleShape
                    // The modifier puts the background colour and rectangle shape first and then
                    // chains c_2.c; the surface's content is this class with kind 2.
                    AppSurface.surface(
                        androidx.compose.foundation.a_2.b(
                            ModifierCompanion.instance,
                            backgroundColor, shape
                        ).then(androidx.compose.foundation.layout.c_2.c), null, 0L, 0L, 0f, 0f, null,
                        ComposableLambdaKt.rememberComposableLambda(
                            -1590116490,
                            DeviceConfigContent(activity, purchaseHolder, 2),
                            composer
                        ), composer, 12582912, 126
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // A purchase value that is not a String makes the cast throw, so the holder
                    // must contain a String by the time this runs.
                    AppNavHost(
                        activity.viewModel,
                        purchaseHolder.value as String,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
