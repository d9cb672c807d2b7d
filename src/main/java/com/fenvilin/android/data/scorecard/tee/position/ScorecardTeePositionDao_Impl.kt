package com.fenvilin.android.data.scorecard.tee.position

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.data.course.tee.position.TeePosition.Status
import com.fenvilin.android.data.room.converters.CommonConverters

import javax.`annotation`.processing.Generated

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ScorecardTeePositionDao_Impl(
  __db: RoomDatabase,
) : ScorecardTeePositionDao {
  private val __db: RoomDatabase

  private val __commonConverters: CommonConverters = CommonConverters()

  private val __insertAdapterOfScorecardTeePosition: EntityInsertAdapter<ScorecardTeePosition>

  private val __deleteAdapterOfScorecardTeePosition:
      EntityDeleteOrUpdateAdapter<ScorecardTeePosition>

  private val __updateAdapterOfScorecardTeePosition:
      EntityDeleteOrUpdateAdapter<ScorecardTeePosition>

  init {
    this.__db = __db
    this.__insertAdapterOfScorecardTeePosition = object : EntityInsertAdapter<ScorecardTeePosition>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `ScorecardTeePosition` (`id`,`shortId`,`status`,`location`,`teeTypeId`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ScorecardTeePosition) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.layoutKey)
        statement.bindText(3, __Status_enumToString(entity.status))
        statement.bindText(4, __commonConverters.latLngToJson(entity.location))
        val _tmpTeeTypeId: String? = entity.teeTypeId
        if (_tmpTeeTypeId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpTeeTypeId)
        }
      }
    }
    this.__deleteAdapterOfScorecardTeePosition = object : EntityDeleteOrUpdateAdapter<ScorecardTeePosition>() {
      protected override fun createQuery(): String = "DELETE FROM `ScorecardTeePosition` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ScorecardTeePosition) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfScorecardTeePosition = object : EntityDeleteOrUpdateAdapter<ScorecardTeePosition>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `ScorecardTeePosition` SET `id` = ?,`shortId` = ?,`status` = ?,`location` = ?,`teeTypeId` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ScorecardTeePosition) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.layoutKey)
        statement.bindText(3, __Status_enumToString(entity.status))
        statement.bindText(4, __commonConverters.latLngToJson(entity.location))
        val _tmpTeeTypeId: String? = entity.teeTypeId
        if (_tmpTeeTypeId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpTeeTypeId)
        }
        statement.bindText(6, entity.id)
      }
    }
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "delete from scorecardteeposition"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override fun findById(id: String): ScorecardTeePosition? {
    val _sql: String = "select * from scorecardteeposition where id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfShortId: Int = getColumnIndexOrThrow(_stmt, "shortId")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfTeeTypeId: Int = getColumnIndexOrThrow(_stmt, "teeTypeId")
        val _result: ScorecardTeePosition?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpShortId: String
          _tmpShortId = _stmt.getText(_columnIndexOfShortId)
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
          val _tmpTeeTypeId: String?
          if (_stmt.isNull(_columnIndexOfTeeTypeId)) {
            _tmpTeeTypeId = null
          } else {
            _tmpTeeTypeId = _stmt.getText(_columnIndexOfTeeTypeId)
          }
          _result = ScorecardTeePosition(
            id = _tmpId,
            shortId = _tmpShortId,
            status = _tmpStatus,
            location = _tmpLocation,
            teeTypeId = _tmpTeeTypeId,
          )
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insertPositions(vararg positions: ScorecardTeePosition): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfScorecardTeePosition.insert(_connection, positions)
  }

  public override suspend fun updatePositions(vararg positions: ScorecardTeePosition): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfScorecardTeePosition.handleMultiple(_connection, positions)
  }

  public override suspend fun deletePosition(position: ScorecardTeePosition): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfScorecardTeePosition.handle(_connection, position)
  }

  public override suspend fun countById(id: String): Int {
    val _sql: String = "select count(*) from scorecardteeposition where id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun countByTeeTypeId(teeTypeId: String): Int {
    val _sql: String = "select count(*) from scorecardteeposition where teeTypeId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, teeTypeId)
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

  private fun __Status_enumToString(_value: Status): String = when (_value) {
    Status.ACTIVE -> "ACTIVE"
    Status.INACTIVE -> "INACTIVE"
    Status.REMOVED -> "REMOVED"
  }

  private fun __Status_stringToEnum(_value: String): Status = when (_value) {
    "ACTIVE" -> {
      Status.ACTIVE
    }
    "INACTIVE" -> {
      Status.INACTIVE
    }
    "REMOVED" -> {
      Status.REMOVED
    }
    else -> {
      throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
    }
  }

  public companion object
}
