/*
 * Stores and reads CourseBadge rows through Room, with each public call running its statement
 * inside performSuspending. The constructor builds the statement adapters once; the upsert adapter
 * pairs an insert with an update keyed on parseId and courseId, and both bind the ten columns in
 * the same order as the CourseBadge constructor. deleteByParseId and getBadgesForCourse prepare
 * their own SQL on the connection they are given and close it in a finally block. Reads map
 * nullable columns to null and turn the stored isActive integer back into a Boolean.
 */
package com.fenvilin.android.data.course.badge

import androidx.room.RoomDatabase
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class CourseBadgeDao_Impl(
  __db: RoomDatabase,
) : CourseBadgeDao {
  private val __db: RoomDatabase

  private val __deleteAdapterOfCourseBadge: EntityDeleteOrUpdateAdapter<CourseBadge>

  /**
   * Built in init so each upsert reuses the same insert and update SQL.
   */
  private val __upsertAdapterOfCourseBadge: EntityUpsertAdapter<CourseBadge>

  init {
    this.__db = __db
    this.__deleteAdapterOfCourseBadge = object : EntityDeleteOrUpdateAdapter<CourseBadge>() {
      override fun createQuery(): String =
          "DELETE FROM `CourseBadge` WHERE `parseId` = ? AND `courseId` = ?"

      override fun bind(statement: SQLiteStatement, entity: CourseBadge) {
        statement.bindText(1, entity.parseId)
        statement.bindLong(2, entity.courseId.toLong())
      }
    }
    // Room's upsert adapter runs the insert first and falls back to the update when the insert
    // hits a unique constraint conflict.
    this.__upsertAdapterOfCourseBadge = EntityUpsertAdapter<CourseBadge>(object : EntityInsertAdapter<CourseBadge>() {
      override fun createQuery(): String =
          "INSERT INTO `CourseBadge` (`parseId`,`type`,`courseId`,`rank`,`year`,`localeName`,`countryCode`,`priority`,`isActive`,`imageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      // Placeholders 1 to 10 follow the column list of the INSERT, so a reordered column list
      // needs the binds reordered too.
      override fun bind(statement: SQLiteStatement, entity: CourseBadge) {
        statement.bindText(1, entity.parseId)
        statement.bindText(2, entity.type)
        statement.bindLong(3, entity.courseId.toLong())
        // Each nullable field binds SQL NULL rather than a default value.
        if (entity.rank == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, entity.rank.toLong())
        }
        statement.bindLong(5, entity.year.toLong())
        if (entity.localeName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.localeName)
        }
        if (entity.countryCode == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.countryCode)
        }
        statement.bindLong(8, entity.priority.toLong())
        // isActive is stored as the integer 1 for true and 0 for false.
        val _tmp: Int = if (entity.isActive) {
          1
        } else {
          0
        }
        statement.bindLong(9, _tmp.toLong())
        if (entity.imageUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, entity.imageUrl)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<CourseBadge>() {
      // The WHERE clause binds parseId and courseId from the same entity, so the row is found by
      // those two values and they are written back unchanged.
      override fun createQuery(): String =
          "UPDATE `CourseBadge` SET `parseId` = ?,`type` = ?,`courseId` = ?,`rank` = ?,`year` = ?,`localeName` = ?,`countryCode` = ?,`priority` = ?,`isActive` = ?,`imageUrl` = ? WHERE `parseId` = ? AND `courseId` = ?"

      override fun bind(statement: SQLiteStatement, entity: CourseBadge) {
        statement.bindText(1, entity.parseId)
        statement.bindText(2, entity.type)
        statement.bindLong(3, entity.courseId.toLong())
        if (entity.rank == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, entity.rank.toLong())
        }
        statement.bindLong(5, entity.year.toLong())
        if (entity.localeName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.localeName)
        }
        if (entity.countryCode == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.countryCode)
        }
        statement.bindLong(8, entity.priority.toLong())
        val _tmp: Int = if (entity.isActive) {
          1
        } else {
          0
        }
        statement.bindLong(9, _tmp.toLong())
        if (entity.imageUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, entity.imageUrl)
        }
        // Positions 11 and 12 fill the WHERE placeholders after the ten SET values.
        statement.bindText(11, entity.parseId)
        statement.bindLong(12, entity.courseId.toLong())
      }
    })
  }

  // Each call runs its block on a connection through Room.
  override suspend fun upsert(badge: CourseBadge) {
    // Runs as a write, not read-only, inside a transaction.
    performSuspending(__db, false, true) { _connection ->
        __upsertAdapterOfCourseBadge.upsert(_connection, badge)
        Unit
    }
  }

  override suspend fun deleteByParseId(parseId: String) {
    // Runs as a write in a transaction and removes every row with this parseId, whatever its
    // courseId.
    performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM CourseBadge WHERE parseId = ?")
        try {
          _stmt.bindText(1, parseId)
          // A single step runs the DELETE; when no row matches, nothing changes and no error is
          // raised.
          _stmt.step()
        } finally {
          _stmt.close()
        }
        Unit
    }
  }

  /**
   * Read-only and outside a transaction. SQLite matches table and column names without regard to
   * case, so the lowercase names in this SQL reach the CourseBadge table; rows come back by
   * ascending year, ties in no set order.
   */
  override suspend fun getBadgesForCourse(courseId: Int): List<CourseBadge> =
      performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(
          "select * from coursebadge where courseid = ? order by year")
      try {
        _stmt.bindLong(1, courseId.toLong())
        // Column positions are looked up once before the loop; a missing column throws at once
        // instead of on the first row.
        val _cursorIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
        val _cursorIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _cursorIndexOfCourseId: Int = getColumnIndexOrThrow(_stmt, "courseId")
        val _cursorIndexOfRank: Int = getColumnIndexOrThrow(_stmt, "rank")
        val _cursorIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
        val _cursorIndexOfLocaleName: Int = getColumnIndexOrThrow(_stmt, "localeName")
        val _cursorIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
        val _cursorIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _cursorIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _result: MutableList<CourseBadge> = mutableListOf()
        while (_stmt.step()) {
          val _item: CourseBadge
          val _tmpParseId: String
          _tmpParseId = _stmt.getText(_cursorIndexOfParseId)
          val _tmpType: String
          _tmpType = _stmt.getText(_cursorIndexOfType)
          val _tmpCourseId: Int
          // Integer columns are read as Long and narrowed to Int, keeping the low 32 bits.
          _tmpCourseId = _stmt.getLong(_cursorIndexOfCourseId).toInt()
          val _tmpRank: Int?
          if (_stmt.isNull(_cursorIndexOfRank)) {
            _tmpRank = null
          } else {
            _tmpRank = _stmt.getLong(_cursorIndexOfRank).toInt()
          }
          val _tmpYear: Int
          _tmpYear = _stmt.getLong(_cursorIndexOfYear).toInt()
          val _tmpLocaleName: String?
          if (_stmt.isNull(_cursorIndexOfLocaleName)) {
            _tmpLocaleName = null
          } else {
            _tmpLocaleName = _stmt.getText(_cursorIndexOfLocaleName)
          }
          val _tmpCountryCode: String?
          if (_stmt.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null
          } else {
            _tmpCountryCode = _stmt.getText(_cursorIndexOfCountryCode)
          }
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_cursorIndexOfPriority).toInt()
          val _tmpIsActive: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_cursorIndexOfIsActive).toInt()
          // Any nonzero stored value reads as true, e.g. 2 gives true and 0 gives false.
          _tmpIsActive = _tmp != 0
          val _tmpImageUrl: String?
          if (_stmt.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl)
          }
          _item = CourseBadge(_tmpParseId,_tmpType,_tmpCourseId,_tmpRank,_tmpYear,_tmpLocaleName,_tmpCountryCode,_tmpPriority,_tmpIsActive,_tmpImageUrl)
          _result.add(_item)
        }
        // A course without badges yields an empty list, never null.
        _result
      } finally {
        _stmt.close()
      }
  }

  companion object
}
