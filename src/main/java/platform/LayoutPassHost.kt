/*
 * Lets a pending pass run: measure and layout through the delegate, a scheduled flag, and a
 * semantics check.
 */
package platform

// The Compose host as TaskRunner kind 8 sees it: a scheduled measure-and-layout pass.
interface LayoutPassHost {
    val layoutDelegate: LayoutDelegate
    var measureScheduled: Boolean
    fun checkSemanticsChanges()

    interface LayoutDelegate {
        fun measureAndLayout(sendPointerUpdate: Boolean)
    }
}
