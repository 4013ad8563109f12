/*
 * Restores a saved pager state from a three-element list; any kind other than 3 throws
 * UnsupportedOperationException.
 */
package actions

import app.vpn.connect.PageCounter

/**
 * The restore step of PageCounter's saver (kind 3): the pager state rebuilt from the saved list
 * (page, offset fraction, page count), as the pager's listSaver restores it. No other kind is made
 * in the app.
 */
class LoggerAction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            3 -> {
                val saved = p1 as List<*>
                // Element order matters: [2, 0.25f, 5] restores page 2 at offset 0.25 with 5
                // pages, and an element of the wrong type throws ClassCastException.
                return PageCounter(saved[0] as Int, saved[1] as Float) { saved[2] as Int }
            }
            else -> throw UnsupportedOperationException("LoggerAction kind $kind")
        }
    }
}
