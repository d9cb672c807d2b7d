/*
 * Writes label rows through a Room database. Upserts go through a combined adapter that tries an
 * INSERT and, on a key conflict, runs the UPDATE instead; both halves bind the same four columns
 * in the same order. Deletes by id run directly on the caller's thread.
 */
package com.fenvilin.android.data.course.tee.label

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.fenvilin.android.data.course.ObdeNexPositionLabel.Type

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class TeePositionLabelDao_Impl(
  __db: RoomDatabase,
) : TeePositionLabelDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfTeePositionLabel: EntityUpsertAdapter<TeePositionLabel>
  init {
    this.__db = __db
    this.__upsertAdapterOfTeePositionLabel = EntityUpsertAdapter<TeePositionLabel>(object : EntityInsertAdapter<TeePositionLabel>() {
      protected override fun createQuery(): String =
          "INSERT INTO `TeePositionLabel` (`id`,`shortId`,`name`,`type`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TeePositionLabel) {
        statement.bindText(1, entity.id)
        // The shortId column is filled from layoutKey, since the shortId property is private.
        statement.bindText(2, entity.layoutKey)
        // A null name is stored as SQL NULL rather than text.
        if (entity.name == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.name)
        }
        // Type is stored as its constant name, e.g. MAIN as "MAIN"; a new Type constant needs a
        // branch here and in the update binding.
        val _tmp: String = when (entity.type) {
          Type.MAIN -> "MAIN"
          Type.CUSTOM -> "CUSTOM"
        }
        statement.bindText(4, _tmp)
      }
    }, object : EntityDeleteOrUpdateAdapter<TeePositionLabel>() {
      protected override fun createQuery(): String =
          "UPDATE `TeePositionLabel` SET `id` = ?,`shortId` = ?,`name` = ?,`type` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TeePositionLabel) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.layoutKey)
        if (entity.name == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.name)
        }
        val _tmp: String = when (entity.type) {
          Type.MAIN -> "MAIN"
          Type.CUSTOM -> "CUSTOM"
        }
        statement.bindText(4, _tmp)
        // Parameter 5 is the WHERE id, so the update rewrites the row whose id matches and sets id
        // to the same value.
        statement.bindText(5, entity.id)
      }
    })
  }

  public override suspend fun upsertLabel(label: TeePositionLabel): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfTeePositionLabel.upsert(_connection, label)
  }

  public override fun deleteLabelById(teePositionLabelId: String) {
    val _sql: String = "DELETE FROM TeePositionLabel WHERE id = ?"
    // Runs as a write transaction on the calling thread, which waits until the delete finishes.
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, teePositionLabelId)
        // Stepping once executes the delete; an unknown id leaves the table unchanged.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
