/*
 * Implements the link-table DAO on Room's connection API, with each method handing a block to
 * performSuspending along with the database. Reads pass read-only and no transaction, while writes
 * pass writable and run inside a transaction. Queries prepare a statement, bind the position or
 * label id as parameter 1, step through the rows, and close the statement in a finally block so it
 * is released even when binding or reading throws. Upserts go through a prebuilt adapter pair that
 * tries an insert first and falls back to an update keyed on both columns.
 */
package com.fenvilin.android.data.scorecard.target

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

class ScorecardTargetPositionAndLabelCrossRefDao_Impl(db: RoomDatabase) : ScorecardTargetPositionAndLabelCrossRefDao {
    /**
     * Database that every method passes to performSuspending; it is set once in init.
     */
    private val __db: RoomDatabase

    private val __deleteAdapterOfScorecardTargetPositionAndLabelCrossRef: EntityDeleteOrUpdateAdapter<ScorecardTargetPositionAndLabelCrossRef>

    /**
     * Insert-then-update pair used by upsert; the update runs only when the insert hits a conflict
     * on the composite primary key.
     */
    private val __upsertAdapterOfScorecardTargetPositionAndLabelCrossRef: EntityUpsertAdapter<ScorecardTargetPositionAndLabelCrossRef>

    init {
        this.__db = db
        this.__deleteAdapterOfScorecardTargetPositionAndLabelCrossRef =
            object : EntityDeleteOrUpdateAdapter<ScorecardTargetPositionAndLabelCrossRef>() {
                public override fun bind(
                    statement: SQLiteStatement,
                    entity: ScorecardTargetPositionAndLabelCrossRef
                ) {
                    statement.bindText(1, entity.scorecardTargetPositionId)
                    statement.bindText(2, entity.scorecardTargetPositionLabelId)
                }

                public override fun createQuery(): String {
                    return "DELETE FROM `ScorecardTargetPositionAndLabelCrossRef` WHERE `scorecardTargetPositionId` = ? AND `scorecardTargetPositionLabelId` = ?"
                }
            }
        this.__upsertAdapterOfScorecardTargetPositionAndLabelCrossRef =
            EntityUpsertAdapter<ScorecardTargetPositionAndLabelCrossRef>(
                object : EntityInsertAdapter<ScorecardTargetPositionAndLabelCrossRef>() {
                    public override fun bind(
                        statement: SQLiteStatement,
                        entity: ScorecardTargetPositionAndLabelCrossRef
                    ) {
                        // Parameter order follows the column list in the INSERT: the position id
                        // comes first and the label id second.
                        statement.bindText(1, entity.scorecardTargetPositionId)
                        statement.bindText(2, entity.scorecardTargetPositionLabelId)
                    }

                    public override fun createQuery(): String {
                        return "INSERT INTO `ScorecardTargetPositionAndLabelCrossRef` (`scorecardTargetPositionId`,`scorecardTargetPositionLabelId`) VALUES (?,?)"
                    }
                },
                object : EntityDeleteOrUpdateAdapter<ScorecardTargetPositionAndLabelCrossRef>() {
                    public override fun bind(
                        statement: SQLiteStatement,
                        entity: ScorecardTargetPositionAndLabelCrossRef
                    ) {
                        // Parameters 1 and 2 are the new values and 3 and 4 are the WHERE match,
                        // and both pairs come from the same entity, so an update rewrites a row to
                        // itself. For example, upserting ("p1","l1") when that row already exists
                        // conflicts on insert, then updates p1/l1 to p1/l1.
                        statement.bindText(1, entity.scorecardTargetPositionId)
                        statement.bindText(2, entity.scorecardTargetPositionLabelId)
                        statement.bindText(3, entity.scorecardTargetPositionId)
                        statement.bindText(4, entity.scorecardTargetPositionLabelId)
                    }

                    public override fun createQuery(): String {
                        return "UPDATE `ScorecardTargetPositionAndLabelCrossRef` SET `scorecardTargetPositionId` = ?,`scorecardTargetPositionLabelId` = ? WHERE `scorecardTargetPositionId` = ? AND `scorecardTargetPositionLabelId` = ?"
                    }
                })
    }

