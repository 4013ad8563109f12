/*
 * Shows the best city's card for callers that hold a Composer, turning the default bits into plain
 * values before composing ServerCityCard. The card files share the JVM class name ComponentsKt, so
 * Java sees all their functions on one class.
 */
@file:JvmName("ComponentsKt")
@file:JvmMultifileClass

package app.ui.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.example.vpn.domain.model.ServerCities

/**
 * ServerCityCard in compiled form, under the name ServerOptionsContent and ContentFunction2 kind 2
 * call it: the best city's card, [secondBestCity] is its close callback (onClose), [onVipClicked]
 * its TV select callback. Bit 0 of [defaults] defaults the modifier, bit 2 the close callback.
 */
fun CityListHeader(
    modifier: Modifier?,
    bestCity: ServerCities?,
    secondBestCity: (() -> Unit)?,
    onVipClicked: () -> Unit,
    onCityClicked: (ServerCities) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    // Bit 0 (value 1) or a null modifier gives the empty Modifier.
    val cardModifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
    // Bit 2 (value 4) or a null callback gives a no-op close, e.g. defaults 5 drops both the
    // modifier and the close callback.
    val onClose = if (defaults and 4 != 0 || secondBestCity == null) ({}) else secondBestCity
    @Suppress("UNCHECKED_CAST")
    val onCitySelected = onCityClicked as (ServerCities?) -> Unit
    val content: @Composable () -> Unit = {
        ServerCityCard(
            modifier = cardModifier,
            cities = bestCity,
            onClose = onClose,
            onSelectClick = onVipClicked,
            onCitySelected = onCitySelected
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
}
