@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.settings

/** A bottom sheet's state: Material 3's SheetState. */
typealias SettingsState = androidx.compose.material3.SheetState
