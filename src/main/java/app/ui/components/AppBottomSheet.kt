package app.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable

/** The app's bottom sheet (app.ui.sheet's AppBottomSheet) under the name the settings screen imports. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBottomSheet(onDismiss: () -> Unit, sheetState: SheetState, content: @Composable () -> Unit) =
    app.ui.sheet.AppBottomSheet(onDismiss, sheetState, content)
