package com.fenvilin.android.data.scorecard.target.type

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.Course.CourseTargetType
import com.fenvilin.android.data.course.target.type.TargetType.Status
import javax.annotation.processing.Generated

@Generated(value = ["androidx.room.RoomProcessor"])
public class ScorecardTargetTypeDao_Impl(
    private val __db: RoomDatabase,
) : ScorecardTargetTypeDao {
    private val __insertAdapterOfScorecardTargetType: EntityInsertAdapter<ScorecardTargetType> = object : EntityInsertAdapter<ScorecardTargetType>() {
        protected override fun createQuery(): String = "INSERT OR ABORT INTO `ScorecardTargetType` (`id`,`shortId`,`name`,`basketModelId`,`type`,`status`) VALUES (?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: ScorecardTargetType) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.layoutKey)
            statement.bindText(3, entity.name)
            val _tmpBasketModelId: String? = entity.basketModelId
            if (_tmpBasketModelId == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpBasketModelId)
            }
            val _tmp: String = when (entity.type) {
                Course.CourseTargetType.OBJECT -> "OBJECT"
                Course.CourseTargetType.BASKET -> "BASKET"
            }
            statement.bindText(5, _tmp)
            statement.bindText(6, __TargetType_Status_enumToString(entity.status))
        }
    }

    private val __updateAdapterOfScorecardTargetType: EntityDeleteOrUpdateAdapter<ScorecardTargetType> = object : EntityDeleteOrUpdateAdapter<ScorecardTargetType>() {
        protected override fun createQuery(): String = "UPDATE OR ABORT `ScorecardTargetType` SET `id` = ?,`shortId` = ?,`name` = ?,`basketModelId` = ?,`type` = ?,`status` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: ScorecardTargetType) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.layoutKey)
            statement.bindText(3, entity.name)
            val _tmpBasketModelId: String? = entity.basketModelId
            if (_tmpBasketModelId == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpBasketModelId)
            }
            val _tmp: String = when (entity.type) {
                Course.CourseTargetType.OBJECT -> "OBJECT"
                Course.CourseTargetType.BASKET -> "BASKET"
            }
            statement.bindText(5, _tmp)
            statement.bindText(6, __TargetType_Status_enumToString(entity.status))
            statement.bindText(7, entity.id)
        }
    }

    private val __deleteAdapterOfScorecardTargetType: EntityDeleteOrUpdateAdapter<ScorecardTargetType> = object : EntityDeleteOrUpdateAdapter<ScorecardTargetType>() {
        protected override fun createQuery(): String = "DELETE FROM `ScorecardTargetType` WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: ScorecardTargetType) {
            statement.bindText(1, entity.id)
        }
    }

    public override suspend fun insertAll(type: Array<out ScorecardTargetType>): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfScorecardTargetType.insert(_connection, type)
    }

    public override suspend fun updateAll(type: Array<out ScorecardTargetType>): Unit = performSuspending(__db, false, true) { _connection ->
        __updateAdapterOfScorecardTargetType.handleMultiple(_connection, type)
    }

    public override suspend fun delete(type: ScorecardTargetType): Unit = performSuspending(__db, false, true) { _connection ->
        __deleteAdapterOfScorecardTargetType.handle(_connection, type)
    }

    public override suspend fun findById(id: String): ScorecardTargetType? = performSuspending(__db, true, false) { _connection ->
        val _sql: String = "SELECT * FROM ScorecardTargetType WHERE id = ?"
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
            val _result: ScorecardTargetType?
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
                val _tmp: String
                _tmp = _stmt.getText(_columnIndexOfType)
                _tmpType = when (_tmp) {
                    "OBJECT" -> CourseTargetType.OBJECT
                    "BASKET" -> CourseTargetType.BASKET
                    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp)
                }
                val _tmpStatus: Status
                _tmpStatus = __TargetType_Status_stringToEnum(_stmt.getText(_columnIndexOfStatus))
                _result = ScorecardTargetType(_tmpId, _tmpShortId, _tmpName, _tmpBasketModelId, _tmpType, _tmpStatus)
            } else {
                _result = null
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    public override suspend fun existsById(id: String): Boolean = performSuspending(__db, true, false) { _connection ->
        val _sql: String = "SELECT EXISTS(SELECT * FROM ScorecardTargetType WHERE id = ?)"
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

    public override suspend fun existsByBasketModelId(basketModelId: String): Boolean = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT EXISTS(SELECT * FROM ScorecardTargetType WHERE basketModelId = ?)")
        try {
            _stmt.bindText(1, basketModelId)
            _stmt.step() && _stmt.getLong(0) != 0L
        } finally {
            _stmt.close()
        }
    }

    public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "DELETE FROM ScorecardTargetType"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    private fun __TargetType_Status_enumToString(_value: Status): String = when (_value) {
        Status.ACTIVE -> "ACTIVE"
        Status.INACTIVE -> "INACTIVE"
        Status.REMOVED -> "REMOVED"
    }

    private fun __TargetType_Status_stringToEnum(_value: String): Status = when (_value) {
        "ACTIVE" -> Status.ACTIVE
        "INACTIVE" -> Status.INACTIVE
        "REMOVED" -> Status.REMOVED
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    public companion object
}
