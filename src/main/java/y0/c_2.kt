package y0

import androidx.compose.ui.geometry.Rect

/** Compose's geometry Rect under its short name. */
typealias c_2 = androidx.compose.ui.geometry.Rect

/** Compose's Rect built from left, top, right and an integer bottom (`y0.c_2(0f, 0f, 1f, height)`). */
@Suppress("FunctionName")
fun c_2(left: Float, top: Float, right: Float, bottom: Int): Rect = Rect(left, top, right, bottom.toFloat())
