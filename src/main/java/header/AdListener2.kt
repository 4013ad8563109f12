package header

/** Marker interface with no methods, implemented by TypedWrapper. */
interface AdListener2
