/*
 * Runs one of three fixed queries on the scorecard table filtered by a sync status, chosen by
 * caseIndex, and returns the result as Any. Case 0 counts rows by personalizationSyncStatus and
 * case 1 counts rows by locationTrackSyncStatus, each returning an Int. Any other index returns an
 * ArrayList<Int> of scorecard ids whose syncStatus matches. Callers must therefore cast the result
 * according to the index they built with.
 */
package com.fenvilin.android.data.scorecard

import androidx.sqlite.SQLiteConnection

class SyncStatusQuery(
    dao: ScorecardDao_Impl,
    val status: Scorecard.SyncStatus,
    val caseIndex: Int,
) : (Any?) -> Any {
    /**
     * The Any? argument is cast to SQLiteConnection, and any other object throws
     * ClassCastException.
     */
    override fun invoke(connection: Any?): Any {
        val sqliteConnection = connection as SQLiteConnection
        when (caseIndex) {
            0 -> {
                val statement = sqliteConnection.prepare("select count(*) from scorecard where personalizationSyncStatus = ?")
                try {
                    // The enum constant's name is bound as text, so only rows stored with that
                    // exact name match.
                    statement.bindText(1, status.name)
                    val _result = if (statement.step()) {
                        // count(*) always yields one row, so the 0 fallback applies only if step
                        // finds none. The Long count is narrowed to Int.
                        statement.getLong(0).toInt()
                    } else {
                        0
                    }
                    return _result
                } finally {
                    // The finally block closes the statement on both the return path and an
                    // exception from bind or step.
                    statement.close()
                }
            }
            1 -> {
                val statement = sqliteConnection.prepare("select count(*) from scorecard where locationTrackSyncStatus = ?")
                try {
                    statement.bindText(1, status.name)
                    val _result = if (statement.step()) {
                        statement.getLong(0).toInt()
                    } else {
                        0
                    }
                    return _result
                } finally {
                    statement.close()
                }
            }
            else -> {
                val statement = sqliteConnection.prepare("select scorecardId from scorecard where syncStatus = ?")
                try {
                    statement.bindText(1, status.name)
                    val _result = ArrayList<Int>()
                    while (statement.step()) {
                        // Ids are added in whatever order SQLite returns them, since the query has
                        // no ORDER BY. The result is an empty list when no row matches.
                        _result.add(statement.getLong(0).toInt())
                    }
                    return _result
                } finally {
                    statement.close()
                }
            }
        }
    }
}
