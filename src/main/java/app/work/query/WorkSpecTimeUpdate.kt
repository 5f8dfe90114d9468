/*
 * Writes a millisecond time into one column of the work spec row with the given id, with
 * queryIndex choosing schedule_requested_at (0) or last_enqueue_time (any other value).
 */
package app.work.query

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

/**
 * Stores a time for one work spec: [queryIndex] 0 sets `schedule_requested_at` and returns the
 * number of changed rows, any other value sets `last_enqueue_time`.
 */
class WorkSpecTimeUpdate(
    @JvmField val workSpecId: String,
    @JvmField val timeMillis: Long,
    @JvmField val queryIndex: Int
) : (SQLiteConnection) -> Any {
    override fun invoke(connection: SQLiteConnection): Any {
        return when (queryIndex) {
            0 -> connection.prepare(
                sql = "UPDATE workspec SET schedule_requested_at=? WHERE id=?"
            ).use { statement ->
                statement.bindLong(1, timeMillis)
                statement.bindText(2, workSpecId)
                statement.step()
                // Counts the rows this update changed, so an id with no matching row gives 0.
                getTotalChangedRows(connection)
            }

            else -> {
                connection.prepare(
                    sql = "UPDATE workspec SET last_enqueue_time=? WHERE id=?"
                ).use { statement ->
                    statement.bindLong(1, timeMillis)
                    statement.bindText(2, workSpecId)
                    statement.step()
                }
                // This branch returns Unit instead of a count, so callers get a row count only
                // when queryIndex is 0.
                Unit
            }
        }
    }
}
