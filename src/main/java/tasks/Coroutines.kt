/*
 * Re-exports the coroutines package's launcher and dispatchers under the tasks package.
 */
package tasks

/** kotlinx.coroutines' builders and dispatchers under the names PaidEventHandler imports them by. */
typealias CoroutineLauncher = coroutines.CoroutineLauncher
typealias CoroutineDispatchers = coroutines.CoroutineDispatchers
