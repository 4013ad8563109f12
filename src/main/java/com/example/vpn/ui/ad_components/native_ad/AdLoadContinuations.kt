package com.example.vpn.ui.ad_components.native_ad

import adload.AdLoadContinuation
import kotlin.coroutines.resumeWithException as resumeContinuationWithException

/**
 * Fails the suspended load with the given exception (kotlin.coroutines' resumeWithException,
 * which the listener calls without importing it).
 */
fun <T> AdLoadContinuation<T>.resumeWithException(exception: Throwable) =
    resumeContinuationWithException(exception)
