package sqlite

import androidx.sqlite.db.SupportSQLiteOpenHelper

/** A SQLite database's create, upgrade and open callback. */
typealias OpenHelperCallback = SupportSQLiteOpenHelper.Callback
