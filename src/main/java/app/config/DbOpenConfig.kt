/*
 * Bundles, in read-only fields, the inputs needed to open a SQLite database through a
 * SupportSQLiteOpenHelper callback.
 */
package app.config

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

class DbOpenConfig(
    @JvmField val context: Context,
    @JvmField val dbName: String?,
    @JvmField val callback: SupportSQLiteOpenHelper.Callback,
    @JvmField val readOnly: Boolean,
    @JvmField val discardInvalidFile: Boolean
)
