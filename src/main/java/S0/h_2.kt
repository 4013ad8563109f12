package S0

/**
 * A ComposeUiNode setter taking an Int (SetCompositeKeyHash, S0.j_2.g) under its short name, as
 * `composer.b(key, block)` applies it; ComposeUiNode can't be named from Kotlin, hence Any?.
 */
typealias h_2 = Any?.(Int) -> Unit
