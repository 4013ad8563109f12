/*
 * Declares how a database configuration is turned into its SQLite open helper.
 */
package app.db

import app.messaging.AutoInitController

/** Makes the open helper of a database configuration (name, callback, no-backup flag). */
interface ComponentFactory {
    fun createOpenHelper(configuration: AutoInitController): OpenHelper
}
