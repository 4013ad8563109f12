/*
 * Shows the installed packages for split tunneling, lets the user toggle each one or all at once,
 * and offers a restart before leaving once selections have changed. VpnScreen asks the view model
 * to load packages on entry, then renders whatever tunnelEvents holds: nothing while idle, a
 * spinner while loading, and on success either an empty-state message or a header plus a
 * LazyColumn of PackageItem rows. Toggles, search edits and select-all changes all go to
 * SplitTunnelViewModel, and the screen reads its state back on recomposition rather than keeping
 * its own copy. A back press, from the system or from SplitTunnelingTopBar, first closes search,
 * then shows the restart dialog if hasPendingChanges reports changes, and only otherwise calls
 * onBack.
 */
package app.tunnel.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import com.example.vpn.domain.events.TunnelResponseEvents
import com.example.vpn.domain.model.AllPackagesModel
import components.AppDialog
import components.noRippleClickable
import java.util.Locale
import kotlinx.coroutines.launch
import theme.LocalAppColors
import com.example.vpn.R

/**
 * One selectable 65dp row for a package. Both the card and its checkbox call onClick, and the
 * checkbox shows model.isSelected rather than any local state, so the tick changes only after the
 * caller supplies an updated model. Focus is tracked per row so D-pad users can see which row is
 * active.
 */
@Composable
fun PackageItem(
    modifier: Modifier,
    model: AllPackagesModel,
    onClick: () -> Unit
) {
    // Local focus flag used only for drawing; onFocusChanged below sets it, and it is lost when
    // the row leaves composition.
    var isFocused by remember { mutableStateOf(false) }
    // Scale changes drawing, not layout. At 1.02 a 65dp card is drawn about 66.3dp tall while
    // neighbouring rows keep their positions, so focusing a row never shifts the list.
    Card(
        modifier = modifier
            .height(65.dp)
            .onFocusChanged { isFocused = it.isFocused }
            .noRippleClickable(onClick)
            .then(
                if (isFocused) {
                    // Focused items are slightly enlarged and outlined
                    Modifier
                        .scale(1.02f)
                        .border(2.dp, LocalAppColors.current.focusBorder, RoundedCornerShape(16.dp))
                } else {
                    Modifier
                }
            ),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.background),
        border = BorderStroke(1.5.dp, LocalAppColors.current.cardBorder)
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Column for app name and package name
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The display name sits on the first line and the package name on the second. Each
                // is cut to one line with an ellipsis, so a long name cannot push the checkbox out
                // of the row.
                Text(
                    text = model.name,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Text(
                    text = model.packageName,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
            // Checkbox for selecting the app
            Checkbox(
                checked = model.isSelected,
                onCheckedChange = { onClick() }
            )
        }
    }
}

/**
 * Full split-tunnel settings screen. The modifier parameter is applied below the search field, to
 * the list area and again to the empty-state box, not to the outer column.
 */
