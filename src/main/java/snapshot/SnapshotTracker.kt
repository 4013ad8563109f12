/*
 * Exposes Compose's internal snapshot-switching calls as static methods; the file-level
 * suppression is what lets this code reach those internal members.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package snapshot

import androidx.compose.runtime.snapshots.Snapshot

/**
 * Snapshot.withoutReadObservation's steps as the compiled code calls them: the thread's snapshot,
 * a non-observable one made current, and the previous one restored with its read observer.
 */
object SnapshotTracker {
    @JvmStatic
    fun current(): Snapshot? = Snapshot.currentThreadSnapshot

    /**
     * Call current first, because once this runs the thread's current snapshot is the one returned
     * here.
     */
    @JvmStatic
    fun makeCurrent(previous: Snapshot?): Snapshot? = Snapshot.makeCurrentNonObservable(previous)

    @JvmStatic
    fun restore(previous: Snapshot?, read: Snapshot?, observer: ((Any) -> Unit)?) =
        Snapshot.restoreNonObservable(previous, read, observer)
}
