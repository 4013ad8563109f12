/*
 * Two restartable groups that emit nothing, each re-entered on recomposition through its own
 * ContentLambda kind.
 */
package app.talkback

import runtime.Composer

/**
 * The TalkBack screen's sections in compiled form, as their restart lambdas (ContentLambda kinds 6
 * and 7) call them. The screen's file is not in the sources, so its sections' content is unknown:
 * each opens and closes its restart group and emits nothing.
 */
object TalkbackScreenKt {
    @JvmStatic
    fun firstSection(changed: Int, composer: Composer) = section(-1, 6, changed, composer)

    @JvmStatic
    fun secondSection(changed: Int, composer: Composer) = section(-2, 7, changed, composer)

    /** Recomposition restarts the section through its ContentLambda kind [restartKind]. */
    private fun section(key: Int, restartKind: Int, changed: Int, composer: Composer) {
        // The distinct keys, -1 and -2, keep the two sections' groups apart in the slot table.
        composer.startRestartGroup(key)
        if (changed == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        }
        // endRestartGroup gives null when nothing can invalidate the group; otherwise
        // recomposition calls ContentLambda(restartKind) with changed set to 0.
        composer.endRestartGroup()?.updateScope { c, _ -> app.coroutines.ContentLambda(restartKind).invoke(c, 0) }
    }
}
