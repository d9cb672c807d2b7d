package com.fenvilin.android.data.course.list

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.Course.AccessType
import com.fenvilin.android.data.course.Course.Accessibility
import com.fenvilin.android.data.course.Course.AvailabilityStatus
import com.fenvilin.android.data.course.Course.AvailabilityType
import com.fenvilin.android.data.course.Course.ContactInfo
import com.fenvilin.android.data.course.Course.CourseTargetType
import com.fenvilin.android.data.course.Course.LimitedAccessReason
import com.fenvilin.android.data.course.Course.PlayFeeType
import com.fenvilin.android.data.course.Course.PropertyType
import com.fenvilin.android.data.course.CourseWithConditionsAndCourseListDataWrapper
import com.fenvilin.android.data.course.badge.CourseBadge
import com.fenvilin.android.data.course.conditions.CourseConditions
import com.fenvilin.android.data.course.conditions.CourseConditions.Status
import com.fenvilin.android.data.course.list.CourseList.Type
import com.fenvilin.android.data.room.converters.CommonConverters
import com.fenvilin.android.data.room.converters.CourseConverters
import java.util.Date
import sqlhelpers.InClauseStatements
import t.e_2
import t.o_2
import textbuilders.QueryText

/**
 * Room data-access implementation for the CourseList table. Single-table reads map rows straight
 * into CourseList. The "WithCourses" reads also attach each entry's course, that course's
 * conditions and list entry, and its badges. Each relation is fetched with one IN query per batch
 * of keys, never once per row.
 */
