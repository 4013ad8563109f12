/*
 * Builds the server selection screen in Jetpack Compose: a top bar, a server list driven by a
 * loading state, a search overlay and a Premium offer. showPremiumSheet is the entry point. It
 * collects the view model's server state, starts the fetch, and passes callbacks down to
 * showServerPicker and, while search is open, to showServerSearch. Both of those render rows
 * through showServerGroup and showServerSelection. Screen-level visibility flags (search open,
 * Premium shown, refreshing) are MutableState values switched through setFlagValue. The connected
 * server is removed from both lists by matching address and port.
 */
package app.servers.ui

import android.app.Activity
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import billing.PurchasePrefs
import com.example.vpn.R
import com.example.vpn.domain.events.ServerResponseEvents
import com.example.vpn.domain.model.ServerCities
import device.DeviceType
import dialogs.PremiumDialog
import effects.shimmerEffect
import premium.PremiumActivity
import pricing.PriceCatalog
import settings.ServerSortSettings
import sheets.PremiumBottomSheet
import theme.LocalAppColors
import theme.LocalDeviceType
import viewmodel.ServersViewModel

/**
 * Экран поиска по списку серверов: строка поиска, подпись с числом найденных и список результатов.
 *
 * @param serversList Полный список серверов, по которому идёт поиск.
 * @param cities Выбранный сервер (для подсветки).
 * @param isFreeUser Нет активной покупки.
 * @param focusRequester Фокус строки поиска.
 * @param isSearchVisible Открыт ли поиск.
 * @param onClose Закрыть поиск.
 * @param onCitySelected Обработчик выбора сервера.
 */
@Composable
fun showServerSearch(
    modifier: Modifier = Modifier,
    serversList: List<ServerCities>,
    cities: ServerCities?,
    isFreeUser: Boolean,
    focusRequester: FocusRequester,
    isSearchVisible: Boolean,
    onClose: () -> Unit,
    onCitySelected: (ServerCities) -> Unit
) {
    // The query text is owned here, so it resets whenever the search overlay leaves composition
    // and is composed again.
    var searchQuery by remember { mutableStateOf("") }
    // This flag is cleared on every keystroke and set again by the effect below once filtering has
    // run, so it gates the label until results match the current query.
    var isSearched by remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    var filteredList by remember { mutableStateOf(emptyList<ServerCities>()) }

    // Filtering runs only when the query changes, not when serversList changes. A blank query such
    // as "  " yields an empty list, yet still sets isSearched because the query is not empty.
    LaunchedEffect(searchQuery) {
        filteredList = if (searchQuery.isBlank()) {
            emptyList()
        } else {
            // The match is a case-insensitive substring test on the city name, so the query "par"
            // matches "Paris" and "Paramaribo".
            serversList.filter { it.city.contains(searchQuery, ignoreCase = true) }
        }
        isSearched = searchQuery.isNotEmpty()
    }

    // This is keyed on the list, so each new result set jumps back to the first row instead of
    // keeping the old scroll offset.
    LaunchedEffect(filteredList) {
        if (searchQuery.isNotEmpty()) {
            listState.scrollToItem(0)
        }
    }

    // The empty clickable with no indication absorbs taps, so rows of the screen drawn underneath
    // cannot be hit through the overlay.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background)
            // Перехватывает нажатия, чтобы они не уходили на экран под поиском
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {}
            .windowInsetsPadding(WindowInsets.statusBars)
            .windowInsetsPadding(WindowInsets.navigationBars)
    ) {
        Card(
            modifier = Modifier
                .padding(horizontal = 14.dp, vertical = 6.dp)
                .fillMaxWidth(),
            shape = CircleShape,
            colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.background),
            border = BorderStroke(1.5.dp, LocalAppColors.current.border)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onClose) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                // onValueChange sets isSearched to false before the effect recomputes, so the
                // label briefly hides while the new query is being filtered.
                BasicTextField(
                    value = searchQuery,
                    onValueChange = {
                        searchQuery = it
                        isSearched = false
                    },
                    modifier = Modifier
                        .weight(1f)
                        .focusRequester(focusRequester),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)
                )
            }
        }
        // The label shows in two cases. With an empty, unsearched query it is the hint. After
        // filtering a non-empty query it is the count. Trace: typing "Ber" hides the label, the
        // effect then sets isSearched, and the count appears. Clearing the field shows the hint
        // again because "".isNotEmpty() is false.
        if ((searchQuery.isEmpty() && !isSearched) || (isSearched && searchQuery.isNotEmpty())) {
            Spacer(modifier = Modifier.height(10.dp))
            val label = if (searchQuery.isEmpty()) {
                stringResource(R.string.search_hint_label)
            } else {
                // With three matches this renders as the results string followed by "(3)", with no
                // space added.
                stringResource(R.string.search_results_label) + "(" + filteredList.size + ")"
            }
            Text(
                text = label,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                color = LocalAppColors.current.text,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(R.font.redhatdisplay_regular))
            )
        }
        Spacer(modifier = Modifier.height(6.dp))
        // An empty query also gives an empty list, so the no-servers placeholder shows before
        // anything is typed.
        if (filteredList.isEmpty()) {
            showEmptyState()
        } else {
            // Passing selected as false keeps lock icons out of search results. isSearchMode keeps
            // the first row from taking focus away from the text field.
            showServerGroup(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .imePadding(),
                list = filteredList,
                cities = cities,
                selected = false,
                isFreeUser = isFreeUser,
                isSearchMode = isSearchVisible,
                listState = listState,
                onCitySelected = { onCitySelected(it) }
            )
        }
    }
}

