package android.support.v4.media.session

import android.app.Dialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.dialogs.dismissLoadingDialog
import app.dialogs.loadingDialog

/**
 * Short-named helpers that the compiled code calls on a_2: b_5 is app.dialogs' loadingDialog
 * and B is dismissLoadingDialog; c is a text in a style.
 */
object a_2 {
    var b_5: Dialog?
        get() = loadingDialog
        set(value) {
            loadingDialog = value
        }

    @JvmStatic
    fun B() = dismissLoadingDialog()

    /** A text in [style]; [color] unspecified takes the style's or the content colour. */
    @JvmStatic
    @Composable
    fun c(modifier: Modifier, text: String, style: TextStyle, color: Color = Color.Unspecified) {
        Text(text = text, modifier = modifier, color = color, style = style)
    }
}
