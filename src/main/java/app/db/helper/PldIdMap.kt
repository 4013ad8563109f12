package app.db.helper

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

/** The framework SQLite open helper of the database [name], kept in the no-backup directory when [noBackup]. */
class PldIdMap(context: Context, name: String?, callback: SupportSQLiteOpenHelper.Callback, noBackup: Boolean) :
    SupportSQLiteOpenHelper by FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration(context, name, callback, noBackup)
    )
