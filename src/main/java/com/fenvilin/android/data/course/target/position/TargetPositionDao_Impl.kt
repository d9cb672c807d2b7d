/*
 * Implements TargetPositionDao on a RoomDatabase by running SQL through connections handed out by
 * performSuspending. Writes go through two adapters built once in init: an insert-or-replace
 * adapter that flattens a TargetPosition into six bound columns, and a delete adapter keyed on id
 * alone. Reads prepare a statement, bind the argument, look up column indexes by name, read at
 * most one row, and turn stored text back into a Status and a LatLng. Every statement is closed in
 * a finally block. Status is stored as its constant name, so the write mapping and
 * __Status_stringToEnum must change together.
 */
package com.fenvilin.android.data.course.target.position

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.data.course.target.position.TargetPosition.Status
import com.fenvilin.android.data.room.converters.CommonConverters

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL_OF_INVISIBLE_CANDIDATE_WARNING"
)
/**
 * Receives the database at construction and keeps it for every call; nothing here opens or closes
 * the database itself.
 */
public class TargetPositionDao_Impl(
  __db: RoomDatabase,
) : TargetPositionDao {
  private val __db: RoomDatabase

  /**
   * Converter instance shared by the insert binding and both read paths, so a location written as
   * JSON is read back through the matching jsonToLatLng.
   */
  private val __commonConverters: CommonConverters = CommonConverters()

  private val __insertAdapterOfTargetPosition: EntityInsertAdapter<TargetPosition>

  private val __deleteAdapterOfTargetPosition: EntityDeleteOrUpdateAdapter<TargetPosition>
  init {
    this.__db = __db
    // The statement uses INSERT OR REPLACE, so inserting an entity whose id already exists deletes
    // the old row and writes the new one instead of failing.
    this.__insertAdapterOfTargetPosition = object : EntityInsertAdapter<TargetPosition>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `TargetPosition` (`id`,`shortId`,`targetTypeId`,`status`,`location`,`isTemporary`) VALUES (?,?,?,?,?,?)"

      // Bind positions 1 to 6 follow the column list in createQuery; reordering either one alone
      // writes values into the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: TargetPosition) {
        statement.bindText(1, entity.id)
        // The shortId column is filled from the entity's layoutKey property, not from a shortId
        // property, while the read path passes the column back as shortId.
        statement.bindText(2, entity.layoutKey)
        val _tmpTargetTypeId: String? = entity.targetTypeId
        if (_tmpTargetTypeId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTargetTypeId)
        }
        // Status is stored as the upper-case constant name, for example INACTIVE becomes the text
        // "INACTIVE". Because the when is exhaustive, adding a Status constant will not compile
        // until it is mapped here.
        val _tmp: String = when (entity.status) {
          TargetPosition.Status.ACTIVE -> "ACTIVE"
          TargetPosition.Status.INACTIVE -> "INACTIVE"
          TargetPosition.Status.REMOVED -> "REMOVED"
        }
        statement.bindText(4, _tmp)
        val _tmpLocation: String = __commonConverters.latLngToJson(entity.location)
        statement.bindText(5, _tmpLocation)
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        val _tmp_1: Int = if (entity.isTemporary) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
      }
    }
    // Deletes match on the primary key only; the other fields of the passed entity are ignored.
    this.__deleteAdapterOfTargetPosition = object : EntityDeleteOrUpdateAdapter<TargetPosition>() {
      protected override fun createQuery(): String = "DELETE FROM `TargetPosition` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TargetPosition) {
        statement.bindText(1, entity.id)
      }
    }
  }

  /**
   * Returns null when no row has this id; otherwise builds one TargetPosition from the first row.
   */
  public override suspend fun findById(id: String): TargetPosition? {
    val _sql: String = "select * from targetposition where id = ?"
    // The flags open the connection as read-only and outside a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Columns are resolved by name, so select * keeps working if the table's column order
        // changes; a missing column throws instead of returning null.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfShortId: Int = getColumnIndexOrThrow(_stmt, "shortId")
        val _columnIndexOfTargetTypeId: Int = getColumnIndexOrThrow(_stmt, "targetTypeId")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfIsTemporary: Int = getColumnIndexOrThrow(_stmt, "isTemporary")
        val _result: TargetPosition?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpShortId: String
          _tmpShortId = _stmt.getText(_columnIndexOfShortId)
          val _tmpTargetTypeId: String?
          if (_stmt.isNull(_columnIndexOfTargetTypeId)) {
            _tmpTargetTypeId = null
          } else {
            _tmpTargetTypeId = _stmt.getText(_columnIndexOfTargetTypeId)
          }
          val _tmpStatus: Status
          // Unknown status text throws IllegalArgumentException, which escapes this call rather
          // than giving a default status.
          _tmpStatus = __Status_stringToEnum(_stmt.getText(_columnIndexOfStatus))
          val _tmpLocation: LatLng
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfLocation)
          // If the converter returns null, error() throws IllegalStateException, so the whole
          // lookup fails instead of returning null for that row.
          val _tmp_1: LatLng? = __commonConverters.jsonToLatLng(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.")
          } else {
            _tmpLocation = _tmp_1
          }
          val _tmpIsTemporary: Boolean
          val _tmp_2: Int
          // Any non-zero stored value counts as true: 1 gives true and 0 gives false.
          _tmp_2 = _stmt.getLong(_columnIndexOfIsTemporary).toInt()
          _tmpIsTemporary = _tmp_2 != 0
          _result = TargetPosition(
            id = _tmpId,
            shortId = _tmpShortId,
            targetTypeId = _tmpTargetTypeId,
            status = _tmpStatus,
            location = _tmpLocation,
            isTemporary = _tmpIsTemporary,
          )
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs as a write inside a transaction; the adapter executes the insert-or-replace statement
   * built in init.
   */
  public override suspend fun insert(targetPosition: TargetPosition): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTargetPosition.insert(_connection, targetPosition)
  }

  /**
   * Removing an id that has no row deletes nothing and raises no error.
   */
  public override suspend fun delete(targetPosition: TargetPosition): Unit =
      performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfTargetPosition.handle(_connection, targetPosition)
  }

  /**
   * Builds its result the same way findById does, step for step.
   */
  public override suspend fun get(id: String): TargetPosition? {
    val _sql: String = "select * from targetposition where id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfShortId: Int = getColumnIndexOrThrow(_stmt, "shortId")
        val _columnIndexOfTargetTypeId: Int = getColumnIndexOrThrow(_stmt, "targetTypeId")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfIsTemporary: Int = getColumnIndexOrThrow(_stmt, "isTemporary")
        val _result: TargetPosition?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpShortId: String
          _tmpShortId = _stmt.getText(_columnIndexOfShortId)
          val _tmpTargetTypeId: String?
          if (_stmt.isNull(_columnIndexOfTargetTypeId)) {
            _tmpTargetTypeId = null
          } else {
            _tmpTargetTypeId = _stmt.getText(_columnIndexOfTargetTypeId)
          }
          val _tmpStatus: Status
          _tmpStatus = __Status_stringToEnum(_stmt.getText(_columnIndexOfStatus))
          val _tmpLocation: LatLng
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfLocation)
          val _tmp_1: LatLng? = __commonConverters.jsonToLatLng(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.")
          } else {
            _tmpLocation = _tmp_1
          }
          val _tmpIsTemporary: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsTemporary).toInt()
          _tmpIsTemporary = _tmp_2 != 0
          _result = TargetPosition(
            id = _tmpId,
            shortId = _tmpShortId,
            targetTypeId = _tmpTargetTypeId,
            status = _tmpStatus,
            location = _tmpLocation,
            isTemporary = _tmpIsTemporary,
          )
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Rows whose targetTypeId is NULL are never counted, because NULL = ? is never true in SQL.
   */
  public override suspend fun countByTargetTypeId(targetTypeId: String): Int {
    val _sql: String = "select count(*) from targetposition where targetTypeId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, targetTypeId)
        // count(*) always yields one row, so the 0 fallback is only reached if step() finds no
        // row; an unmatched id gives 0 through the first branch.
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Matching is exact and case-sensitive: "ACTIVE" maps, but "active" throws.
     */
    private fun __Status_stringToEnum(_value: String): Status = when (_value) {
      "ACTIVE" -> Status.ACTIVE

      "REMOVED" -> Status.REMOVED

      "INACTIVE" -> Status.INACTIVE

      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }
}
