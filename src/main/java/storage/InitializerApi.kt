/*
 * Declares a single suspending updateData that applies a suspending transform.
 */
package storage

/** What a data store's initializer updates the stored data through (DataStore's own is internal). */
interface InitializerApi {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any?
}
