/*
 * Packs two unrelated composable bodies behind one invoke operator, chosen by an integer variant,
 * with the constructor values stored in shared Any slots and cast back inside invoke. Variants 0
 * and 1 draw the language entry at the list index passed as argument, giving it a remembered
 * LanguageSelectLambda whose own variant is the opposite one. Variant 2 comes only from the second
 * constructor and builds HomeRoute with remembered navigation and activity callbacks.
 */
package app.language.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.callbacks.NavController
import app.home.ActivityAction
import app.home.HomeRoute
import app.navigation.AppPreferences
import app.navigation2.MainViewModel
import app.navigation2.NavControllerAction
import app.navigation2.NavControllerPreferencesAction
import com.example.vpn.domain.model.LanguageModel

// Variants 0 and 1: one entry of the language list.
// Variant 2: content of the home navigation destination.
class LanguageListLambda private constructor(
    private val variant: Int,
    private val stateOrViewModel: Any,
    private val codeOrPreferences: Any,
    private val selectionOrNavController: Any,
    private val languagesOrActivity: Any,
) {
    /**
     * Arguments are shuffled into the shared slots: isCurrent goes to stateOrViewModel,
     * currentCode to codeOrPreferences, selection to selectionOrNavController and languages to
     * languagesOrActivity.
     */
    constructor(
        isCurrent: MutableState<Boolean>,
        currentCode: String,
        selection: MutableState<String>,
        languages: MutableState<List<LanguageModel>>,
        variant: Int,
    ) : this(variant, isCurrent, currentCode, selection, languages)

    /**
     * Always sets variant 2, and puts preferences in the second slot and activity in the last,
     * which is where the home branch reads them back.
     */
    constructor(
        viewModel: MainViewModel,
        navController: NavController,
        activity: Activity,
        preferences: AppPreferences,
    ) : this(2, viewModel, preferences, navController, activity)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(receiver: Any, argument: Any) {
        when (variant) {
            0, 1 -> {
                val isCurrent = stateOrViewModel as MutableState<Boolean>
                val currentCode = codeOrPreferences as String
                val selection = selectionOrNavController as MutableState<String>
                // Read only through value, so the read-only State type is enough even though a
                // MutableState is stored.
                val languages = languagesOrActivity as State<List<LanguageModel>>
                // argument is the list index; languages.value[index] throws if it lies outside the
                // current list.
                val index = argument as Int
                // Rebuilt only when one of the three keys changes. The select variant flips, so
                // variant 0 yields 1 and variant 1 yields 0.
                val onSelect = remember(isCurrent, currentCode, selection) {
                    LanguageSelectLambda(currentCode, isCurrent, selection, if (variant == 0) 1 else 0)
                }
                // isSelected compares the stored selection with this entry's code, so with
                // selection "en" every entry whose code is "en" is marked.
                LanguageItem(
                    null,
                    model = languages.value[index],
                    isSelected = selection.value == languages.value[index].languageCode,
                    onSelect = onSelect,
                )
            }
            else -> {
                val viewModel = stateOrViewModel as MainViewModel
                val navController = selectionOrNavController as NavController
                val activity = languagesOrActivity as Activity
                val preferences = codeOrPreferences as AppPreferences
                // Each callback is remembered against the value it captures, so HomeRoute gets the
                // same instances across recompositions until the NavController, Activity or
                // preferences change; the integer given to each action is passed on unchanged.
                HomeRoute(
                    null,
                    viewModel,
                    null,
                    remember(navController) { NavControllerAction(navController, 16) },
                    remember(navController) { NavControllerAction(navController, 17) },
                    remember(activity) { ActivityAction(activity, 2) },
                    remember(navController) { NavControllerAction(navController, 18) },
                    remember(navController) { NavControllerAction(navController, 19) },
                    remember(navController, preferences) {
                        NavControllerPreferencesAction(navController, preferences, 2)
                    },
                    remember(navController) { NavControllerAction(navController, 20) },
                )
            }
        }
    }
}
