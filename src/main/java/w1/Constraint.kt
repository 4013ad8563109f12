package w1

/** The constraint layout measurer and scope under their short names. */
typealias w_2 = constraints.Measurer
typealias r_2 = androidx.constraintlayout.compose.ConstraintLayoutScope
