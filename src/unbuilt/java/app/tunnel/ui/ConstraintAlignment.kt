package app.tunnel.ui

// Attaches the anchors of the constrained element to the matching anchors of its parent.
object ConstraintAlignment : (w1.h_2) -> Unit {
    override fun invoke(p1: w1.h_2) {
        val anchor = p1.e
        val parent = p1.c
        // All four anchor pairs use zero margin, so the element spans exactly its parent.
        com.bumptech.glide.d_2.K(anchor, parent.c, 0.0f, 6)
        com.bumptech.glide.d_2.K(p1.g, parent.e, 0.0f, 6)
        k6.b_2.S(p1.d, parent.b, 0.0f, 6)
        k6.b_2.S(p1.f, parent.d, 0.0f, 6)
    }
}
