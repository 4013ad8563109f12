/*
 * Builds the report-an-issue screen in Jetpack Compose: a top bar with a back arrow, a header, a
 * wrapping group of selectable issue chips, a free-text field and a submit button pinned to the
 * bottom. IssueScreen reads the issue list, the current selection and the typed text from
 * IssueViewModel. Each chip click goes back to the view model through toggleIssue, and each edit
 * goes through onIssueTextChange, so the screen keeps no selection or text state of its own.
 * Submitting passes the context and the current selection to viewModel.submit and then calls
 * onBack, but only when at least one issue is selected.
 */
package app.vpn.issues

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme.AppTheme
import app.theme.LocalAppColors
import app.ui.noRippleClickable
import com.example.vpn.R

/**
 * Draws one pill-shaped chip for an issue title. A click reports the raw title string, not the
 * localized text on screen, so the view model stores and matches selections by these English
 * titles.
 */
@Composable
fun IssueRow(
    modifier: Modifier = Modifier,
    title: String,
    selected: Boolean,
    onClick: (String) -> Unit
) {
    Box(
        modifier = Modifier
            .padding(top = 8.dp, end = 8.dp)
            .clip(CircleShape)
            .height(36.dp)
            .background(if (selected) LocalAppColors.current.primary else LocalAppColors.current.background)
            .border(1.5.dp, LocalAppColors.current.border, CircleShape)
            .clickable { onClick(title) },
        contentAlignment = Alignment.Center
    ) {
        // The title must match one of these strings exactly, including the typographic apostrophes
        // in "VPN didn’t connect" and "Can’t access website". Any other title, such as one spelled
        // with a plain apostrophe, falls to the else branch and shows R.string.your_issue.
        val textResId = when (title) {
            "App Crash" -> R.string.issue_app_crash
            "VPN didn’t connect" -> R.string.issue_vpn_no_connect
            "Slow internet speed after connection" -> R.string.issue_slow_speed
            "Can’t access website" -> R.string.issue_no_access_web
            "Purchases issue" -> R.string.issue_purchases
            "Missing Server locations" -> R.string.issue_missing_locations
            "Too many Ads" -> R.string.issue_too_many_ads
            "Not working in my country" -> R.string.issue_not_working_country
            else -> R.string.your_issue
        }
        // Limited to one line with an ellipsis, so a long translation is cut off instead of
        // growing the 36dp pill. When selected, the text is white on the primary colour; otherwise
        // it uses the theme text colour on the background colour.
        Text(
            text = stringResource(textResId),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            color = if (selected) Color.White else LocalAppColors.current.text
        )
    }
}

@Composable
fun IssueIconCard(modifier: Modifier) {
    val selectedIndex = remember { mutableIntStateOf(0) }
    // The icons are always laid out left to right, whatever the locale
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Row(modifier = modifier) {
        }
    }
}

/**
 * Shows an icon on a card in the given colour, with no ripple on click. When the card has focus,
 * for example during keyboard or D-pad navigation, a 2dp focused border with 16dp corners is drawn
 * around it.
 */