@Composable
fun VpnScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
    onVpnRestart: () -> Unit = {},
    viewModel: SplitTunnelViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // tunnelEvents is collected as Compose state, so each new event (Idle, Loading, Success)
    // recomposes the when block further down.
    val tunnelResponse by viewModel.tunnelEvents.collectAsState()
    // These values are read on each composition and not copied into local state, so the view model
    // stays the single owner of the search text, the search mode and the select-all flag.
    val searchQuery = viewModel.searchQuery.value
    val isSearchActive = viewModel.isSearchActive.value
    val isAllSelected = viewModel.isAllSelected.value
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val listState = rememberLazyListState()
    // Tells whether any row inside the LazyColumn has focus. The list's onFocusChanged writes it,
    // and the scroll-watching effect reads it.
    val isListFocused = remember { mutableStateOf(false) }

    // A scroll while focus is outside the list drops focus, so the keyboard does not stay open
    // over the list. Focus inside the list is kept, so D-pad navigation can move through it.
    LaunchedEffect(listState) {
        // snapshotFlow emits whenever isScrollInProgress changes, so this check runs at both the
        // start and the end of a scroll. Only the start, when scrolling is true, can clear focus.
        snapshotFlow { listState.isScrollInProgress }.collect { scrolling ->
            if (scrolling && !isListFocused.value) focusManager.clearFocus()
        }
    }
    // Keyed on Unit, so packages load once when the screen enters composition, not on every
    // recomposition. The result arrives through tunnelEvents.
    LaunchedEffect(Unit) {
        viewModel.loadPackages(context)
    }
    DisposableEffect(Unit) {
        onDispose { }
    }

    // Dialog visibility is held here rather than in the view model, so it resets whenever the
    // screen leaves composition.
    val showRestartDialog = remember { mutableStateOf(false) }
    if (showRestartDialog.value) {
        com.bumptech.glide.c_2.F(context, "vpn_will_restart_dialogue_displd")
        // Dismissing only hides the dialog and keeps the pending changes, so the next back press
        // shows it again. The confirm button applies the changes before calling onVpnRestart, so
        // the restart sees the new selection.
        AppDialog(onDismissRequest = { showRestartDialog.value = false }) {
            Button(onClick = {
                showRestartDialog.value = false
                viewModel.applyChanges(context)
                onVpnRestart()
            }) {
                Text(text = stringResource(android.R.string.ok))
            }
        }
    }

    // System back follows a fixed order: an open search closes first, then pending selection
    // changes bring up the restart dialog, and only a screen with neither is left. Example: with
    // search open and one app toggled, the first back closes search and the second shows the
    // dialog.
    BackHandler {
        if (isSearchActive) {
            viewModel.closeSearch()
        } else if (viewModel.hasPendingChanges(context)) {
            showRestartDialog.value = true
        } else {
            onBack()
        }
    }

    val colors = LocalAppColors.current
    // Status and navigation bar insets are padded away. imePadding shrinks the column while the
    // keyboard is open, so the bottom of the list stays reachable above it.
    Column(
        modifier = Modifier
            .background(colors.background)
            .windowInsetsPadding(WindowInsets.statusBars)
            .windowInsetsPadding(WindowInsets.navigationBars)
            .fillMaxSize()
            .imePadding()
    ) {
        // Follows the same three-step decision as the BackHandler, but clears focus first, so the
        // keyboard closes even when the screen stays open.
        SplitTunnelingTopBar(onClick = {
            focusManager.clearFocus()
            if (isSearchActive) {
                viewModel.closeSearch()
            } else if (viewModel.hasPendingChanges(context)) {
                showRestartDialog.value = true
            } else {
                onBack()
            }
        })

        // Search field
        Card(
            modifier = Modifier
                .padding(start = 18.dp, top = 16.dp, end = 18.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent),
            border = BorderStroke(1.5.dp, Color(if (!isSystemInDarkTheme()) 0xFFDCE3FC else 0xFF122A5C))
        ) {
            // Every keystroke goes straight to onSearchQueryChange. The field displays the view
            // model's searchQuery, not a local copy of the text. The search keyboard action only
            // clears focus, which closes the keyboard.
            TextField(
                value = searchQuery,
                onValueChange = { viewModel.onSearchQueryChange(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                singleLine = true,
                keyboardActions = KeyboardActions(onSearch = { focusManager.clearFocus() })
            )
        }

        // Takes all the height left under the top bar and the search field. The spinner, the empty
        // state and the list are centred or scrolled within this area only.
        Box(modifier = modifier.weight(1f)) {
            when (val response = tunnelResponse) {
                TunnelResponseEvents.Idle -> {}
                // While packages load, a spinner is centred in the list area by constraining it to
                // the ConstraintLayout's parent.
                TunnelResponseEvents.Loading -> {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(),
                        contentAlignment = Alignment.Center
                    ) {
                        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                            val progress = createRef()
                            CircularProgressIndicator(
                                modifier = Modifier.constrainAs(progress) { centerTo(parent) }
                            )
                        }
                    }
                }
                is TunnelResponseEvents.Success -> {
                    val packages = response.packages
                    // An empty packages list shows the no-apps image, title and description in
                    // place of the header and the list.
                    if (packages.isEmpty()) {
                        Box(
                            modifier = modifier.fillMaxHeight(),
                            contentAlignment = Alignment.Center
                        ) {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 14.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.img_no_apps),
                                    contentDescription = null
                                )
                                Text(
                                    text = stringResource(R.string.tunnel_no_apps),
                                    style = TextStyle(
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        textAlign = TextAlign.Center,
                                        lineHeight = 1.2.em
                                    )
                                )
                                Spacer(modifier = Modifier.height(8.dp))
                                Text(
                                    text = stringResource(R.string.tunnel_no_apps_desc),
                                    style = TextStyle(
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Medium,
                                        textAlign = TextAlign.Center,
                                        lineHeight = 1.2.em
                                    ),
                                    color = colors.secondaryText
                                )
                            }
                        }
                    } else {
                        Column(modifier = Modifier) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                            ) {
                                // The header depends on the query text. An empty query gives the
                                // all-apps title in upper case, using Locale.ROOT so the result
                                // does not depend on the device language's case rules. Any other
                                // text gives the search-results title unchanged.
                                val header = if (searchQuery.isEmpty()) {
                                    stringResource(R.string.tunnel_all_apps).uppercase(Locale.ROOT)
                                } else {
                                    stringResource(R.string.tunnel_search_results)
                                }
                                Text(
                                    text = header,
                                    modifier = Modifier.weight(1f),
                                    style = TextStyle(
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        textAlign = TextAlign.Start
                                    ),
                                    maxLines = 1
                                )
                                // The select-all switch depends on isSearchActive, not on the
                                // query text. With search open and the field still empty, the
                                // header reads all apps but no switch is shown.
                                if (!isSearchActive) {
                                    var isSwitchFocused by remember { mutableStateOf(false) }
                                    // The switch sends its new checked value to selectAllApps and
                                    // takes its position from isAllSelected, so it moves only when
                                    // the view model updates that value. size fixes the layout
                                    // slot at 16dp, and scale then draws the switch at 60 percent
                                    // inside it. The focus border follows isSwitchFocused, which
                                    // onFocusChanged sets.
                                    Switch(
                                        checked = isAllSelected,
                                        onCheckedChange = { checked -> viewModel.selectAllApps(context, checked) },
                                        modifier = Modifier
                                            .size(16.dp)
                                            .scale(0.6f)
                                            .padding(end = 10.dp)
                                            .align(Alignment.CenterVertically)
                                            .onFocusChanged { isSwitchFocused = it.isFocused }
                                            .then(
                                                if (isSwitchFocused) {
                                                    Modifier.border(2.dp, colors.focusBorder, RoundedCornerShape(16.dp))
                                                } else {
                                                    Modifier
                                                }
                                            ),
                                        colors = SwitchDefaults.colors(
                                            checkedThumbColor = Color.White,
                                            checkedTrackColor = colors.switchCheckedTrack,
                                            checkedBorderColor = Color.Transparent,
                                            uncheckedThumbColor = Color.White,
                                            uncheckedTrackColor = colors.switchUncheckedTrack,
                                            uncheckedBorderColor = Color.Transparent
                                        )
                                    )
                                }
                            }
                            // The package list is always laid out left to right
                            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                                // hasFocus is true while the list or any row in it holds focus,
                                // which lets the scroll effect keep focus during D-pad moves
                                // between rows. Only the list is forced left to right; the header
                                // row above keeps the ambient layout direction.
                                LazyColumn(
                                    state = listState,
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .onFocusChanged { isListFocused.value = it.hasFocus }
                                ) {
                                    // A row's click, from the card or its checkbox, calls
                                    // togglePackage with that row's model and the current
                                    // isSearchActive value.
                                    items(packages) { item ->
                                        PackageItem(
                                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                                            model = item,
                                            onClick = { viewModel.togglePackage(item, isSearchActive) }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The screen's top bar. The back arrow delegates to onClick, and the info icon opens a tooltip.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SplitTunnelingTopBar(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // tooltipState.show() is a suspend function, so the info button launches it in this
    // composition-bound scope, which is cancelled when the top bar leaves composition.
    val tooltipState = rememberTooltipState()
    val scope = rememberCoroutineScope()
    // The title slot is empty, and the bar uses the background colour from LocalAppColors, the
    // same colour VpnScreen gives its outer column.
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = onClick) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            TooltipBox(
                positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                tooltip = { PlainTooltip { } },
                state = tooltipState
            ) {
                IconButton(onClick = { scope.launch { tooltipState.show() } }) {
                    Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = LocalAppColors.current.background)
    )
}
