/*
 * Runs one of two actions chosen by kind, using untyped parameters that must match the casts for
 * that kind. Kind 0 launches a VpnEvent on the given coroutine scope. Any other kind copies the
 * new holder, key, config, value and inputs into a PreferenceStore, and unbinds its current entry
 * when the holder or key has changed.
 */
package app.splash

import android.app.Activity
import android.content.Context
import app.binding.BoundEntry
import app.coroutines.CoroutineScope
import app.coroutines.Launcher
import app.navigation2.MainViewModel
import app.navigation.AppPreferences
import app.saveable.Config
import app.saveable.Holder
import app.saveable.PreferenceStore
import app.splash3.SplashViewModel
import app.vpn.VpnEvent

class ActionInvoker(val param1: Any?, val param2: Any?, val param3: Any?, val param4: Any?, val param5: Any?, val param6: Any?, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when(kind){
            0->{
                // The five parameters must be a Context, MainViewModel, AppPreferences, Activity
                // and SplashViewModel in that order, or the casts throw.
                Launcher.launch(param1 as CoroutineScope, null, VpnEvent(param2 as Context, param3 as MainViewModel, param4 as AppPreferences, param5 as Activity, param6 as SplashViewModel, null), 3)
                return Unit
            }
            else->{
                val requestManager = param1 as PreferenceStore
                val options = param2 as Config
                val target = param3 as Holder
                val target2 = param4 as String?
                val context = param6 as Array<Any?>?
                val weakTarget = requestManager

                var weakTargetChanged = false

                // The holder is compared by identity, while the key below is compared by equality.
                if (weakTarget.holder !== target) {
                    weakTarget.holder = target
                    weakTargetChanged = true
                }
                var targetChanged = true
                // A changed key always counts as a change; otherwise the holder result decides.
                // For example, the same holder with key "a" becoming "b" gives true.
                if (weakTarget.key != target2) {
                    weakTarget.key = target2
                } else {
                    targetChanged = weakTargetChanged
                }
                // These three fields are overwritten on every call, even when nothing counts as
                // changed.
                weakTarget.config = options
                weakTarget.value = param5
                weakTarget.inputs = context

                val entry = weakTarget.entry
                // On a change, the old entry is unbound and cleared before refresh(), so refresh()
                // runs with no entry bound.
                if (entry != null && targetChanged) {
                    (entry as BoundEntry).unbind()

                    weakTarget.entry = null
                    weakTarget.refresh()
                }
                return Unit
            }
        }

    }
}
