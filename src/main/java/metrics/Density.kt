package metrics

/** Compose's Density under the name c_2.computeEdgeAbsorb uses. */
typealias Density = androidx.compose.ui.unit.Density

/** `screenDensity.density()`: the density's pixels per dp. */
fun Density.density(): Float = density
