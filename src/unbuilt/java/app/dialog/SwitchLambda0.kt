/*
 * Runs one of many unrelated small actions chosen by kind, and each action casts the stored
 * receiver to the type it expects. A kind outside 0 to 26, negative ones included, falls through
 * to the final branch, so a receiver of the wrong type fails with ClassCastException at its cast.
 * Some branches build or look up a value and return it. Others perform a side effect and return
 * Unit, and kind 13 does nothing. Apart from the receivers themselves, the only state touched
 * across calls is the shared FileHolder.activeFiles set.
 */
package app.dialog

import frame.FrameNode
import layout.NodeChain
import layout.OwnerScope
import node.LayoutNode
import node.Nodes
import node.NodeScopes
import node.SnapshotState
import local.ModifierKey
import local.NodeCoordinator
import collection.NodeList
import collection.NodeVector
import state.NodeOwner
import state.SnapshotHolder
import store.FileHolder
import store.PreferenceStore
import preferences.PreferenceUpdaterHolder
import database.QueryHolder
import sql.SqlCallback
import sql.SqlHolder
import sql.SqlOpenHelper
import platform.DrawNode
import platform.TimeoutHolder
import android.content.Context
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.splash2.CardColors
import java.io.File
import java.util.HashSet
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import styles.BorderStrokes
import content.ContentLocale
import ui.ModifierNode
import job.CoroutineLauncher
import dispatch.PositionDispatch
import toggle.ComposerHolder
import toggle.ToggleHolder
import input.InputHolder
import connection.ViewHolder
import nav.FileSupplier
import popup.MeasureHolder
import draw.DrawHolder
import draw.DrawScope
import sizing.SubscriptionDensity
import sizing.SubscriptionState
import timeout.TimeoutHolder2
import animation.ServerSelectionController
import transition.ExitState

