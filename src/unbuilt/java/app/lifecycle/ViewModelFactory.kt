/*
 * A factory object whose single override builds the requested model class through a helper and
 * wraps the result before returning it.
 */
package app.lifecycle

import androidx.lifecycle.b0_2
import androidx.lifecycle.d0_2
import factory.StringResources
import reflect.KotlinClass
import app.viewmodel.CreationExtras

object ViewModelFactory : d0_2 {
    override fun i(modelClass: KotlinClass, extras: CreationExtras): b0_2 {
        return StringResources.wrap(com.bumptech.glide.d_2.t(modelClass))
    }
}