/**
 * Строка сервера в списке. Всегда рисуется слева направо.
 *
 * @param cities Сервер этой строки.
 * @param selectedCity Выбранный сервер (для отметки).
 * @param onClick Нажатие на строку.
 * @param onServerConnect Нажатие на значок замка.
 */
@Composable
fun showServerSelection(
    modifier: Modifier = Modifier,
    cities: ServerCities,
    selectedCity: ServerCities?,
    selected: Boolean,
    isFreeUser: Boolean,
    onClick: () -> Unit = {},
    onServerConnect: (ServerCities) -> Unit = {}
) {
    // Forcing LTR keeps the name, lock and radio in the same left-to-right order even under an RTL
    // locale.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = cities.city, modifier = Modifier.weight(1f))
            // The lock only appears when the caller marks the list as selected and the user has no
            // purchase; the search list passes false, so it never shows there.
            if (selected && isFreeUser) {
                IconButton(onClick = { onServerConnect(cities) }) {
                    Icon(Icons.Filled.Lock, contentDescription = null)
                }
            }
            // Selection is matched on address and port together, not on city name. Two entries for
            // the same city on different ports are therefore distinct rows, and only one shows as
            // checked.
            RadioButton(
                selected = cities.ipaddress == selectedCity?.ipaddress && cities.port == selectedCity?.port,
                onClick = onClick
            )
        }
    }
}

/**
 * Содержимое экрана серверов: верхняя панель и список в зависимости от состояния загрузки.
 * Подключённый сервер из списка исключается.
 */
