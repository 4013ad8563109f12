/*
 * Sets a navigation argument's type when the builder lambda runs, picking String or Boolean by
 * kind; any other kind leaves the builder as it was.
 */
package lambdas

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Builds one route argument, selected by [kind].
 */
class ArgumentLambda(
    val kind: Int,
) : (NavArgumentBuilder) -> Unit {

    override fun invoke(p1: NavArgumentBuilder) {
        when (this.kind) {
            // PremOffers' offerPercent and Language's languageCode: the paywall reads it back with getString.
            22 -> p1.type = NavType.StringType
            // Language's isSplash.
            23 -> p1.type = NavType.BoolType
        }
    }
}
