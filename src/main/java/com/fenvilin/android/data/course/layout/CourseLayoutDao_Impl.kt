/*
 * Maps CourseLayout rows to and from SQLite. Every select goes through query, which binds
 * parameters through a lambda, turns rows into layouts with readLayouts and closes the statement.
 * read runs that once on a read-only connection, and observe wraps it in a Flow tied to the
 * CourseLayout table. write runs one statement in a write transaction, while upserts and batch
 * deletes use the adapters built once per instance. Enum parameters are bound by constant name,
 * which is how readLayouts parses stored rows.
 */
package com.fenvilin.android.data.course.layout

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.fenvilin.android.data.course.Difficulty
import com.fenvilin.android.data.course.Length
import com.fenvilin.android.data.course.Technicality
import com.fenvilin.android.data.room.converters.CommonConverters
import com.fenvilin.android.data.room.converters.CourseLayoutConverters
import kotlinx.coroutines.flow.Flow

/**
 * Room implementation of CourseLayoutDao. The enums are stored as their constant names; the
 * insert, update and delete adapters bind through the converters below.
 */
class CourseLayoutDao_Impl(
  __db: RoomDatabase,
) : CourseLayoutDao {
  private val __db: RoomDatabase = __db

  /**
   * Turns the stored updatedAt long back into a Date in readLayouts; getCommonConverters also
   * hands it out.
   */
  private val __commonConverters: CommonConverters = CommonConverters()

  private val __courseLayoutConverters: CourseLayoutConverters = CourseLayoutConverters()

  /**
   * Runs the insert first and falls back to the update when the layoutId already exists; both
   * adapters receive this DAO.
   */
  private val __upsertAdapterOfCourseLayout: EntityUpsertAdapter<CourseLayout> =
      EntityUpsertAdapter(CourseLayoutInsertAdapter(this), CourseLayoutUpdateAdapter(this))

  private val __deleteAdapterOfCourseLayout: EntityDeleteOrUpdateAdapter<CourseLayout> = CourseLayoutDeleteAdapter()

  fun getCommonConverters(): CommonConverters = __commonConverters

  /**
   * Binds an enum parameter as its constant name, for example ACTIVE and not "active". This must
   * match the valueOf parsing in readLayouts, or filters find no rows.
   */
  fun statusToString(status: CourseLayout.Status): String = status.name

  fun difficultyToString(difficulty: Difficulty): String = difficulty.name

  fun lengthToString(length: Length): String = length.name

  fun technicalityToString(technicality: Technicality): String = technicality.name

  /**
   * Looks up each column index by name once, so the column order of select * doesn't matter, and a
   * missing column throws. Enum columns go through valueOf, so a stored name that matches no
   * constant throws IllegalArgumentException.
   */
  private fun readLayouts(stmt: SQLiteStatement): List<CourseLayout> {
    val layoutId = getColumnIndexOrThrow(stmt, "layoutId")
    val parseId = getColumnIndexOrThrow(stmt, "parseId")
    val name = getColumnIndexOrThrow(stmt, "name")
    val courseId = getColumnIndexOrThrow(stmt, "courseId")
    val details = getColumnIndexOrThrow(stmt, "details")
    val hasMap = getColumnIndexOrThrow(stmt, "hasMap")
    val hasPars = getColumnIndexOrThrow(stmt, "hasPars")
    val updatedAt = getColumnIndexOrThrow(stmt, "updatedAt")
    val sortIndex = getColumnIndexOrThrow(stmt, "sortIndex")
    val areLayoutSelectionsValid = getColumnIndexOrThrow(stmt, "areLayoutSelectionsValid")
    val averageTime = getColumnIndexOrThrow(stmt, "averageTime")
    val averageStepCount = getColumnIndexOrThrow(stmt, "averageStepCount")
    val averageFloorsAscended = getColumnIndexOrThrow(stmt, "averageFloorsAscended")
    val averageFloorsDescended = getColumnIndexOrThrow(stmt, "averageFloorsDescended")
    val status = getColumnIndexOrThrow(stmt, "status")
    val type = getColumnIndexOrThrow(stmt, "type")
    val selections = getColumnIndexOrThrow(stmt, "selections")
    val notes = getColumnIndexOrThrow(stmt, "notes")
    val eventListingId = getColumnIndexOrThrow(stmt, "eventListingId")
    val difficulty = getColumnIndexOrThrow(stmt, "difficulty")
    val length = getColumnIndexOrThrow(stmt, "length")
    val technicality = getColumnIndexOrThrow(stmt, "technicality")
    val lower = getColumnIndexOrThrow(stmt, "typicalHoleLengthLowerMeters")
    val upper = getColumnIndexOrThrow(stmt, "typicalHoleLengthUpperMeters")
    val globalAverage = getColumnIndexOrThrow(stmt, "globalAverage")
    val parRoundRating = getColumnIndexOrThrow(stmt, "parRoundRating")
    val result = mutableListOf<CourseLayout>()
    while (stmt.step()) {
      fun text(i: Int): String? = if (stmt.isNull(i)) null else stmt.getText(i)
      // Nullable columns give null for SQL NULL and not 0; integers are read as longs and narrowed
      // with toInt.
      fun int(i: Int): Int? = if (stmt.isNull(i)) null else stmt.getLong(i).toInt()
      fun double(i: Int): Double? = if (stmt.isNull(i)) null else stmt.getDouble(i)
      // Boolean columns hold 0 or 1, and any non-zero value reads as true.
      result.add(CourseLayout(
        stmt.getLong(layoutId).toInt(),
        text(parseId),
        stmt.getText(name),
        stmt.getLong(courseId).toInt(),
        text(details),
        stmt.getLong(hasMap) != 0L,
        stmt.getLong(hasPars) != 0L,
        __commonConverters.longToDate(if (stmt.isNull(updatedAt)) null else stmt.getLong(updatedAt)),
        stmt.getLong(sortIndex).toInt(),
        stmt.getLong(areLayoutSelectionsValid) != 0L,
        double(averageTime),
        int(averageStepCount),
        int(averageFloorsAscended),
        int(averageFloorsDescended),
        CourseLayout.Status.valueOf(stmt.getText(status)),
        text(type)?.let { CourseLayout.Type.valueOf(it) },
        text(selections)?.let { __courseLayoutConverters.jsonToCourseLayoutSelections(it) },
        text(notes),
        text(eventListingId),
        text(difficulty)?.let { Difficulty.valueOf(it) },
        text(length)?.let { Length.valueOf(it) },
        text(technicality)?.let { Technicality.valueOf(it) },
        double(lower),
        double(upper),
        double(globalAverage),
        double(parRoundRating),
      ))
    }
    return result
  }

  /**
   * The finally block closes the statement even when binding or reading throws.
   */
  private fun query(connection: SQLiteConnection, sql: String, bind: (SQLiteStatement) -> Unit): List<CourseLayout> {
    val _stmt = connection.prepare(sql)
    try {
      bind(_stmt)
      return readLayouts(_stmt)
    } finally {
      _stmt.close()
    }
  }

  /**
   * Read-only connection outside a transaction; suspends until all rows are read.
   */
  private suspend fun read(sql: String, bind: (SQLiteStatement) -> Unit): List<CourseLayout> =
      performSuspending(__db, true, false) { _connection -> query(_connection, sql, bind) }

  /**
   * Emits the current rows, then runs the query again and emits each time Room reports a write to
   * CourseLayout.
   */
  private fun observe(sql: String, bind: (SQLiteStatement) -> Unit): Flow<List<CourseLayout>> =
      createFlow(__db, false, arrayOf("CourseLayout")) { _connection -> query(_connection, sql, bind) }

  /**
   * Steps the statement once inside a write transaction and reads no rows back.
   */
  private suspend fun write(sql: String, bind: (SQLiteStatement) -> Unit) {
    performSuspending(__db, false, true) { _connection ->
      val _stmt = _connection.prepare(sql)
      try {
        bind(_stmt)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A null courseId is bound as SQL NULL, and courseId = NULL is never true, so the Flow then
   * emits empty lists.
   */
  override fun observeAllLayouts(courseId: Int?): Flow<List<CourseLayout>> =
      observe("select * from CourseLayout where courseId = ?") {
        if (courseId == null) it.bindNull(1) else it.bindLong(1, courseId.toLong())
      }

  /**
   * Throws IllegalStateException when no row has this id; getLayoutByIdOrNull returns null
   * instead.
   */
  override suspend fun getLayoutById(layoutId: Int): CourseLayout =
      read("select * from CourseLayout where layoutId = ?") { it.bindLong(1, layoutId.toLong()) }.firstOrNull()
          ?: error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.fenvilin.android.data.course.layout.CourseLayout>.")

  override fun observeLayoutById(layoutId: Int): Flow<CourseLayout?> =
      createFlow(__db, false, arrayOf("CourseLayout")) { _connection ->
        query(_connection, "select * from CourseLayout where layoutId = ?") { it.bindLong(1, layoutId.toLong()) }.firstOrNull()
      }

  override suspend fun getLayoutByIdOrNull(layoutId: Int): CourseLayout? =
      read("select * from CourseLayout where layoutId = ?") { it.bindLong(1, layoutId.toLong()) }.firstOrNull()

  /**
   * AND binds tighter than OR, so this returns the course's activeStatus layouts plus those in
   * layoutIds that have inactiveStatus. Indices follow the placeholders: for [7, 9], courseId
   * takes 1, activeStatus 2, the ids 3 and 4, and inactiveStatus 5. An empty list gives IN (),
   * which matches nothing.
   */
  override suspend fun getLayoutsByStatuses(
    courseId: Int,
    layoutIds: List<Int>,
    activeStatus: CourseLayout.Status,
    inactiveStatus: CourseLayout.Status,
  ): List<CourseLayout> {
    val _sql = buildString {
      append("SELECT * FROM CourseLayout WHERE courseId = ? AND (status = ? OR layoutId IN (")
      appendPlaceholders(this, layoutIds.size)
      append(") AND status = ?)")
    }
    return read(_sql) { stmt ->
      stmt.bindLong(1, courseId.toLong())
      stmt.bindText(2, statusToString(activeStatus))
      layoutIds.forEachIndexed { index, id -> stmt.bindLong(3 + index, id.toLong()) }
      stmt.bindText(3 + layoutIds.size, statusToString(inactiveStatus))
    }
  }

  override fun observeLayoutsForCourse(courseId: Int): Flow<List<CourseLayout>> =
      observe("select * from CourseLayout where courseId = ?") { it.bindLong(1, courseId.toLong()) }

  override fun observeLayoutsByStatus(courseId: Int, status: CourseLayout.Status): Flow<List<CourseLayout>> =
      observe("SELECT * FROM CourseLayout WHERE courseId = ? AND status = ?") {
        it.bindLong(1, courseId.toLong())
        it.bindText(2, statusToString(status))
      }

  override suspend fun upsertLayout(layout: CourseLayout) {
    performSuspending(__db, false, true) { _connection -> __upsertAdapterOfCourseLayout.upsert(_connection, layout) }
  }

  override suspend fun upsertLayouts(layouts: List<CourseLayout>) {
    // All layouts go in one transaction, so a failure part way rolls all of them back.
    performSuspending(__db, false, true) { _connection -> __upsertAdapterOfCourseLayout.upsert(_connection, layouts) }
  }

  override suspend fun deleteLayouts(layouts: Array<out CourseLayout>) {
    // Passes the whole array to the delete adapter inside one write transaction.
    performSuspending(__db, false, true) { _connection -> __deleteAdapterOfCourseLayout.handleMultiple(_connection, layouts) }
  }

  /**
   * An id with no row deletes nothing and does not throw.
   */
  override suspend fun deleteLayoutById(layoutId: Int) =
      write("delete from CourseLayout where layoutId = ?") { it.bindLong(1, layoutId.toLong()) }

  override suspend fun deleteByCourseId(courseId: Int) =
      write("delete from CourseLayout where courseId = ?") { it.bindLong(1, courseId.toLong()) }
}
