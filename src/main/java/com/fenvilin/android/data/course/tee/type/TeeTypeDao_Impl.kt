package com.fenvilin.android.data.course.tee.type

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.fenvilin.android.data.course.tee.type.TeeType.CourseTeeType
import com.fenvilin.android.data.course.tee.type.TeeType.Status
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class TeeTypeDao_Impl(
  __db: RoomDatabase,
) : TeeTypeDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfTeeType: EntityUpsertAdapter<TeeType>
  init {
    this.__db = __db
    this.__upsertAdapterOfTeeType = EntityUpsertAdapter<TeeType>(object :
        EntityInsertAdapter<TeeType>() {
      protected override fun createQuery(): String =
          "INSERT INTO `TeeType` (`id`,`shortId`,`otherName`,`type`,`status`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TeeType) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.shortId)
        val _tmpOtherName: String? = entity.otherName
        if (_tmpOtherName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpOtherName)
        }
        statement.bindText(4, this@TeeTypeDao_Impl.__CourseTeeType_enumToString(entity.type))
        statement.bindText(5, this@TeeTypeDao_Impl.__TeeType_Status_enumToString(entity.status))
      }
    }, object : EntityDeleteOrUpdateAdapter<TeeType>() {
      protected override fun createQuery(): String =
          "UPDATE `TeeType` SET `id` = ?,`shortId` = ?,`otherName` = ?,`type` = ?,`status` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TeeType) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.shortId)
        val _tmpOtherName: String? = entity.otherName
        if (_tmpOtherName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpOtherName)
        }
        statement.bindText(4, this@TeeTypeDao_Impl.__CourseTeeType_enumToString(entity.type))
        statement.bindText(5, this@TeeTypeDao_Impl.__TeeType_Status_enumToString(entity.status))
        statement.bindText(6, entity.id)
      }
    })
  }

  public override suspend fun upsert(teeType: TeeType): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfTeeType.upsert(_connection, teeType)
  }

  public override suspend fun deleteById(id: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM TeeType WHERE id == ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    }
  }

  private fun __CourseTeeType_enumToString(_value: CourseTeeType): String = when (_value) {
    CourseTeeType.ASPHALT -> "ASPHALT"
    CourseTeeType.BRICK_PAVERS -> "BRICK_PAVERS"
    CourseTeeType.CONCRETE -> "CONCRETE"
    CourseTeeType.DIRT -> "DIRT"
    CourseTeeType.GRASS -> "GRASS"
    CourseTeeType.GRAVEL -> "GRAVEL"
    CourseTeeType.OUTDOOR_CARPET -> "OUTDOOR_CARPET"
    CourseTeeType.RUBBER_MAT -> "RUBBER_MAT"
    CourseTeeType.TURF -> "TURF"
    CourseTeeType.WOOD -> "WOOD"
    CourseTeeType.OTHER -> "OTHER"
  }

  private fun __TeeType_Status_enumToString(_value: Status): String = when (_value) {
    Status.ACTIVE -> "ACTIVE"
    Status.INACTIVE -> "INACTIVE"
    Status.REMOVED -> "REMOVED"
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
