package app.ui.sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import app.paywall.SettingsScreen

/** The app's bottom sheet (SettingsScreen.drawCard) under the name the home screen calls. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBottomSheet(onDismiss: () -> Unit, sheetState: SheetState, content: @Composable () -> Unit) =
    SettingsScreen.drawCard(onDismiss, sheetState, content)