@Composable
fun showServerPicker(
    modifier: Modifier = Modifier,
    serversState: State<ServerResponseEvents> = remember {
        // The default Idle state renders nothing beneath the top bar, so a caller that passes no
        // state sees an empty screen.
        mutableStateOf<ServerResponseEvents>(ServerResponseEvents.Idle)
    },
    selectedCity: ServerCities? = null,
    isFreeUser: Boolean = false,
    connectedServer: ServerCities? = null,
    onCitySelected: (ServerCities) -> Unit = {},
    onServerConnect: (ServerCities) -> Unit = {},
    onRefresh: () -> Unit = {},
    onBack: () -> Unit = {},
    onSearch: () -> Unit = {},
    isRefreshing: Boolean = false,
    context: Context? = null
) {
    Column(modifier = modifier.fillMaxSize()) {
        // The bar is composed before the body, so it stays at the top in every state, including
        // refresh.
        showConfirmDialog(
            onBack = { onBack() },
            onRefresh = { onRefresh() },
            onSearch = { onSearch() }
        )
        // A manual refresh takes priority over the server state and shows the shimmer even if
        // older data is present.
        if (!isRefreshing) {
            when (val state = serversState.value) {
                is ServerResponseEvents.Error -> showEmptyState()
                ServerResponseEvents.Idle -> {}
                ServerResponseEvents.Loading -> showLoadingPlaceholder(
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                )
                is ServerResponseEvents.Success -> {
                    // The connected server is dropped by address and port. With no connected
                    // server, nothing is removed unless an entry's address and port are themselves
                    // null.
                    val servers = state.data.filterNot {
                        it.ipaddress == connectedServer?.ipaddress && it.port == connectedServer?.port
                    }
                    val listModifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                    // The sort flag is read at composition, and cities are ordered by plain String
                    // comparison, which is case-sensitive. Ascending order puts "Zurich" before
                    // "amsterdam".
                    val sortedServers = if (ServerSortSettings.sortAscending) {
                        servers.sortedWith(compareBy { it.city })
                    } else {
                        servers.sortedWith(compareByDescending { it.city })
                    }
                    // A successful response can still end up empty here, for example when the only
                    // server returned is the connected one.
                    if (sortedServers.isNotEmpty()) {
                        // selected is true in this list, so free users see the lock button that
                        // routes to onServerConnect.
                        showServerGroup(
                            modifier = listModifier,
                            list = sortedServers,
                            cities = selectedCity,
                            selected = true,
                            isFreeUser = isFreeUser,
                            onServerConnect = { onServerConnect(it) },
                            onCitySelected = { onCitySelected(it) }
                        )
                    } else {
                        showEmptyState()
                    }
                }
            }
        } else {
            showLoadingPlaceholder(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )
        }
    }
}

/**
 * Список серверов. При прокрутке скрывает клавиатуру, первый элемент получает фокус (TV-навигация).
 */
