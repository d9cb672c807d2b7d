/*
 * Runs the label queries on the Room database through performSuspending, with writes done in a
 * transaction and the lookup read-only. Three adapters hold the prepared INSERT, DELETE and UPDATE
 * statements and bind an entity's fields to them, while getById and deleteAll prepare their own
 * SQL. The type enum is stored as its name text, written by the adapters and parsed back in
 * getById, so both mappings must change together when Type gains a value.
 */
package com.fenvilin.android.data.scorecard.tee.label

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.fenvilin.android.data.course.ObdeNexPositionLabel.Type

@Suppress("UNCHECKED_CAST")
class ScorecardTeePositionLabelDao_Impl(
    private val db: RoomDatabase
) : ScorecardTeePositionLabelDao {
    /**
     * OR ABORT makes a second row with an existing id fail the statement with a constraint error.
     * The exception leaves the transaction, so no row of that batch is kept.
     */
    private val insertAdapter = object : EntityInsertAdapter<ScorecardTeePositionLabel>() {
            override fun createQuery() =
                "INSERT OR ABORT INTO `ScorecardTeePositionLabel` (`id`,`shortId`,`name`,`type`) VALUES (?,?,?,?)"

            override fun bind(statement: SQLiteStatement, entity: ScorecardTeePositionLabel) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.shortId)
                // A null name is bound as SQL NULL, which getById reads back as null.
                if (entity.name == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, entity.name)
                }
                // The when has no else, so a new Type value stops this from compiling until a text
                // is given here.
                val _tmp: String = when (entity.type) {
                    Type.MAIN -> "MAIN"
                    Type.CUSTOM -> "CUSTOM"
                }
                statement.bindText(4, _tmp)
            }
        }

    private val deleteAdapter = object : EntityDeleteOrUpdateAdapter<ScorecardTeePositionLabel>() {
            override fun createQuery() =
                "DELETE FROM `ScorecardTeePositionLabel` WHERE `id` = ?"

            override fun bind(statement: SQLiteStatement, entity: ScorecardTeePositionLabel) {
                // Only the id is bound, so the row is removed by key alone and the other fields of
                // the passed label are ignored.
                statement.bindText(1, entity.id)
            }
        }

    private val updateAdapter = object : EntityDeleteOrUpdateAdapter<ScorecardTeePositionLabel>() {
            override fun createQuery() =
                "UPDATE OR ABORT `ScorecardTeePositionLabel` SET `id` = ?,`shortId` = ?,`name` = ?,`type` = ? WHERE `id` = ?"

            override fun bind(statement: SQLiteStatement, entity: ScorecardTeePositionLabel) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.shortId)
                if (entity.name == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, entity.name)
                }
                val _tmp: String = when (entity.type) {
                    Type.MAIN -> "MAIN"
                    Type.CUSTOM -> "CUSTOM"
                }
                statement.bindText(4, _tmp)
                // Parameter 5 puts the same id in the WHERE clause, so a label updates the row
                // with its own id; a label whose id has no row changes nothing.
                statement.bindText(5, entity.id)
            }
        }

    override suspend fun insertAll(labels: Array<ScorecardTeePositionLabel>): Unit =
        performSuspending(
            db,
            false,
            true
        ) { _connection ->
            insertAdapter.insert(_connection, labels)
        }

    override suspend fun delete(label: ScorecardTeePositionLabel): Unit =
        performSuspending(
            db,
            false,
            true
        ) { _connection ->
            deleteAdapter.handle(_connection, label)
        }

    /**
     * handleMultiple runs the update once per label, in array order.
     */
    override suspend fun updateAll(labels: Array<ScorecardTeePositionLabel>): Unit =
        performSuspending(
            db,
            false,
            true
        ) { _connection ->
            updateAdapter.handleMultiple(_connection, labels)
        }

    override suspend fun getById(id: String): ScorecardTeePositionLabel? {
        val _sql: String = "SELECT * FROM ScorecardTeePositionLabel WHERE id=?"
        return performSuspending(
            db,
            true,
            false
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, id)
                // The fixed indices assume SELECT * returns columns in the entity's field order:
                // id, shortId, name, type.
                val _columnIndexOfId: Int = 0
                val _columnIndexOfShortId: Int = 1
                val _columnIndexOfName: Int = 2
                val _columnIndexOfType: Int = 3
                val _result: ScorecardTeePositionLabel?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpShortId: String
                    _tmpShortId = _stmt.getText(_columnIndexOfShortId)
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpType: Type
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfType)
                    // Text other than MAIN or CUSTOM throws, so a row stored with an unknown type
                    // makes the lookup fail rather than return null.
                    _tmpType = when (_tmp) {
                        "MAIN" -> Type.MAIN
                        "CUSTOM" -> Type.CUSTOM
                        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_tmp}")
                    }
                    _result = ScorecardTeePositionLabel(_tmpId, _tmpShortId, _tmpName, _tmpType)
                } else {
                    // No matching row gives null.
                    _result = null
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
        val _sql: String = "DELETE FROM ScorecardTeePositionLabel"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // One step runs the DELETE; label links in the cross-ref table are not touched here.
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    companion object
}
