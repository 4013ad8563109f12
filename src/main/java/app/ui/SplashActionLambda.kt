package app.ui

import android.app.Activity
import android.util.Log
import android.view.InputDevice
import android.view.KeyEvent
import app.common.AppUpdateInfoHolder
import app.common.LayoutHelpers
import app.common.UpdateManager
import app.common.UpdateState
import app.constraint.ConstrainScope
import app.constraint.ConstrainedLayoutReference
import app.constraint.ConstraintAnchorPair
import app.constraint.Dimensions
import app.coroutines.CoroutineSingleton
// Imports of the left-out kinds (1, 2 and the snapshot kind), see those branches.
/*
import app.focus.DefaultFocusNavigator
import app.focus.FocusNavigator
*/
import app.init.SdkStep
/*
import app.input.ColorFilterProvider
import app.input.KeyEventHolder
*/
import app.messaging.AutoInitController
/*
import app.platform.DefaultKeyboardController
import app.screens.SettingsState
*/
import app.sizing.DimensionSpec
/*
import app.snapshot.FlagCounter
import app.snapshot.QueueItem
import app.snapshot.RequestItem
*/
import app.splash3.SplashStarter
/*
import app.textfield.BottomSheetContent
import app.textfield.HandleState
import app.textfield.SubscriptionState
*/

/**
 * One Function1 shared by several unrelated callbacks; kind picks the branch, and first and second
 * hold that branch's captured values, cast back to the types the branch expects. A wrong kind for
 * the captured values fails with ClassCastException.
 */
class SplashActionLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Maps the splash update check onto kind 4. starter and activity are taken but not stored;
     * only updateManager and continuation are kept.
     */
    constructor(
        starter: SplashStarter,
        updateManager: UpdateManager,
        continuation: CoroutineSingleton,
        activity: Activity,
    ) : this(4, updateManager, continuation)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any kind other than 0 to 4 falls through to the RequestItem branch.
        when (kind) {
            0 -> {
                val p1 = p1 as ConstrainScope
                val p2 = this.first as ConstrainedLayoutReference
                // Pins this item's top to the bottom of the reference held in first.
                com.bumptech.glide.d_2.K(p1.top, p2.bottom, 0.0f, 6)
                LayoutHelpers.linkStart(p1.start, this.second as ConstraintAnchorPair, 0.0f, 6)
                // fillToConstraints lets the width stretch to the space between the start anchor
                // and the opposite constraint.
                p1.setWidth(DimensionSpec(Dimensions.fillToConstraints))
                return Unit
            }
            1 -> {
                // Left out: Compose foundation text field internals (LegacyTextFieldState, TextFieldSelectionManager); no public API, and nothing builds this kind.
                /*
                val a = (p1 as KeyEventHolder).keyEvent
                var handled = false
                // Back key release while a selection is shown clears the selection
                if ((this.first as SubscriptionState).handleState() == HandleState.Selection &&
                    a.keyCode == 4 &&
                    ColorFilterProvider.keyType(a) == 1
                ) {
                    (this.second as SettingsState).deselect(null)
                    // Returning true consumes the event, so the back press does not also close the
                    // screen.
                    handled = true
                }
                return handled
                */
                throw UnsupportedOperationException("Compose foundation TextFieldSelectionManager back-key deselect")
            }
            2 -> {
                // Left out: Compose foundation text field internals (LegacyTextFieldState, TextFieldSelectionManager); no public API, and nothing builds this kind.
                /*
                val t = (p1 as KeyEventHolder).keyEvent
                val p2 = this.first as FocusNavigator
                var handled = false
                // Events from key injection or soft keyboards can carry a null device, and such
                // events are never handled here.
                val device = t.device
                // Only physical D-pad key presses move focus
                if (device != null &&
                    device.supportsSource(InputDevice.SOURCE_DPAD) &&
                    !device.isVirtual &&
                    ColorFilterProvider.keyType(t) == 2 &&
                    t.source != InputDevice.SOURCE_KEYBOARD
                ) {
                    if (BottomSheetContent.isKey(KeyEvent.KEYCODE_DPAD_UP, t)) {
                        // Returns whatever moveFocus reports, so an edge with nowhere to move
                        // leaves the key unhandled.
                        handled = (p2 as DefaultFocusNavigator).moveFocus(5)
                    } else if (BottomSheetContent.isKey(KeyEvent.KEYCODE_DPAD_DOWN, t)) {
                        handled = (p2 as DefaultFocusNavigator).moveFocus(6)
                    } else if (BottomSheetContent.isKey(KeyEvent.KEYCODE_DPAD_LEFT, t)) {
                        handled = (p2 as DefaultFocusNavigator).moveFocus(3)
                    } else if (BottomSheetContent.isKey(KeyEvent.KEYCODE_DPAD_RIGHT, t)) {
                        handled = (p2 as DefaultFocusNavigator).moveFocus(4)
                    } else if (BottomSheetContent.isKey(KeyEvent.KEYCODE_DPAD_CENTER, t)) {
                        // Center is consumed even when there is no keyboard controller, so it
                        // never falls through to other handlers.
                        val keyboardController = (this.second as SubscriptionState).keyboardController
                        if (keyboardController != null) {
                            (keyboardController as DefaultKeyboardController).show()
                        }
                        handled = true
                    }
                }
                return handled
                */
                throw UnsupportedOperationException("Compose foundation text field D-pad focus handling")
            }
            3 -> {
                val p1 = p1 as Throwable
                val p2 = this.first as AutoInitController
                // The same lock that guards the owner list is taken before removing, so a
                // concurrent add cannot race the removal.
                val lock = p2.state!!
                val p3 = this.second as CoroutineSingleton
                synchronized(lock) {
                    (p2.owner as ArrayList<Any?>).remove(p3)
                }
                return Unit
            }
            4 -> {
                val update = p1 as AppUpdateInfoHolder
                val first = first as UpdateManager
                val second = second as CoroutineSingleton

                // Only availability 2 counts as a forced update; any other value resumes with
                // false.
                val isForceUpdate = update.availability == 2
                UpdateState.init()
                val pendingIntent = update.pendingIntent

                // A forced update without a pending intent cannot be launched, so it takes the
                // normal path and resumes with false.
                if (isForceUpdate && pendingIntent != null) {
                    Log.d("SplashFragment", "Force update required - handling in SplashActivity")
                    Log.d("SdkInitManager", "Force update flow started")
                    // The continuation must be resumed exactly once on every path, or the awaiting
                    // splash coroutine hangs.
                    second.resumeWith(Result.success(true))
                } else {
                    SplashStarter.reportStep(SdkStep.FORCE_UPDATE_CHECK)
                    second.resumeWith(Result.success(false))
                }

                return Unit
            }

            else -> {
                // Left out: Compose runtime snapshot internals (SnapshotKt lock and nextSnapshotId, MutableSnapshot constructor); no public API, and nothing builds this kind.
                /*
                val p1 = p1 as QueueItem
                // The read and increment happen under one lock, so each RequestItem gets a
                // distinct id; ids start from whatever nextId holds and grow by one.
                val num = synchronized(FlagCounter.lock) {
                    val current = FlagCounter.nextId
                    FlagCounter.nextId = 1 + current
                    current
                }
                val p2 = this.first as Function1<Any?, Unit>
                val p3 = this.second as Function1<Any?, Unit>
                return RequestItem(num, p1, p2, p3)
                */
                throw UnsupportedOperationException("Compose runtime MutableSnapshot creation")
            }
        }
    }
}
