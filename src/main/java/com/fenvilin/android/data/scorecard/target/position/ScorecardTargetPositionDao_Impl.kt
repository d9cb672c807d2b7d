package com.fenvilin.android.data.scorecard.target.position

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.data.course.target.position.TargetPosition.Status
import com.fenvilin.android.data.room.converters.CommonConverters
import javax.annotation.processing.Generated

@Generated(value = ["androidx.room.RoomProcessor"])
public class ScorecardTargetPositionDao_Impl(
    private val __db: RoomDatabase,
) : ScorecardTargetPositionDao {
    private val __commonConverters: CommonConverters = CommonConverters()

    private val __insertAdapterOfScorecardTargetPosition: EntityInsertAdapter<ScorecardTargetPosition> = object : EntityInsertAdapter<ScorecardTargetPosition>() {
        protected override fun createQuery(): String = "INSERT OR ABORT INTO `ScorecardTargetPosition` (`id`,`shortId`,`status`,`location`,`targetTypeId`) VALUES (?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: ScorecardTargetPosition) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.layoutKey)
            statement.bindText(3, __TargetPosition_Status_enumToString(entity.status))
            val _tmpLocation: String = __commonConverters.latLngToJson(entity.location)
            statement.bindText(4, _tmpLocation)
            val _tmpTargetTypeId: String? = entity.targetTypeId
            if (_tmpTargetTypeId == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpTargetTypeId)
            }
        }
    }

    private val __updateAdapterOfScorecardTargetPosition: EntityDeleteOrUpdateAdapter<ScorecardTargetPosition> = object : EntityDeleteOrUpdateAdapter<ScorecardTargetPosition>() {
        protected override fun createQuery(): String = "UPDATE OR ABORT `ScorecardTargetPosition` SET `id` = ?,`shortId` = ?,`status` = ?,`location` = ?,`targetTypeId` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: ScorecardTargetPosition) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.layoutKey)
            statement.bindText(3, __TargetPosition_Status_enumToString(entity.status))
            val _tmpLocation: String = __commonConverters.latLngToJson(entity.location)
            statement.bindText(4, _tmpLocation)
            val _tmpTargetTypeId: String? = entity.targetTypeId
            if (_tmpTargetTypeId == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpTargetTypeId)
            }
            statement.bindText(6, entity.id)
        }
    }

    private val __deleteAdapterOfScorecardTargetPosition: EntityDeleteOrUpdateAdapter<ScorecardTargetPosition> = object : EntityDeleteOrUpdateAdapter<ScorecardTargetPosition>() {
        protected override fun createQuery(): String = "DELETE FROM `ScorecardTargetPosition` WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: ScorecardTargetPosition) {
            statement.bindText(1, entity.id)
        }
    }

    public override suspend fun existsById(id: String): Boolean = performSuspending(__db, true, false) { _connection ->
        val _sql: String = "SELECT EXISTS(SELECT * FROM ScorecardTargetPosition WHERE id = ?)"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, id)
            val _result: Boolean
            if (_stmt.step()) {
                val _tmp: Int
                _tmp = _stmt.getLong(0).toInt()
                _result = _tmp != 0
            } else {
                _result = false
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    public override suspend fun existsByTargetTypeId(targetTypeId: String): Boolean = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT EXISTS(SELECT * FROM ScorecardTargetPosition WHERE targetTypeId = ?)")
        try {
            _stmt.bindText(1, targetTypeId)
            _stmt.step() && _stmt.getLong(0) != 0L
        } finally {
            _stmt.close()
        }
    }

    public override suspend fun findById(id: String): ScorecardTargetPosition? = performSuspending(__db, true, false) { _connection ->
        val _sql: String = "select * from scorecardtargetposition where id = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, id)
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfShortId: Int = getColumnIndexOrThrow(_stmt, "shortId")
            val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
            val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
            val _columnIndexOfTargetTypeId: Int = getColumnIndexOrThrow(_stmt, "targetTypeId")
            val _result: ScorecardTargetPosition?
            if (_stmt.step()) {
                val _tmpId: String
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpShortId: String
                _tmpShortId = _stmt.getText(_columnIndexOfShortId)
                val _tmpStatus: Status
                _tmpStatus = __TargetPosition_Status_stringToEnum(_stmt.getText(_columnIndexOfStatus))
                val _tmpLocation: LatLng
                val _tmp: String
                _tmp = _stmt.getText(_columnIndexOfLocation)
                val _tmp_1: LatLng? = __commonConverters.jsonToLatLng(_tmp)
                checkNotNull(_tmp_1) { "Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL." }
                _tmpLocation = _tmp_1
                val _tmpTargetTypeId: String?
                if (_stmt.isNull(_columnIndexOfTargetTypeId)) {
                    _tmpTargetTypeId = null
                } else {
                    _tmpTargetTypeId = _stmt.getText(_columnIndexOfTargetTypeId)
                }
                _result = ScorecardTargetPosition(_tmpId, _tmpShortId, _tmpStatus, _tmpLocation, _tmpTargetTypeId)
            } else {
                _result = null
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    public override suspend fun insertAll(positions: Array<out ScorecardTargetPosition>): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfScorecardTargetPosition.insert(_connection, positions)
    }

    public override suspend fun updateAll(positions: Array<out ScorecardTargetPosition>): Unit = performSuspending(__db, false, true) { _connection ->
        __updateAdapterOfScorecardTargetPosition.handleMultiple(_connection, positions)
    }

    public override suspend fun delete(position: ScorecardTargetPosition): Unit = performSuspending(__db, false, true) { _connection ->
        __deleteAdapterOfScorecardTargetPosition.handle(_connection, position)
    }

    public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "DELETE FROM ScorecardTargetPosition"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    private fun __TargetPosition_Status_enumToString(_value: Status): String = when (_value) {
        Status.ACTIVE -> "ACTIVE"
        Status.INACTIVE -> "INACTIVE"
        Status.REMOVED -> "REMOVED"
    }

    private fun __TargetPosition_Status_stringToEnum(_value: String): Status = when (_value) {
        "ACTIVE" -> Status.ACTIVE
        "INACTIVE" -> Status.INACTIVE
        "REMOVED" -> Status.REMOVED
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    public companion object
}
