/*
 * Implements TargetTypeDao on a RoomDatabase through connections from performSuspending. Inserts
 * go through one insert-or-replace adapter, built in init, that binds six columns. The two reads
 * map a single row back into a TargetType, using name-based enum converters for type and status.
 * Delete and count bind one argument to hand-written SQL. Each statement is closed in finally, and
 * both enums are stored as their constant names, so the write mappings and the stringToEnum
 * helpers must match.
 */
package com.fenvilin.android.data.course.target.type

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.Course.CourseTargetType
import com.fenvilin.android.data.course.target.type.TargetType.Status

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL_OF_INVISIBLE_CANDIDATE_WARNING"
)
public class TargetTypeDao_Impl(
  __db: RoomDatabase,
) : TargetTypeDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for every insert call.
   */
  private val __insertAdapterOfTargetType: EntityInsertAdapter<TargetType>
  init {
    this.__db = __db
    // INSERT OR REPLACE means inserting an existing id overwrites that row.
    this.__insertAdapterOfTargetType = object : EntityInsertAdapter<TargetType>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `TargetType` (`id`,`shortId`,`name`,`basketModelId`,`type`,`status`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TargetType) {
        statement.bindText(1, entity.id)
        // The shortId column is written from layoutKey, which TargetType defines as shortId, so
        // the stored value equals shortId.
        statement.bindText(2, entity.layoutKey)
        statement.bindText(3, entity.name)
        val _tmpBasketModelId: String? = entity.basketModelId
        if (_tmpBasketModelId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpBasketModelId)
        }
        // The type is stored by constant name, "BASKET" or "OBJECT"; adding a CourseTargetType
        // constant will not compile until it is mapped here.
        val _tmp: String = when (entity.type) {
          Course.CourseTargetType.BASKET -> "BASKET"
          Course.CourseTargetType.OBJECT -> "OBJECT"
        }
        statement.bindText(5, _tmp)
        // Stored as upper-case names such as "ACTIVE", not as Status.parseName ("active").
        val _tmp_1: String = when (entity.status) {
          Status.ACTIVE -> "ACTIVE"
          Status.INACTIVE -> "INACTIVE"
          Status.REMOVED -> "REMOVED"
        }
        statement.bindText(6, _tmp_1)
      }
    }
  }

  /**
   * Reads read-only and outside a transaction; returns null when no row has this id.
   */
  public override suspend fun findById(id: String): TargetType? {
    val _sql: String = "select * from targettype where id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfShortId: Int = getColumnIndexOrThrow(_stmt, "shortId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfBasketModelId: Int = getColumnIndexOrThrow(_stmt, "basketModelId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _result: TargetType?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpShortId: String
          _tmpShortId = _stmt.getText(_columnIndexOfShortId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpBasketModelId: String?
          if (_stmt.isNull(_columnIndexOfBasketModelId)) {
            _tmpBasketModelId = null
          } else {
            _tmpBasketModelId = _stmt.getText(_columnIndexOfBasketModelId)
          }
          val _tmpType: CourseTargetType
          // Unknown type or status text throws IllegalArgumentException out of this call.
          _tmpType = __CourseTargetType_stringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpStatus: Status
          _tmpStatus = __Status_stringToEnum(_stmt.getText(_columnIndexOfStatus))
          _result = TargetType(
            id = _tmpId,
            shortId = _tmpShortId,
            name = _tmpName,
            basketModelId = _tmpBasketModelId,
            type = _tmpType,
            status = _tmpStatus,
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
   * Runs as a write inside a transaction.
   */
  public override suspend fun insert(targetType: TargetType): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTargetType.insert(_connection, targetType)
  }

  /**
   * Builds its result exactly the way findById does.
   */
  public override suspend fun get(id: String): TargetType? {
    val _sql: String = "select * from targettype where id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfShortId: Int = getColumnIndexOrThrow(_stmt, "shortId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfBasketModelId: Int = getColumnIndexOrThrow(_stmt, "basketModelId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _result: TargetType?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpShortId: String
          _tmpShortId = _stmt.getText(_columnIndexOfShortId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpBasketModelId: String?
          if (_stmt.isNull(_columnIndexOfBasketModelId)) {
            _tmpBasketModelId = null
          } else {
            _tmpBasketModelId = _stmt.getText(_columnIndexOfBasketModelId)
          }
          val _tmpType: CourseTargetType
          _tmpType = __CourseTargetType_stringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpStatus: Status
          _tmpStatus = __Status_stringToEnum(_stmt.getText(_columnIndexOfStatus))
          _result = TargetType(
            id = _tmpId,
            shortId = _tmpShortId,
            name = _tmpName,
            basketModelId = _tmpBasketModelId,
            type = _tmpType,
            status = _tmpStatus,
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
   * Runs as a write inside a transaction and steps once; an id with no row deletes nothing and
   * raises no error.
   */
  public override suspend fun deleteById(id: String) {
    val _sql: String = "delete from targettype where id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts only rows whose basketModelId equals the argument, so 0 means no target type uses that
   * basket model.
   */
  public override suspend fun countByBasketModelId(basketModelId: String): Int {
    val _sql: String = "select count(*) from targettype where basketModelId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, basketModelId)
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Only the exact upper-case names map; for example "basket" throws IllegalArgumentException.
     */
    private fun __CourseTargetType_stringToEnum(_value: String): CourseTargetType = when (_value) {
      "BASKET" -> CourseTargetType.BASKET

      "OBJECT" -> CourseTargetType.OBJECT

      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    /**
     * Parses the upper-case stored name, unlike Status.fromParseName, which reads lower-case names
     * and falls back instead of throwing.
     */
    private fun __Status_stringToEnum(_value: String): Status = when (_value) {
      "ACTIVE" -> Status.ACTIVE

      "REMOVED" -> Status.REMOVED

      "INACTIVE" -> Status.INACTIVE

      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }
}
