package g0

/** The Compose runtime's Recomposer under its short name (ContinuationWorker's (recomposer, block, clock) constructor). */
typealias w0_2 = androidx.compose.runtime.Recomposer
