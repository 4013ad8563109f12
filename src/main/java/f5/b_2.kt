/*
 * Holds a fixed kind and flag beside two mutable, untyped slots.
 */
package f5

/**
 * A two-slot holder; the billing code (kind 5) fills b with a product's details and c with the
 * offer token of the offer to buy.
 */
class b_2(val kind: Int, val flag: Boolean) {
    var b: Any? = null
    var c: Any? = null
}
