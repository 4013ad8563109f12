/*
 * Builds the Firebase Installations instance: makes the library's registrar, picks the component
 * that provides an unqualified FirebaseInstallationsApi, and runs that component's factory against
 * the given container.
 */
package components

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.Qualified
import com.google.firebase.installations.FirebaseInstallationsApi

/**
 * Firebase Installations' registrar under the name NativeAdLoadedListener calls: [a] builds the
 * installations component through the factory that the library's registrar registers.
 */
object FirebaseInstallationsRegistrar {
    @JvmStatic
    fun a(container: ComponentContainer?): Any? =
        com.google.firebase.installations.FirebaseInstallationsRegistrar().components
            .first { Qualified.unqualified(FirebaseInstallationsApi::class.java) in it.providedInterfaces }
            .factory.create(container)
}
