package com.fenvilin.android.data.course.rating

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.fenvilin.android.data.room.converters.CommonConverters
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for CourseRating rows, keyed by courseId. Dates are stored as epoch milliseconds and
 * booleans as 0 or 1.
 */
class CourseRatingDao_Impl(
  __db: RoomDatabase,
) : CourseRatingDao() {
  private val __db: RoomDatabase = __db

  private val __commonConverters: CommonConverters = CommonConverters()

  private val COLUMNS = listOf("courseId", "parseId", "overallRating", "review", "reviewUpdatedAt", "ratingUpdatedAt",
      "lastPromptedAt", "version", "upkeepRating", "designRating", "teeRating", "signageRating", "amenitiesRating",
      "sceneryRating", "infoAccuracy", "coursesPlayed", "layoutId", "isDirty", "helpfulCount")

  // The upsert adapter runs the INSERT first and the UPDATE when courseId is already stored.
  private val __upsertAdapterOfCourseRating: EntityUpsertAdapter<CourseRating> = EntityUpsertAdapter(
      object : EntityInsertAdapter<CourseRating>() {
        override fun createQuery(): String =
            "INSERT INTO `CourseRating` (${COLUMNS.joinToString(",") { "`$it`" }}) VALUES (${COLUMNS.joinToString(",") { "?" }})"

        override fun bind(statement: SQLiteStatement, entity: CourseRating) = bindRating(statement, entity)
      },
      object : EntityDeleteOrUpdateAdapter<CourseRating>() {
        override fun createQuery(): String =
            "UPDATE `CourseRating` SET ${COLUMNS.joinToString(",") { "`$it` = ?" }} WHERE `courseId` = ?"

        override fun bind(statement: SQLiteStatement, entity: CourseRating) {
          bindRating(statement, entity)
          statement.bindLong(20, entity.courseId.toLong())
        }
      })

  private fun bindRating(statement: SQLiteStatement, entity: CourseRating) {
    fun text(index: Int, value: String?) = if (value == null) statement.bindNull(index) else statement.bindText(index, value)
    fun long(index: Int, value: Long?) = if (value == null) statement.bindNull(index) else statement.bindLong(index, value)
    fun int(index: Int, value: Int?) = long(index, value?.toLong())
    statement.bindLong(1, entity.courseId.toLong())
    text(2, entity.parseId)
    statement.bindDouble(3, entity.overallRating)
    text(4, entity.review)
    long(5, __commonConverters.dateToLong(entity.reviewUpdatedAt))
    long(6, __commonConverters.dateToLong(entity.ratingUpdatedAt))
    long(7, __commonConverters.dateToLong(entity.lastPromptedAt))
    statement.bindLong(8, entity.version.toLong())
    int(9, entity.upkeepRating)
    int(10, entity.designRating)
    int(11, entity.teeRating)
    int(12, entity.signageRating)
    int(13, entity.amenitiesRating)
    int(14, entity.sceneryRating)
    int(15, entity.infoAccuracy)
    int(16, entity.coursesPlayed)
    int(17, entity.layoutId)
    statement.bindLong(18, if (entity.isDirty) 1L else 0L)
    statement.bindLong(19, entity.helpfulCount.toLong())
  }

  private fun readRatings(stmt: SQLiteStatement): List<CourseRating> {
    val c = COLUMNS.map { getColumnIndexOrThrow(stmt, it) }
    val result = mutableListOf<CourseRating>()
    while (stmt.step()) {
      fun long(i: Int): Long? = if (stmt.isNull(c[i])) null else stmt.getLong(c[i])
      fun int(i: Int): Int? = long(i)?.toInt()
      result.add(CourseRating(
        int(0)!!, if (stmt.isNull(c[1])) null else stmt.getText(c[1]), stmt.getDouble(c[2]),
        if (stmt.isNull(c[3])) null else stmt.getText(c[3]),
        __commonConverters.longToDate(long(4)), __commonConverters.longToDate(long(5)), __commonConverters.longToDate(long(6)),
        int(7)!!, int(8), int(9), int(10), int(11), int(12), int(13), int(14), int(15), int(16), long(17) != 0L, int(18)!!,
      ))
    }
    return result
  }

  private fun <T> query(connection: SQLiteConnection, sql: String, bind: (SQLiteStatement) -> Unit, read: (SQLiteStatement) -> T): T {
    val _stmt = connection.prepare(sql)
    try {
      bind(_stmt)
      return read(_stmt)
    } finally {
      _stmt.close()
    }
  }

  private suspend fun <T> read(sql: String, bind: (SQLiteStatement) -> Unit, read: (SQLiteStatement) -> T): T =
      performSuspending(__db, true, false) { _connection -> query(_connection, sql, bind, read) }

  private fun <T> observe(sql: String, bind: (SQLiteStatement) -> Unit, read: (SQLiteStatement) -> T): Flow<T> =
      createFlow(__db, false, arrayOf("CourseRating")) { _connection -> query(_connection, sql, bind, read) }

  private fun bindCourse(courseId: Int): (SQLiteStatement) -> Unit = { it.bindLong(1, courseId.toLong()) }

  override suspend fun getRatingForCourse(courseId: Int): CourseRating? =
      read("SELECT * FROM CourseRating WHERE courseId = ?", bindCourse(courseId)) { readRatings(it).firstOrNull() }

  override fun observeForCourse(courseId: Int): Flow<CourseRating?> =
      observe("SELECT * FROM CourseRating WHERE courseId = ?", bindCourse(courseId)) { readRatings(it).firstOrNull() }

  override suspend fun upsert(rating: CourseRating) {
    performSuspending(__db, false, true) { _connection -> __upsertAdapterOfCourseRating.upsert(_connection, rating) }
  }

  override suspend fun getAllRatings(): List<CourseRating> = read("SELECT * FROM CourseRating", {}, ::readRatings)

  override fun observeAll(): Flow<List<CourseRating>> = observe("SELECT * FROM CourseRating", {}, ::readRatings)

  override suspend fun getAllDirty(): List<CourseRating> = read("SELECT * FROM CourseRating WHERE isDirty = 1", {}, ::readRatings)

  override fun observeAllDirty(): Flow<List<CourseRating>> = observe("SELECT * FROM CourseRating WHERE isDirty = 1", {}, ::readRatings)

  override suspend fun markSynced(courseId: Int) {
    performSuspending(__db, false, true) { _connection ->
      query(_connection, "UPDATE CourseRating SET isDirty = 0 WHERE courseId = ?", bindCourse(courseId)) { it.step() }
    }
  }

  override suspend fun deleteAll() {
    performSuspending(__db, false, true) { _connection -> query(_connection, "DELETE FROM CourseRating", {}) { it.step() } }
  }

  override fun updateParseId(courseId: Int, parseId: String) {
    performBlocking(__db, false, true) { _connection ->
      query(_connection, "UPDATE CourseRating SET parseId = ? WHERE courseId = ?", {
        it.bindText(1, parseId)
        it.bindLong(2, courseId.toLong())
      }) { it.step() }
    }
  }
}
