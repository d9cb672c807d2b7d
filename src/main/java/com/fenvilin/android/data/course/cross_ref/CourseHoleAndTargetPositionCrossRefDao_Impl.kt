/*
 * Runs the link table's writes against a Room database: each method opens a writable transaction
 * through performSuspending and works on the connection it is handed. Upsert goes through an
 * adapter built once in the constructor that pairs an insert with an update. Each delete prepares,
 * binds and steps a single statement.
 */
package com.fenvilin.android.data.course.cross_ref

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

public class CourseHoleAndTargetPositionCrossRefDao_Impl(
    __db: RoomDatabase,
) : CourseHoleAndTargetPositionCrossRefDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfCourseHoleAndTargetPositionCrossRef:
      EntityUpsertAdapter<CourseHoleAndTargetPositionCrossRef>
  init {
    this.__db = __db
    // The upsert adapter tries the insert first and falls back to the update when the insert hits
    // a unique-key conflict, so calling upsert twice with the same pair leaves one row.
    this.__upsertAdapterOfCourseHoleAndTargetPositionCrossRef = run {
      val _insertAdapter =
          object : EntityInsertAdapter<CourseHoleAndTargetPositionCrossRef>() {
            protected override fun createQuery(): String =
                "INSERT INTO `CourseHoleAndTargetPositionCrossRef` (`courseHoleId`,`targetPositionId`) VALUES (?,?)"

            protected override fun bind(statement: SQLiteStatement,
                entity: CourseHoleAndTargetPositionCrossRef) {
              statement.bindText(1, entity.courseHoleId)
              statement.bindText(2, entity.targetPositionId)
            }
          }
      val _updateAdapter =
          object : EntityDeleteOrUpdateAdapter<CourseHoleAndTargetPositionCrossRef>() {
            // SET and WHERE take the same two values, and both columns form the key, so an update
            // on conflict rewrites the row unchanged; for hole "h1" and target "t1" it sets h1,t1
            // where h1,t1.
            protected override fun createQuery(): String =
                "UPDATE `CourseHoleAndTargetPositionCrossRef` SET `courseHoleId` = ?,`targetPositionId` = ? WHERE `courseHoleId` = ? AND `targetPositionId` = ?"

            protected override fun bind(statement: SQLiteStatement,
                entity: CourseHoleAndTargetPositionCrossRef) {
              statement.bindText(1, entity.courseHoleId)
              statement.bindText(2, entity.targetPositionId)
              statement.bindText(3, entity.courseHoleId)
              statement.bindText(4, entity.targetPositionId)
            }
          }
      EntityUpsertAdapter<CourseHoleAndTargetPositionCrossRef>(_insertAdapter, _updateAdapter)
    }
  }

  /**
   * The false and true arguments ask for a writable connection inside a transaction.
   */
  public override suspend fun upsert(ref: CourseHoleAndTargetPositionCrossRef): Unit =
      performSuspending(this.__db, false, true) { _connection ->
      this.__upsertAdapterOfCourseHoleAndTargetPositionCrossRef.upsert(_connection, ref)
  }

  public override suspend fun deleteByCourseHoleId(courseHoleId: String): Unit =
      performSuspending(this.__db, false, true) { _connection ->
      val _sql: String =
          "DELETE FROM CourseHoleAndTargetPositionCrossRef WHERE courseHoleId = ?"
      // use closes the prepared statement even if binding or stepping throws.
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, courseHoleId)
        _stmt.step()
      }
  }

  public override suspend fun deleteByTargetPositionId(targetPositionId: String): Unit =
      performSuspending(this.__db, false, true) { _connection ->
      _connection.prepare("DELETE FROM CourseHoleAndTargetPositionCrossRef WHERE targetPositionId = ?").use { _stmt ->
        _stmt.bindText(1, targetPositionId)
        _stmt.step()
      }
  }

  public companion object
}
