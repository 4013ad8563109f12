/*
 * Attaches a saved-state registry to its owner's lifecycle once, and only while the owner is still
 * in the INITIALIZED state. The restore, provider and saving fields hold the registry's shared
 * state for the lifecycle observer.
 */
package app.savedstate

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import app.actions.AttachAction
import app.callbacks.AttachObserver
import app.owner.SavedStateOwner
import app.sync.SyncObject
import java.util.LinkedHashMap

class SavedStateAttacher(@JvmField val owner: SavedStateOwner, @JvmField val onAttach: AttachAction) {
    @JvmField
    var attached: Boolean = false

    @JvmField
    var restoredState: Bundle? = null

    @JvmField
    var restored: Boolean = false

    @JvmField
    val lock: SyncObject = SyncObject(10)

    @JvmField
    val providers: LinkedHashMap<Any?, Any?> = LinkedHashMap()

    @JvmField
    var savingAllowed: Boolean = true

    /**
     * Order matters: the state check and duplicate check come first, so onAttach runs at most
     * once. If onAttach throws, attached stays false.
     */
    fun attach() {
        // Throws ClassCastException when the owner's lifecycle is not a LifecycleRegistry.
        if ((owner.lifecycle as LifecycleRegistry).currentState != Lifecycle.State.INITIALIZED)
            throw IllegalStateException("Restarter must be created only during owner's initialization stage")
        check(!attached) { "SavedStateRegistry was already attached." }
        onAttach.invoke()
        owner.lifecycle.addObserver(AttachObserver(this,1))
        attached = true
    }
}
