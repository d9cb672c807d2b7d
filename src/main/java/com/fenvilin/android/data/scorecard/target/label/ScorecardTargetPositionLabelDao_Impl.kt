/*
 * Implements the label DAO on Room's connection API, running each method through
 * performSuspending: getById is read-only and outside a transaction, and all writes run inside
 * one. Prebuilt adapters bind a label's fields to positional parameters, with insert and update
 * both using the order id, short id, name, type. The type enum is stored as the text of its
 * constant name and turned back into the enum on read, so any other stored text makes the read
 * fail. Statements prepared by hand are closed in a finally block.
 */
package com.fenvilin.android.data.scorecard.target.label

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.fenvilin.android.data.course.ObdeNexPositionLabel

class ScorecardTargetPositionLabelDao_Impl(db: RoomDatabase) : ScorecardTargetPositionLabelDao {
    /**
     * Database handed to every performSuspending call; it is set once in init.
     */
    private val __db: RoomDatabase

    private val __insertAdapterOfScorecardTargetPositionLabel: EntityInsertAdapter<ScorecardTargetPositionLabel>

    private val __deleteAdapterOfScorecardTargetPositionLabel: EntityDeleteOrUpdateAdapter<ScorecardTargetPositionLabel>

    private val __updateAdapterOfScorecardTargetPositionLabel: EntityDeleteOrUpdateAdapter<ScorecardTargetPositionLabel>

    init {
        this.__db = db
        this.__insertAdapterOfScorecardTargetPositionLabel =
            object : EntityInsertAdapter<ScorecardTargetPositionLabel>() {
                public override fun bind(
                    statement: SQLiteStatement,
                    entity: ScorecardTargetPositionLabel
                ) {
                    statement.bindText(1, entity.id)
                    // The shortId column receives layoutKey, which the entity returns as its
                    // private shortId.
                    statement.bindText(2, entity.layoutKey)
                    // A null name is bound as SQL NULL, so the column stays nullable.
                    if (entity.name == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindText(3, entity.name)
                    }
                    val _tmp: String
                    // The when must name every enum constant because it is used as an expression;
                    // the same mapping appears again in the update binding and in getById.
                    _tmp = when (entity.type) {
                        ObdeNexPositionLabel.Type.MAIN -> "MAIN"
                        ObdeNexPositionLabel.Type.CUSTOM -> "CUSTOM"
                    }
                    statement.bindText(4, _tmp)
                }

                public override fun createQuery(): String {
                    // OR ABORT makes a duplicate id fail the statement with a constraint exception
                    // rather than replace the row.
                    return "INSERT OR ABORT INTO `ScorecardTargetPositionLabel` (`id`,`shortId`,`name`,`type`) VALUES (?,?,?,?)"
                }
            }
        this.__deleteAdapterOfScorecardTargetPositionLabel =
            object : EntityDeleteOrUpdateAdapter<ScorecardTargetPositionLabel>() {
                public override fun bind(
                    statement: SQLiteStatement,
                    entity: ScorecardTargetPositionLabel
                ) {
                    // Only the primary key is bound, so the other fields of the passed label do
                    // not affect which row is deleted.
                    statement.bindText(1, entity.id)
                }

                public override fun createQuery(): String {
                    return "DELETE FROM `ScorecardTargetPositionLabel` WHERE `id` = ?"
                }
            }
        this.__updateAdapterOfScorecardTargetPositionLabel =
            object : EntityDeleteOrUpdateAdapter<ScorecardTargetPositionLabel>() {
                public override fun bind(
                    statement: SQLiteStatement,
                    entity: ScorecardTargetPositionLabel
                ) {
                    statement.bindText(1, entity.id)
                    statement.bindText(2, entity.layoutKey)
                    if (entity.name == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindText(3, entity.name)
                    }
                    val _tmp: String
                    _tmp = when (entity.type) {
                        ObdeNexPositionLabel.Type.MAIN -> "MAIN"
                        ObdeNexPositionLabel.Type.CUSTOM -> "CUSTOM"
                    }
                    statement.bindText(4, _tmp)
                    // Parameter 5 feeds the WHERE, so the row is found by the label's id and all
                    // four columns are rewritten, with id keeping its value.
                    statement.bindText(5, entity.id)
                }

                public override fun createQuery(): String {
                    return "UPDATE OR ABORT `ScorecardTargetPositionLabel` SET `id` = ?,`shortId` = ?,`name` = ?,`type` = ? WHERE `id` = ?"
                }
            }
    }

    /**
     * Returns the label with this id, or null when no row matches.
     */
    public override suspend fun getById(id: String): ScorecardTargetPositionLabel? {
        return performSuspending(
            __db,
            true,
            false,
            { _connection ->
                val _sql = "SELECT * FROM ScorecardTargetPositionLabel WHERE id IN (?)"
                val _stmt = _connection.prepare(_sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, id)
                    // Columns are located by name so that SELECT * may return them in any order; a
                    // missing column throws.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfShortId: Int = getColumnIndexOrThrow(_stmt, "shortId")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                    val _result: ScorecardTargetPositionLabel?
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
                        val _tmpType: ObdeNexPositionLabel.Type
                        val _tmp: String
                        _tmp = _stmt.getText(_columnIndexOfType)
                        // Text is mapped back by exact constant name: "MAIN" gives MAIN, while
                        // "main" or any other value throws IllegalArgumentException.
                        _tmpType = when (_tmp) {
                            "MAIN" -> ObdeNexPositionLabel.Type.MAIN
                            "CUSTOM" -> ObdeNexPositionLabel.Type.CUSTOM
                            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp)
                        }
                        _result = ScorecardTargetPositionLabel(
                            _tmpId,
                            _tmpShortId,
                            _tmpName,
                            _tmpType
                        )
                    } else {
                        _result = null
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
        )
    }

    /**
     * Inserts the whole array in one transaction; if any id already exists, the abort conflict
     * throws and the transaction is not committed, so none of the batch is kept.
     */
    public override suspend fun insertAll(labels: Array<ScorecardTargetPositionLabel>) {
        return performSuspending(
            __db,
            false,
            true,
            { _connection ->
                __insertAdapterOfScorecardTargetPositionLabel.insert(
                    _connection,
                    labels
                )
            })
    }

    /**
     * Runs the UPDATE once per label inside one transaction; a label whose id has no row changes
     * nothing and raises no error.
     */
    public override suspend fun updateAll(labels: Array<ScorecardTargetPositionLabel>) {
        return performSuspending(
            __db,
            false,
            true,
            { _connection ->
                __updateAdapterOfScorecardTargetPositionLabel.handleMultiple(
                    _connection,
                    labels
                )
            })
    }

    /**
     * Deletes the row matching the label's id in a write transaction; deleting a label that is not
     * stored changes nothing.
     */
    public override suspend fun deleteLabel(label: ScorecardTargetPositionLabel) {
        return performSuspending(
            __db,
            false,
            true,
            { _connection ->
                __deleteAdapterOfScorecardTargetPositionLabel.handle(
                    _connection,
                    label
                )
            })
    }

    /**
     * Empties the label table only; rows in the position-label link table that name these ids stay
     * in place.
     */
    public override suspend fun deleteAll() {
        return performSuspending(
            __db,
            false,
            true,
            { _connection ->
                val _sql = "DELETE FROM ScorecardTargetPositionLabel"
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
