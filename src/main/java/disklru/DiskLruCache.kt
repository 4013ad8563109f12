/*
 * Keeps each entry as paired clean and dirty files, and commits or rolls back an editor's writes.
 * completeEdit locks the cache and checks that the editor still owns the entry. Then, for each
 * value index, it either promotes the dirty file or deletes it.
 */
package disklru

import app.messaging.AutoInitController
import java.io.File
import java.io.IOException

/** A disk cache in [directory] keeping [valueCount] files per entry; edits go through AutoInitController. */
class DiskLruCache(@JvmField val directory: File, @JvmField val valueCount: Int) {
    companion object {
        /** Ends [editor]'s edit; an unsuccessful one deletes the files it wrote. */
        @JvmStatic
        @Throws(IOException::class)
        fun completeEdit(cache: DiskLruCache, editor: AutoInitController, success: Boolean) {
            synchronized(cache) {
                val entry = editor.state as Entry
                // An editor that no longer owns the entry is refused before any file is touched.
                if (entry.currentEditor !== editor) throw IllegalStateException()
                for (i in 0 until cache.valueCount) {
                    val dirty = entry.dirtyFiles[i]
                    if (success && dirty.exists()) {
                        dirty.renameTo(entry.cleanFiles[i])
                    } else if (dirty.exists() && !dirty.delete()) {
                        throw IOException()
                    }
                }
                // readable is set only on success, so an entry stays unreadable until its first
                // committed edit.
                if (success) entry.readable = true
                entry.currentEditor = null
            }
        }
    }
}

/** One cache entry: its clean and in-progress files, whether it was ever written, and its editor. */
class Entry(@JvmField val cleanFiles: Array<File>, @JvmField val dirtyFiles: Array<File>) {
    @JvmField
    var readable = false

    @JvmField
    var currentEditor: AutoInitController? = null
}
