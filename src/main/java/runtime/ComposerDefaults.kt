/*
 * Both fields hold the same Composer.Empty object, so an identity check against either one gives
 * the same answer.
 */
package runtime

/**
 * Composer.Empty under the names the compiled-form files read it by: what rememberedValue gives
 * for a slot that holds nothing yet, compared by identity before a value is made and stored.
 */
object ComposerCompanion {
    @JvmField
    val empty: Any = Composer.Empty

    @JvmField
    val EMPTY: Any = Composer.Empty
}
