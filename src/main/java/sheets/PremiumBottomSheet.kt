package sheets

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import app.paywall.SettingsScreen

/** The servers screen's premium offer on phones in portrait: the app's bottom sheet (SettingsScreen.drawCard). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PremiumBottomSheet(onDismiss: () -> Unit, sheetState: SheetState, content: @Composable () -> Unit) =
    SettingsScreen.drawCard(onDismiss, sheetState, content)
