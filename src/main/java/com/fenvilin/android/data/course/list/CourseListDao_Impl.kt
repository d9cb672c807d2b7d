package com.fenvilin.android.data.course.list

import androidx.room.EntityInsertAdapter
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
 * Room implementation of CourseListDao. The list type is stored as its constant name and addedOn
 * as epoch milliseconds.
 */
class CourseListDao_Impl(
  __db: RoomDatabase,
) : CourseListDao() {
  private val __db: RoomDatabase = __db

  private val __commonConverters: CommonConverters = CommonConverters()

  private fun insertAdapter(conflict: String): EntityInsertAdapter<CourseList> = object : EntityInsertAdapter<CourseList>() {
    override fun createQuery(): String =
        "INSERT OR $conflict INTO `CourseList` (`courseId`,`parseId`,`addedOn`,`playCount`,`type`) VALUES (?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: CourseList) {
      statement.bindLong(1, entity.courseId.toLong())
      val _tmpParseId: String? = entity.parseId
      if (_tmpParseId == null) statement.bindNull(2) else statement.bindText(2, _tmpParseId)
      statement.bindLong(3, checkNotNull(__commonConverters.dateToLong(entity.addedOn)))
      statement.bindLong(4, entity.playCount.toLong())
      statement.bindText(5, entity.type.name)
    }
  }

  private val __insertAdapterOfCourseList: EntityInsertAdapter<CourseList> = insertAdapter("REPLACE")

  private val __insertAdapterOfCourseList_1: EntityInsertAdapter<CourseList> = insertAdapter("IGNORE")

  private fun readCourseLists(stmt: SQLiteStatement): List<CourseList> {
    val c = listOf("courseId", "parseId", "addedOn", "playCount", "type").map { getColumnIndexOrThrow(stmt, it) }
    val result = mutableListOf<CourseList>()
    while (stmt.step()) {
      result.add(CourseList(
        stmt.getLong(c[0]).toInt(),
        if (stmt.isNull(c[1])) null else stmt.getText(c[1]),
        checkNotNull(__commonConverters.longToDate(stmt.getLong(c[2]))),
        stmt.getLong(c[3]).toInt(),
        CourseList.Type.valueOf(stmt.getText(c[4])),
      ))
    }
    return result
  }

  private fun readInts(stmt: SQLiteStatement): List<Int> {
    val result = mutableListOf<Int>()
    while (stmt.step()) result.add(stmt.getLong(0).toInt())
    return result
  }

  private fun readCount(stmt: SQLiteStatement): Int = if (stmt.step()) stmt.getLong(0).toInt() else 0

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
      createFlow(__db, false, arrayOf("courselist")) { _connection -> query(_connection, sql, bind, read) }

  private fun bindType(type: CourseList.Type): (SQLiteStatement) -> Unit = { it.bindText(1, type.name) }

  override suspend fun insert(courseList: CourseList) {
    performSuspending(__db, false, true) { _connection -> __insertAdapterOfCourseList.insert(_connection, courseList) }
  }

  override suspend fun setParseId(courseId: Int, parseId: String) {
    performSuspending(__db, false, true) { _connection ->
      query(_connection, "UPDATE courselist SET parseId = ? WHERE courseId = ?", {
        it.bindText(1, parseId)
        it.bindLong(2, courseId.toLong())
      }) { it.step() }
    }
  }

  override suspend fun getByCourseId(courseId: Int): CourseList? =
      read("SELECT * FROM courselist WHERE courseId = ?", { it.bindLong(1, courseId.toLong()) }) { readCourseLists(it).firstOrNull() }

  override suspend fun getByParseId(parseId: String): CourseList? =
      read("SELECT * FROM courselist WHERE parseId = ?", { it.bindText(1, parseId) }) { readCourseLists(it).firstOrNull() }

  override fun upsert(courseList: CourseList): Long =
      performBlocking(__db, false, true) { _connection -> __insertAdapterOfCourseList_1.insertAndReturnId(_connection, courseList) }

  override suspend fun deleteAll() {
    performSuspending(__db, false, true) { _connection -> query(_connection, "DELETE from courselist", {}) { it.step() } }
  }

  override fun observeByType(type: CourseList.Type): Flow<List<CourseList>> =
      observe("SELECT * from courselist where type = ?", bindType(type), ::readCourseLists)

  override suspend fun getAll(): List<CourseList> = read("SELECT * from courselist", {}, ::readCourseLists)

  override suspend fun getCourseIdsByType(type: CourseList.Type): List<Int> =
      read("select courseId from CourseList where type = ? ", bindType(type), ::readInts)

  override suspend fun getCountByType(type: CourseList.Type): Int =
      read("select count(*) from courselist where type = ?", bindType(type), ::readCount)

  override fun observeCountByType(type: CourseList.Type): Flow<Int> =
      observe("select count(*) from courselist where type = ?", bindType(type), ::readCount)

  override fun observeCourseIdsByType(type: CourseList.Type): Flow<List<Int>> =
      observe("select courseId from CourseList where type =? ", bindType(type), ::readInts)
}
