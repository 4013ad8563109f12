package app.navigation2

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * launch for the decompiled suspend lambdas (Java classes on SuspendLambda, which Kotlin sees as
 * plain Function2): the view model launches them as it launches its own blocks.
 */
@Suppress("UNCHECKED_CAST")
fun CoroutineScope.launch(context: CoroutineContext = EmptyCoroutineContext, block: Function2<*, *, *>): Job =
    launch(context, block = block as suspend CoroutineScope.() -> Unit)
