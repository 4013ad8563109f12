package yq

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.init.AppComponent
import app.init.ComponentHolder
import components.ComponentModule
import dagger.hilt.android.internal.Contexts
import w6.g0_2

/**
 * View-model factories. Kind 1 makes the view model of an activity's retained component ([owner]
 * is the activity): a new retained component of the application component, with a holder of the
 * creation extras.
 */
class c_2(@JvmField val owner: Any, @JvmField val kind: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val holder = g0_2(extras)
        val application = Contexts.getApplication((owner as Context).applicationContext)
        val app = (com.bumptech.glide.d_2.H(application, ComponentModule::class.java) as AppComponent).self
        return zq.d_2(ComponentHolder(app), holder) as T
    }
}