internal class SwitchLambda0(
    private val receiver: Any,
    private val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> BorderStrokes.fromContext(receiver as Context)

        1 -> {
            val node = receiver as FrameNode
            // The counter advances only when this node's index equals the counter's current value.
            // For example, index 3 with counter 3 leaves the counter at 4, and any other index
            // leaves it unchanged.
            if (node.index == node.counter.get()) {
                node.counter.set(node.counter.get() + 1)
            }
            Unit
        }

        2 -> PreferenceUpdaterHolder(holder = receiver as PreferenceStore)
        3 -> {
            val holder = receiver as SnapshotHolder
            holder.state
        }

        4 -> (receiver as NodeOwner).getViewConfiguration()
        5 -> {
            val holder = receiver as QueryHolder
            val text = holder.text()
            val db = holder.db
            // The statement text runs on the writable database only after both assertion calls
            // have returned.
            db.assertNotMainThread()
            db.assertNotSuspendingTransaction()
            db.openHelper().getWritableDatabase().execute(text)
        }

        6 -> {
            val node = receiver as NodeChain
            // The owner is invalidated only when the flag reads false and an owner is set.
            // Otherwise this branch has no effect.
            if (!(node.flag.getValue() as Boolean) && node.owner != null) {
                node.owner!!.invalidate()
            }
            Unit
        }

        7 -> {
            val scope = receiver as OwnerScope
            val cacheInvalidations = scope.snapshot()
            val innerSnapshot = cacheInvalidations.innerSnapshot
            val children = ((innerSnapshot.children() as NodeList).vector as NodeVector).size
            // All of the work below is skipped while the cached child count still equals the
            // current size of the child vector.
            if (cacheInvalidations.childCount != children) {
                // marks every chain stored in the map as dirty
                val chains = cacheInvalidations.chains
                val values = chains.values
                val metadata = chains.metadata
                // With three metadata longs, lastIndex is 1, so groups 0 and 1 are scanned. With
                // fewer than two longs, the loop is skipped.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // count is 8 for each group before lastIndex and 7 for the last one.
                            // For i=0 and lastIndex=1, -1 inverts to 0, giving 8. For i=1, 0
                            // inverts to -1, whose sign bit gives 7.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // Each byte of the long covers one slot, lowest byte first. A byte
                                // below 128 marks the value at index i*8+j as a chain to flag
                                // dirty.
                                if ((slot and 0xffL) < 128L) {
                                    (values[(i shl 3) + j] as NodeChain).dirty = true
                                }
                                slot = slot shr 8
                            }
                            // A group shorter than eight slots can only be the final one, so the
                            // scan stops there.
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                // With a lookahead, the node is marked dirty unless a measure is already pending.
                // Without one, a remeasure is requested, but only for a node that is not attached.
                if (innerSnapshot.lookahead != null) {
                    if (!innerSnapshot.layoutDelegate.measurePending) {
                        LayoutNode.markDirty(innerSnapshot, false, 7)
                    }
                } else if (!innerSnapshot.isAttached()) {
                    LayoutNode.requestRemeasure(innerSnapshot, false, 7)
                }
            }
            Unit
        }

        8 -> {
            val coord = receiver as NodeCoordinator
            val oldLayoutModifierNodes = coord.nodeKeys
            val oldDrawModifierNodes = coord.nodes
            val updatedNodes = coord.layoutNodeKeys
            // The invalidated flag is cleared first, before any entry is collected or disposed.
            coord.invalidated = false
            val visitedKeys = HashSet<Any>()
            val layoutNodes = coord.layoutNodes
            val layoutContent = layoutNodes.content
            val layoutCount = layoutNodes.size
            for (i in 0 until layoutCount) {
                val list = layoutContent[i] as LayoutNode
                val key = updatedNodes.content[i] as ModifierKey
                val f = list.nodes.head as ModifierNode
                if (f.isAttached) {
                    NodeCoordinator.collect(f, key, visitedKeys)
                }
            }
            // Only heads that are attached contribute keys. Both parallel lists are cleared after
            // the pass, so the same index pairs are not walked again.
            layoutNodes.clear()
            updatedNodes.clear()
            val drawContent = oldDrawModifierNodes.content
            val drawCount = oldDrawModifierNodes.size
            for (i in 0 until drawCount) {
                val list = drawContent[i] as SnapshotState
                val key = oldLayoutModifierNodes.content[i] as ModifierKey
                if (list.isAttached) {
                    NodeCoordinator.collect(list, key, visitedKeys)
                }
            }
            oldDrawModifierNodes.clear()
            oldLayoutModifierNodes.clear()
            // Disposal happens only after all four lists are cleared. The hash set holds each
            // collected entry once, however many times it was reached.
            for (list in visitedKeys) {
                list as SnapshotState
                list.dispose()
            }
            Unit
        }

        9 -> {
            val scope = (receiver as LayoutNode).layoutDelegate
            scope.measureDelegate.dirty = true
            val pr = scope.lookaheadDelegate

            // The lookahead delegate is optional. When it is absent, only the measure delegate is
            // flagged.
            pr?.dirty = true
            Unit
        }

        10 -> {
            val block = receiver as Function1<Any, Unit>
            val scope = NodeScopes.graphicsScope
            block.invoke(scope)

            // The outline is rebuilt after the block runs, so it uses the shape, size, direction
            // and density that the block left on the shared scope.
            scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)
            Unit
        }

        11 -> {
            val holder = receiver as SqlHolder
            val factory = holder.factory
            val context = holder.context
            val name = holder.name
            val openHelper = when {
                // The no-backup directory is used only when a name exists and noBackup is set.
                // Otherwise the raw name, which may be null, goes straight to the helper.
                name != null && holder.noBackup -> {
                    val file = File(context.noBackupFilesDir, name)
                    SqlOpenHelper(context, file.absolutePath, SqlCallback(), factory)
                }
                else -> SqlOpenHelper(context, name, SqlCallback(), factory)
            }
            openHelper.setWriteAheadLoggingEnabled(holder.writeAheadLogging)
            openHelper
        }

        12 -> {
            val serviceTimespan = receiver as TimeoutHolder
            CoroutineLauncher.cancel(serviceTimespan.scope, null)
            Unit
        }

        13 -> Unit
        14 -> {
            val callback = receiver as PositionDispatch
            // scheduled is cleared before dispatching. The trace section is closed in finally, so
            // it ends even when dispatch throws.
            callback.scheduled = null
            Trace.beginSection("OnPositionedDispatch")
            try {
                callback.dispatch()
            } finally {
                Trace.endSection()
            }
            Unit
        }

        15 -> {
            val holder = receiver as ToggleHolder
            // Flips the stored Boolean, so false becomes true and true becomes false.
            holder.expanded.setValue(!(holder.expanded.getValue() as Boolean))
            Unit
        }

        16 -> {
            Nodes.invalidate(receiver as ComposerHolder)
            Unit
        }

        17 -> (receiver as ContentLocale).resolve(0b1111101)

        18 -> (receiver as CardColors).color
        19 -> {
            val file = (receiver as FileHolder).produceFile.invoke()
            val absolutePath = file.absolutePath
            // The check and the add share one lock, so two callers with the same absolute path
            // cannot both pass. The second caller gets IllegalStateException from check.
            synchronized(FileHolder.lock) {
                check(!FileHolder.activeFiles.contains(absolutePath)) {
                    "There are multiple DataStores active for the same file: $file. You should either maintain" +
                            " your DataStore as a singleton or confirm that there is no two DataStore's active on" +
                            " the same file (by confirming that the scope is cancelled)."
                }
                FileHolder.activeFiles.add(absolutePath)
            }
            file
        }

        20 -> {
            val inputMethodManager = receiver as InputHolder
            (inputMethodManager.view as View).context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
        }

        21 -> {
            val inputConnection = receiver as ViewHolder
            BaseInputConnection(inputConnection.view, false)
        }

        22 -> {
            val file = (receiver as FileSupplier).invoke()
            // A file named data.json fails with IllegalStateException, while data.preferences_pb
            // is returned unchanged.
            check(file.extension == "preferences_pb") {
                "File extension for file: $file does not match required extension" +
                        " for Preferences file: preferences_pb"
            }
            file
        }

        23 -> {
            // True only when the parent layout coordinates exist and are attached, and a popup
            // content size is also set.
            val holder = receiver as MeasureHolder
            (MeasureHolder.parentLayoutCoordinates(holder)
                ?.takeUnless { measureResult -> !measureResult.isAttached() } != null &&
                    holder.popupContentSize != null)
        }

        24 -> {
            // The DrawScope is created once and cached on the holder. While its graphicsContext is
            // null, it is reset and given the owner's graphics context, so later calls return the
            // cached scope unchanged.
            val holder = receiver as DrawHolder
            (holder.cache ?: DrawScope().apply {
                holder.cache = this
            }).apply {
                if (this.graphicsContext == null) {
                    val coordinator = Nodes.requireOwner(holder) as DrawNode
                    val derivedStateObserver = coordinator.graphicsContext

                    reset()


                    this.graphicsContext = derivedStateObserver
                }
            }
        }

        25 -> SubscriptionDensity(
            density = (receiver as SubscriptionState).density
        )

        26 -> {
            (receiver as TimeoutHolder2).expire()
            Unit
        }

        else -> {
            val serviceTimespan = receiver as ServerSelectionController
            // Reached by every kind not listed above. Returns true only when both the current
            // state and the target state are PostExit.
            serviceTimespan.currentState() == ExitState.PostExit && serviceTimespan.targetState.getValue() == ExitState.PostExit
        }
    }
}