@Composable
fun IssueButton(onClick: () -> Unit, iconRes: Int, color: Color) {
    val isFocused = remember { mutableStateOf(false) }
    // This wrapper is created on the first composition and reused on later recompositions.
    val clickAction = remember { { onClick() } }
    Card(
        modifier = Modifier
            .onFocusChanged { isFocused.value = it.isFocused }
            .noRippleClickable(clickAction)
            .then(
                if (isFocused.value) {
                    Modifier.border(2.dp, LocalAppColors.current.focusedBorder, RoundedCornerShape(16.dp))
                } else {
                    Modifier
                }
            ),
        colors = CardDefaults.cardColors(containerColor = color),
        border = BorderStroke(1.5.dp, LocalAppColors.current.border)
    ) {
        Box(contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun IssueScreen(
    modifier: Modifier = Modifier,
    viewModel: IssueViewModel = viewModel(),
    onBack: () -> Unit = {}
) {
    val scope = rememberCoroutineScope()
    // These values are read at composition time. The chips and the submit button below use these
    // snapshots, so a submit click sends the selection as it stood at the last recomposition.
    val issueText = viewModel.issueText.value
    val selectedIssues = viewModel.selectedIssues.value
    val context = LocalContext.current
    // The status-bar and navigation-bar insets are applied here, so all content, including the
    // submit button, stays clear of the system bars.
    Column(
        modifier = Modifier
            .background(AppTheme.colors.background)
            .windowInsetsPadding(WindowInsets.statusBars)
            .windowInsetsPadding(WindowInsets.navigationBars)
            .fillMaxSize()
    ) {
        IssueTopBar(onBack = { onBack() })
        // weight(1f) gives the scrolling part all the height left over after the top bar and the
        // button, which keeps Submit fixed at the bottom. imePadding lifts the content above the
        // on-screen keyboard while the text field is being edited.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .imePadding()
                .verticalScroll(rememberScrollState())
        ) {
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.issue_header),
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                color = AppTheme.colors.text,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(R.font.app_font)),
                textAlign = TextAlign.Start,
                lineHeight = 1.2.em
            )
            Spacer(Modifier.height(16.dp))
            IssueIconCard(Modifier.fillMaxWidth().padding(horizontal = 20.dp))
            Text(
                text = stringResource(R.string.issue_select_title),
                modifier = Modifier.padding(start = 16.dp, top = 25.dp, end = 16.dp).fillMaxWidth(),
                color = AppTheme.colors.text,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(R.font.app_font)),
                textAlign = TextAlign.Start,
                lineHeight = 1.2.em
            )
            // The caller's modifier is applied to this flow row, not to the root column.
            FlowRow(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .padding(top = 6.dp)
            ) {
                // Whether a chip is selected comes from a membership test on selectedIssues. For
                // example, if selectedIssues holds "Too many Ads", that chip is drawn filled, and
                // tapping it calls toggleIssue("Too many Ads").
                viewModel.issues.forEach { issue ->
                    IssueRow(
                        title = issue,
                        selected = selectedIssues.contains(issue),
                        onClick = { viewModel.toggleIssue(it) }
                    )
                }
            }
            Text(
                text = stringResource(R.string.issue_details_title),
                modifier = Modifier.padding(start = 16.dp, top = 25.dp, end = 16.dp).fillMaxWidth(),
                color = AppTheme.colors.text,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(R.font.app_font)),
                textAlign = TextAlign.Start,
                lineHeight = 1.2.em
            )
            // The padding comes after height(150.dp), so it is taken out of that height: the
            // visible field is 150 − 18 = 132dp tall and 32dp narrower than the screen. The
            // built-in border colours are all transparent, so the border modifier draws the only
            // outline. No keyboardActions are set, so the Done key does not submit.
            OutlinedTextField(
                value = issueText,
                onValueChange = { viewModel.onIssueTextChange(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(150.dp)
                    .padding(horizontal = 16.dp)
                    .padding(top = 18.dp)
                    .clip(RoundedCornerShape(18.dp))
                    .border(1.5.dp, AppTheme.colors.border, RoundedCornerShape(16.dp)),
                placeholder = { Text(stringResource(R.string.issue_hint)) },
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent,
                    cursorColor = AppTheme.colors.background,
                    focusedBorderColor = Color.Transparent,
                    unfocusedBorderColor = Color.Transparent,
                    disabledBorderColor = Color.Transparent
                )
            )
        }
        // Holds the focus state of the submit button, which decides whether a focused border is
        // drawn around it.
        val isFocused = remember { mutableStateOf(false) }
        // Submitting depends only on having at least one issue selected; the typed text is not
        // checked. The same guarded submit-then-back step appears both in onClick and in
        // noRippleClickable. With nothing selected, the button stays enabled but shows the
        // disabled colour, and a click does nothing.
        Button(
            onClick = {
                if (selectedIssues.isNotEmpty()) {
                    viewModel.submit(context, selectedIssues)
                    onBack()
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .onFocusChanged { isFocused.value = it.isFocused }
                .noRippleClickable {
                    if (selectedIssues.isNotEmpty()) {
                        viewModel.submit(context, selectedIssues)
                        onBack()
                    }
                }
                .then(
                    if (isFocused.value) {
                        Modifier.border(2.dp, AppTheme.colors.focusedBorder, CircleShape)
                    } else {
                        Modifier
                    }
                ),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (selectedIssues.isNotEmpty()) AppTheme.colors.primary else AppTheme.colors.disabled
            ),
            contentPadding = PaddingValues(vertical = 16.dp)
        ) {
            Text(stringResource(R.string.submit))
        }
    }
}

/**
 * Shows the report-issue title and a back arrow that calls onBack directly. The bar uses the theme
 * background colour, so it blends into the screen beneath it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IssueTopBar(modifier: Modifier = Modifier, onBack: () -> Unit) {
    TopAppBar(
        title = { Text(stringResource(R.string.report_issue)) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(
                    painter = painterResource(R.drawable.outline_arrow_back_24),
                    contentDescription = null
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = LocalAppColors.current.background)
    )
}
