package com.fenvilin.android.data.scorecard.basket

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.annotation.processing.Generated

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["ClassName", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "UNREACHABLE_CODE"])
public class ScorecardBasketModelDao_Impl(
  __db: RoomDatabase,
) : ScorecardBasketModelDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfScorecardBasketModel: EntityInsertAdapter<ScorecardBasketModel>

  private val __deleteAdapterOfScorecardBasketModel:
      EntityDeleteOrUpdateAdapter<ScorecardBasketModel>

  private val __updateAdapterOfScorecardBasketModel:
      EntityDeleteOrUpdateAdapter<ScorecardBasketModel>

  init {
    this.__db = __db
    this.__insertAdapterOfScorecardBasketModel = object : EntityInsertAdapter<ScorecardBasketModel>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `ScorecardBasketModel` (`id`,`shortId`,`name`,`manufacturer`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ScorecardBasketModel) {
        statement.bindText(1, entity.getId())
        statement.bindText(2, entity.layoutKey)
        statement.bindText(3, entity.getName())
        statement.bindText(4, entity.getManufacturer())
      }
    }
    this.__deleteAdapterOfScorecardBasketModel = object : EntityDeleteOrUpdateAdapter<ScorecardBasketModel>() {
      protected override fun createQuery(): String = "DELETE FROM `ScorecardBasketModel` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ScorecardBasketModel) {
        statement.bindText(1, entity.getId())
      }
    }
    this.__updateAdapterOfScorecardBasketModel = object : EntityDeleteOrUpdateAdapter<ScorecardBasketModel>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `ScorecardBasketModel` SET `id` = ?,`shortId` = ?,`name` = ?,`manufacturer` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ScorecardBasketModel) {
        statement.bindText(1, entity.getId())
        statement.bindText(2, entity.layoutKey)
        statement.bindText(3, entity.getName())
        statement.bindText(4, entity.getManufacturer())
        statement.bindText(5, entity.getId())
      }
    }
  }

  public override suspend fun insertAll(vararg models: ScorecardBasketModel): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfScorecardBasketModel.insert(_connection, models)
  }

  public override suspend fun updateAll(vararg models: ScorecardBasketModel): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfScorecardBasketModel.handleMultiple(_connection, models)
  }

  public override suspend fun delete(model: ScorecardBasketModel): Unit = performSuspending(__db,
      false, true) { _connection ->
    __deleteAdapterOfScorecardBasketModel.handle(_connection, model)
  }

  public override suspend fun findById(id: String): ScorecardBasketModel? {
    val _sql: String = "SELECT * FROM ScorecardBasketModel WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfShortId: Int = getColumnIndexOrThrow(_stmt, "shortId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfManufacturer: Int = getColumnIndexOrThrow(_stmt, "manufacturer")
        val _result: ScorecardBasketModel?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpShortId: String
          _tmpShortId = _stmt.getText(_columnIndexOfShortId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpManufacturer: String
          _tmpManufacturer = _stmt.getText(_columnIndexOfManufacturer)
          _result = ScorecardBasketModel(_tmpId,_tmpShortId,_tmpName,_tmpManufacturer)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection
      ->
    val _sql: String = "DELETE FROM ScorecardBasketModel"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public companion object
}
