package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Foundation's size modifiers (SizeKt) under their short names. */
object c_2 {
    /** `.then(c_2.c)`: the whole-size fill element, fillMaxSize(). */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** `c_2.l(modifier, 115f)`: the square size of c_2.appTitle's logo, size(dp). */
    @JvmStatic
    fun l(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** `c_2.d(modifier, 1.0f)`: fillMaxWidth(fraction). */
    @JvmStatic
    fun d(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxWidth(fraction)

    /** `c_2.f(modifier, 140f)`: height(dp). */
    @JvmStatic
    fun f(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** `c_2.r(modifier)`: wrapContentHeight(). */
    @JvmStatic
    fun r(modifier: Modifier): Modifier = modifier.wrapContentHeight()
}