@Suppress("ktlint")
public class CourseListDao_Impl(
  __db: RoomDatabase,
) : CourseListDao() {
  private val __db: RoomDatabase

  private val __upsertAdapterOfCourseList: EntityUpsertAdapter<CourseList>

  /**
   * One converter instance per DAO. It turns Date into Long for addedOn and back for every date
   * column read here, so stored values must stay in the form this converter writes.
   */
  private val __commonConverters: CommonConverters = CommonConverters()

  /**
   * Used only on the read path, to turn the landTypes, difficulties and contactInfo JSON text
   * columns of Course back into objects.
   */
  private val __courseConverters: CourseConverters = CourseConverters()

  private val __deleteAdapterOfCourseList: EntityDeleteOrUpdateAdapter<CourseList>

  init {
    this.__db = __db
    // Upsert pairs an insert with an update. Room tries the insert first and falls back to the
    // update when the insert hits a unique-constraint conflict, so both statements must keep the
    // same column list.
    this.__upsertAdapterOfCourseList = EntityUpsertAdapter<CourseList>(object :
        EntityInsertAdapter<CourseList>() {
      protected override fun createQuery(): String =
          "INSERT INTO `CourseList` (`courseId`,`parseId`,`addedOn`,`playCount`,`type`) VALUES (?,?,?,?,?)"

      // Parameter slots follow the column order in the INSERT text, 1 to 5. Reordering the columns
      // there means renumbering every bind below.
      protected override fun bind(statement: L3.c_2, entity: CourseList) {
        statement.j(1, entity.courseId.toLong())
        val _tmpParseId: String? = entity.parseId
        if (_tmpParseId == null) {
          statement.m(2)
        } else {
          statement.R(2, _tmpParseId)
        }
        // When the converter returns null, addedOn is stored as SQL NULL. Every read in this class
        // requires a non-null addedOn and throws IllegalStateException for such a row.
        val _tmp: Long? = __commonConverters.dateToLong(entity.addedOn)
        if (_tmp == null) {
          statement.m(3)
        } else {
          statement.j(3, _tmp)
        }
        statement.j(4, entity.playCount.toLong())
        // The type is stored as its enum name text, for example PLAYED. The reader below accepts
        // only the three names listed, so renaming a constant makes existing rows unreadable.
        statement.R(5, __CourseListType_enumToString(entity.type))
      }
    }, object : EntityDeleteOrUpdateAdapter<CourseList>() {
      // The update matches on courseId alone, so an upsert overwrites whichever row has that
      // course id, whatever its type or parseId.
      protected override fun createQuery(): String =
          "UPDATE `CourseList` SET `courseId` = ?,`parseId` = ?,`addedOn` = ?,`playCount` = ?,`type` = ? WHERE `courseId` = ?"

      protected override fun bind(statement: L3.c_2, entity: CourseList) {
        statement.j(1, entity.courseId.toLong())
        val _tmpParseId: String? = entity.parseId
        if (_tmpParseId == null) {
          statement.m(2)
        } else {
          statement.R(2, _tmpParseId)
        }
        val _tmp: Long? = __commonConverters.dateToLong(entity.addedOn)
        if (_tmp == null) {
          statement.m(3)
        } else {
          statement.j(3, _tmp)
        }
        statement.j(4, entity.playCount.toLong())
        statement.R(5, __CourseListType_enumToString(entity.type))
        // Slot 6 is the WHERE courseId, bound with the same value as slot 1, so the key column is
        // rewritten with itself.
        statement.j(6, entity.courseId.toLong())
      }
    })
    this.__deleteAdapterOfCourseList = object : EntityDeleteOrUpdateAdapter<CourseList>() {
      // Deletion matches courseId only. Every other field of the passed entity is ignored.
      protected override fun createQuery(): String = "DELETE FROM `CourseList` WHERE `courseId` = ?"

      protected override fun bind(statement: L3.c_2, entity: CourseList) {
        statement.j(1, entity.courseId.toLong())
      }
    }
  }

  /**
   * Suspending write. Deleting a course id that has no row is not an error; nothing changes.
   */
  public override suspend fun delete(courseList: CourseList): Unit = performSuspending(__db, false, true,
      object : Function1<L3.a_2, Unit> {
    public override fun invoke(_connection: L3.a_2) {
      __deleteAdapterOfCourseList.handle(_connection, courseList)
    }
  })

  /**
   * Unlike the other writes this is not a suspend function. It runs the write on the calling
   * thread and blocks it until the upsert finishes.
   */
  public override fun upsert(courseList: CourseList): Long = performBlocking(__db, false, true,
      object : Function1<L3.a_2, Long> {
    public override fun invoke(_connection: L3.a_2): Long {
      return __upsertAdapterOfCourseList.upsertAndReturnId(_connection, courseList)
    }
  })

  /**
   * Returns null when no row has this parseId. The query has no ORDER BY, so if several rows share
   * the parseId, which one comes back is unspecified.
   */
  public override suspend fun getByParseId(parseId: String): CourseList? {
    val _sql: String = "select * from CourseList where parseId = ?"
    return performSuspending(__db, true, false, object : Function1<L3.a_2, CourseList?> {
      public override fun invoke(_connection: L3.a_2): CourseList? {
        val _stmt: L3.c_2 = _connection.G0(_sql)
        try {
          var _argIndex: Int = 1
          // The single placeholder is parameter 1. Slots start at 1, not 0.
          _stmt.R(_argIndex, parseId)
          val _columnIndexOfCourseId: Int = P9.a_2.i0(_stmt, "courseId")
          val _columnIndexOfParseId: Int = P9.a_2.i0(_stmt, "parseId")
          val _columnIndexOfAddedOn: Int = P9.a_2.i0(_stmt, "addedOn")
          val _columnIndexOfPlayCount: Int = P9.a_2.i0(_stmt, "playCount")
          val _columnIndexOfType: Int = P9.a_2.i0(_stmt, "type")
          val _result: CourseList?
          if (_stmt.A0()) {
            val _tmpCourseId: Int
            // The stored integer is narrowed to Int with no range check. A stored 4294967297 would
            // come back as 1.
            _tmpCourseId = _stmt.getLong(_columnIndexOfCourseId).toInt()
            val _tmpParseId: String?
            if (_stmt.isNull(_columnIndexOfParseId)) {
              _tmpParseId = null
            } else {
              _tmpParseId = _stmt.k0(_columnIndexOfParseId)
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
              // addedOn is non-null in CourseList. A NULL column, or one the converter maps to
              // null, aborts the whole read instead of skipping the row.
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpAddedOn = _tmp_1
            }
            val _tmpPlayCount: Int
            _tmpPlayCount = _stmt.getLong(_columnIndexOfPlayCount).toInt()
            val _tmpType: Type
            // Throws IllegalArgumentException for any stored type text other than NONE, PLAYED or
            // WISHLIST.
            _tmpType = __stringToCourseListType_enum(_stmt.k0(_columnIndexOfType))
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
          // The finally block closes the statement on every path, including the throws above.
          _stmt.close()
        }
      }
    })
  }

  /**
   * Observable form of getMostPlayedByType. Rows with playCount 0 are excluded, so the value is
   * null until some entry of this type has been played. With equal top counts, which row wins is
   * unspecified.
   */
  public override fun observeByType(type: Type): D3.g_2<CourseList?> {
    val _sql: String = "select * from CourseList where type = ? and playCount > 0 order by playCount desc limit 1"
    // Only CourseList is listed because this read touches no other table.
    return Cl.a_2.s(__db, false, arrayOf("CourseList"), object : Function1<L3.a_2, CourseList?> {
      public override fun invoke(_connection: L3.a_2): CourseList? {
        val _stmt: L3.c_2 = _connection.G0(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.R(_argIndex, __CourseListType_enumToString(type))
          val _columnIndexOfCourseId: Int = P9.a_2.i0(_stmt, "courseId")
          val _columnIndexOfParseId: Int = P9.a_2.i0(_stmt, "parseId")
          val _columnIndexOfAddedOn: Int = P9.a_2.i0(_stmt, "addedOn")
          val _columnIndexOfPlayCount: Int = P9.a_2.i0(_stmt, "playCount")
          val _columnIndexOfType: Int = P9.a_2.i0(_stmt, "type")
          val _result: CourseList?
          if (_stmt.A0()) {
            val _tmpCourseId: Int
            _tmpCourseId = _stmt.getLong(_columnIndexOfCourseId).toInt()
            val _tmpParseId: String?
            if (_stmt.isNull(_columnIndexOfParseId)) {
              _tmpParseId = null
            } else {
              _tmpParseId = _stmt.k0(_columnIndexOfParseId)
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
            _tmpType = __stringToCourseListType_enum(_stmt.k0(_columnIndexOfType))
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

  public override suspend fun getByCourseId(courseId: Int): CourseList? {
    val _sql: String = "select * from CourseList where courseId = ?"
    return performSuspending(__db, true, false, object : Function1<L3.a_2, CourseList?> {
      public override fun invoke(_connection: L3.a_2): CourseList? {
        val _stmt: L3.c_2 = _connection.G0(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.j(_argIndex, courseId.toLong())
          val _columnIndexOfCourseId: Int = P9.a_2.i0(_stmt, "courseId")
          val _columnIndexOfParseId: Int = P9.a_2.i0(_stmt, "parseId")
          val _columnIndexOfAddedOn: Int = P9.a_2.i0(_stmt, "addedOn")
          val _columnIndexOfPlayCount: Int = P9.a_2.i0(_stmt, "playCount")
          val _columnIndexOfType: Int = P9.a_2.i0(_stmt, "type")
          val _result: CourseList?
          if (_stmt.A0()) {
            val _tmpCourseId: Int
            _tmpCourseId = _stmt.getLong(_columnIndexOfCourseId).toInt()
            val _tmpParseId: String?
            if (_stmt.isNull(_columnIndexOfParseId)) {
              _tmpParseId = null
            } else {
              _tmpParseId = _stmt.k0(_columnIndexOfParseId)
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
            _tmpType = __stringToCourseListType_enum(_stmt.k0(_columnIndexOfType))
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

  /**
   * Inner join: list entries whose course row is missing are left out entirely. Ties on playCount
   * are broken by course name ascending.
   */
  public override fun observeWithCoursesByPlayCount(type: Type): D3.g_2<List<CourseListWithCourse>> {
    // The select takes only courselist columns, so the column lookups below find CourseList's own
    // courseId and type, not Course's.
    val _sql: String =
        "select courselist.* from CourseList inner join course on course.courseId = courselist.courseId where type = ? order by playCount desc, course.name"
    // This array must name every table read here or by the nested loaders (conditions, list
    // entries, courses, badges). "course" appears in both spellings because the SQL text uses the
    // lowercase name. If a loader starts reading another table, add it here.
    return Cl.a_2.s(__db, true, arrayOf("CourseConditions", "CourseList", "Course",
        "CourseBadge", "course"), object : Function1<L3.a_2, List<CourseListWithCourse>> {
      public override fun invoke(_connection: L3.a_2): List<CourseListWithCourse> {
        val _stmt: L3.c_2 = _connection.G0(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.R(_argIndex, __CourseListType_enumToString(type))
          val _columnIndexOfCourseId: Int = P9.a_2.i0(_stmt, "courseId")
          val _columnIndexOfParseId: Int = P9.a_2.i0(_stmt, "parseId")
          val _columnIndexOfAddedOn: Int = P9.a_2.i0(_stmt, "addedOn")
          val _columnIndexOfPlayCount: Int = P9.a_2.i0(_stmt, "playCount")
          val _columnIndexOfType: Int = P9.a_2.i0(_stmt, "type")
          // Course slots start as null and are filled by loadCoursesForIds. A course id with no
          // Course row keeps its null, and the item then carries a null wrapper.
          val _collectionCourse: o_2<CourseWithConditionsAndCourseListDataWrapper?> =
              o_2<CourseWithConditionsAndCourseListDataWrapper?>()
          // Every course id gets an empty badge list up front. A course without badges therefore
          // yields an empty list, and the "Required value was null." error further down cannot
          // trigger for ids seen in this pass.
          val _collectionCourseBadges: o_2<MutableList<CourseBadge>> = o_2<MutableList<CourseBadge>>()
          // First pass: only collects keys. Repeated course ids collapse to one map entry, so each
          // related row is fetched once.
          while (_stmt.A0()) {
            val _tmpKey: Long
            _tmpKey = _stmt.getLong(_columnIndexOfCourseId)
            _collectionCourse.j(null, _tmpKey)
            val _tmpKey_1: Long
            _tmpKey_1 = _stmt.getLong(_columnIndexOfCourseId)
            if (!_collectionCourseBadges.d(_tmpKey_1)) {
              _collectionCourseBadges.j(mutableListOf<CourseBadge>(), _tmpKey_1)
            }
          }
          // The cursor is rewound so the same rows can be walked again after the related data is
          // loaded. Without this the second pass would start past the last row and return an empty
          // list.
          _stmt.reset()
          // The relations must be loaded before the second pass, which only reads the filled maps.
          loadCoursesForIds(_connection, _collectionCourse)
          loadBadges(_connection, _collectionCourseBadges)
          val _result: MutableList<CourseListWithCourse>
          if (_stmt.A0()) {
            _result = mutableListOf<CourseListWithCourse>()
            do {
              val _item: CourseListWithCourse
              val _tmpCourseList: CourseList
              val _tmpCourseId: Int
              // Second pass: the same narrowing and null rules as the single-row reads apply to
              // each entry.
              _tmpCourseId = _stmt.getLong(_columnIndexOfCourseId).toInt()
              val _tmpParseId: String?
              if (_stmt.isNull(_columnIndexOfParseId)) {
                _tmpParseId = null
              } else {
                _tmpParseId = _stmt.k0(_columnIndexOfParseId)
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
              _tmpType = __stringToCourseListType_enum(_stmt.k0(_columnIndexOfType))
              _tmpCourseList = CourseList(
                courseId = _tmpCourseId,
                parseId = _tmpParseId,
                addedOn = _tmpAddedOn,
                playCount = _tmpPlayCount,
                type = _tmpType,
              )
              val _tmpCourseWrapper: CourseWithConditionsAndCourseListDataWrapper?
              val _tmpKey_2: Long
              _tmpKey_2 = _stmt.getLong(_columnIndexOfCourseId)
              // Null here means the course was not found, not that it has no conditions. Missing
              // conditions surface inside the wrapper instead.
              _tmpCourseWrapper =
                  _collectionCourse.e(_tmpKey_2) as CourseWithConditionsAndCourseListDataWrapper?
              val _tmpCourseBadges: List<CourseBadge>
              val _tmpKey_3: Long
              _tmpKey_3 = _stmt.getLong(_columnIndexOfCourseId)
              val _tmp_2: List<CourseBadge>? = _collectionCourseBadges.e(_tmpKey_3)
              // Reachable only if a course id was not registered in the first pass.
              if (_tmp_2 == null) {
                error("Required value was null.")
              } else {
                _tmpCourseBadges = _tmp_2
              }
              _item = CourseListWithCourse(_tmpCourseList, _tmpCourseWrapper, _tmpCourseBadges)
              _result.add(_item)
            } while (_stmt.A0())
          } else {
            // An empty result is a new empty list, never null.
            _result = mutableListOf<CourseListWithCourse>()
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
    })
  }

  /**
   * Entries are newest first by addedOn. Rows with equal addedOn come in unspecified order. Unlike
   * the play-count variant there is no join, so entries whose course is missing are still returned
   * with a null wrapper.
   */
  public override fun observeWithCoursesByType(type: Type): D3.g_2<List<CourseListWithCourse>> {
    val _sql: String = "select * from CourseList where type = ? order by addedOn desc"
    // Lists the tables read by this query and its loaders. Keep it in step with the tables those
    // loaders query.
    return Cl.a_2.s(__db, true, arrayOf("CourseConditions", "CourseList", "Course",
        "CourseBadge"), object : Function1<L3.a_2, List<CourseListWithCourse>> {
      public override fun invoke(_connection: L3.a_2): List<CourseListWithCourse> {
        val _stmt: L3.c_2 = _connection.G0(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.R(_argIndex, __CourseListType_enumToString(type))
          val _columnIndexOfCourseId: Int = P9.a_2.i0(_stmt, "courseId")
          val _columnIndexOfParseId: Int = P9.a_2.i0(_stmt, "parseId")
          val _columnIndexOfAddedOn: Int = P9.a_2.i0(_stmt, "addedOn")
          val _columnIndexOfPlayCount: Int = P9.a_2.i0(_stmt, "playCount")
          val _columnIndexOfType: Int = P9.a_2.i0(_stmt, "type")
          val _collectionCourse: o_2<CourseWithConditionsAndCourseListDataWrapper?> =
              o_2<CourseWithConditionsAndCourseListDataWrapper?>()
          val _collectionCourseBadges: o_2<MutableList<CourseBadge>> = o_2<MutableList<CourseBadge>>()
          while (_stmt.A0()) {
            val _tmpKey: Long
            _tmpKey = _stmt.getLong(_columnIndexOfCourseId)
            _collectionCourse.j(null, _tmpKey)
            val _tmpKey_1: Long
            _tmpKey_1 = _stmt.getLong(_columnIndexOfCourseId)
            if (!_collectionCourseBadges.d(_tmpKey_1)) {
              _collectionCourseBadges.j(mutableListOf<CourseBadge>(), _tmpKey_1)
            }
          }
          // The rewind lets the second pass see the rows again after the related maps are loaded.
          _stmt.reset()
          loadCoursesForIds(_connection, _collectionCourse)
          loadBadges(_connection, _collectionCourseBadges)
          val _result: MutableList<CourseListWithCourse>
          if (_stmt.A0()) {
            _result = mutableListOf<CourseListWithCourse>()
            do {
              val _item: CourseListWithCourse
              val _tmpCourseList: CourseList
              val _tmpCourseId: Int
              _tmpCourseId = _stmt.getLong(_columnIndexOfCourseId).toInt()
              val _tmpParseId: String?
              if (_stmt.isNull(_columnIndexOfParseId)) {
                _tmpParseId = null
              } else {
                _tmpParseId = _stmt.k0(_columnIndexOfParseId)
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
              _tmpType = __stringToCourseListType_enum(_stmt.k0(_columnIndexOfType))
              _tmpCourseList = CourseList(
                courseId = _tmpCourseId,
                parseId = _tmpParseId,
                addedOn = _tmpAddedOn,
                playCount = _tmpPlayCount,
                type = _tmpType,
              )
              val _tmpCourseWrapper: CourseWithConditionsAndCourseListDataWrapper?
              val _tmpKey_2: Long
              _tmpKey_2 = _stmt.getLong(_columnIndexOfCourseId)
              _tmpCourseWrapper =
                  _collectionCourse.e(_tmpKey_2) as CourseWithConditionsAndCourseListDataWrapper?
              val _tmpCourseBadges: List<CourseBadge>
              val _tmpKey_3: Long
              _tmpKey_3 = _stmt.getLong(_columnIndexOfCourseId)
              val _tmp_2: List<CourseBadge>? = _collectionCourseBadges.e(_tmpKey_3)
              if (_tmp_2 == null) {
                error("Required value was null.")
              } else {
                _tmpCourseBadges = _tmp_2
              }
              _item = CourseListWithCourse(_tmpCourseList, _tmpCourseWrapper, _tmpCourseBadges)
              _result.add(_item)
            } while (_stmt.A0())
          } else {
            _result = mutableListOf<CourseListWithCourse>()
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
    })
  }

  /**
   * One-shot form of observeWithCoursesByType, with the same SQL, ordering and relation loading.
   */
  public override suspend fun getWithCoursesByType(type: Type): List<CourseListWithCourse> {
    val _sql: String = "select * from CourseList where type = ? order by addedOn desc"
    return performSuspending(__db, true, false, object : Function1<L3.a_2, List<CourseListWithCourse>> {
      public override fun invoke(_connection: L3.a_2): List<CourseListWithCourse> {
        val _stmt: L3.c_2 = _connection.G0(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.R(_argIndex, __CourseListType_enumToString(type))
          val _columnIndexOfCourseId: Int = P9.a_2.i0(_stmt, "courseId")
          val _columnIndexOfParseId: Int = P9.a_2.i0(_stmt, "parseId")
          val _columnIndexOfAddedOn: Int = P9.a_2.i0(_stmt, "addedOn")
          val _columnIndexOfPlayCount: Int = P9.a_2.i0(_stmt, "playCount")
          val _columnIndexOfType: Int = P9.a_2.i0(_stmt, "type")
          val _collectionCourse: o_2<CourseWithConditionsAndCourseListDataWrapper?> =
              o_2<CourseWithConditionsAndCourseListDataWrapper?>()
          val _collectionCourseBadges: o_2<MutableList<CourseBadge>> = o_2<MutableList<CourseBadge>>()
          while (_stmt.A0()) {
            val _tmpKey: Long
            _tmpKey = _stmt.getLong(_columnIndexOfCourseId)
            _collectionCourse.j(null, _tmpKey)
            val _tmpKey_1: Long
            _tmpKey_1 = _stmt.getLong(_columnIndexOfCourseId)
            if (!_collectionCourseBadges.d(_tmpKey_1)) {
              _collectionCourseBadges.j(mutableListOf<CourseBadge>(), _tmpKey_1)
            }
          }
          // The rewind is required before the second pass, as in the observable variant.
          _stmt.reset()
          loadCoursesForIds(_connection, _collectionCourse)
          loadBadges(_connection, _collectionCourseBadges)
          val _result: MutableList<CourseListWithCourse>
          if (_stmt.A0()) {
            _result = mutableListOf<CourseListWithCourse>()
            do {
              val _item: CourseListWithCourse
              val _tmpCourseList: CourseList
              val _tmpCourseId: Int
              _tmpCourseId = _stmt.getLong(_columnIndexOfCourseId).toInt()
              val _tmpParseId: String?
              if (_stmt.isNull(_columnIndexOfParseId)) {
                _tmpParseId = null
              } else {
                _tmpParseId = _stmt.k0(_columnIndexOfParseId)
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
              _tmpType = __stringToCourseListType_enum(_stmt.k0(_columnIndexOfType))
              _tmpCourseList = CourseList(
                courseId = _tmpCourseId,
                parseId = _tmpParseId,
                addedOn = _tmpAddedOn,
                playCount = _tmpPlayCount,
                type = _tmpType,
              )
              val _tmpCourseWrapper: CourseWithConditionsAndCourseListDataWrapper?
              val _tmpKey_2: Long
              _tmpKey_2 = _stmt.getLong(_columnIndexOfCourseId)
              _tmpCourseWrapper =
                  _collectionCourse.e(_tmpKey_2) as CourseWithConditionsAndCourseListDataWrapper?
              val _tmpCourseBadges: List<CourseBadge>
              val _tmpKey_3: Long
              _tmpKey_3 = _stmt.getLong(_columnIndexOfCourseId)
              val _tmp_2: List<CourseBadge>? = _collectionCourseBadges.e(_tmpKey_3)
              if (_tmp_2 == null) {
                error("Required value was null.")
              } else {
                _tmpCourseBadges = _tmp_2
              }
              _item = CourseListWithCourse(_tmpCourseList, _tmpCourseWrapper, _tmpCourseBadges)
              _result.add(_item)
            } while (_stmt.A0())
          } else {
            _result = mutableListOf<CourseListWithCourse>()
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
    })
  }

  /**
   * Updates every row with this courseId. If no row matches, the call succeeds and changes
   * nothing.
   */
  public override suspend fun setParseId(courseId: Int, parseId: String) {
    val _sql: String = "update CourseList set parseId = ? where courseId = ?"
    return performSuspending(__db, false, true, object : Function1<L3.a_2, Unit> {
      public override fun invoke(_connection: L3.a_2) {
        val _stmt: L3.c_2 = _connection.G0(_sql)
        try {
          var _argIndex: Int = 1
          // Placeholders are bound in SQL order: parseId is slot 1, courseId is slot 2.
          _stmt.R(_argIndex, parseId)
          _argIndex = 2
          _stmt.j(_argIndex, courseId.toLong())
          _stmt.A0()
          return
        } finally {
          _stmt.close()
        }
      }
    })
  }

  public override suspend fun getWithoutParseId(): List<CourseList> {
    // Treats both SQL NULL and the empty string as a missing parseId, so rows written with "" are
    // returned as well. No ORDER BY, so the list order is unspecified.
    val _sql: String = "select * from CourseList where parseId is null or parseId =''"
    return performSuspending(__db, true, false, object : Function1<L3.a_2, List<CourseList>> {
      public override fun invoke(_connection: L3.a_2): List<CourseList> {
        val _stmt: L3.c_2 = _connection.G0(_sql)
        try {
          val _columnIndexOfCourseId: Int = P9.a_2.i0(_stmt, "courseId")
          val _columnIndexOfParseId: Int = P9.a_2.i0(_stmt, "parseId")
          val _columnIndexOfAddedOn: Int = P9.a_2.i0(_stmt, "addedOn")
          val _columnIndexOfPlayCount: Int = P9.a_2.i0(_stmt, "playCount")
          val _columnIndexOfType: Int = P9.a_2.i0(_stmt, "type")
          val _result: MutableList<CourseList>
          if (_stmt.A0()) {
            _result = mutableListOf<CourseList>()
            do {
              val _item: CourseList
              val _tmpCourseId: Int
              _tmpCourseId = _stmt.getLong(_columnIndexOfCourseId).toInt()
              val _tmpParseId: String?
              if (_stmt.isNull(_columnIndexOfParseId)) {
                _tmpParseId = null
              } else {
                _tmpParseId = _stmt.k0(_columnIndexOfParseId)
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
              _tmpType = __stringToCourseListType_enum(_stmt.k0(_columnIndexOfType))
              _item = CourseList(
                courseId = _tmpCourseId,
                parseId = _tmpParseId,
                addedOn = _tmpAddedOn,
                playCount = _tmpPlayCount,
                type = _tmpType,
              )
              _result.add(_item)
            } while (_stmt.A0())
          } else {
            // Returns an empty list when every row has a parseId.
            _result = mutableListOf<CourseList>()
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
    })
  }

  /**
   * Removes every entry of every type in one statement, with no filter.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "delete from CourseList"
    return performSuspending(__db, false, true, object : Function1<L3.a_2, Unit> {
      public override fun invoke(_connection: L3.a_2) {
        val _stmt: L3.c_2 = _connection.G0(_sql)
        try {
          _stmt.A0()
          return
        } finally {
          _stmt.close()
        }
      }
    })
  }

  /**
   * Same query as observeByType, read once. Returns null when no entry of this type has a
   * playCount above 0.
   */
  public override suspend fun getMostPlayedByType(type: Type): CourseList? {
    val _sql: String = "select * from CourseList where type = ? and playCount > 0 order by playCount desc limit 1"
    return performSuspending(__db, true, false, object : Function1<L3.a_2, CourseList?> {
      public override fun invoke(_connection: L3.a_2): CourseList? {
        val _stmt: L3.c_2 = _connection.G0(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.R(_argIndex, __CourseListType_enumToString(type))
          val _columnIndexOfCourseId: Int = P9.a_2.i0(_stmt, "courseId")
          val _columnIndexOfParseId: Int = P9.a_2.i0(_stmt, "parseId")
          val _columnIndexOfAddedOn: Int = P9.a_2.i0(_stmt, "addedOn")
          val _columnIndexOfPlayCount: Int = P9.a_2.i0(_stmt, "playCount")
          val _columnIndexOfType: Int = P9.a_2.i0(_stmt, "type")
          val _result: CourseList?
          if (_stmt.A0()) {
            val _tmpCourseId: Int
            _tmpCourseId = _stmt.getLong(_columnIndexOfCourseId).toInt()
            val _tmpParseId: String?
            if (_stmt.isNull(_columnIndexOfParseId)) {
              _tmpParseId = null
            } else {
              _tmpParseId = _stmt.k0(_columnIndexOfParseId)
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
            _tmpType = __stringToCourseListType_enum(_stmt.k0(_columnIndexOfType))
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

  // Fills the map with each course, its conditions and its list entry, keyed by course id.
  private fun loadCoursesForIds(_connection: L3.a_2, _map: o_2<CourseWithConditionsAndCourseListDataWrapper?>) {
    // An empty key set returns at once without touching the database, so callers may pass maps
    // with no keys.
    if (_map.h()) {
      return
    }
    // Larger key sets are fetched in chunks.
    if (_map.l() > 999) {
      // The recursion works on a subset map. Each batch then binds at most 999 keys in its IN
      // list.
      E0.c_2.O(_map, false) { _tmpMap ->
        loadCoursesForIds(_connection, _tmpMap)
      }
      return
    }
    // The SELECT names each Course column explicitly. The fixed indexes 0 to 69 below rely on this
    // exact order, so adding, removing or moving a column here means renumbering them and the
    // Course arguments too.
    val _stmt: L3.c_2 = InClauseStatements.prepareForLongKeys(_map,
        QueryText.builderOf("SELECT `courseId`,`parseId`,`shortId`,`name`,`nameNormalized`,`locationText`,`locationTextNormalized`,`headline`,`isDogFriendly`,`isDogFriendlyDescription`,`isCartFriendly`,`isCartFriendlyDescription`,`hasBathroom`,`hasBathroomDescription`,`hasDrinkingWater`,`hasDrinkingWaterDescription`,`isStrollerFriendly`,`isStrollerFriendlyDescription`,`ratingAverage`,`weightedRating`,`ratingCount`,`teeType`,`longDescription`,`website`,`accessType`,`accessTypeDescription`,`limitedAccessReason`,`isLocationPrivate`,`availabilityStatus`,`availabilityType`,`availabilityTypeDescription`,`hasAvailabilityRestrictions`,`propertyType`,`landTypes`,`targetType`,`targetTypeDescription`,`playFeeType`,`otherFees`,`yearEstablished`,`price`,`latitude`,`longitude`,`holeCount`,`updatedAt`,`detailsUpdatedAt`,`isSmartLayoutEnabled`,`topPhoto`,`inReviewTreatment`,`reviewCount`,`upkeepRating`,`designRating`,`teeRating`,`signageRating`,`amenitiesRating`,`sceneryRating`,`timezone`,`difficulties`,`dedicatedTargets`,`bringYourOwnBaskets`,`underConstruction`,`accessibility`,`accessbilityDescription`,`contactInfo`,`opensOn`,`closesOn`,`countryCode`,`estimatedDuration`,`walkingDistance`,`floorsAscended`,`floorsDescended` FROM `Course` WHERE `courseId` IN ("),
        ")", "toString(...)", _connection)
    var _argIndex: Int = 1
    for (_mapIndex in 0 until _map.l()) {
      // Each key takes the next parameter slot, starting at 1, in map order.
      _argIndex = InClauseStatements.bindLongKeyAt(_map, _mapIndex, _stmt, _argIndex, _argIndex, 1)
    }
    try {
      // If the result has no courseId column, nothing is stored and every slot stays null. The
      // return sits inside the try, so the statement is still closed.
      val _itemKeyIndex: Int = P9.a_2.h0(_stmt, "courseId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfCourseId: Int = 0
      val _columnIndexOfParseId: Int = 1
      val _columnIndexOfShortId: Int = 2
      val _columnIndexOfName: Int = 3
      val _columnIndexOfNameNormalized: Int = 4
      val _columnIndexOfLocationText: Int = 5
      val _columnIndexOfLocationTextNormalized: Int = 6
      val _columnIndexOfHeadline: Int = 7
      val _columnIndexOfIsDogFriendly: Int = 8
      val _columnIndexOfIsDogFriendlyDescription: Int = 9
      val _columnIndexOfIsCartFriendly: Int = 10
      val _columnIndexOfIsCartFriendlyDescription: Int = 11
      val _columnIndexOfHasBathroom: Int = 12
      val _columnIndexOfHasBathroomDescription: Int = 13
      val _columnIndexOfHasDrinkingWater: Int = 14
      val _columnIndexOfHasDrinkingWaterDescription: Int = 15
      val _columnIndexOfIsStrollerFriendly: Int = 16
      val _columnIndexOfIsStrollerFriendlyDescription: Int = 17
      val _columnIndexOfRatingAverage: Int = 18
      val _columnIndexOfWeightedRating: Int = 19
      val _columnIndexOfRatingCount: Int = 20
      val _columnIndexOfTeeType: Int = 21
      val _columnIndexOfLongDescription: Int = 22
      val _columnIndexOfWebsite: Int = 23
      val _columnIndexOfAccessType: Int = 24
      val _columnIndexOfAccessTypeDescription: Int = 25
      val _columnIndexOfLimitedAccessReason: Int = 26
      val _columnIndexOfIsLocationPrivate: Int = 27
      val _columnIndexOfAvailabilityStatus: Int = 28
      val _columnIndexOfAvailabilityType: Int = 29
      val _columnIndexOfAvailabilityTypeDescription: Int = 30
      val _columnIndexOfHasAvailabilityRestrictions: Int = 31
      val _columnIndexOfPropertyType: Int = 32
      val _columnIndexOfLandTypes: Int = 33
      val _columnIndexOfTargetType: Int = 34
      val _columnIndexOfTargetTypeDescription: Int = 35
      val _columnIndexOfPlayFeeType: Int = 36
      val _columnIndexOfOtherFees: Int = 37
      val _columnIndexOfYearEstablished: Int = 38
      val _columnIndexOfPrice: Int = 39
      val _columnIndexOfLatitude: Int = 40
      val _columnIndexOfLongitude: Int = 41
      val _columnIndexOfHoleCount: Int = 42
      val _columnIndexOfUpdatedAt: Int = 43
      val _columnIndexOfDetailsUpdatedAt: Int = 44
      val _columnIndexOfIsSmartLayoutEnabled: Int = 45
      val _columnIndexOfTopPhoto: Int = 46
      val _columnIndexOfInReviewTreatment: Int = 47
      val _columnIndexOfReviewCount: Int = 48
      val _columnIndexOfUpkeepRating: Int = 49
      val _columnIndexOfDesignRating: Int = 50
      val _columnIndexOfTeeRating: Int = 51
      val _columnIndexOfSignageRating: Int = 52
      val _columnIndexOfAmenitiesRating: Int = 53
      val _columnIndexOfSceneryRating: Int = 54
      val _columnIndexOfTimezone: Int = 55
      val _columnIndexOfDifficulties: Int = 56
      val _columnIndexOfDedicatedTargets: Int = 57
      val _columnIndexOfBringYourOwnBaskets: Int = 58
      val _columnIndexOfUnderConstruction: Int = 59
      val _columnIndexOfAccessibility: Int = 60
      val _columnIndexOfAccessbilityDescription: Int = 61
      val _columnIndexOfContactInfo: Int = 62
      val _columnIndexOfOpensOn: Int = 63
      val _columnIndexOfClosesOn: Int = 64
      val _columnIndexOfCountryCode: Int = 65
      val _columnIndexOfEstimatedDuration: Int = 66
      val _columnIndexOfWalkingDistance: Int = 67
      val _columnIndexOfFloorsAscended: Int = 68
      val _columnIndexOfFloorsDescended: Int = 69
      // Conditions are keyed by the course's parseId text; course list entries are keyed by
      // courseId. Both start as null placeholders.
      val _collectionCourseCondition: e_2<String, CourseConditions?> = e_2<String, CourseConditions?>(0)
      val _collectionCourseList: o_2<CourseList?> = o_2<CourseList?>()
      while (_stmt.A0()) {
        val _tmpKey: String
        // Course parseId is read as non-null text, because the conditions lookup needs a string
        // key.
        _tmpKey = _stmt.k0(_columnIndexOfParseId)
        _collectionCourseCondition.put(_tmpKey, null)
        val _tmpKey_1: Long
        _tmpKey_1 = _stmt.getLong(_columnIndexOfCourseId)
        _collectionCourseList.j(null, _tmpKey_1)
      }
      // The rewind lets the Course rows be read again once conditions and list entries are loaded.
      _stmt.reset()
      // Both nested loads must finish before any wrapper is built, since the loop below only reads
      // their maps.
      loadConditions(_connection, _collectionCourseCondition)
      loadCourseLists(_connection, _collectionCourseList)
      while (_stmt.A0()) {
        val _key: Long
        _key = _stmt.getLong(_itemKeyIndex)
        // Rows for keys not asked for are skipped, so the map never gains keys.
        if (_map.d(_key)) {
          val _tmpCourse: Course
          val _tmpCourseId: Int
          _tmpCourseId = _stmt.getLong(_columnIndexOfCourseId).toInt()
          val _tmpName: String
          // Values are read in a different order than they are passed to Course. Only the argument
          // order in the constructor call matters.
          _tmpName = _stmt.k0(_columnIndexOfName)
          val _tmpParseId: String
          _tmpParseId = _stmt.k0(_columnIndexOfParseId)
          val _tmpShortId: String
          _tmpShortId = _stmt.k0(_columnIndexOfShortId)
          val _tmpNameNormalized: String
          _tmpNameNormalized = _stmt.k0(_columnIndexOfNameNormalized)
          val _tmpLocationText: String?
          if (_stmt.isNull(_columnIndexOfLocationText)) {
            _tmpLocationText = null
          } else {
            _tmpLocationText = _stmt.k0(_columnIndexOfLocationText)
          }
          val _tmpLocationTextNormalized: String?
          if (_stmt.isNull(_columnIndexOfLocationTextNormalized)) {
            _tmpLocationTextNormalized = null
          } else {
            _tmpLocationTextNormalized = _stmt.k0(_columnIndexOfLocationTextNormalized)
          }
          val _tmpHeadline: String?
          if (_stmt.isNull(_columnIndexOfHeadline)) {
            _tmpHeadline = null
          } else {
            _tmpHeadline = _stmt.k0(_columnIndexOfHeadline)
          }
          val _tmpIsDogFriendly: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfIsDogFriendly)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfIsDogFriendly).toInt()
          }
          // Nullable flags keep NULL apart from false: NULL gives null, 0 gives false, and any
          // other integer (1, 2, -1) gives true.
          _tmpIsDogFriendly = _tmp?.let { it != 0 }
          val _tmpIsDogFriendlyDescription: String?
          if (_stmt.isNull(_columnIndexOfIsDogFriendlyDescription)) {
            _tmpIsDogFriendlyDescription = null
          } else {
            _tmpIsDogFriendlyDescription = _stmt.k0(_columnIndexOfIsDogFriendlyDescription)
          }
          val _tmpIsCartFriendly: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfIsCartFriendly)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfIsCartFriendly).toInt()
          }
          _tmpIsCartFriendly = _tmp_1?.let { it != 0 }
          val _tmpIsCartFriendlyDescription: String?
          if (_stmt.isNull(_columnIndexOfIsCartFriendlyDescription)) {
            _tmpIsCartFriendlyDescription = null
          } else {
            _tmpIsCartFriendlyDescription = _stmt.k0(_columnIndexOfIsCartFriendlyDescription)
          }
          val _tmpHasBathroom: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfHasBathroom)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfHasBathroom).toInt()
          }
          _tmpHasBathroom = _tmp_2?.let { it != 0 }
          val _tmpHasBathroomDescription: String?
          if (_stmt.isNull(_columnIndexOfHasBathroomDescription)) {
            _tmpHasBathroomDescription = null
          } else {
            _tmpHasBathroomDescription = _stmt.k0(_columnIndexOfHasBathroomDescription)
          }
          val _tmpHasDrinkingWater: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfHasDrinkingWater)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfHasDrinkingWater).toInt()
          }
          _tmpHasDrinkingWater = _tmp_3?.let { it != 0 }
          val _tmpHasDrinkingWaterDescription: String?
          if (_stmt.isNull(_columnIndexOfHasDrinkingWaterDescription)) {
            _tmpHasDrinkingWaterDescription = null
          } else {
            _tmpHasDrinkingWaterDescription = _stmt.k0(_columnIndexOfHasDrinkingWaterDescription)
          }
          val _tmpIsStrollerFriendly: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfIsStrollerFriendly)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfIsStrollerFriendly).toInt()
          }
          _tmpIsStrollerFriendly = _tmp_4?.let { it != 0 }
          val _tmpIsStrollerFriendlyDescription: String?
          if (_stmt.isNull(_columnIndexOfIsStrollerFriendlyDescription)) {
            _tmpIsStrollerFriendlyDescription = null
          } else {
            _tmpIsStrollerFriendlyDescription = _stmt.k0(_columnIndexOfIsStrollerFriendlyDescription)
          }
          val _tmpRatingAverage: Double
          // Ratings are read as non-null doubles. SQLite returns 0.0 for a NULL here, so a missing
          // rating cannot be told apart from zero.
          _tmpRatingAverage = _stmt.getDouble(_columnIndexOfRatingAverage)
          val _tmpWeightedRating: Double
          _tmpWeightedRating = _stmt.getDouble(_columnIndexOfWeightedRating)
          val _tmpRatingCount: Int
          _tmpRatingCount = _stmt.getLong(_columnIndexOfRatingCount).toInt()
          val _tmpTeeType: String?
          if (_stmt.isNull(_columnIndexOfTeeType)) {
            _tmpTeeType = null
          } else {
            _tmpTeeType = _stmt.k0(_columnIndexOfTeeType)
          }
          val _tmpLongDescription: String?
          if (_stmt.isNull(_columnIndexOfLongDescription)) {
            _tmpLongDescription = null
          } else {
            _tmpLongDescription = _stmt.k0(_columnIndexOfLongDescription)
          }
          val _tmpWebsite: String?
          if (_stmt.isNull(_columnIndexOfWebsite)) {
            _tmpWebsite = null
          } else {
            _tmpWebsite = _stmt.k0(_columnIndexOfWebsite)
          }
          val _tmpAccessType: AccessType
          // The access type, availability status and availability type columns are required, and
          // unknown text throws. The nullable enum columns are checked for NULL first, so only
          // unknown non-null text throws there.
          _tmpAccessType = __stringToAccessType_enum(_stmt.k0(_columnIndexOfAccessType))
          val _tmpAccessTypeDescription: String?
          if (_stmt.isNull(_columnIndexOfAccessTypeDescription)) {
            _tmpAccessTypeDescription = null
          } else {
            _tmpAccessTypeDescription = _stmt.k0(_columnIndexOfAccessTypeDescription)
          }
          val _tmpLimitedAccessReason: LimitedAccessReason?
          if (_stmt.isNull(_columnIndexOfLimitedAccessReason)) {
            _tmpLimitedAccessReason = null
          } else {
            _tmpLimitedAccessReason =
                __stringToLimitedAccessReason_enum(_stmt.k0(_columnIndexOfLimitedAccessReason))
          }
          // Required flag: stored 0 is false and anything else is true, with no null case.
          val _tmpIsLocationPrivate: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsLocationPrivate).toInt()
          _tmpIsLocationPrivate = _tmp_5 != 0
          val _tmpAvailabilityStatus: AvailabilityStatus
          _tmpAvailabilityStatus =
              __stringToAvailabilityStatus_enum(_stmt.k0(_columnIndexOfAvailabilityStatus))
          val _tmpAvailabilityType: AvailabilityType
          _tmpAvailabilityType =
              __stringToAvailabilityType_enum(_stmt.k0(_columnIndexOfAvailabilityType))
          val _tmpAvailabilityTypeDescription: String?
          if (_stmt.isNull(_columnIndexOfAvailabilityTypeDescription)) {
            _tmpAvailabilityTypeDescription = null
          } else {
            _tmpAvailabilityTypeDescription = _stmt.k0(_columnIndexOfAvailabilityTypeDescription)
          }
          val _tmpHasAvailabilityRestrictions: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfHasAvailabilityRestrictions).toInt()
          _tmpHasAvailabilityRestrictions = _tmp_6 != 0
          val _tmpPropertyType: PropertyType?
          if (_stmt.isNull(_columnIndexOfPropertyType)) {
            _tmpPropertyType = null
          } else {
            _tmpPropertyType = __stringToPropertyType_enum(_stmt.k0(_columnIndexOfPropertyType))
          }
          val _tmp_7: String
          // landTypes is read as non-null text before conversion. difficulties and contactInfo may
          // be NULL and reach their converters as null.
          _tmp_7 = _stmt.k0(_columnIndexOfLandTypes)
          val _tmpLandTypes = __courseConverters.jsonToLandTypes(_tmp_7)
          val _tmpTargetType: CourseTargetType?
          if (_stmt.isNull(_columnIndexOfTargetType)) {
            _tmpTargetType = null
          } else {
            _tmpTargetType = __stringToTargetType_enum(_stmt.k0(_columnIndexOfTargetType))
          }
          val _tmpTargetTypeDescription: String?
          if (_stmt.isNull(_columnIndexOfTargetTypeDescription)) {
            _tmpTargetTypeDescription = null
          } else {
            _tmpTargetTypeDescription = _stmt.k0(_columnIndexOfTargetTypeDescription)
          }
          val _tmpPlayFeeType: PlayFeeType?
          if (_stmt.isNull(_columnIndexOfPlayFeeType)) {
            _tmpPlayFeeType = null
          } else {
            _tmpPlayFeeType = __stringToPlayFeeType_enum(_stmt.k0(_columnIndexOfPlayFeeType))
          }
          val _tmpOtherFees: String?
          if (_stmt.isNull(_columnIndexOfOtherFees)) {
            _tmpOtherFees = null
          } else {
            _tmpOtherFees = _stmt.k0(_columnIndexOfOtherFees)
          }
          val _tmpYearEstablished: Int?
          val _tmp_8: Long?
          if (_stmt.isNull(_columnIndexOfYearEstablished)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfYearEstablished)
          }
          // Narrowed to Int with no range check, like the other optional counts below.
          _tmpYearEstablished = _tmp_8?.let { it.toInt() }
          val _tmpPrice: String?
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null
          } else {
            _tmpPrice = _stmt.k0(_columnIndexOfPrice)
          }
          val _tmpLatitude: Double
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          val _tmpLongitude: Double
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          val _tmpHoleCount: Int
          _tmpHoleCount = _stmt.getLong(_columnIndexOfHoleCount).toInt()
          val _tmpUpdatedAt: Date?
          val _tmp_9: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          // Optional dates pass null straight to the converter. Unlike addedOn, a null result here
          // is kept, not rejected.
          _tmpUpdatedAt = __commonConverters.longToDate(_tmp_9)
          val _tmpDetailsUpdatedAt: Date?
          val _tmp_10: Long?
          if (_stmt.isNull(_columnIndexOfDetailsUpdatedAt)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfDetailsUpdatedAt)
          }
          _tmpDetailsUpdatedAt = __commonConverters.longToDate(_tmp_10)
          val _tmpIsSmartLayoutEnabled: Boolean
          val _tmp_11: Int
          _tmp_11 = _stmt.getLong(_columnIndexOfIsSmartLayoutEnabled).toInt()
          _tmpIsSmartLayoutEnabled = _tmp_11 != 0
          val _tmpTopPhoto: String?
          if (_stmt.isNull(_columnIndexOfTopPhoto)) {
            _tmpTopPhoto = null
          } else {
            _tmpTopPhoto = _stmt.k0(_columnIndexOfTopPhoto)
          }
          val _tmpInReviewTreatment: Boolean
          val _tmp_12: Int
          _tmp_12 = _stmt.getLong(_columnIndexOfInReviewTreatment).toInt()
          _tmpInReviewTreatment = _tmp_12 != 0
          val _tmpReviewCount: Int
          _tmpReviewCount = _stmt.getLong(_columnIndexOfReviewCount).toInt()
          val _tmpUpkeepRating: Double?
          if (_stmt.isNull(_columnIndexOfUpkeepRating)) {
            _tmpUpkeepRating = null
          } else {
            _tmpUpkeepRating = _stmt.getDouble(_columnIndexOfUpkeepRating)
          }
          val _tmpDesignRating: Double?
          if (_stmt.isNull(_columnIndexOfDesignRating)) {
            _tmpDesignRating = null
          } else {
            _tmpDesignRating = _stmt.getDouble(_columnIndexOfDesignRating)
          }
          val _tmpTeeRating: Double?
          if (_stmt.isNull(_columnIndexOfTeeRating)) {
            _tmpTeeRating = null
          } else {
            _tmpTeeRating = _stmt.getDouble(_columnIndexOfTeeRating)
          }
          val _tmpSignageRating: Double?
          if (_stmt.isNull(_columnIndexOfSignageRating)) {
            _tmpSignageRating = null
          } else {
            _tmpSignageRating = _stmt.getDouble(_columnIndexOfSignageRating)
          }
          val _tmpAmenitiesRating: Double?
          if (_stmt.isNull(_columnIndexOfAmenitiesRating)) {
            _tmpAmenitiesRating = null
          } else {
            _tmpAmenitiesRating = _stmt.getDouble(_columnIndexOfAmenitiesRating)
          }
          val _tmpSceneryRating: Double?
          if (_stmt.isNull(_columnIndexOfSceneryRating)) {
            _tmpSceneryRating = null
          } else {
            _tmpSceneryRating = _stmt.getDouble(_columnIndexOfSceneryRating)
          }
          val _tmpTimezone: String?
          if (_stmt.isNull(_columnIndexOfTimezone)) {
            _tmpTimezone = null
          } else {
            _tmpTimezone = _stmt.k0(_columnIndexOfTimezone)
          }
          val _tmp_13: String?
          if (_stmt.isNull(_columnIndexOfDifficulties)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.k0(_columnIndexOfDifficulties)
          }
          val _tmpDifficulties = __courseConverters.jsonToDifficulties(_tmp_13)
          val _tmpDedicatedTargets: Boolean?
          val _tmp_14: Int?
          if (_stmt.isNull(_columnIndexOfDedicatedTargets)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt.getLong(_columnIndexOfDedicatedTargets).toInt()
          }
          _tmpDedicatedTargets = _tmp_14?.let { it != 0 }
          val _tmpBringYourOwnBaskets: Boolean?
          val _tmp_15: Int?
          if (_stmt.isNull(_columnIndexOfBringYourOwnBaskets)) {
            _tmp_15 = null
          } else {
            _tmp_15 = _stmt.getLong(_columnIndexOfBringYourOwnBaskets).toInt()
          }
          _tmpBringYourOwnBaskets = _tmp_15?.let { it != 0 }
          val _tmpUnderConstruction: Boolean?
          val _tmp_16: Int?
          if (_stmt.isNull(_columnIndexOfUnderConstruction)) {
            _tmp_16 = null
          } else {
            _tmp_16 = _stmt.getLong(_columnIndexOfUnderConstruction).toInt()
          }
          _tmpUnderConstruction = _tmp_16?.let { it != 0 }
          val _tmpAccessibility: Accessibility?
          if (_stmt.isNull(_columnIndexOfAccessibility)) {
            _tmpAccessibility = null
          } else {
            _tmpAccessibility = __stringToAccessibility_enum(_stmt.k0(_columnIndexOfAccessibility))
          }
          val _tmpAccessibilityDescription: String?
          if (_stmt.isNull(_columnIndexOfAccessbilityDescription)) {
            _tmpAccessibilityDescription = null
          } else {
            _tmpAccessibilityDescription = _stmt.k0(_columnIndexOfAccessbilityDescription)
          }
          val _tmpContactInfo: ContactInfo?
          val _tmp_17: String?
          if (_stmt.isNull(_columnIndexOfContactInfo)) {
            _tmp_17 = null
          } else {
            _tmp_17 = _stmt.k0(_columnIndexOfContactInfo)
          }
          _tmpContactInfo = __courseConverters.jsonToContactInfo(_tmp_17)
          val _tmpOpensOn: Date?
          val _tmp_18: Long?
          if (_stmt.isNull(_columnIndexOfOpensOn)) {
            _tmp_18 = null
          } else {
            _tmp_18 = _stmt.getLong(_columnIndexOfOpensOn)
          }
          _tmpOpensOn = __commonConverters.longToDate(_tmp_18)
          val _tmpClosesOn: Date?
          val _tmp_19: Long?
          if (_stmt.isNull(_columnIndexOfClosesOn)) {
            _tmp_19 = null
          } else {
            _tmp_19 = _stmt.getLong(_columnIndexOfClosesOn)
          }
          _tmpClosesOn = __commonConverters.longToDate(_tmp_19)
          val _tmpCountryCode: String?
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null
          } else {
            _tmpCountryCode = _stmt.k0(_columnIndexOfCountryCode)
          }
          val _tmpEstimatedDuration: Int?
          val _tmp_20: Long?
          if (_stmt.isNull(_columnIndexOfEstimatedDuration)) {
            _tmp_20 = null
          } else {
            _tmp_20 = _stmt.getLong(_columnIndexOfEstimatedDuration)
          }
          _tmpEstimatedDuration = _tmp_20?.let { it.toInt() }
          val _tmpWalkingDistance: Int?
          val _tmp_21: Long?
          if (_stmt.isNull(_columnIndexOfWalkingDistance)) {
            _tmp_21 = null
          } else {
            _tmp_21 = _stmt.getLong(_columnIndexOfWalkingDistance)
          }
          _tmpWalkingDistance = _tmp_21?.let { it.toInt() }
          val _tmpFloorsAscended: Int?
          val _tmp_22: Long?
          if (_stmt.isNull(_columnIndexOfFloorsAscended)) {
            _tmp_22 = null
          } else {
            _tmp_22 = _stmt.getLong(_columnIndexOfFloorsAscended)
          }
          _tmpFloorsAscended = _tmp_22?.let { it.toInt() }
          val _tmpFloorsDescended: Int?
          val _tmp_23: Long?
          if (_stmt.isNull(_columnIndexOfFloorsDescended)) {
            _tmp_23 = null
          } else {
            _tmp_23 = _stmt.getLong(_columnIndexOfFloorsDescended)
          }
          _tmpFloorsDescended = _tmp_23?.let { it.toInt() }
          // Positional constructor call: the arguments must follow Course's parameter order
          // exactly. Two neighbouring String values such as parseId and shortId swapped here would
          // still compile.
          _tmpCourse = Course(
            _tmpCourseId,
            _tmpParseId,
            _tmpShortId,
            _tmpName,
            _tmpNameNormalized,
            _tmpLocationText,
            _tmpLocationTextNormalized,
            _tmpHeadline,
            _tmpIsDogFriendly,
            _tmpIsDogFriendlyDescription,
            _tmpIsCartFriendly,
            _tmpIsCartFriendlyDescription,
            _tmpHasBathroom,
            _tmpHasBathroomDescription,
            _tmpHasDrinkingWater,
            _tmpHasDrinkingWaterDescription,
            _tmpIsStrollerFriendly,
            _tmpIsStrollerFriendlyDescription,
            _tmpRatingAverage,
            _tmpWeightedRating,
            _tmpRatingCount,
            _tmpTeeType,
            _tmpLongDescription,
            _tmpWebsite,
            _tmpAccessType,
            _tmpAccessTypeDescription,
            _tmpLimitedAccessReason,
            _tmpIsLocationPrivate,
            _tmpAvailabilityStatus,
            _tmpAvailabilityType,
            _tmpAvailabilityTypeDescription,
            _tmpHasAvailabilityRestrictions,
            _tmpPropertyType,
            _tmpLandTypes,
            _tmpTargetType,
            _tmpTargetTypeDescription,
            _tmpPlayFeeType,
            _tmpOtherFees,
            _tmpYearEstablished,
            _tmpPrice,
            _tmpLatitude,
            _tmpLongitude,
            _tmpHoleCount,
            _tmpUpdatedAt,
            _tmpDetailsUpdatedAt,
            _tmpIsSmartLayoutEnabled,
            _tmpTopPhoto,
            _tmpInReviewTreatment,
            _tmpReviewCount,
            _tmpUpkeepRating,
            _tmpDesignRating,
            _tmpTeeRating,
            _tmpSignageRating,
            _tmpAmenitiesRating,
            _tmpSceneryRating,
            _tmpTimezone,
            _tmpDifficulties,
            _tmpDedicatedTargets,
            _tmpBringYourOwnBaskets,
            _tmpUnderConstruction,
            _tmpAccessibility,
            _tmpAccessibilityDescription,
            _tmpContactInfo,
            _tmpOpensOn,
            _tmpClosesOn,
            _tmpCountryCode,
            _tmpEstimatedDuration,
            _tmpWalkingDistance,
            _tmpFloorsAscended,
            _tmpFloorsDescended,
          )
          val _tmpCourseCondition: CourseConditions?
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.k0(_columnIndexOfParseId)
          // Null when the course has no CourseConditions row for its parseId.
          _tmpCourseCondition = _collectionCourseCondition.get(_tmpKey_1) as CourseConditions?
          val _tmpCourseList: CourseList?
          val _tmpKey_2: Long
          // Index 0 is the courseId column in the SELECT above.
          _tmpKey_2 = _stmt.getLong(0)
          // The course's own list entry. A course with no CourseList row gets null here.
          _tmpCourseList = _collectionCourseList.e(_tmpKey_2) as CourseList?
          _map.j(CourseWithConditionsAndCourseListDataWrapper(_tmpCourse, _tmpCourseCondition,
              _tmpCourseList), _key)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  // Adds the badges of each course to the list kept under its course id.
  private fun loadBadges(_connection: L3.a_2, _map: o_2<MutableList<CourseBadge>>) {
    // An empty key set returns without a query.
    if (_map.h()) {
      return
    }
    if (_map.l() > 999) {
      // Batches of at most 999 keys, as in the course loader.
      E0.c_2.O(_map, true) { _tmpMap ->
        loadBadges(_connection, _tmpMap)
      }
      return
    }
    val _stmt: L3.c_2 = InClauseStatements.prepareForLongKeys(_map,
        QueryText.builderOf("SELECT `parseId`,`type`,`courseId`,`rank`,`year`,`localeName`,`countryCode`,`priority`,`isActive`,`imageUrl` FROM `CourseBadge` WHERE `courseId` IN ("),
        ")", "toString(...)", _connection)
    var _argIndex: Int = 1
    for (_mapIndex in 0 until _map.l()) {
      _argIndex = InClauseStatements.bindLongKeyAt(_map, _mapIndex, _stmt, _argIndex, _argIndex, 1)
    }
    try {
      // If the courseId column is absent, the lists stay as the callers made them, which is empty.
      val _itemKeyIndex: Int = P9.a_2.h0(_stmt, "courseId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfParseId: Int = 0
      val _columnIndexOfType: Int = 1
      val _columnIndexOfCourseId: Int = 2
      val _columnIndexOfRank: Int = 3
      val _columnIndexOfYear: Int = 4
      val _columnIndexOfLocaleName: Int = 5
      val _columnIndexOfCountryCode: Int = 6
      val _columnIndexOfPriority: Int = 7
      val _columnIndexOfIsActive: Int = 8
      val _columnIndexOfImageUrl: Int = 9
      while (_stmt.A0()) {
        val _key: Long
        _key = _stmt.getLong(_itemKeyIndex)
        // Rows whose courseId has no list in the map are skipped. The lists exist only for keys
        // the caller registered.
        val _list: MutableList<CourseBadge>? = _map.e(_key)
        if (_list != null) {
          val _item_1: CourseBadge
          val _tmpParseId: String
          _tmpParseId = _stmt.k0(_columnIndexOfParseId)
          val _tmpType: String
          _tmpType = _stmt.k0(_columnIndexOfType)
          val _tmpCourseId: Int
          _tmpCourseId = _stmt.getLong(_columnIndexOfCourseId).toInt()
          val _tmpRank: Int?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfRank)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRank)
          }
          _tmpRank = _tmp?.let { it.toInt() }
          val _tmpYear: Int
          // Year and priority are read as required integers. A NULL would read as 0.
          _tmpYear = _stmt.getLong(_columnIndexOfYear).toInt()
          val _tmpLocaleName: String?
          if (_stmt.isNull(_columnIndexOfLocaleName)) {
            _tmpLocaleName = null
          } else {
            _tmpLocaleName = _stmt.k0(_columnIndexOfLocaleName)
          }
          val _tmpCountryCode: String?
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null
          } else {
            _tmpCountryCode = _stmt.k0(_columnIndexOfCountryCode)
          }
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          val _tmpIsActive: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp_1 != 0
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.k0(_columnIndexOfImageUrl)
          }
          _item_1 = CourseBadge(
            parseId = _tmpParseId,
            type = _tmpType,
            courseId = _tmpCourseId,
            rank = _tmpRank,
            year = _tmpYear,
            localeName = _tmpLocaleName,
            countryCode = _tmpCountryCode,
            priority = _tmpPriority,
            isActive = _tmpIsActive,
            imageUrl = _tmpImageUrl,
          )
          // Badges are appended in the order the query returns them. The SQL has no ORDER BY, so
          // that order is unspecified; sort by priority or rank where order matters.
          _list.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  // Fills the map with the conditions of each course, keyed by course parse id.
  private fun loadConditions(_connection: L3.a_2, _map: e_2<String, CourseConditions?>) {
    // The keys are the course parseIds gathered by loadCoursesForIds. Their values start as null.
    val _parseIds: Set<String> = _map.keys
    if (_parseIds.isEmpty()) {
      return
    }
    // Above 999 parse ids the work is split into batches, keeping each IN list at 999 placeholders
    // or fewer.
    if (_map.size > 999) {
      E0.c_2.N(_map, false) { _tmpMap ->
        loadConditions(_connection, _tmpMap)
      }
      return
    }
    // The placeholder count is passed as the set size, and the loop below binds exactly that many
    // strings. Three parse ids fill slots 1, 2 and 3.
    val _stmt: L3.c_2 = InClauseStatements.prepareForCount(
        QueryText.builderOf("SELECT `courseParseId`,`status`,`details`,`updatedAt`,`lastSyncedAt`,`needsSyncing` FROM `CourseConditions` WHERE `courseParseId` IN ("),
        _parseIds.size, ")", "toString(...)", _connection)
    var _argIndex: Int = 1
    val _iterator: Iterator<String> = _parseIds.iterator()
    while (_iterator.hasNext()) {
      val _item: String = _iterator.next()
      _stmt.R(_argIndex, _item)
      _argIndex++
    }
    try {
      // If the result has no courseParseId column, every parse id keeps its null.
      val _itemKeyIndex: Int = P9.a_2.h0(_stmt, "courseParseId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfCourseParseId: Int = 0
      val _columnIndexOfStatus: Int = 1
      val _columnIndexOfDetails: Int = 2
      val _columnIndexOfUpdatedAt: Int = 3
      val _columnIndexOfLastSyncedAt: Int = 4
      val _columnIndexOfNeedsSyncing: Int = 5
      while (_stmt.A0()) {
        val _key: String
        _key = _stmt.k0(_itemKeyIndex)
        // Only parse ids that were asked for are filled. Parse ids with no CourseConditions row
        // keep null.
        if (_map.containsKey(_key)) {
          val _value: CourseConditions
          val _tmpCourseParseId: String
          _tmpCourseParseId = _stmt.k0(_columnIndexOfCourseParseId)
          val _tmpStatus: Status
          // Status text "NULL" maps to the Status.NULL constant, not to a missing value. Any text
          // outside the five listed names throws.
          _tmpStatus = __stringToStatus_enum(_stmt.k0(_columnIndexOfStatus))
          val _tmpDetails: String?
          if (_stmt.isNull(_columnIndexOfDetails)) {
            _tmpDetails = null
          } else {
            _tmpDetails = _stmt.k0(_columnIndexOfDetails)
          }
          val _tmpUpdatedAt: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          _tmpUpdatedAt = __commonConverters.longToDate(_tmp)
          val _tmpLastSyncedAt: Date?
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfLastSyncedAt)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfLastSyncedAt)
          }
          _tmpLastSyncedAt = __commonConverters.longToDate(_tmp_1)
          val _tmpNeedsSyncing: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfNeedsSyncing).toInt()
          _tmpNeedsSyncing = _tmp_2 != 0
          _value = CourseConditions(
            courseParseId = _tmpCourseParseId,
            status = _tmpStatus,
            details = _tmpDetails,
            updatedAt = _tmpUpdatedAt,
            lastSyncedAt = _tmpLastSyncedAt,
            needsSyncing = _tmpNeedsSyncing,
          )
          _map.put(_key, _value)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  // Fills the map with the list entry of each course, keyed by course id.
  private fun loadCourseLists(_connection: L3.a_2, _map: o_2<CourseList?>) {
    // An empty key set returns without a query.
    if (_map.h()) {
      return
    }
    // Batches of at most 999 course ids, like the other loaders.
    if (_map.l() > 999) {
      E0.c_2.O(_map, false) { _tmpMap ->
        loadCourseLists(_connection, _tmpMap)
      }
      return
    }
    val _stmt: L3.c_2 = InClauseStatements.prepareForLongKeys(_map,
        QueryText.builderOf("SELECT `courseId`,`parseId`,`addedOn`,`playCount`,`type` FROM `CourseList` WHERE `courseId` IN ("),
        ")", "toString(...)", _connection)
    var _argIndex: Int = 1
    for (_mapIndex in 0 until _map.l()) {
      _argIndex = InClauseStatements.bindLongKeyAt(_map, _mapIndex, _stmt, _argIndex, _argIndex, 1)
    }
    try {
      val _itemKeyIndex: Int = P9.a_2.h0(_stmt, "courseId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfCourseId: Int = 0
      val _columnIndexOfParseId: Int = 1
      val _columnIndexOfAddedOn: Int = 2
      val _columnIndexOfPlayCount: Int = 3
      val _columnIndexOfType: Int = 4
      while (_stmt.A0()) {
        val _key: Long
        _key = _stmt.getLong(_itemKeyIndex)
        // Course ids that were not requested are skipped. Ids with no CourseList row keep their
        // null.
        if (_map.d(_key)) {
          val _tmpCourseId: Int
          _tmpCourseId = _stmt.getLong(_columnIndexOfCourseId).toInt()
          val _tmpParseId: String?
          if (_stmt.isNull(_columnIndexOfParseId)) {
            _tmpParseId = null
          } else {
            _tmpParseId = _stmt.k0(_columnIndexOfParseId)
          }
          val _tmpAddedOn: Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfAddedOn)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfAddedOn)
          }
          val _tmp_1: Date? = __commonConverters.longToDate(_tmp)
          // Same non-null addedOn rule as the top-level reads. One bad list row aborts the whole
          // nested load and the outer read with it.
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpAddedOn = _tmp_1
          }
          val _tmpPlayCount: Int
          _tmpPlayCount = _stmt.getLong(_columnIndexOfPlayCount).toInt()
          val _tmpType: Type
          _tmpType = __stringToCourseListType_enum(_stmt.k0(_columnIndexOfType))
          // If several CourseList rows share a courseId, the last one read replaces earlier ones
          // under that key.
          _map.j(CourseList(
            courseId = _tmpCourseId,
            parseId = _tmpParseId,
            addedOn = _tmpAddedOn,
            playCount = _tmpPlayCount,
            type = _tmpType,
          ), _key)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * The when must cover every Type constant. Adding a constant stops compilation here until the
   * new name is given, and the reverse mapper below must gain the same text.
   */
  private fun __CourseListType_enumToString(_value: Type): String = when (_value) {
    Type.NONE -> "NONE"
    Type.PLAYED -> "PLAYED"
    Type.WISHLIST -> "WISHLIST"
  }

  /**
   * Reverse of the mapper above. Text it does not list throws IllegalArgumentException and aborts
   * the read that met it.
   */
  private fun __stringToCourseListType_enum(_value: String): Type = when (_value) {
    "NONE" -> Type.NONE
    "PLAYED" -> Type.PLAYED
    "WISHLIST" -> Type.WISHLIST
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Used for the required accessType column. An unknown stored name fails the whole course load.
   */
  private fun __stringToAccessType_enum(_value: String): AccessType = when (_value) {
    "INVITE_ONLY" -> AccessType.INVITE_ONLY
    "LIMITED" -> AccessType.LIMITED
    "EVERYONE" -> AccessType.EVERYONE
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Reached only when the accessibility column is not NULL.
   */
  private fun __stringToAccessibility_enum(_value: String): Accessibility = when (_value) {
    "NOT_ACCESSIBLE" -> Accessibility.NOT_ACCESSIBLE
    "LIMITED" -> Accessibility.LIMITED
    "WHEELCHAIR" -> Accessibility.WHEELCHAIR
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Required column. All four names must match the stored text exactly, including case.
   */
  private fun __stringToAvailabilityStatus_enum(_value: String): AvailabilityStatus = when (_value) {
    "DELETED" -> AvailabilityStatus.DELETED
    "PERMANENTLY_CLOSED" -> AvailabilityStatus.PERMANENTLY_CLOSED
    "UNAVAILABLE" -> AvailabilityStatus.UNAVAILABLE
    "AVAILABLE" -> AvailabilityStatus.AVAILABLE
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __stringToAvailabilityType_enum(_value: String): AvailabilityType = when (_value) {
    "YEAR_ROUND" -> AvailabilityType.YEAR_ROUND
    "SPECIAL_EVENTS" -> AvailabilityType.SPECIAL_EVENTS
    "SEASONAL" -> AvailabilityType.SEASONAL
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __stringToLimitedAccessReason_enum(_value: String): LimitedAccessReason = when (_value) {
    "STUDENT_EMPLOYEE_ID" -> LimitedAccessReason.STUDENT_EMPLOYEE_ID
    "OTHER" -> LimitedAccessReason.OTHER
    "MILITARY_ID_REQUIRED" -> LimitedAccessReason.MILITARY_ID_REQUIRED
    "CONTACT_OWNER" -> LimitedAccessReason.CONTACT_OWNER
    "REGISTERED_GUESTS_ONLY" -> LimitedAccessReason.REGISTERED_GUESTS_ONLY
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Includes the literal text "NULL" as a real status, distinct from a NULL column.
   */
  private fun __stringToStatus_enum(_value: String): Status = when (_value) {
    "FAIR" -> Status.FAIR
    "GOOD" -> Status.GOOD
    "NULL" -> Status.NULL
    "UNKNOWN" -> Status.UNKNOWN
    "CAUTION" -> Status.CAUTION
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __stringToPropertyType_enum(_value: String): PropertyType = when (_value) {
    "DEDICATED" -> PropertyType.DEDICATED
    "MIXED_USE" -> PropertyType.MIXED_USE
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __stringToTargetType_enum(_value: String): CourseTargetType = when (_value) {
    "BASKET" -> CourseTargetType.BASKET
    "OBJECT" -> CourseTargetType.OBJECT
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __stringToPlayFeeType_enum(_value: String): PlayFeeType = when (_value) {
    "FREE" -> PlayFeeType.FREE
    "PAID" -> PlayFeeType.PAID
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Empty companion, kept with no members.
   */
  public companion object
}
