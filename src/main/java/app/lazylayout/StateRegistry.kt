package app.lazylayout

/** `(t2 as StateRegistry).saveAll()`: the runtime's saveable state registry. */
typealias StateRegistry = androidx.compose.runtime.saveable.SaveableStateRegistry
