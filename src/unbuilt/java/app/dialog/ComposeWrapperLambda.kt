/*
 * Re-runs one of two composables with arguments captured at construction, so the whole call can be
 * handed to Compose as a single (Composer, Int) function. The variant picks the target: 3 calls
 * androidx.compose.animation.a_2.a, and any other value calls NavigationHost.show.
 */
@file:Suppress("UNCHECKED_CAST")

package app.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.callbacks.NavController
import app.callbacks.ServerListState
import app.navhost.NavigationHost
import app.transition.ServerSelectionController
import kotlin.jvm.internal.Lambda

class ComposeWrapperLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    val variant: Int
    val target: Any?
    val layout: Any?
    val firstCallback: Function1<Any?, Any?>
    val secondCallback: Function1<Any?, Any?>
    val option: Any?
    val content: Function<*>
    val changed: Int

    constructor(
        navController: NavController,
        serverListState: ServerListState,
        enterTransition: Function1<Any?, Any?>,
        exitTransition: Function1<Any?, Any?>,
        popEnterTransition: Function1<Any?, Any?>,
        popExitTransition: Function1<Any?, Any?>,
        changed: Int,
        variant: Int
    ) : super(2) {
        this.variant = variant
        target = navController
        layout = serverListState
        // The four transition functions are kept in order in firstCallback, secondCallback, option
        // and content, and invoke passes them back in the same order.
        firstCallback = enterTransition
        secondCallback = exitTransition
        option = popEnterTransition
        content = popExitTransition
        this.changed = changed
    }

    constructor(
        controller: ServerSelectionController,
        modifier: Modifier,
        transitionSpec: Function1<Any?, Any?>,
        alignment: Alignment,
        contentKey: Function1<Any?, Any?>,
        content: Function4<*, *, *, *, *>,
        changed: Int
    ) : super(2) {
        // The second constructor always sets 3, so it always takes the a_2.a branch.
        variant = 3
        target = controller
        layout = modifier
        firstCallback = transitionSpec
        // Alignment goes to option and contentKey to secondCallback, matching the argument
        // positions that invoke passes them to.
        option = alignment
        secondCallback = contentKey
        this.content = content
        this.changed = changed
    }

    /**
     * The changedArg passed in is ignored; both branches get the stored changed flags with bit 0
     * set, passed through updateChangedFlags.
     */
    override fun invoke(composer: Composer, changedArg: Int) {
        when {
            // Any variant but 3, for example 0 from the first constructor, goes to
            // NavigationHost.show.
            variant != 3 -> NavigationHost.show(
                target as NavController,
                layout as ServerListState,
                firstCallback,
                secondCallback,
                option as Function1<Any?, Any?>,
                content as Function1<Any?, Any?>,
                composer,
                updateChangedFlags(changed or 1)
            )
            else -> androidx.compose.animation.a_2.a(
                target as ServerSelectionController,
                layout as Modifier,
                firstCallback,
                option as Alignment,
                secondCallback,
                content as Function4<*, *, *, *, *>,
                composer,
                updateChangedFlags(changed or 1)
            )
        }
    }
}
