/*
 * Wraps one target object and acts as a success listener, a menu callback and an indexed provider,
 * with each entry point casting target to the type it needs. Which callbacks can work depends on
 * the constructor used: onSuccess needs a SplashActionLambda, get needs a ProvidedItem, and the
 * menu callbacks need an ActionMenuController.
 */
package app.init

import actionmenu.ActionMenuController
import android.view.View
import android.view.autofill.AutofillManager
import android.widget.TextView
import app.ui.SplashActionLambda
import com.google.android.gms.tasks.OnSuccessListener
import menu.MenuCallback
import menu.MenuModel
import menu.SubMenuModel
import physics.FlingPhysics
import provider.IndexedProvider
import provider.ProvidedItem
import scroll.ScrollDefaults
import text.TextViewHelper
import units.DisplayDensity

// Shared adapter; each callback casts the wrapped target to the type it expects.
class CallbackAdapter : OnSuccessListener<Any?>, MenuCallback, IndexedProvider {

    val target: Any

    constructor(displayDensity: DisplayDensity) {
        val friction = ScrollDefaults.friction
        val physics = FlingPhysics(0)
        physics.friction = friction
        val density = displayDensity.density
        // Deceleration grows linearly with density; at density 2.0 it is 2 × 386.0878 × 160 ×
        // 0.84, about 103780.
        physics.deceleration = density * 386.0878f * 160.0f * 0.84f
        target = physics
    }

    constructor(textView: TextView) {
        target = TextViewHelper(textView)
    }

    constructor(function: SplashActionLambda) {
        target = function
    }

    constructor(value: Any) {
        target = value
    }

    override fun onSuccess(result: Any?) {
        (target as SplashActionLambda)(result)
    }

    fun notifyVisibilityChanged(view: View?, child: Int, visible: Boolean) {
        (target as AutofillManager).notifyViewVisibilityChanged(view!!, child, visible)
    }

    /**
     * Ignores the index and always returns the one wrapped item.
     */
    override fun get(index: Int): ProvidedItem {
        return target as ProvidedItem
    }

    override fun onMenuModeChanged(menu: MenuModel, allMenusAreClosing: Boolean) {
        // For a submenu, the root of its parent menu is closed before the controller's callback,
        // if any, is told.
        if (menu is SubMenuModel) {
            menu.parentMenu.rootMenu().close(false)
        }
        val callback = (target as ActionMenuController).callback
        if (callback != null) {
            callback.onMenuModeChanged(menu, allMenusAreClosing)
        }
    }

    override fun onSubMenuSelected(subMenu: MenuModel): Boolean {
        val controller = target as ActionMenuController
        // The controller's own menu is never passed on; any other submenu goes to its callback,
        // with false when there is none.
        if (subMenu === controller.menu) return false
        subMenu as SubMenuModel
        val menuItem = subMenu.item
        val callback = controller.callback
        return callback?.onSubMenuSelected(subMenu) ?: false
    }
}
