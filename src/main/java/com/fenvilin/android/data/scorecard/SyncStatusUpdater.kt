/*
 * Writes a sync status onto one scorecard row, choosing the column by caseIndex. Index 0 sets
 * syncStatus, 1 sets locationTrackSyncStatus, and any other value sets personalizationSyncStatus.
 * The mapping differs from SyncStatusQuery, where 0 is personalization and the default is
 * syncStatus, so an index cannot be reused between the two classes.
 */
package com.fenvilin.android.data.scorecard

import androidx.sqlite.SQLiteConnection

class SyncStatusUpdater(
    dao: ScorecardDao_Impl,
    val status: Scorecard.SyncStatus,
    val scorecardId: Int,
    val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(connection: Any?) {
        // The connection is cast to SQLiteConnection, and a different object throws
        // ClassCastException.
        val sqliteConnection = connection as SQLiteConnection
        when (caseIndex) {
            0 -> {
                val statement = sqliteConnection.prepare("update scorecard set syncStatus = ? where scorecardId = ?")
                try {
                    statement.bindText(1, status.name)
                    statement.bindLong(2, scorecardId.toLong())
                    // A single step runs the update. If no row has this scorecardId, nothing
                    // changes and no error is raised, because the result is not checked.
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            1 -> {
                val statement = sqliteConnection.prepare("update scorecard set locationTrackSyncStatus = ? where scorecardId = ?")
                try {
                    statement.bindText(1, status.name)
                    statement.bindLong(2, scorecardId.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            else -> {
                val statement = sqliteConnection.prepare("update scorecard set personalizationSyncStatus = ? where scorecardId = ?")
                try {
                    statement.bindText(1, status.name)
                    statement.bindLong(2, scorecardId.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }
    }
}
