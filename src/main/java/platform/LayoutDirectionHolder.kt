package platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** The platform's composition locals (CompositionLocalsKt), read with composer.consume. */
object LayoutDirectionHolder {
    /** `composer.consume(windowInfo) as WindowSizeInfo`: LocalWindowInfo. */
    @JvmField
    val windowInfo: ProvidableCompositionLocal<WindowInfo> = LocalWindowInfo

    /** `composer.consume(density) as Density`: LocalDensity. */
    @JvmField
    val density: ProvidableCompositionLocal<Density> = LocalDensity

    /** `composer.consume(LocalLayoutDirection) == LayoutDirection.Ltr`: LocalLayoutDirection. */
    @JvmField
    val LocalLayoutDirection: ProvidableCompositionLocal<LayoutDirection> =
        androidx.compose.ui.platform.LocalLayoutDirection

    /** `currentValue(item, serviceControllerLocal) as ServiceController?`: none unless provided. */
    @JvmField
    val serviceControllerLocal: ProvidableCompositionLocal<ServiceController?> = staticCompositionLocalOf { null }
}
