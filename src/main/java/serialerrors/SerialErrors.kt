/*
 * Builds and throws the IllegalArgumentException for a polymorphic lookup that found no
 * serializer, so the function never returns normally. A null subclass name means no class
 * discriminator was read, and that case gets its own message about missing defaults.
 */
package serialerrors

import kotlin.reflect.KClass

object SerialErrors {
    /** The error for a subclass with no serializer in the base class's polymorphic scope. */
    @JvmStatic
    fun throwSubtypeNotRegistered(subClassName: String?, baseClass: KClass<*>) {
        val scope = "in the polymorphic scope of '${baseClass.simpleName}'"
        throw IllegalArgumentException(
            if (subClassName == null) "Class discriminator was missing and no default serializers were registered $scope."
            else "Serializer for subclass '$subClassName' is not found $scope.\n" +
                "Check if class with serial name '$subClassName' exists and serializer is registered in a corresponding SerializersModule."
        )
    }
}
