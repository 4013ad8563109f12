/*
 * Builds the connection report screen. MainScreen wraps ReportSections in a composable lambda and
 * calls it with the composer it is given. ReportSections stacks five sections in one scrolling
 * column. The selected server is collected as state, so the city section recomposes when it
 * changes. The two text figures are read on each composition and fall back to blank while they are
 * unset. A rating tap of any value leads to onFeedback.
 */
package app.main

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.navigation2.MainScreenState
import app.screens.citySection
import app.screens.premiumSection
import app.screens.ratingSection
import app.screens.topBarSection
import app.screens.usageSection

/**
 * The connection report route's screen in compiled form, as NavHostGraph's main-screen kind calls
 * it. Its body is in no file; it stacks the report's sections (app/screens/ScreenSectionsKt): the
 * top bar (back: [onBack]), the connected city, the session's usage, the rating (any rating opens
 * the feedback route, [onFeedback]) and the premium section ([preferenceAction]). [onServers]
 * (the server list) has no section of its own to call it.
 */
object MainComposables {

    @Suppress("UNUSED_PARAMETER")
    fun MainScreen(
        modifier: Modifier?,
        onBack: () -> Unit,
        onServers: () -> Unit,
        onFeedback: () -> Unit,
        state: MainScreenState,
        preferenceAction: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val content: @Composable () -> Unit = {
            ReportSections(modifier ?: Modifier, onBack, onFeedback, state, preferenceAction)
        }
        // Passing 0 replaces whatever changed flags the caller sent.
        @Suppress("UNCHECKED_CAST")
        (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun ReportSections(
        modifier: Modifier,
        onBack: () -> Unit,
        onFeedback: () -> Unit,
        state: MainScreenState,
        preferenceAction: () -> Unit
    ) {
        // Collection starts when this enters composition and stops when it leaves; on the first
        // frame the value is the flow's current value.
        val city = state.selectedServer.collectAsState().value
        // The report's two figures, as the view model holds them (blank until it has set them).
        val minutes = try { state.primaryText } catch (e: UninitializedPropertyAccessException) { "" }
        // Only an unset lateinit property is caught here; any other exception still propagates.
        val totalMbs = try { state.secondaryText } catch (e: UninitializedPropertyAccessException) { "" }
        // The flag survives recomposition but starts false again whenever the screen leaves and
        // re-enters composition. usageSection receives the holder itself, so it can both read and
        // change the flag.
        val flag = remember { mutableStateOf(false) }
        // This scope is tied to the composition, so coroutines that usageSection launches in it
        // are cancelled when the screen leaves.
        val scope = rememberCoroutineScope()
        // fillMaxSize gives the column the whole available area, and verticalScroll lets the
        // sections scroll when together they are taller than that area.
        Column(modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            topBarSection(Modifier, onBack, currentComposer, 0)
            citySection(Modifier, city, currentComposer, 0)
            usageSection(Modifier, minutes, totalMbs, flag, scope, currentComposer, 0)
            // The rating value is dropped, so a rating of 1 and a rating of 5 both lead to
            // onFeedback.
            ratingSection(Modifier, { _: Int -> onFeedback() }, currentComposer, 0)
            premiumSection(Modifier, preferenceAction, currentComposer, 0)
        }
    }
}
