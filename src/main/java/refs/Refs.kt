package refs

import kotlin.jvm.internal.Ref

/** A captured `var` as the compiled form holds it: Kotlin's Ref.ObjectRef (billing.BillingPurchaseHolder). */
typealias BillingPurchaseHolder = billing.BillingPurchaseHolder

/** A captured float `var`: Kotlin's Ref.FloatRef (element). */
typealias FloatRef = Ref.FloatRef

/** A captured boolean `var`: Kotlin's Ref.BooleanRef (element). */
typealias BooleanRef = Ref.BooleanRef
