@file:OptIn(InternalComposeApi::class)

package appres

import android.content.Context
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import app.navigation.AppPreferences
import runtime.Composer

/** What c_2.appTitle reads: whether the user has premium, and a string in compiled form. */
object AppResources {
    /** The stored premium flag ("is_premium" in the app preferences). */
    @JvmStatic
    fun isPremium(context: Context): Boolean = AppPreferences(context).isPremium()

    /** stringResource(id) with the caller's composer: the string from the composition's context. */
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String =
        composer.consume(LocalContext).resources.getString(id)
}
