package details

/** Marker interface with no methods, implemented by TypedWrapper. */
interface DetailsLambda
