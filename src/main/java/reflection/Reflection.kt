/*
 * Small bridges to Kotlin reflection and function-type checks for the serializer lookup code.
 */
package reflection

import kotlin.jvm.internal.TypeIntrinsics
import kotlin.reflect.KClass

/** A Kotlin class reference, as the serializer lookups compare them. */
typealias ClassReference = KClass<*>

/**
 * Returns the KClass's simpleName property, which is null for an anonymous class.
 */
fun KClass<*>.simpleName(): String? = simpleName

object Reflection {
    /** The Kotlin class of a Java class (Reflection.getOrCreateKotlinClass). */
    @JvmStatic
    fun kotlinClass(javaClass: Class<*>): KClass<*> = javaClass.kotlin
}

/**
 * isFunctionOfArity takes the arity first and the value second, then swaps them into
 * TypeIntrinsics' (value, arity) order.
 */
object FunctionChecks {
    /** Whether [value] is a function taking [arity] arguments (TypeIntrinsics.isFunctionOfArity). */
    @JvmStatic
    fun isFunctionOfArity(arity: Int, value: Any?): Boolean = TypeIntrinsics.isFunctionOfArity(value, arity)
}
