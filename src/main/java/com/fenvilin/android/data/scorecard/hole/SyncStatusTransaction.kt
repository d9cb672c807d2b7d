/*
 * Runs one of two statements on a connection. With mode 0 it sets the sync status of the hole
 * whose id is targetId; any other mode counts holes in that status for the scorecard whose id is
 * targetId. The SQL is the same as updateSyncStatusById and countByScorecardAndStatus.
 */
package com.fenvilin.android.data.scorecard.hole

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class SyncStatusTransaction(
    val targetId: Int,
    val mode: Int,
    val status: ScorecardHole.ScoreSyncStatus,
    impl: ScorecardHoleDao_Impl,
) : (Any?) -> Any {
    override fun invoke(connection: Any?): Any =
        if (mode == 0) (connection as SQLiteConnection).let { _connection ->
            val _sql: String = "update scorecardHole set syncStatus = ? where id = ?"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Binds the enum constant name, such as NEEDS_SYNC, not parseName.
                _stmt.bindText(_argIndex, status.name)
                _argIndex = 2
                _stmt.bindLong(_argIndex, targetId.toLong())
                _stmt.step()
            } finally {
                // Closing in finally releases the statement even when binding or step throws.
                _stmt.close()
            }
            Unit
        } else (connection as SQLiteConnection).let { _connection ->
            val _sql: String = "select distinct count(*) from scorecardhole inner join scorecardentry on scorecardhole.scorecardEntryId = scorecardEntry.scorecardEntryId where syncStatus = ? and scorecardentry.scorecardId = ?"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, status.name)
                _argIndex = 2
                _stmt.bindLong(_argIndex, targetId.toLong())
                // count(*) without grouping yields one row, so the 0 branch only covers step
                // returning false.
                val _result: Int = if (_stmt.step()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _tmp
                } else  {
                    0
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }
