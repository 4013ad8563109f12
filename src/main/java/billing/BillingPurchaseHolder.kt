/*
 * Gives Kotlin's Ref.ObjectRef a shorter alias and a value property that reads and writes its
 * element field.
 */
package billing

import kotlin.jvm.internal.Ref

/**
 * A captured `var` as the compiled form holds it (Kotlin's Ref.ObjectRef): MainActivity's start
 * route handed on to the nav host, the focused node's pinned item, the dispatcher's held range.
 */
typealias BillingPurchaseHolder = Ref.ObjectRef<Any?>

/** `purchaseHolder.value as String`: the held value (element). */
var Ref.ObjectRef<Any?>.value: Any?
    get() = element
    set(value) {
        // Writing value replaces element, so every holder of the same ref sees the new value.
        element = value
    }
