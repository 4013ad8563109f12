package ui.serverinfo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navigation2.MainViewModel

/** serverInfoScreen as the server_info route (ScreenContent2 variant 1) calls it: null for the default modifier. */
@Composable
fun serverInfoScreen(modifier: Modifier?, onBack: () -> Unit, viewModel: MainViewModel) =
    serverInfoScreen(modifier = modifier ?: Modifier, onBack = onBack, viewModel = viewModel)
