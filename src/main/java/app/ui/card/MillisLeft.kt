package app.ui.card

import runtime.MutableState

/** The time left that a countdown state holds, in milliseconds. */
fun millisLeft(remainingMillis: MutableState<Long>): Long = remainingMillis.value
