/*
 * An atomic slot per task, which lets starts swap the running job without locks.
 */
package app.tasks

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

/** Holds the job now running for one task, so that a new start can take over from it (ActionCoroutine kind 6). */
class JobSlot {
    val currentJob: AtomicReference<Job?> = AtomicReference(null)
}
