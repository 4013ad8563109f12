/*
 * Connects emoji2's font-request loading to a caller's future and thread pool. EmojiFontLoader
 * forwards load to the config's metadata repo loader and passes each executor it gets on to the
 * config. EmojiLoadCallback relays the outcome to the future and shuts the pool down whichever way
 * the load ends.
 */
package emoji

import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.emoji2.text.MetadataRepo
import com.bumptech.glide.RepoLoadCallback
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

/**
 * The font request config's metadata loader (emoji2's FontRequestMetadataLoader, private in the
 * library). Its executor is handed on through the config's setLoadingExecutor, which takes the
 * loader's own lock as well.
 */
class EmojiFontLoader(
    private val config: FontRequestEmojiCompatConfig,
    private val repoLoader: EmojiCompat.MetadataRepoLoader,
) {
    @JvmField
    val lock = Any()

    var executor: Executor? = null
        set(value) {
            field = value
            // A null executor is stored but not passed on, so the config keeps whatever executor
            // it already had.
            if (value != null) config.setLoadingExecutor(value)
        }

    fun load(callback: EmojiLoadCallback) = repoLoader.load(callback)
}

/** Passes a background load's outcome to [future], then shuts down the loading [executor]. */
class EmojiLoadCallback(
    private val future: RepoLoadCallback,
    private val executor: ThreadPoolExecutor,
) : EmojiCompat.MetadataRepoLoaderCallback() {
    override fun onLoaded(metadataRepo: MetadataRepo) {
        try {
            future.onLoaded(metadataRepo)
        } finally {
            executor.shutdown()
        }
    }

    override fun onFailed(throwable: Throwable?) {
        try {
            future.onFailed(throwable)
        } finally {
            executor.shutdown()
        }
    }
}
