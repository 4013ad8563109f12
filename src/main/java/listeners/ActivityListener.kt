package listeners

/** MainActivity's name for its registered callback: kind 27 of callbacks.AdResetCallback. */
typealias ActivityListener = callbacks.AdResetCallback
