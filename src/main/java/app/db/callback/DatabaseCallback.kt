package app.db.callback

import androidx.sqlite.db.SupportSQLiteOpenHelper

/** A SQLite database's create, upgrade and open callback. */
typealias DatabaseCallback = SupportSQLiteOpenHelper.Callback
