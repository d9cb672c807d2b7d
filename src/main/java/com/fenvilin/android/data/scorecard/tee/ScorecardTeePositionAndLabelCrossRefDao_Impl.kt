/*
 * Runs the link-table queries on the Room database, each through performSuspending, whose two
 * flags mark the work as either read-only or a write inside a transaction. Writes go through an
 * upsert adapter built from an insert statement and an update statement. Reads and deletes prepare
 * their own SQL, bind the position id, step, and close the statement in a finally block so it is
 * released even when a step throws.
 */
package com.fenvilin.android.data.scorecard.tee

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST")
class ScorecardTeePositionAndLabelCrossRefDao_Impl(
    private val db: RoomDatabase
) : ScorecardTeePositionAndLabelCrossRefDao {
    /**
     * Room's upsert adapter tries the insert first and runs the update only when the insert hits a
     * key conflict. Since both columns form the primary key, upserting an existing pair again
     * leaves the row as it was.
     */
    private val upsertAdapter = EntityUpsertAdapter(
        object : EntityInsertAdapter<ScorecardTeePositionAndLabelCrossRef>() {
            override fun createQuery() = "INSERT INTO `ScorecardTeePositionAndLabelCrossRef` (`scorecardTeePositionId`,`scorecardTeePositionLabelId`) VALUES (?,?)"
            override fun bind(statement: SQLiteStatement, entity: ScorecardTeePositionAndLabelCrossRef) {
                statement.bindText(1, entity.scorecardTeePositionId)
                statement.bindText(2, entity.scorecardTeePositionLabelId)
            }
        },
        object : EntityDeleteOrUpdateAdapter<ScorecardTeePositionAndLabelCrossRef>() {
            override fun createQuery() = "UPDATE `ScorecardTeePositionAndLabelCrossRef` SET `scorecardTeePositionId` = ?,`scorecardTeePositionLabelId` = ? WHERE `scorecardTeePositionId` = ? AND `scorecardTeePositionLabelId` = ?"
            override fun bind(statement: SQLiteStatement, entity: ScorecardTeePositionAndLabelCrossRef) {
                statement.bindText(1, entity.scorecardTeePositionId)
                statement.bindText(2, entity.scorecardTeePositionLabelId)
                // Parameters 3 and 4 repeat the same ids for the WHERE clause, so the update finds
                // the row by its own key.
                statement.bindText(3, entity.scorecardTeePositionId)
                statement.bindText(4, entity.scorecardTeePositionLabelId)
            }
        },
    )

    override suspend fun upsert(teePositionAndLabelCrossRef: Array<ScorecardTeePositionAndLabelCrossRef>): Unit = performSuspending(
        db,
        false,
        true
    ) { _connection ->
        upsertAdapter.upsert(_connection, teePositionAndLabelCrossRef)
    }

    override suspend fun getLabelIdsForPosition(teePositionId: String): List<String> {
        val _sql: String = "SELECT scorecardTeePositionLabelId FROM ScorecardTeePositionAndLabelCrossRef WHERE scorecardTeePositionId=?"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, teePositionId)
                val _result: MutableList<String> = mutableListOf()
                // Each step yields one linked label id. A position with no links returns an empty
                // list, and the SQL sets no order.
                while (_stmt.step()) {
                    val _item: String
                    _item = _stmt.getText(0)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteAll(): Unit = performSuspending(
        db,
        false,
        true
    ) { _connection ->
        val _sql: String = "DELETE FROM ScorecardTeePositionAndLabelCrossRef"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // A single step runs the DELETE, and no rows are read back.
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    override suspend fun deleteByPositionId(teePositionId: String): Unit = performSuspending(
        db,
        false,
        true
    ) { _connection ->
        val _sql: String = "DELETE FROM ScorecardTeePositionAndLabelCrossRef WHERE scorecardTeePositionId=?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // Only this position's link rows are removed; the labels themselves stay in their own
            // table.
            _stmt.bindText(_argIndex, teePositionId)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    companion object
}
