/*
 * Stores, updates, deletes and looks up ScorecardTeeType rows in a Room table. The init block
 * builds three statement adapters once, and each binds an entity's fields to a fixed SQL
 * statement. Every public method runs its work through performSuspending on the shared database:
 * writes use a writable connection inside a transaction, and the lookup uses a read-only
 * connection with no transaction. The two enum fields are saved as the text names of their
 * constants and turned back by matching string-to-enum functions, so each pair must list the same
 * constants. The entity's layoutKey lives in the shortId column, which getType also uses as its
 * lookup key.
 */
package com.fenvilin.android.data.scorecard.tee.type

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.fenvilin.android.data.course.tee.type.TeeType.CourseTeeType
import com.fenvilin.android.data.course.tee.type.TeeType.Status

internal class ScorecardTeeTypeDao_Impl(
    db: RoomDatabase,
) : ScorecardTeeTypeDao {
    private val db: RoomDatabase

    /**
     * Inserts all five columns. With OR ABORT, an entity whose id already exists makes the
     * statement fail with an error instead of replacing the row.
     */
    private val insertAdapterOfScorecardTeeType: EntityInsertAdapter<ScorecardTeeType>

    /**
     * Matches rows by id alone, so the other fields of the passed entity play no part in which row
     * is deleted.
     */
    private val deleteAdapterOfScorecardTeeType: EntityDeleteOrUpdateAdapter<ScorecardTeeType>

    private val updateAdapterOfScorecardTeeType: EntityDeleteOrUpdateAdapter<ScorecardTeeType>

    init {
        this.db = db
        this.insertAdapterOfScorecardTeeType = object : EntityInsertAdapter<ScorecardTeeType>() {
            protected override fun createQuery(): String = "INSERT OR ABORT INTO `ScorecardTeeType` (`id`,`shortId`,`otherName`,`type`,`status`) VALUES (?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: ScorecardTeeType) {
                statement.bindText(1, entity.id)
                // layoutKey is written to the shortId column, and getType reads that column back
                // into the second constructor argument, so the two must stay in step.
                statement.bindText(2, entity.layoutKey)
                val _tmpOtherName: String? = entity.otherName
                // A null otherName is stored as SQL NULL, and getType's isNull check turns it back
                // into null.
                if (_tmpOtherName == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpOtherName)
                }
                // Enums are stored as their constant names, so CourseTeeType.TURF is saved as the
                // text TURF.
                statement.bindText(4, courseTeeTypeToString(entity.type))
                statement.bindText(5, statusToString(entity.status))
            }
        }
        this.deleteAdapterOfScorecardTeeType = object : EntityDeleteOrUpdateAdapter<ScorecardTeeType>() {
            protected override fun createQuery(): String = "DELETE FROM `ScorecardTeeType` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: ScorecardTeeType) {
                statement.bindText(1, entity.id)
            }
        }
        this.updateAdapterOfScorecardTeeType = object : EntityDeleteOrUpdateAdapter<ScorecardTeeType>() {
            // The id is bound twice, as the new value of id and in the WHERE clause, so the row is
            // found by its current id and the id never changes; an entity with no matching row
            // updates nothing.
            protected override fun createQuery(): String = "UPDATE OR ABORT `ScorecardTeeType` SET `id` = ?,`shortId` = ?,`otherName` = ?,`type` = ?,`status` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: ScorecardTeeType) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.layoutKey)
                val _tmpOtherName: String? = entity.otherName
                if (_tmpOtherName == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpOtherName)
                }
                statement.bindText(4, courseTeeTypeToString(entity.type))
                statement.bindText(5, statusToString(entity.status))
                statement.bindText(6, entity.id)
            }
        }
    }

    /**
     * Every vararg entity is inserted within one transaction, so if one insert aborts, the
     * exception leaves the call and rows added earlier in the same call are rolled back; with no
     * arguments nothing is written.
     */
    public override suspend fun insertTypes(vararg types: ScorecardTeeType) {
        performSuspending(db, false, true) { _connection ->
            insertAdapterOfScorecardTeeType.insert(_connection, types)
        }
    }

    public override suspend fun updateTypes(vararg types: ScorecardTeeType) {
        // Updates each entity in turn by its id, all within one transaction.
        performSuspending(db, false, true) { _connection ->
            updateAdapterOfScorecardTeeType.handleMultiple(_connection, types)
        }
    }

    /**
     * Deletes by the entity's id only, and a row that is already gone is not an error.
     */
    public suspend fun deleteType(type: ScorecardTeeType) {
        performSuspending(db, false, true) { _connection ->
            deleteAdapterOfScorecardTeeType.handle(_connection, type)
        }
    }

    public override suspend fun updateType(type: ScorecardTeeType) {
        performSuspending(db, false, true) { _connection ->
            updateAdapterOfScorecardTeeType.handle(_connection, type)
        }
    }

    public override suspend fun deleteById(id: String) {
        performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("delete from ScorecardTeeType where id = ?")
            try {
                _stmt.bindText(1, id)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun deleteAll() {
        performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM ScorecardTeeType")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns the row whose shortId equals layoutKey, or null when none does; if several rows
     * share it, only the first row stepped to is read, and with no ORDER BY that row is not fixed.
     */
    public suspend fun getType(layoutKey: String): ScorecardTeeType? {
        val _sql: String = "SELECT * FROM ScorecardTeeType WHERE shortId = ?"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, layoutKey)
            try {
                // Column positions are looked up by name because the query uses SELECT *, and a
                // missing column throws before any row is read.
                val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _cursorIndexOfShortId: Int = getColumnIndexOrThrow(_stmt, "shortId")
                val _cursorIndexOfOtherName: Int = getColumnIndexOrThrow(_stmt, "otherName")
                val _cursorIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _result: ScorecardTeeType?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_cursorIndexOfId)
                    val _tmpShortId: String
                    _tmpShortId = _stmt.getText(_cursorIndexOfShortId)
                    val _tmpOtherName: String?
                    if (_stmt.isNull(_cursorIndexOfOtherName)) {
                        _tmpOtherName = null
                    } else {
                        _tmpOtherName = _stmt.getText(_cursorIndexOfOtherName)
                    }
                    val _tmpType: CourseTeeType
                    // Text that names no enum constant throws IllegalArgumentException, so one bad
                    // stored value makes the whole lookup fail instead of returning null.
                    _tmpType = __CourseTeeType_stringToEnum(_stmt.getText(_cursorIndexOfType))
                    val _tmpStatus: Status
                    _tmpStatus = __Status_stringToEnum(_stmt.getText(_cursorIndexOfStatus))
                    _result = ScorecardTeeType(_tmpId, _tmpShortId, _tmpOtherName, _tmpType, _tmpStatus)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The when has no else branch, so a new CourseTeeType constant will not compile until it gets
     * a branch here, and it also needs one in __CourseTeeType_stringToEnum for reads.
     */
    private fun courseTeeTypeToString(value: CourseTeeType): String {
        return when (value) {
            CourseTeeType.BRICK_PAVERS -> "BRICK_PAVERS"
            CourseTeeType.DIRT -> "DIRT"
            CourseTeeType.TURF -> "TURF"
            CourseTeeType.WOOD -> "WOOD"
            CourseTeeType.ASPHALT -> "ASPHALT"
            CourseTeeType.GRASS -> "GRASS"
            CourseTeeType.OTHER -> "OTHER"
            CourseTeeType.CONCRETE -> "CONCRETE"
            CourseTeeType.RUBBER_MAT -> "RUBBER_MAT"
            CourseTeeType.OUTDOOR_CARPET -> "OUTDOOR_CARPET"
            CourseTeeType.GRAVEL -> "GRAVEL"
        }
    }

    private fun __CourseTeeType_stringToEnum(_value: String): CourseTeeType {
        when (_value) {
            "BRICK_PAVERS" -> return CourseTeeType.BRICK_PAVERS
            "DIRT" -> return CourseTeeType.DIRT
            "TURF" -> return CourseTeeType.TURF
            "WOOD" -> return CourseTeeType.WOOD
            "ASPHALT" -> return CourseTeeType.ASPHALT
            "GRASS" -> return CourseTeeType.GRASS
            "OTHER" -> return CourseTeeType.OTHER
            "CONCRETE" -> return CourseTeeType.CONCRETE
            "RUBBER_MAT" -> return CourseTeeType.RUBBER_MAT
            "OUTDOOR_CARPET" -> return CourseTeeType.OUTDOOR_CARPET
            "GRAVEL" -> return CourseTeeType.GRAVEL
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
        }
    }

    /**
     * The same rule applies as for CourseTeeType: a new Status constant must be added both here
     * and in __Status_stringToEnum.
     */
    private fun statusToString(value: Status): String {
        return when (value) {
            Status.ACTIVE -> "ACTIVE"
            Status.INACTIVE -> "INACTIVE"
            Status.REMOVED -> "REMOVED"
        }
    }

    private fun __Status_stringToEnum(_value: String): Status {
        when (_value) {
            "ACTIVE" -> return Status.ACTIVE
            "REMOVED" -> return Status.REMOVED
            "INACTIVE" -> return Status.INACTIVE
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
        }
    }

    public companion object
}
