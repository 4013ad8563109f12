package app.db

import androidx.sqlite.db.SupportSQLiteOpenHelper

/** A SQLite database's open helper. */
typealias OpenHelper = SupportSQLiteOpenHelper
