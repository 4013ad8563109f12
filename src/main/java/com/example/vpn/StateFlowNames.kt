/*
 * Assigns update directly to value; expect is never read, so no compare-and-set happens.
 */
package com.example.vpn

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The name MainActivity uses for setting a state flow's value (the flow's updateState with no
 * expected value: the new value is always set).
 */
fun <T> MutableStateFlow<T>.k(expect: Any?, update: T) {
    value = update
}
