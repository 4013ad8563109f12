/*
 * A predicate that accepts every AnchorValue; ALWAYS_TRUE is one shared instance.
 */
package app.splash2

class AlwaysTrueLambda : (AnchorValue) -> Boolean {
    override fun invoke(value: AnchorValue): Boolean =
        true

    companion object {
        val ALWAYS_TRUE = AlwaysTrueLambda()
    }
}