@Composable
fun showServerGroup(
    modifier: Modifier,
    list: List<ServerCities>?,
    cities: ServerCities?,
    selected: Boolean,
    isFreeUser: Boolean,
    isSearchMode: Boolean = false,
    onServerConnect: (ServerCities) -> Unit = {},
    listState: LazyListState = rememberLazyListState(),
    onCitySelected: (ServerCities) -> Unit
) {
    // Each list instance has its own requester, attached only to its first row.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // The collector watches the scroll flag for as long as this list state lives. It hides the
    // soft keyboard as soon as a scroll starts, which matters when the list sits under the search
    // field.
    LaunchedEffect(listState) {
        snapshotFlow { listState.isScrollInProgress }.collect { scrolling ->
            if (scrolling) keyboardController?.hide()
        }
    }

    // runCatching is needed because requestFocus throws when no row carries the requester, as in
    // search mode or with an empty or null list. The attempt is made once per entry into
    // composition.
    LaunchedEffect(Unit) {
        runCatching { focusRequester.requestFocus() }
    }

    // A single value is shared by every row, so each row's focus change overwrites it.
    val isFocused = remember { mutableStateOf(false) }

    // A null list draws nothing, but the effects above are still launched.
    if (list != null) {
        LazyColumn(
            modifier = modifier,
            state = listState,
            contentPadding = PaddingValues(vertical = 1.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            itemsIndexed(list) { index, server ->
                val itemModifier = if (index == 0 && !isSearchMode) {
                    Modifier.focusRequester(focusRequester)
                } else {
                    Modifier
                }
                showServerSelection(
                    modifier = itemModifier.onFocusChanged { isFocused.value = it.isFocused },
                    cities = server,
                    selectedCity = cities,
                    selected = selected,
                    isFreeUser = isFreeUser,
                    onClick = { onCitySelected(server) },
                    onServerConnect = onServerConnect
                )
            }
        }
    }
}

/**
 * Экран выбора сервера: список, поиск поверх него и предложение Premium
 * (нижний лист на телефоне в портрете, иначе диалог).
 *
 * @param viewModel Источник серверов и выбора.
 * @param onBack Выход с экрана.
 * @param onStart Вызывается один раз при открытии экрана.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showPremiumSheet(
    modifier: Modifier = Modifier,
    viewModel: ServersViewModel,
    onBack: () -> Unit,
    onStart: () -> Unit
) {
    // The flow is collected as State and passed down as is, so the picker re-renders on every
    // emission.
    val serversState = viewModel.serversState.collectAsState()
    val showSearch = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val activity = LocalContext.current as? Activity

    // The search source is recomputed only when the state or the connected server changes. It
    // excludes the connected server by address and port, like the picker, but is not sorted.
    val serversList = remember(serversState.value, viewModel.connectedServer) {
        val state = serversState.value
        if (state is ServerResponseEvents.Success) {
            state.data.filterNot {
                it.ipaddress == viewModel.connectedServer?.ipaddress &&
                    it.port == viewModel.connectedServer?.port
            }
        } else {
            emptyList()
        }
    }

    // When the context is not an Activity, the lambda does nothing, so the Premium button only
    // closes the offer.
    val openPremium = { activity?.let { PremiumActivity.start(it) } }

    val context = LocalContext.current
    // The Unit key means onStart runs once each time this screen enters composition, not on
    // recompositions.
    LaunchedEffect(Unit) {
        onStart()
    }

    // The purchase check is repeated on each recomposition, so a purchase recorded elsewhere
    // changes isFreeUser without restarting the screen.
    val purchasePrefs = remember { PurchasePrefs(context) }
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Only a portrait phone gets the bottom sheet; every other device type gets the dialog.
    val isPortrait = LocalDeviceType.current == DeviceType.MOBILE_PORTRAIT
    val showPremium = remember { mutableStateOf(false) }

    // Servers are requested once per entry; later loads go through the refresh action.
    LaunchedEffect(Unit) {
        viewModel.fetchServers()
    }
    DisposableEffect(Unit) {
        onDispose { }
    }

    // This flag is raised only by the callback that selectServer receives, and is lowered by
    // dismiss or by the buy button.
    if (showPremium.value) {
        com.bumptech.glide.c_2.F(context, "prem_sht_displd")
        context.createDeviceProtectedStorageContext().getSharedPreferences("billing_preferences", 0)
        // When the catalog has no entry or no price, the literal fallback is used, and "/week" is
        // appended. For example, a price of "$4.99" renders as "$4.99/week".
        val price = PriceCatalog.getPriceInfo("weekly-base-5", null)?.price ?: "\$6.43"
        val priceText = price + "/week"
        if (isPortrait) {
            // Both the sheet's dismiss and the button clear the flag; the button opens Premium
            // first.
            PremiumBottomSheet({ setFlagValue(showPremium, false) }, sheetState) {
                Button(onClick = {
                    openPremium()
                    setFlagValue(showPremium, false)
                }) {
                    Text(text = priceText)
                }
            }
        } else {
            PremiumDialog(onDismissRequest = { setFlagValue(showPremium, false) }) {
                Button(onClick = {
                    openPremium()
                    setFlagValue(showPremium, false)
                }) {
                    Text(text = priceText)
                }
            }
        }
    }

    // Back closes the search overlay first; only when search is closed does it leave the screen.
    BackHandler {
        if (showSearch.value) setFlagValue(showSearch, false) else onBack()
    }

    // rememberSaveable keeps the spinner state across configuration changes; the refresh
    // completion callback clears it.
    val isRefreshing = rememberSaveable { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .background(LocalAppColors.current.background)
            .windowInsetsPadding(WindowInsets.navigationBars)
            .windowInsetsPadding(WindowInsets.statusBars)
            .fillMaxSize()
            .systemBarsPadding()
    ) {
        // isFreeUser is true exactly when getPurchase returns null.
        showServerPicker(
            modifier = Modifier.weight(1f),
            serversState = serversState,
            selectedCity = viewModel.selectedServer.value,
            isFreeUser = purchasePrefs.getPurchase() == null,
            connectedServer = viewModel.connectedServer,
            onCitySelected = { server ->
                viewModel.selectServer(context, server, purchasePrefs, scope, activity, onBack) {
                    setFlagValue(showPremium, true)
                }
            },
            onServerConnect = { server ->
                viewModel.connectServer(context, server, purchasePrefs, scope, activity, onBack)
            },
            onRefresh = {
                if (serversState.value !is ServerResponseEvents.Loading) {
                    isRefreshing.value = true
                    viewModel.refreshServers(context) { isRefreshing.value = false }
                }
            },
            onBack = { onBack() },
            onSearch = { setFlagValue(showSearch, true) },
            isRefreshing = isRefreshing.value,
            context = context
        )
    }

    // The overlay is composed after the Column, so it draws over the list and takes its taps.
    if (showSearch.value) {
        // This effect sits inside the if, so it leaves composition when search closes. It runs
        // again on every reopen, focusing the field and raising the keyboard.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
            keyboardController?.show()
        }
        showServerSearch(
            serversList = serversList,
            cities = viewModel.selectedServer.value,
            isFreeUser = purchasePrefs.getPurchase() == null,
            focusRequester = focusRequester,
            isSearchVisible = showSearch.value,
            onClose = { setFlagValue(showSearch, false) },
            onCitySelected = { server ->
                setFlagValue(showSearch, false)
                viewModel.selectServer(server, scope, activity, onBack) {
                    setFlagValue(showPremium, true)
                }
            }
        )
    }
}

/**
 * Записывает [value] в [flag].
 */
fun setFlagValue(flag: MutableState<Boolean>, value: Boolean) {
    // This is a plain write; Compose recomposes every reader of the flag.
    flag.value = value
}

/**
 * Верхняя панель экрана серверов: назад, поиск, обновление.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showConfirmDialog(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onSearch: () -> Unit
) {
    // The bar only forwards taps; the enclosing screen decides what back, search and refresh do.
    TopAppBar(
        title = { Text(text = stringResource(R.string.multi_server)) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            IconButton(onClick = onSearch) {
                Icon(Icons.Filled.Search, contentDescription = null)
            }
            IconButton(onClick = onRefresh) {
                Icon(Icons.Filled.Refresh, contentDescription = null)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = LocalAppColors.current.background)
    )
}

/**
 * Заглушка для пустого списка серверов.
 */
@Composable
fun showEmptyState(modifier: Modifier = Modifier) {
    // The empty clickable with no indication absorbs taps on the placeholder so they do not reach
    // content below it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painter = painterResource(R.drawable.img_no_servers), contentDescription = null)
            Text(
                text = stringResource(R.string.no_servers_found),
                style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center)
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = stringResource(R.string.no_servers_found_desc),
                style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center),
                color = LocalAppColors.current.secondaryText
            )
        }
    }
}

/**
 * Мерцающие плейсхолдеры на время загрузки списка.
 */
@Composable
fun showLoadingPlaceholder(modifier: Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Each row is 65dp tall plus 20dp of vertical padding, so the ten rows need 850dp in
            // total. On shorter boxes the lower rows extend past the bottom edge.
            repeat(10) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 10.dp)
                        .height(65.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .shimmerEffect()
                )
            }
        }
    }
}
