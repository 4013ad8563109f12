package app.language.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.example.vpn.domain.model.LanguageModel

/**
 * LanguageItem as the language list's entries (LanguageListLambda kinds 0 and 1) call it: a null
 * modifier for the default one, the row's model and its select callback.
 */
@Composable
fun LanguageItem(modifier: Modifier?, model: LanguageModel, isSelected: Boolean, onSelect: (String) -> Unit) =
    LanguageItem(modifier = modifier ?: Modifier, item = model, isSelected = isSelected, onLanguageSelected = onSelect)
