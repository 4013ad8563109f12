package a9

/** Kotlin's Continuation under its short name (a decompiled suspend lambda's completion). */
typealias c_2 = kotlin.coroutines.Continuation<*>