    /**
     * Returns every link for one position in database order, or an empty list when the position
     * has none.
     */
    public override suspend fun getByPositionId(positionId: String): List<ScorecardTargetPositionAndLabelCrossRef> {
        return performSuspending(
            __db,
            true,
            false,
            { _connection ->
                val _sql = "SELECT * FROM ScorecardTargetPositionAndLabelCrossRef WHERE scorecardTargetPositionId = ?"
                val _stmt = _connection.prepare(_sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, positionId)
                    // Columns are looked up by name so that SELECT * works whatever column order
                    // the table has; a missing column throws instead of reading the wrong one.
                    val _columnIndexOfScorecardTargetPositionId: Int =
                        getColumnIndexOrThrow(_stmt, "scorecardTargetPositionId")
                    val _columnIndexOfScorecardTargetPositionLabelId: Int =
                        getColumnIndexOrThrow(_stmt, "scorecardTargetPositionLabelId")
                    val _result: MutableList<ScorecardTargetPositionAndLabelCrossRef> =
                        ArrayList()
                    // Each step yields one row, and both columns are read with getText because
                    // neither is nullable in the entity.
                    while (_stmt.step()) {
                        val _item: ScorecardTargetPositionAndLabelCrossRef
                        val _tmpScorecardTargetPositionId: String
                        _tmpScorecardTargetPositionId =
                            _stmt.getText(_columnIndexOfScorecardTargetPositionId)
                        val _tmpScorecardTargetPositionLabelId: String
                        _tmpScorecardTargetPositionLabelId =
                            _stmt.getText(_columnIndexOfScorecardTargetPositionLabelId)
                        _item = ScorecardTargetPositionAndLabelCrossRef(
                            _tmpScorecardTargetPositionId,
                            _tmpScorecardTargetPositionLabelId
                        )
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
        )
    }

    public override suspend fun countByLabelId(labelId: String): Int {
        // Counts the links that reference a label; for example, a label attached to three
        // positions returns 3.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare("SELECT count(*) FROM ScorecardTargetPositionAndLabelCrossRef WHERE scorecardTargetPositionLabelId = ?")
            try {
                _stmt.bindText(1, labelId)
                // count(*) without GROUP BY yields one row, so the 0 branch covers only a
                // statement that produces none; the Long is narrowed to Int.
                if (_stmt.step()) _stmt.getLong(0).toInt() else 0
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Upserts the whole array inside one write transaction; duplicate pairs within the array end
     * up as a single row.
     */
    public override suspend fun upsert(refs: Array<ScorecardTargetPositionAndLabelCrossRef>) {
        return performSuspending(
            __db,
            false,
            true,
            { _connection ->
                __upsertAdapterOfScorecardTargetPositionAndLabelCrossRef.upsert(
                    _connection,
                    refs
                )
            })
    }

    /**
     * Removes every label link of one position; a position with no links leaves the table
     * unchanged.
     */
    public override suspend fun deleteByPositionId(positionId: String) {
        return performSuspending(
            __db,
            false,
            true,
            { _connection ->
                val _sql = "DELETE FROM ScorecardTargetPositionAndLabelCrossRef WHERE scorecardTargetPositionId = ?"
                val _stmt = _connection.prepare(_sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, positionId)
                    // A DELETE returns no rows, so the result of step is ignored.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
        )
    }

    /**
     * Clears the whole link table; label rows in their own table are not touched.
     */
    public override suspend fun deleteAll() {
        return performSuspending(
            __db,
            false,
            true,
            { _connection ->
                val _sql = "DELETE FROM ScorecardTargetPositionAndLabelCrossRef"
                val _stmt = _connection.prepare(_sql)
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
        )
    }

    companion object
}
