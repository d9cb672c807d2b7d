/*
 * Carries out the join-table queries against a Room database: each call borrows a connection
 * through performSuspending, binds the ids as text and steps a statement. Writes go through two
 * entity adapters built once in init, while reads and the id-based delete prepare their SQL per
 * call and close the statement in finally. The two lookups mirror each other and differ only in
 * which column is filtered and which is returned.
 */
package com.fenvilin.android.data.course.tee

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class TeePositionAndLabelCrossRefDao_Impl(
  __db: RoomDatabase,
) : TeePositionAndLabelCrossRefDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfTeePositionAndLabelCrossRef: EntityInsertAdapter<TeePositionAndLabelCrossRef>

  private val __deleteAdapterOfTeePositionAndLabelCrossRef: EntityDeleteOrUpdateAdapter<TeePositionAndLabelCrossRef>
  init {
    this.__db = __db
    // Built once and reused; INSERT OR REPLACE means inserting a pair that already exists rewrites
    // it rather than raising a key conflict.
    this.__insertAdapterOfTeePositionAndLabelCrossRef = object : EntityInsertAdapter<TeePositionAndLabelCrossRef>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `TeePositionAndLabelCrossRef` (`teePositionId`,`teePositionLabelId`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TeePositionAndLabelCrossRef) {
        statement.bindText(1, entity.teePositionId)
        statement.bindText(2, entity.teePositionLabelId)
      }
    }
    // Matches on both key columns, so only the one exact pair is removed.
    this.__deleteAdapterOfTeePositionAndLabelCrossRef = object : EntityDeleteOrUpdateAdapter<TeePositionAndLabelCrossRef>() {
      protected override fun createQuery(): String =
          "DELETE FROM `TeePositionAndLabelCrossRef` WHERE `teePositionId` = ? AND `teePositionLabelId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TeePositionAndLabelCrossRef) {
        statement.bindText(1, entity.teePositionId)
        statement.bindText(2, entity.teePositionLabelId)
      }
    }
  }

  /**
   * Opened as a write in a transaction, so the insert commits or rolls back as a unit.
   */
  public override suspend fun insertCrossRef(crossRef: TeePositionAndLabelCrossRef): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTeePositionAndLabelCrossRef.insert(_connection, crossRef)
  }

  public override suspend fun deleteCrossRef(crossRef: TeePositionAndLabelCrossRef): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfTeePositionAndLabelCrossRef.handle(_connection, crossRef)
  }

  public override suspend fun getPositionIdsByLabelId(teePositionLabelId: String): List<String> {
    val _sql: String = "SELECT teePositionId FROM TeePositionAndLabelCrossRef WHERE teePositionLabelId = ?"
    // Read-only and outside a transaction; an unknown label id just yields an empty list.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, teePositionLabelId)
        val _result: MutableList<String> = mutableListOf()
        // Each step moves to the next matching row; column 0 is the only selected column,
        // teePositionId.
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getLabelIdsByPositionId(teePositionId: String): List<String> {
    val _sql: String = "SELECT teePositionLabelId FROM TeePositionAndLabelCrossRef WHERE teePositionId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, teePositionId)
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same effect as deleteCrossRef, but it takes the two ids directly, so no entity is needed.
   */
  public override suspend fun deleteByIds(teePositionId: String, teePositionLabelId: String): Unit {
    val _sql: String = "DELETE FROM TeePositionAndLabelCrossRef WHERE teePositionId = ? AND teePositionLabelId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, teePositionId)
        _argIndex = 2
        _stmt.bindText(_argIndex, teePositionLabelId)
        // A single step runs the delete; if no row matches, nothing changes and no error is
        // raised.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
