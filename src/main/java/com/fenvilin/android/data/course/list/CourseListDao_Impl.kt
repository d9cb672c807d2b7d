/*
 * Maps rows of the CourseList table to CourseList objects through Room: lookups by courseId or
 * parseId, lists and counts by type, writes, and Flows that query again when the table changes.
 * Writes bind the five columns in a fixed order through two insert adapters, an update adapter or
 * raw UPDATE and DELETE statements. Reads find each column by name and rebuild the entity, turning
 * addedOn into a Date with CommonConverters and type into its enum constant. The later members
 * share the query helper, which prepares, binds, reads and closes one statement; read wraps it for
 * suspending one-shot calls and observe for Flows.
 */
package com.fenvilin.android.data.course.list

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import com.fenvilin.android.data.course.list.CourseList.Type
import com.fenvilin.android.data.room.converters.CommonConverters
import com.fenvilin.android.data.room.converters.CourseConverters
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Suppress("ktlint")
public class CourseListDao_Impl(
  __db: RoomDatabase,
) : CourseListDao() {
  /**
   * Assigned once in init from the constructor parameter; every read, write and Flow below runs
   * against it.
   */
  private val __db: RoomDatabase

  /**
   * Tries the plain INSERT first and, when it hits a uniqueness conflict, runs the UPDATE on the
   * row with the same courseId instead.
   */
  private val __upsertAdapterOfCourseList: EntityUpsertAdapter<CourseList>

  /**
   * Converts addedOn between Date and a Long in every bind and read in this class.
   */
  private val __commonConverters: CommonConverters = CommonConverters()

  private val __courseConverters: CourseConverters = CourseConverters()

  /**
   * Its rows are written with INSERT OR REPLACE, so in SQLite a row that clashes on a unique key
   * is deleted and the new one is inserted.
   */
  private val __insertAdapterOfCourseList: EntityInsertAdapter<CourseList> = insertAdapter("REPLACE")


  init {
    this.__db = __db
    this.__upsertAdapterOfCourseList = EntityUpsertAdapter<CourseList>(object :
        EntityInsertAdapter<CourseList>() {
      protected override fun createQuery(): String =
          "INSERT INTO `CourseList` (`courseId`,`parseId`,`addedOn`,`playCount`,`type`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CourseList) {
        // Placeholders 1 to 5 follow the column list in the query above, so changing one order
        // without the other stores values in the wrong columns.
        statement.bindLong(1, entity.courseId.toLong())
        val _tmpParseId: String? = entity.parseId
        if (_tmpParseId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpParseId)
        }
        // A null result binds SQL NULL rather than failing here.
        val _tmp: Long? = __commonConverters.dateToLong(entity.addedOn)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp)
        }
        statement.bindLong(4, entity.playCount.toLong())
        // Stored as the constant's name, for example Type.PLAYED becomes "PLAYED", which
        // __stringToCourseListType_enum reverses on read.
        statement.bindText(5, __CourseListType_enumToString(entity.type))
      }
    }, object : EntityDeleteOrUpdateAdapter<CourseList>() {
      protected override fun createQuery(): String =
          "UPDATE `CourseList` SET `courseId` = ?,`parseId` = ?,`addedOn` = ?,`playCount` = ?,`type` = ? WHERE `courseId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CourseList) {
        statement.bindLong(1, entity.courseId.toLong())
        val _tmpParseId: String? = entity.parseId
        if (_tmpParseId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpParseId)
        }
        val _tmp: Long? = __commonConverters.dateToLong(entity.addedOn)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp)
        }
        statement.bindLong(4, entity.playCount.toLong())
        statement.bindText(5, __CourseListType_enumToString(entity.type))
        // Placeholder 6 is the WHERE key, so the update only touches the row whose courseId
        // matches the entity's own courseId.
        statement.bindLong(6, entity.courseId.toLong())
      }
    })
  }

  /**
   * Blocks the calling thread; false and true ask Room for a writable connection run inside a
   * transaction.
   */
  public override fun upsert(courseList: CourseList): Long = performBlocking(__db, false, true,
      object : Function1<SQLiteConnection, Long> {
    public override fun invoke(_connection: SQLiteConnection): Long {
      return __upsertAdapterOfCourseList.upsertAndReturnId(_connection, courseList)
    }
  })

  public override suspend fun getByParseId(parseId: String): CourseList? {
    val _sql: String = "select * from CourseList where parseId = ?"
    return performSuspending(__db, true, false, object : Function1<SQLiteConnection, CourseList?> {
      public override fun invoke(_connection: SQLiteConnection): CourseList? {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, parseId)
          // Columns are found by name because the query uses select *, so the table's column order
          // does not matter; a missing column throws.
          val _columnIndexOfCourseId: Int = getColumnIndexOrThrow(_stmt, "courseId")
          val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
          val _columnIndexOfAddedOn: Int = getColumnIndexOrThrow(_stmt, "addedOn")
          val _columnIndexOfPlayCount: Int = getColumnIndexOrThrow(_stmt, "playCount")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _result: CourseList?
          if (_stmt.step()) {
            val _tmpCourseId: Int
            // toInt keeps the low 32 bits, so the stored value must fit in an Int to come back
            // unchanged.
            _tmpCourseId = _stmt.getLong(_columnIndexOfCourseId).toInt()
            val _tmpParseId: String?
            if (_stmt.isNull(_columnIndexOfParseId)) {
              _tmpParseId = null
            } else {
              _tmpParseId = _stmt.getText(_columnIndexOfParseId)
            }
            val _tmpAddedOn: Date
            val _tmp: Long?
            if (_stmt.isNull(_columnIndexOfAddedOn)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(_columnIndexOfAddedOn)
            }
            val _tmp_1: Date? = __commonConverters.longToDate(_tmp)
            // addedOn is non-null in CourseList, so a converter result of null stops the read with
            // IllegalStateException instead of building the entity.
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpAddedOn = _tmp_1
            }
            val _tmpPlayCount: Int
            _tmpPlayCount = _stmt.getLong(_columnIndexOfPlayCount).toInt()
            val _tmpType: Type
            _tmpType = __stringToCourseListType_enum(_stmt.getText(_columnIndexOfType))
            _result = CourseList(
              courseId = _tmpCourseId,
              parseId = _tmpParseId,
              addedOn = _tmpAddedOn,
              playCount = _tmpPlayCount,
              type = _tmpType,
            )
          } else {
            _result = null
          }
          return _result
        } finally {
          // Runs even when a getter or the enum mapping throws, so the prepared statement is
          // always released.
          _stmt.close()
        }
      }
    })
  }

  public override suspend fun getByCourseId(courseId: Int): CourseList? {
    val _sql: String = "select * from CourseList where courseId = ?"
    return performSuspending(__db, true, false, object : Function1<SQLiteConnection, CourseList?> {
      public override fun invoke(_connection: SQLiteConnection): CourseList? {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          // Same row mapping as getByParseId, keyed by courseId instead.
          _stmt.bindLong(_argIndex, courseId.toLong())
          val _columnIndexOfCourseId: Int = getColumnIndexOrThrow(_stmt, "courseId")
          val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
          val _columnIndexOfAddedOn: Int = getColumnIndexOrThrow(_stmt, "addedOn")
          val _columnIndexOfPlayCount: Int = getColumnIndexOrThrow(_stmt, "playCount")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _result: CourseList?
          if (_stmt.step()) {
            val _tmpCourseId: Int
            _tmpCourseId = _stmt.getLong(_columnIndexOfCourseId).toInt()
            val _tmpParseId: String?
            if (_stmt.isNull(_columnIndexOfParseId)) {
              _tmpParseId = null
            } else {
              _tmpParseId = _stmt.getText(_columnIndexOfParseId)
            }
            val _tmpAddedOn: Date
            val _tmp: Long?
            if (_stmt.isNull(_columnIndexOfAddedOn)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(_columnIndexOfAddedOn)
            }
            val _tmp_1: Date? = __commonConverters.longToDate(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpAddedOn = _tmp_1
            }
            val _tmpPlayCount: Int
            _tmpPlayCount = _stmt.getLong(_columnIndexOfPlayCount).toInt()
            val _tmpType: Type
            _tmpType = __stringToCourseListType_enum(_stmt.getText(_columnIndexOfType))
            _result = CourseList(
              courseId = _tmpCourseId,
              parseId = _tmpParseId,
              addedOn = _tmpAddedOn,
              playCount = _tmpPlayCount,
              type = _tmpType,
            )
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
    })
  }

  public override suspend fun setParseId(courseId: Int, parseId: String) {
    val _sql: String = "update CourseList set parseId = ? where courseId = ?"
    return performSuspending(__db, false, true, object : Function1<SQLiteConnection, Unit> {
      public override fun invoke(_connection: SQLiteConnection) {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, parseId)
          _argIndex = 2
          _stmt.bindLong(_argIndex, courseId.toLong())
          // Runs the update once; if no row has this courseId nothing changes and no error is
          // raised.
          _stmt.step()
          return
        } finally {
          _stmt.close()
        }
      }
    })
  }

  public override suspend fun deleteAll() {
    val _sql: String = "delete from CourseList"
    return performSuspending(__db, false, true, object : Function1<SQLiteConnection, Unit> {
      public override fun invoke(_connection: SQLiteConnection) {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // With no WHERE clause this removes every row of the table.
          _stmt.step()
          return
        } finally {
          _stmt.close()
        }
      }
    })
  }

  private fun __CourseListType_enumToString(_value: Type): String = when (_value) {
    Type.NONE -> "NONE"
    Type.PLAYED -> "PLAYED"
    Type.WISHLIST -> "WISHLIST"
  }

  /**
   * Accepts only the exact upper-case names; for example "played" or an empty value throws
   * IllegalArgumentException.
   */
  private fun __stringToCourseListType_enum(_value: String): Type = when (_value) {
    "NONE" -> Type.NONE
    "PLAYED" -> Type.PLAYED
    "WISHLIST" -> Type.WISHLIST
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * The conflict keyword is pasted into the SQL, so it must be one of SQLite's conflict clauses
   * such as REPLACE or IGNORE.
   */
  private fun insertAdapter(conflict: String): EntityInsertAdapter<CourseList> = object : EntityInsertAdapter<CourseList>() {
    override fun createQuery(): String =
        "INSERT OR $conflict INTO `CourseList` (`courseId`,`parseId`,`addedOn`,`playCount`,`type`) VALUES (?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: CourseList) {
      statement.bindLong(1, entity.courseId.toLong())
      val _tmpParseId: String? = entity.parseId
      if (_tmpParseId == null) statement.bindNull(2) else statement.bindText(2, _tmpParseId)
      // Unlike the upsert adapter, a null converted date is not bound as NULL: checkNotNull throws
      // IllegalStateException first.
      statement.bindLong(3, checkNotNull(__commonConverters.dateToLong(entity.addedOn)))
      statement.bindLong(4, entity.playCount.toLong())
      // Gives the same text as __CourseListType_enumToString, because each constant's name matches
      // its stored string.
      statement.bindText(5, entity.type.name)
    }
  }

  private fun readCourseLists(stmt: SQLiteStatement): List<CourseList> {
    // c holds the five column positions in the same order as the CourseList constructor arguments.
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
    // Reads column 0 only, so it fits queries that select a single integer column such as
    // courseId.
    while (stmt.step()) result.add(stmt.getLong(0).toInt())
    return result
  }

  /**
   * count(*) always yields one row, for example 3 when three rows have the bound type; the 0
   * branch covers a statement that returns no row.
   */
  private fun readCount(stmt: SQLiteStatement): Int = if (stmt.step()) stmt.getLong(0).toInt() else 0

  /**
   * Binds before reading, because each read function steps the statement and needs its parameters
   * set first.
   */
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

  /**
   * Every query using this binder has exactly one placeholder, for the type name at index 1.
   */
  private fun bindType(type: CourseList.Type): (SQLiteStatement) -> Unit = { it.bindText(1, type.name) }

  override suspend fun insert(courseList: CourseList) {
    // Goes through the REPLACE adapter in a writable transaction, so it overwrites where upsert
    // would update.
    performSuspending(__db, false, true) { _connection -> __insertAdapterOfCourseList.insert(_connection, courseList) }
  }

  override fun observeByType(type: CourseList.Type): Flow<List<CourseList>> =
      observe("SELECT * from courselist where type = ?", bindType(type), ::readCourseLists)

  /**
   * The empty binder fits a query with no placeholders; every row comes back, in whatever order
   * SQLite returns them.
   */
  override suspend fun getAll(): List<CourseList> = read("SELECT * from courselist", {}, ::readCourseLists)

  override suspend fun getCourseIdsByType(type: CourseList.Type): List<Int> =
      read("select courseId from CourseList where type = ? ", bindType(type), ::readInts)

  override suspend fun getCountByType(type: CourseList.Type): Int =
      read("select count(*) from courselist where type = ?", bindType(type), ::readCount)

  /**
   * Emits a new count after each change to the table, including changes to rows of other types.
   */
  override fun observeCountByType(type: CourseList.Type): Flow<Int> =
      observe("select count(*) from courselist where type = ?", bindType(type), ::readCount)

  override fun observeCourseIdsByType(type: CourseList.Type): Flow<List<Int>> =
      observe("select courseId from CourseList where type =? ", bindType(type), ::readInts)

  public companion object
}
