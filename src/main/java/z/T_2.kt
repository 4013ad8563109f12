package z

import androidx.compose.animation.core.DecayAnimationSpec

/** A float decay animation under its short name. */
typealias T_2 = DecayAnimationSpec<Float>
