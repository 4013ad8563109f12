/*
 * Aliases constraintlayout-compose's scope, reference, vertical anchor and dimension types so
 * constraint lambdas compile against app-package names.
 */
package app.constraint

/** constraintlayout-compose's classes under the names the app's constraint lambdas use. */
typealias ConstrainScope = androidx.constraintlayout.compose.ConstrainScope
typealias ConstrainedLayoutReference = androidx.constraintlayout.compose.ConstrainedLayoutReference
typealias ConstraintAnchorPair = androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
typealias Dimensions = androidx.constraintlayout.compose.Dimension
