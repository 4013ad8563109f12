package app.ui.theme

import androidx.compose.ui.unit.TextUnit
import app.ui.text.textLineHeight

/** The settings section titles' line height: the card texts' (the font's own). */
val SectionTitleLineHeight: TextUnit
    get() = textLineHeight()
