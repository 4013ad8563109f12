package app.language.ui

import androidx.compose.runtime.MutableState

class LanguageSelectLambda(
    private val currentCode: String,
    private val isCurrent: MutableState<Boolean>,
    private val selection: MutableState<String>,
    private val variant: Int,
) : (String) -> Unit {
    /**
     * The variant field does not affect what this does; both writes happen for every call.
     */
    override fun invoke(selectedCode: String) {
        // Marks whether the chosen code is the current one, then stores the choice
        isCurrent.value = (selectedCode == currentCode)
        // isCurrent is written first, so readers of selection see a consistent isCurrent flag in
        // the same snapshot.
        selection.value = (selectedCode)
    }
}
