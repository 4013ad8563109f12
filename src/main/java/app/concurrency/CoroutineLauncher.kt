package app.concurrency

/** The coroutine builders (launch, delay) under the package the view models import them from. */
typealias CoroutineLauncher = coroutines.CoroutineLauncher
