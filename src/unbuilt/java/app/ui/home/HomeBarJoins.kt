package app.ui.home

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/** The home screen's top bar (TitleBar) under the name HomeScreen calls. */
@Composable
fun HomeTopBar(modifier: Modifier, onBack: () -> Unit, onSettings: () -> Unit) = TitleBar(modifier, onBack, onSettings)

/** The remotely enabled home content (MainContent) under the name HomeScreen calls. */
@Composable
fun RemoteContent(modifier: Modifier, scope: CoroutineScope, context: Context, onAction: () -> Unit) =
    MainContent(modifier, scope, context, onAction)
