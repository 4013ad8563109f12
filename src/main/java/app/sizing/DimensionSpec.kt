package app.sizing

import androidx.constraintlayout.compose.Dimension

/** The dimension a constrained size takes, as given (constraintlayout-compose's Dimension). */
fun DimensionSpec(dimension: Dimension): Dimension = dimension
