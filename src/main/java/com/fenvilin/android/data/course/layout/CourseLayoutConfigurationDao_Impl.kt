/*
 * Implements CourseLayoutConfigurationDao against a RoomDatabase. Writes go through one upsert
 * adapter that pairs an INSERT with an UPDATE keyed on courseId. Reads turn the first matching row
 * back into a CourseLayoutConfiguration. Both directions share one CommonConverters instance,
 * which turns Dates into nullable Longs and string lists into JSON text, so the bind code and the
 * read code must agree on column names and conversions.
 */
package com.fenvilin.android.data.course.layout

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.fenvilin.android.data.room.converters.CommonConverters
import java.util.Date

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class CourseLayoutConfigurationDao_Impl(
  __db: RoomDatabase,
) : CourseLayoutConfigurationDao {
  private val __db: RoomDatabase

  /**
   * Used by both bind methods and by findByCourseId, so stored Longs and JSON text decode back
   * into the values that were written.
   */
  private val __commonConverters: CommonConverters = CommonConverters()

  private val __upsertAdapterOfCourseLayoutConfiguration:
      EntityUpsertAdapter<CourseLayoutConfiguration>
  init {
    this.__db = __db
    // The upsert adapter tries the insert first and, if it fails on a unique constraint, runs the
    // update with the same entity.
    this.__upsertAdapterOfCourseLayoutConfiguration = EntityUpsertAdapter<CourseLayoutConfiguration>(object : EntityInsertAdapter<CourseLayoutConfiguration>() {
      // nullif(?, 0) turns a courseId of 0 into NULL on insert, so 0 is never written as the
      // number zero; the update statement below binds courseId as it is.
      protected override fun createQuery(): String = "INSERT INTO `CourseLayoutConfiguration` (`courseId`,`updatedAt`,`initialReviewCompletedOn`,`activeTargetTypes`,`activeTeeTypes`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CourseLayoutConfiguration) {
        statement.bindLong(1, entity.courseId.toLong())
        // A null Date converts to a null Long and is stored as SQL NULL; any other Date is stored
        // as the Long that dateToLong returns.
        val _tmp: Long? = __commonConverters.dateToLong(entity.updatedAt)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmp)
        }
        val _tmp_1: Long? = __commonConverters.dateToLong(entity.initialReviewCompletedOn)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp_1)
        }
        // Both lists are stored as JSON text, and findByCourseId reads them back with
        // jsonToStringList.
        statement.bindText(4, __commonConverters.listToJson(entity.activeTargetTypes))
        statement.bindText(5, __commonConverters.listToJson(entity.activeTeeTypes))
      }
    }
    , object : EntityDeleteOrUpdateAdapter<CourseLayoutConfiguration>() {
      // The sixth placeholder repeats courseId for the WHERE clause, so the row with the entity's
      // courseId is rewritten with the entity's values and its key is unchanged.
      protected override fun createQuery(): String = "UPDATE `CourseLayoutConfiguration` SET `courseId` = ?,`updatedAt` = ?,`initialReviewCompletedOn` = ?,`activeTargetTypes` = ?,`activeTeeTypes` = ? WHERE `courseId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CourseLayoutConfiguration) {
        statement.bindLong(1, entity.courseId.toLong())
        val _tmp: Long? = __commonConverters.dateToLong(entity.updatedAt)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmp)
        }
        val _tmp_1: Long? = __commonConverters.dateToLong(entity.initialReviewCompletedOn)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp_1)
        }
        statement.bindText(4, __commonConverters.listToJson(entity.activeTargetTypes))
        statement.bindText(5, __commonConverters.listToJson(entity.activeTeeTypes))
        statement.bindLong(6, entity.courseId.toLong())
      }
    }
    )
  }

  /**
   * Runs as a write (not read-only) inside a transaction, so the insert attempt and any fallback
   * update commit together.
   */
  public override suspend fun upsert(configuration: CourseLayoutConfiguration): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfCourseLayoutConfiguration.upsert(_connection, configuration)
  }

  /**
   * step is called only once, so only the first matching row is read; if no row matches, the
   * result is null.
   */
  public override suspend fun findByCourseId(courseId: Int): CourseLayoutConfiguration? {
    val _sql: String = "select * from CourseLayoutConfiguration where courseId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, courseId.toLong())
        // Column indexes are looked up by name on the prepared statement, and a missing column
        // throws here instead of returning data from the wrong column.
        val _columnIndexOfCourseId: Int = getColumnIndexOrThrow(_stmt, "courseId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfInitialReviewCompletedOn: Int = getColumnIndexOrThrow(_stmt, "initialReviewCompletedOn")
        val _columnIndexOfActiveTargetTypes: Int = getColumnIndexOrThrow(_stmt, "activeTargetTypes")
        val _columnIndexOfActiveTeeTypes: Int = getColumnIndexOrThrow(_stmt, "activeTeeTypes")
        val _result: CourseLayoutConfiguration?
        if (_stmt.step()) {
          val _tmpCourseId: Int
          _tmpCourseId = _stmt.getLong(_columnIndexOfCourseId).toInt()
          val _tmpUpdatedAt: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          _tmpUpdatedAt = __commonConverters.longToDate(_tmp)
          val _tmpInitialReviewCompletedOn: Date?
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfInitialReviewCompletedOn)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfInitialReviewCompletedOn)
          }
          _tmpInitialReviewCompletedOn = __commonConverters.longToDate(_tmp_1)
          val _tmpActiveTargetTypes: List<String>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfActiveTargetTypes)
          _tmpActiveTargetTypes = __commonConverters.jsonToStringList(_tmp_2)
          val _tmpActiveTeeTypes: List<String>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfActiveTeeTypes)
          _tmpActiveTeeTypes = __commonConverters.jsonToStringList(_tmp_3)
          _result = CourseLayoutConfiguration(courseId = _tmpCourseId,updatedAt = _tmpUpdatedAt,initialReviewCompletedOn = _tmpInitialReviewCompletedOn,activeTargetTypes = _tmpActiveTargetTypes,activeTeeTypes = _tmpActiveTeeTypes)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or a converter
        // throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM CourseLayoutConfiguration"
    // Runs as a write inside a transaction; one step executes the DELETE, which has no WHERE
    // clause, so it removes every configuration row.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
