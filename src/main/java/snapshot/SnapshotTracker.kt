package snapshot

import androidx.compose.runtime.snapshots.Snapshot

/**
 * Reads outside the current snapshot's read observation: [makeCurrent] enters a read-only
 * snapshot without a read observer on this thread, [restore] puts the thread's previous snapshot
 * back and disposes the read-only one.
 */
object SnapshotTracker {
    @JvmStatic
    fun current(): Snapshot? = Snapshot.current

    @JvmStatic
    fun makeCurrent(previous: Snapshot?): UntrackedRead {
        val untracked = Snapshot.takeSnapshot(null)
        return UntrackedRead(untracked, untracked.unsafeEnter())
    }

    @JvmStatic
    fun restore(previous: Snapshot?, read: UntrackedRead, observer: ((Any) -> Unit)?) {
        read.snapshot.unsafeLeave(read.threadSnapshot)
        read.snapshot.dispose()
    }
}

/** An entered read-only [snapshot] and the snapshot the thread had entered before it. */
class UntrackedRead(@JvmField val snapshot: Snapshot, @JvmField val threadSnapshot: Snapshot?)
