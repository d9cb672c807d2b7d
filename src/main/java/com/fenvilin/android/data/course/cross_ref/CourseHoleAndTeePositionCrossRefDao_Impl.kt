/*
 * Carries out the hole-to-tee link writes on a Room database, each inside a writable transaction
 * opened by performSuspending. The upsert adapter is assembled once at construction from an insert
 * half and an update half. Each of the two deletes prepares one statement, binds the id as text at
 * index 1 and steps it once.
 */
package com.fenvilin.android.data.course.cross_ref

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

public class CourseHoleAndTeePositionCrossRefDao_Impl(
    __db: RoomDatabase,
) : CourseHoleAndTeePositionCrossRefDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfCourseHoleAndTeePositionCrossRef:
      EntityUpsertAdapter<CourseHoleAndTeePositionCrossRef>
  init {
    this.__db = __db
    // On a unique-key conflict from the insert, the adapter runs the update instead, so a pair
    // already present stays a single row rather than failing.
    this.__upsertAdapterOfCourseHoleAndTeePositionCrossRef = run {
      val _insertAdapter =
          object : EntityInsertAdapter<CourseHoleAndTeePositionCrossRef>() {
            protected override fun createQuery(): String =
                "INSERT INTO `CourseHoleAndTeePositionCrossRef` (`courseHoleId`,`teePositionId`) VALUES (?,?)"

            protected override fun bind(statement: SQLiteStatement,
                entity: CourseHoleAndTeePositionCrossRef) {
              statement.bindText(1, entity.courseHoleId)
              statement.bindText(2, entity.teePositionId)
            }
          }
      val _updateAdapter =
          object : EntityDeleteOrUpdateAdapter<CourseHoleAndTeePositionCrossRef>() {
            // Placeholders 1 and 2 feed SET and 3 and 4 feed WHERE with the same fields; since
            // both columns are the key, the row matched is the one rewritten, with its values
            // unchanged.
            protected override fun createQuery(): String =
                "UPDATE `CourseHoleAndTeePositionCrossRef` SET `courseHoleId` = ?,`teePositionId` = ? WHERE `courseHoleId` = ? AND `teePositionId` = ?"

            protected override fun bind(statement: SQLiteStatement,
                entity: CourseHoleAndTeePositionCrossRef) {
              statement.bindText(1, entity.courseHoleId)
              statement.bindText(2, entity.teePositionId)
              statement.bindText(3, entity.courseHoleId)
              statement.bindText(4, entity.teePositionId)
            }
          }
      EntityUpsertAdapter<CourseHoleAndTeePositionCrossRef>(_insertAdapter, _updateAdapter)
    }
  }

  /**
   * Runs the adapter on the transaction's connection, so the insert attempt and any fallback
   * update commit together.
   */
  public override suspend fun upsert(ref: CourseHoleAndTeePositionCrossRef): Unit =
      performSuspending(this.__db, false, true) { _connection ->
      this.__upsertAdapterOfCourseHoleAndTeePositionCrossRef.upsert(_connection, ref)
  }

  public override suspend fun deleteByCourseHoleId(courseHoleId: String): Unit =
      performSuspending(this.__db, false, true) { _connection ->
      val _sql: String =
          "DELETE FROM CourseHoleAndTeePositionCrossRef WHERE courseHoleId = ?"
      // A delete that matches no rows, such as an id with no links, changes nothing and does not
      // throw.
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, courseHoleId)
        _stmt.step()
      }
  }

  public override suspend fun deleteByTeePositionId(teePositionId: String): Unit =
      performSuspending(this.__db, false, true) { _connection ->
      _connection.prepare("DELETE FROM CourseHoleAndTeePositionCrossRef WHERE teePositionId = ?").use { _stmt ->
        _stmt.bindText(1, teePositionId)
        _stmt.step()
      }
  }

  public companion object
}
