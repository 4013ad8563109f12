package fontsupport

import android.content.Context
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import emoji.EmojiFontLoader
import provider.FontRequest

/** The downloadable emoji font's request, with the context to load it in. */
class FontLoader(@JvmField val context: Context, @JvmField val request: FontRequest)

/** EmojiCompat's config for a downloadable font (FontRequestEmojiCompatConfig). */
class FontConfig(loader: FontLoader) : FontRequestEmojiCompatConfig(loader.context, loader.request) {
    /** The config's metadata loader, with its executor set through the config. */
    val loader: EmojiFontLoader
        get() = EmojiFontLoader(this, metadataRepoLoader)
}

/** The id given to a measurable without a layout id (constraint layout's createId()). */
class GeneratedId
