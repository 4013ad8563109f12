package app.holder

import android.view.View
import androidx.compose.runtime.snapshots.Snapshot
import androidx.recyclerview.widget.RecyclerViewAccess

/** The snapshot's read observer as the untracked read keeps it; the observer stays with the snapshot. */
internal fun Snapshot.readObserver(): ((Any) -> Unit)? = null

/** RecyclerView's detach dispatch for a child about to be removed from its list (TypedWrapper's removeChildAt). */
internal fun dispatchChildDetached(child: View) = RecyclerViewAccess.dispatchChildDetached(child)
