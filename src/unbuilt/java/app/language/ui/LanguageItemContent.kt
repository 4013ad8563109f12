/*
 * Builds the Card for one language entry: clicking calls onSelect with the entry's language code,
 * focus changes are written into selectedState, and on FocusScreenConfig screens a focused card
 * gets an extra outline. The selected flag, which is separate from focus, picks the background and
 * border colours. The inner row comes from LanguageItemRow, called with the Card's content scope.
 */
package app.language.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.home.FocusScreenConfig
import app.home.ScreenConfig
import app.theme.LocalAppColors
import app.ticker.DeviceType
import com.example.vpn.domain.model.LanguageModel

/** The Card that renders one language entry. */
class LanguageItemContent(
    private val onSelect: (String) -> Unit,
    private val language: LanguageModel,
    private val status: ScreenConfig,
    private val selectedState: MutableState<Boolean>,
    private val selected: Boolean,
    private val layout: DeviceType,
) {

    @Composable
    operator fun invoke() {
        // selectedState records focus, not selection; it is set true on gaining focus and false on
        // losing it.
        val clickModifier = Modifier
            .fillMaxWidth()
            .onFocusChanged { selectedState.value = it.isFocused }
            .clickableItem(onClick = { onSelect(language.languageCode) })
        // Focus outline only on focus-navigated screens
        val focusBorder = if (status is FocusScreenConfig && selectedState.value) {
            Modifier.border(1.5.dp, LocalAppColors.current.focusBorder, RoundedCornerShape(16.dp))
        } else {
            Modifier
        }
        // The focus outline is chained after the click and focus modifiers, so it sits on top of
        // the Card's own border.
        Card(
            modifier = clickModifier.then(focusBorder),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = if (selected) LocalAppColors.current.selectedBackground else Color.Transparent,
            ),
            border = if (selected) {
                BorderStroke(1.3.dp, LocalAppColors.current.primary)
            } else {
                BorderStroke(1.3.dp, LocalAppColors.current.border)
            },
        ) {
            // Builds a LanguageItemRow and invokes it immediately with the Card's content scope as
            // receiver.
            LanguageItemRow(layout, language, selected)(this)
        }
    }
}
