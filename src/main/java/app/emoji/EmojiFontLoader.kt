/*
 * Connects EmojiCompat's metadata loading to the app's loaders and supplies its loader threads.
 * EmojiCompat calls load, which is forwarded to initialize, and the thread factory names each
 * worker.
 */
package app.emoji

import android.os.Process
import androidx.emoji2.text.EmojiCompat
import com.bumptech.glide.RepoLoadCallback
import java.util.concurrent.ThreadFactory

/** EmojiCompat's metadata repo loader, whose load the app's loaders name [initialize]. */
interface EmojiFontLoader : EmojiCompat.MetadataRepoLoader {
    fun initialize(callback: RepoLoadCallback)

    /**
     * The callback that EmojiCompat gives to load is passed on unchanged to initialize.
     */
    override fun load(loaderCallback: EmojiCompat.MetadataRepoLoaderCallback) = initialize(loaderCallback)
}

/** Makes background-priority threads named [name], as EmojiCompat's loading executor uses. */
class NamedThreadFactory(@JvmField val name: String) : ThreadFactory {
    /**
     * Each call returns a new thread that has not been started; every thread from one factory has
     * the same name.
     */
    override fun newThread(runnable: Runnable): Thread {
        val thread = Thread(runnable, name)
        thread.priority = Process.THREAD_PRIORITY_BACKGROUND
        return thread
    }
}
