package app.refs

import kotlin.jvm.internal.Ref

/** A captured long `var` as the compiled form holds it: Kotlin's Ref.LongRef (read as value). */
typealias LongRef = Ref.LongRef

/** A captured float `var`: Kotlin's Ref.FloatRef (read as value). */
typealias FloatRef = Ref.FloatRef
