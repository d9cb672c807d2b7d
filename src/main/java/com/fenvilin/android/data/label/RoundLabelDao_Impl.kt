/*
 * Implements the label DAO over Room's connection API. Each read runs on a read-only connection
 * outside a transaction, prepares its SQL, steps through the rows into RoundLabel objects and
 * closes the statement in finally. The upsert suspends and runs on a writable connection inside a
 * transaction, through an adapter pair built once in init. findByIds builds its SQL on every call
 * because the number of placeholders depends on how many ids are passed.
 */
package com.fenvilin.android.data.label

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class RoundLabelDao_Impl(
  __db: RoomDatabase,
) : RoundLabelDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfRoundLabel: EntityUpsertAdapter<RoundLabel>
  init {
    this.__db = __db
    // The upsert adapter first tries the INSERT, and when that hits a unique-key conflict on
    // labelId it runs the UPDATE instead.
    this.__upsertAdapterOfRoundLabel = EntityUpsertAdapter<RoundLabel>(object : EntityInsertAdapter<RoundLabel>() {
      protected override fun createQuery(): String =
          "INSERT INTO `RoundLabel` (`labelId`,`parseKey`,`displayTextFallback`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RoundLabel) {
        statement.bindText(1, entity.labelId)
        statement.bindText(2, entity.parseKey)
        statement.bindText(3, entity.displayTextFallback)
      }
    }, object : EntityDeleteOrUpdateAdapter<RoundLabel>() {
      protected override fun createQuery(): String =
          "UPDATE `RoundLabel` SET `labelId` = ?,`parseKey` = ?,`displayTextFallback` = ? WHERE `labelId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RoundLabel) {
        statement.bindText(1, entity.labelId)
        statement.bindText(2, entity.parseKey)
        statement.bindText(3, entity.displayTextFallback)
        // The fourth parameter is the WHERE key, so the row is found by the entity's own labelId,
        // and that column is rewritten with the same value.
        statement.bindText(4, entity.labelId)
      }
    })
  }

  public override fun findByIds(ids: List<String>): List<RoundLabel> {
    val _sql: String = buildString {
      append("select * from roundlabel where labelId in (")
      // Writes one comma-separated ? per id, so three ids give "in (?,?,?)".
      appendPlaceholders(this, ids.size)
      append(")")
    }
    // Read-only and outside a transaction; binds each id as text and maps the rows to
    // RoundLabel.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholders are 1-based, hence index + 1.
        ids.forEachIndexed { index, id -> _stmt.bindText(index + 1, id) }
        buildList {
          while (_stmt.step()) {
            add(
                RoundLabel(
                  labelId = _stmt.getText(getColumnIndex(_stmt, "labelId")),
                  parseKey = _stmt.getText(getColumnIndex(_stmt, "parseKey")),
                  displayTextFallback = _stmt.getText(getColumnIndex(_stmt, "displayTextFallback"))
                )
            )
          }
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Passing false then true asks for a writable connection inside a transaction, so every label in
   * one vararg call is written in the same transaction; an empty call writes nothing.
   */
  public override suspend fun upsert(vararg labels: RoundLabel): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfRoundLabel.upsert(_connection, labels)
  }

  public override fun getAll(): List<RoundLabel> {
    // The query text is fixed, so unlike findByIds no placeholders are built or bound.
    val _sql: String = "select * from roundlabel"
    return performBlocking(
        db = __db,
        isReadOnly = true,
        inTransaction = false
    ) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        buildList {
          while (_stmt.step()) {
            add(
                RoundLabel(
                  labelId = _stmt.getText(getColumnIndex(_stmt, "labelId")),
                  parseKey = _stmt.getText(getColumnIndex(_stmt, "parseKey")),
                  displayTextFallback = _stmt.getText(getColumnIndex(_stmt, "displayTextFallback"))
                )
            )
          }
        }
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
