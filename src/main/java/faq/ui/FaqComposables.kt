/*
 * Renders the FAQ screen: FaqList loads the question list once, puts the back bar from FaqFooter
 * above a lazy list, and draws one FaqItemCard per entry. Each card keeps its own expanded flag
 * and focus flag. A tap flips the flag, which shows or hides the answer, and focus adds a
 * highlight border. Colours come from LocalThemeColors, so these composables need a provider for
 * it above them. The onClick given to FaqList reaches only the back button.
 */
@file:JvmName("FaqComposables")

package faq.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.example.vpn.R
import com.example.vpn.domain.model.FAQItem
import theme.LocalThemeColors

/**
 * Карточка вопроса FAQ: по нажатию раскрывается, при фокусе получает рамку.
 */
@Composable
fun FaqItemCard(modifier: Modifier = Modifier, item: FAQItem, onClick: () -> Unit) {
    // Saveable state, so an opened answer stays open across activity recreation, unlike the focus
    // flag below, which resets.
    val expanded = rememberSaveable { mutableStateOf(false) }
    val isFocused = remember { mutableStateOf(false) }

    // Remembered once, so the same lambda goes to onFocusChanged on every recomposition; it writes
    // the state that decides the border.
    val onFocusChanged = remember {
        { state: FocusState -> isFocused.value = state.isFocused }
    }
    val focusModifier = modifier.onFocusChanged(onFocusChanged)

    // Toggles before calling onClick, so the caller sees the card already flipped: a closed card
    // tapped once becomes expanded, then onClick runs.
    val onCardClick = remember(expanded, onClick) {
        {
            expanded.value = !expanded.value
            onClick()
        }
    }

    val clickableModifier = focusModifier.composed {
        Modifier.clickable(onClick = onCardClick)
    }
    // Рамка выделения только в фокусе
    val borderModifier = if (isFocused.value) {
        // Uses the card's 20 dp corner radius, so the 2 dp focus ring follows the card outline.
        Modifier.border(2.dp, LocalThemeColors.current.focusedBorder, RoundedCornerShape(20.dp))
    } else {
        Modifier
    }

    // Focus tracking, click handling and the focus border are chained onto the caller's modifier
    // in that order.
    val cardModifier = clickableModifier.then(borderModifier)
    val border = BorderStroke(1.5.dp, LocalThemeColors.current.border)
    val cardColors = CardDefaults.cardColors(containerColor = LocalThemeColors.current.background)
    Card(
        modifier = cardModifier,
        shape = RoundedCornerShape(20.dp),
        colors = cardColors,
        border = border,
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = item.question)
            // The answer is composed only while expanded; the question is always shown.
            if (expanded.value) {
                Text(text = item.answer)
            }
        }
    }
}

/**
 * Экран FAQ: верхняя панель и список вопросов.
 */
@Composable
fun FaqList(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    val context = LocalContext.current
    // Read from the context once and kept across recompositions; it is not read again if the
    // context changes.
    val list = remember {
        FAQItem.getFaqsList(context)
    }
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalThemeColors.current.background)
            .windowInsetsPadding(WindowInsets.statusBars)
            .windowInsetsPadding(WindowInsets.navigationBars)
    ) {
        val onBackClick = remember(onClick, context) {
            { onClick() }
        }
        // The bar takes its natural height, and the list below gets the remaining space through
        // weight.
        FaqFooter(onClick = onBackClick)

        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentPadding = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Items have no explicit key, so each card's saved state follows its position rather
            // than its question.
            items(list.size) { index ->
                val item = list[index]
                // Each card gets an empty onClick, so a tap only toggles that card's answer.
                FaqItemCard(item = item, onClick = {})
            }
        }
    }
}

/**
 * Верхняя панель экрана FAQ с кнопкой «назад».
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FaqFooter(modifier: Modifier = Modifier, onClick: () -> Unit) {
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = LocalThemeColors.current.background
    )
    TopAppBar(
        title = { Text(text = stringResource(R.string.faq)) },
        navigationIcon = {
            IconButton(onClick = onClick) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                )
            }
        },
        colors = colors,
    )
}
