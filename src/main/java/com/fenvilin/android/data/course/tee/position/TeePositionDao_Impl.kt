package com.fenvilin.android.data.course.tee.position

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.data.room.converters.CommonConverters
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class TeePositionDao_Impl(
  __db: RoomDatabase,
) : TeePositionDao {
  private val __commonConverters: CommonConverters = CommonConverters()

  private val __db: RoomDatabase

  private val __deleteAdapterOfTeePosition: EntityDeleteOrUpdateAdapter<TeePosition>

  private val __upsertAdapterOfTeePosition: EntityUpsertAdapter<TeePosition>
  init {
    this.__db = __db
    this.__deleteAdapterOfTeePosition = object : EntityDeleteOrUpdateAdapter<TeePosition>() {
      protected override fun createQuery(): String = "DELETE FROM `TeePosition` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TeePosition) {
        statement.bindText(1, entity.id)
      }
    }
    this.__upsertAdapterOfTeePosition = EntityUpsertAdapter<TeePosition>(object :
        EntityInsertAdapter<TeePosition>() {
      protected override fun createQuery(): String =
          "INSERT INTO `TeePosition` (`id`,`shortId`,`teeTypeId`,`status`,`location`,`isTemporary`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TeePosition) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.layoutKey)
        val _tmpTeeTypeId: String? = entity.teeTypeId
        if (_tmpTeeTypeId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTeeTypeId)
        }
        statement.bindText(4, this@TeePositionDao_Impl.__TeePosition_Status_enumToString(entity.status))
        val _tmp: String = __commonConverters.latLngToJson(entity.location)
        statement.bindText(5, _tmp)
        val _tmp_1: Int = if (entity.isTemporary) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<TeePosition>() {
      protected override fun createQuery(): String =
          "UPDATE `TeePosition` SET `id` = ?,`shortId` = ?,`teeTypeId` = ?,`status` = ?,`location` = ?,`isTemporary` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TeePosition) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.layoutKey)
        val _tmpTeeTypeId: String? = entity.teeTypeId
        if (_tmpTeeTypeId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTeeTypeId)
        }
        statement.bindText(4, this@TeePositionDao_Impl.__TeePosition_Status_enumToString(entity.status))
        val _tmp: String = __commonConverters.latLngToJson(entity.location)
        statement.bindText(5, _tmp)
        val _tmp_1: Int = if (entity.isTemporary) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
        statement.bindText(7, entity.id)
      }
    })
  }

  public override suspend fun upsert(teePosition: TeePosition): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfTeePosition.upsert(_connection, teePosition)
  }

  public override suspend fun delete(teePosition: TeePosition): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfTeePosition.handle(_connection, teePosition)
  }

  public override suspend fun get(id: String): TeePosition? {
    val _sql: String = "select * from teeposition where id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLayoutKey: Int = getColumnIndexOrThrow(_stmt, "shortId")
        val _columnIndexOfTeeTypeId: Int = getColumnIndexOrThrow(_stmt, "teeTypeId")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfIsTemporary: Int = getColumnIndexOrThrow(_stmt, "isTemporary")
        val _result: TeePosition?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpLayoutKey: String
          _tmpLayoutKey = _stmt.getText(_columnIndexOfLayoutKey)
          val _tmpTeeTypeId: String?
          if (_stmt.isNull(_columnIndexOfTeeTypeId)) {
            _tmpTeeTypeId = null
          } else {
            _tmpTeeTypeId = _stmt.getText(_columnIndexOfTeeTypeId)
          }
          val _tmpStatus: TeePosition.Status
          _tmpStatus = this@TeePositionDao_Impl.__TeePosition_Status_stringToEnum(_stmt.getText(_columnIndexOfStatus))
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
          _result = TeePosition(_tmpId,_tmpLayoutKey,_tmpTeeTypeId,_tmpStatus,_tmpLocation,_tmpIsTemporary)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun findById(id: String): String? {
    val _sql: String = "SELECT id FROM TeePosition WHERE shortId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _result: String?
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getText(0)
          }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun countByTeeTypeId(teeTypeId: String): Int {
    val _sql: String = "SELECT count(*) FROM TeePosition WHERE teeTypeId = ?"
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

  private fun __TeePosition_Status_enumToString(_value: TeePosition.Status): String = when (_value) {
    TeePosition.Status.ACTIVE -> "ACTIVE"
    TeePosition.Status.INACTIVE -> "INACTIVE"
    TeePosition.Status.REMOVED -> "REMOVED"
  }

  private fun __TeePosition_Status_stringToEnum(_value: String): TeePosition.Status = when (_value) {
    "ACTIVE" -> TeePosition.Status.ACTIVE
    "REMOVED" -> TeePosition.Status.REMOVED
    "INACTIVE" -> TeePosition.Status.INACTIVE
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
