/*
 * Renders the activity's Compose content: it puts startRoute into a fresh holder, then invokes
 * DeviceConfigContent with the current composer.
 */
package com.example.vpn

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import billing.BillingPurchaseHolder
import ui.DeviceConfigContent

/**
 * The activity's content: DeviceConfigContent kind 0 (window size classes, device type, theme,
 * background surface, nav host), with the start route held as the nav host reads it.
 */
@Composable
fun Main(activity: MainActivity, startRoute: String) {
    val startRouteHolder = BillingPurchaseHolder()
    // A new holder is made on every recomposition, so it always carries this call's startRoute.
    startRouteHolder.element = startRoute
    DeviceConfigContent(activity, startRouteHolder, 0).invoke(currentComposer, 0)
}
