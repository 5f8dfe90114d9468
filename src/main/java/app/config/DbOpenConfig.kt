package app.config

import android.content.Context
import database.OpenCallback

/**
 * Settings for opening a database; dbName is nullable and passed through unchanged.
 */
class DbOpenConfig(
    @JvmField val context: Context,
    @JvmField val dbName: String?,
    @JvmField val callback: OpenCallback,
    @JvmField val readOnly: Boolean,
    @JvmField val discardInvalidFile: Boolean
)
