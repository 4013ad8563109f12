/*
 * A plain mutable holder of four untyped slots, all null at first; each caller decides what a
 * through d hold and casts them on read.
 */
package com.google.firebase.messaging

// A holder of four values, read by TaskRunner kind 0 (d: the executor a message goes out on) and
// by BackgroundJob kind 2 (a message actor: a scope, b consumer, c queue, d pending count).
class t_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
}
