package com.example.vpn

import kotlinx.coroutines.channels.SendChannel

/**
 * The name MainActivity uses for trySend (MainViewModel's showAdEvent).
 */
fun <E> SendChannel<E>.e(element: E) = trySend(element)
