package app.ui.home

import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.example.vpn.domain.model.ServerCities

// The portrait connection panel (app.home.ConnectionCardContent) calls the cards below under its
// own parameter names and card names; its landscape twin (app.home.RemainingTimeContent,
// ServerListContent kind 0) calls the same cards under the declared ones.

/** ServerSelector under the portrait panel's parameter names ([selected]: the ads flag ServerListContent passes as isServiceActive). */
@Composable
fun ServerSelector(modifier: Modifier, onClick: () -> Unit, selected: Boolean, server: ServerCities?) =
    ServerSelector(modifier = modifier, onServerClicked = onClick, isServiceActive = selected, selectedServer = server)

/** The out-of-data card (DataUsageCard) under the portrait panel's name; [isDataAwarded] is DataUsageCard's isAddingData. */
@Composable
fun BadgeSection(modifier: Modifier, onClick: () -> Unit, isDataAwarded: Boolean) =
    DataUsageCard(modifier = modifier, isAddingData = isDataAwarded, onClick = onClick)

/** The remaining-time card (BadgeSection) under the portrait panel's name; [dataLimit] is the countdown it shows. */
@Composable
fun RemainingDataCard(modifier: Modifier, onClick: () -> Unit, dataLimit: Long, isFreeUser: Boolean = true) =
    BadgeSection(modifier = modifier, onClick = onClick, badgeCount = dataLimit, isActive = isFreeUser)

/** The selected server card's small round button (ServerCityCard): an arrow to the server list. */
@Composable
fun BadgeSection() = androidx.compose.material3.Icon(
    androidx.compose.material.icons.Icons.Filled.KeyboardArrowRight, contentDescription = null
)
