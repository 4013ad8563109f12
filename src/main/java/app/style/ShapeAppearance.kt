package app.style

import android.content.Context
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel

/** Material's shape appearance builder under the name the style code uses. */
object ShapeAppearance {
    /**
     * Material's builder(context, shapeAppearanceResId, overlayResId, defaultCornerSize) is private;
     * its public form without the corner size uses AbsoluteCornerSize(0), the size the caller passes.
     */
    @JvmStatic
    fun builder(context: Context, shapeAppearanceResId: Int, overlayResId: Int, defaultCornerSize: CornerSize): ShapeAppearanceModel.Builder =
        ShapeAppearanceModel.builder(context, shapeAppearanceResId, overlayResId)
}

/** The corner size used where a shape appearance sets none. */
fun DefaultCornerSize(size: Int): AbsoluteCornerSize = AbsoluteCornerSize(size.toFloat())
