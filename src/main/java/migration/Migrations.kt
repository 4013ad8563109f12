/*
 * Runs every migration inside one updateData call, so only the final migrated value is stored.
 * Clean-ups are gathered during that pass and run only after updateData returns. All of them run
 * even when some throw.
 */
package migration

import androidx.datastore.core.DataMigration
import storage.InitializerApi

/** A data store's migrations, run once on the stored data before its first read. */
object Migrations {
    /**
     * Each migration that asks for it changes the data in turn; the clean-ups run after the new
     * data is stored, and the first failure among them is rethrown.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun runMigrations(migrations: List<*>, api: InitializerApi) {
        val cleanUps = mutableListOf<suspend () -> Unit>()
        api.updateData { startingData ->
            var data = startingData
            for (migration in migrations as List<DataMigration<Any?>>) {
                if (migration.shouldMigrate(data)) {
                    cleanUps.add { migration.cleanUp() }
                    data = migration.migrate(data)
                }
            }
            data
        }
        var failure: Throwable? = null
        for (cleanUp in cleanUps) {
            try {
                cleanUp()
            } catch (e: Throwable) {
                // Example: if clean-ups B and C of three throw X and Y, all three still run, and X
                // is thrown with Y attached as suppressed.
                if (failure == null) failure = e else failure.addSuppressed(e)
            }
        }
        failure?.let { throw it }
    }
}
