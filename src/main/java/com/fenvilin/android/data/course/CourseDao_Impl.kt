/*
 * Implements the course DAO with Room's SQLiteConnection API. Most methods pass SQL, a bind lambda
 * and a row reader either to read, which runs once on a read-only connection, or to observe, which
 * returns a Flow that reruns the query whenever the Course table changes. Both go through query,
 * which prepares the statement, binds, reads and closes it. Rows become Course objects in
 * readCourses, or id, name and location tuples in readLocations. Writes run in a write
 * transaction, and inserts go through CourseInsertionAdapter.
 */
package com.fenvilin.android.data.course

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import com.fenvilin.android.data.room.converters.CommonConverters
import com.fenvilin.android.data.room.converters.CourseConverters
import kotlinx.coroutines.flow.Flow

/**
 * Room implementation of CourseDao. The enums are stored as their constant names, the lists and
 * contact info as JSON; CourseInsertionAdapter binds a row through the converters below, and the
 * bounded searches use the filter of CourseLocationQuery.
 */
class CourseDao_Impl(
  __db: RoomDatabase,
) : CourseDao {
  private val __db: RoomDatabase = __db

  val __commonConverters_Converters: CommonConverters = CommonConverters()

  val __courseConverters_Converters: CourseConverters = CourseConverters()

  /**
   * Kotlin runs property initializers in declaration order, so this is built after the converter
   * fields above. Moving it above them would hand the adapter a DAO whose converters are still
   * null.
   */
  private val __insertAdapterOfCourse: EntityInsertAdapter<Course> = CourseInsertionAdapter(this)

  /**
   * Each ...ToString returns the constant name, the form the enum columns hold. bindBounds uses
   * three of them, and readCourses turns the text back with valueOf, which throws
   * IllegalArgumentException on a name no constant has.
   */
  fun accessTypeToString(value: Course.AccessType): String = value.name

  fun limitedAccessReasonToString(value: Course.LimitedAccessReason): String = value.name

  fun availabilityStatusToString(value: Course.AvailabilityStatus): String = value.name

  fun availabilityTypeToString(value: Course.AvailabilityType): String = value.name

  fun accessibilityToString(value: Course.Accessibility): String = value.name

  /**
   * Looks up all 70 column indexes by name once, before stepping. Index i in the loop therefore
   * means the i-th name in c, not the i-th SQL column. Any select that returns these names works;
   * a missing one makes getColumnIndexOrThrow throw.
   */
  private fun readCourses(stmt: SQLiteStatement): List<Course> {
    val c = listOf("courseId", "parseId", "shortId", "name", "nameNormalized", "locationText", "locationTextNormalized",
        "headline", "isDogFriendly", "isDogFriendlyDescription", "isCartFriendly", "isCartFriendlyDescription", "hasBathroom",
        "hasBathroomDescription", "hasDrinkingWater", "hasDrinkingWaterDescription", "isStrollerFriendly",
        "isStrollerFriendlyDescription", "ratingAverage", "weightedRating", "ratingCount", "teeType", "longDescription",
        "website", "accessType", "accessTypeDescription", "limitedAccessReason", "isLocationPrivate", "availabilityStatus",
        "availabilityType", "availabilityTypeDescription", "hasAvailabilityRestrictions", "propertyType", "landTypes",
        "targetType", "targetTypeDescription", "playFeeType", "otherFees", "yearEstablished", "price", "latitude", "longitude",
        "holeCount", "updatedAt", "detailsUpdatedAt", "isSmartLayoutEnabled", "topPhoto", "inReviewTreatment", "reviewCount",
        "upkeepRating", "designRating", "teeRating", "signageRating", "amenitiesRating", "sceneryRating", "timezone",
        "difficulties", "dedicatedTargets", "bringYourOwnBaskets", "underConstruction", "accessibility",
        "accessbilityDescription", "contactInfo", "opensOn", "closesOn", "countryCode", "estimatedDuration", "walkingDistance",
        "floorsAscended", "floorsDescended").map { getColumnIndexOrThrow(stmt, it) }
    val result = mutableListOf<Course>()
    while (stmt.step()) {
      // Each helper returns null for SQL NULL. bool treats any nonzero integer as true, so 1 and 2
      // both give true. int narrows with toInt, so a stored value past Int range wraps.
      fun text(i: Int): String? = if (stmt.isNull(c[i])) null else stmt.getText(c[i])
      fun long(i: Int): Long? = if (stmt.isNull(c[i])) null else stmt.getLong(c[i])
      fun int(i: Int): Int? = long(i)?.toInt()
      fun bool(i: Int): Boolean? = long(i)?.let { it != 0L }
      fun double(i: Int): Double? = if (stmt.isNull(c[i])) null else stmt.getDouble(c[i])
      fun date(i: Int) = __commonConverters_Converters.longToDate(long(i))
      // Arguments follow Course's constructor order and c's index order. A !! on a NULL in a
      // non-null field throws NullPointerException.
      result.add(Course(
        int(0)!!, text(1)!!, text(2)!!, text(3)!!, text(4)!!, text(5), text(6), text(7),
        bool(8), text(9), bool(10), text(11), bool(12), text(13), bool(14), text(15), bool(16), text(17),
        double(18)!!, double(19)!!, int(20)!!, text(21), text(22), text(23),
        Course.AccessType.valueOf(text(24)!!), text(25), text(26)?.let { Course.LimitedAccessReason.valueOf(it) },
        bool(27)!!, Course.AvailabilityStatus.valueOf(text(28)!!), Course.AvailabilityType.valueOf(text(29)!!), text(30),
        bool(31)!!, text(32)?.let { Course.PropertyType.valueOf(it) },
        __courseConverters_Converters.jsonToLandTypes(text(33)!!), text(34)?.let { Course.CourseTargetType.valueOf(it) },
        text(35), text(36)?.let { Course.PlayFeeType.valueOf(it) }, text(37), int(38), text(39),
        double(40)!!, double(41)!!, int(42)!!, date(43), date(44), bool(45)!!, text(46), bool(47)!!, int(48)!!,
        double(49), double(50), double(51), double(52), double(53), double(54), text(55),
        __courseConverters_Converters.jsonToDifficulties(text(56)), bool(57), bool(58), bool(59),
        text(60)?.let { Course.Accessibility.valueOf(it) }, text(61), __courseConverters_Converters.jsonToContactInfo(text(62)),
        date(63), date(64), text(65), int(66), int(67), int(68), int(69),
      ))
    }
    return result
  }

  /**
   * Closes the statement in finally, even when bind or read throws. read must therefore consume
   * the rows before it returns, because a lazily read result would find the statement closed.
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

  /**
   * Needs only these four columns, so it serves the narrow select of getCourseLocation and raw
   * queries that return at least these names.
   */
  private fun readLocations(stmt: SQLiteStatement): List<CourseDao.CourseIdNameAndLocation> {
    val c = listOf("courseId", "name", "latitude", "longitude").map { getColumnIndexOrThrow(stmt, it) }
    val result = mutableListOf<CourseDao.CourseIdNameAndLocation>()
    while (stmt.step()) {
      result.add(CourseDao.CourseIdNameAndLocation(stmt.getLong(c[0]).toInt(), stmt.getText(c[1]), stmt.getDouble(c[2]), stmt.getDouble(c[3])))
    }
    return result
  }

  /**
   * Reads column 0 of the first row only; no row and a NULL value both give null.
   */
  private fun readFirstText(stmt: SQLiteStatement): String? = if (stmt.step() && !stmt.isNull(0)) stmt.getText(0) else null

  private fun readFirstLong(stmt: SQLiteStatement): Long? = if (stmt.step() && !stmt.isNull(0)) stmt.getLong(0) else null

  /**
   * The flags ask for a read-only connection outside a transaction, so each call runs one query on
   * its own.
   */
  private suspend fun <T> read(sql: String, bind: (SQLiteStatement) -> Unit, read: (SQLiteStatement) -> T): T =
      performSuspending(__db, true, false) { _connection -> query(_connection, sql, bind, read) }

  /**
   * Reruns the whole query whenever the Course table is invalidated, so a write to any course row,
   * not only the bound id, makes it run again.
   */
  private fun <T> observe(sql: String, bind: (SQLiteStatement) -> Unit, read: (SQLiteStatement) -> T): Flow<T> =
      createFlow(__db, false, arrayOf("Course")) { _connection -> query(_connection, sql, bind, read) }

  /**
   * SQLite parameters are numbered from 1, so the single ? takes index 1.
   */
  private fun bindId(courseId: Int): (SQLiteStatement) -> Unit = { it.bindLong(1, courseId.toLong()) }

  /**
   * Binds in the order of BOUNDS_FILTER's placeholders: four bounds, then three enum names.
   * Changing one order without the other mismatches the filter.
   */
  private fun bindBounds(
    minLatitude: Double,
    maxLatitude: Double,
    minLongitude: Double,
    maxLongitude: Double,
    accessType: Course.AccessType,
    availabilityType: Course.AvailabilityType,
    availabilityStatus: Course.AvailabilityStatus,
  ): (SQLiteStatement) -> Unit = { stmt ->
    stmt.bindDouble(1, minLatitude)
    stmt.bindDouble(2, maxLatitude)
    stmt.bindDouble(3, minLongitude)
    stmt.bindDouble(4, maxLongitude)
    stmt.bindText(5, accessTypeToString(accessType))
    stmt.bindText(6, availabilityTypeToString(availabilityType))
    stmt.bindText(7, availabilityStatusToString(availabilityStatus))
  }

  /**
   * Copies the caller's query and its arguments into a Room raw query, whose getBindingFunction
   * replays those arguments onto the prepared statement.
   */
  private fun rawQuery(query: SupportSQLiteQuery) = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()

  /**
   * The bounds are strict (> and <): with minLatitude 40.0, a course at exactly 40.0 is left out.
   */
  override suspend fun searchCoursesWithinBounds(
    minLatitude: Double,
    maxLatitude: Double,
    minLongitude: Double,
    maxLongitude: Double,
    accessType: Course.AccessType,
    availabilityType: Course.AvailabilityType,
    availabilityStatus: Course.AvailabilityStatus,
  ): List<Course> =
      read("select * from course where $BOUNDS_FILTER",
          bindBounds(minLatitude, maxLatitude, minLongitude, maxLongitude, accessType, availabilityType, availabilityStatus),
          ::readCourses)

  /**
   * count(*) always yields one row, so the ?: 0 only covers a step that returns no row.
   */
  override suspend fun countCoursesNear(
    minLatitude: Double,
    maxLatitude: Double,
    minLongitude: Double,
    maxLongitude: Double,
    accessType: Course.AccessType,
    availabilityType: Course.AvailabilityType,
    availabilityStatus: Course.AvailabilityStatus,
  ): Int =
      read("select count(*) from course where $BOUNDS_FILTER",
          bindBounds(minLatitude, maxLatitude, minLongitude, maxLongitude, accessType, availabilityType, availabilityStatus),
          { (readFirstLong(it) ?: 0L).toInt() })

  /**
   * Passes the bounds and filter values to CourseLocationQuery with FEATURE_BY_LOCATION + 1 as its
   * last argument and runs its invoke on a read-only connection. The cast checks only that the
   * result is a List, not its element type.
   */
  @Suppress("UNCHECKED_CAST")
  override suspend fun searchCoursesNear(
    minLatitude: Double,
    maxLatitude: Double,
    minLongitude: Double,
    maxLongitude: Double,
    accessType: Course.AccessType,
    availabilityType: Course.AvailabilityType,
    availabilityStatus: Course.AvailabilityStatus,
  ): List<CourseDao.CourseIdNameAndLocation> {
    val locationQuery = CourseLocationQuery(minLatitude, maxLatitude, minLongitude, maxLongitude, this, accessType,
        availabilityType, availabilityStatus, CourseLocationQuery.FEATURE_BY_LOCATION + 1)
    return performSuspending(__db, true, false) { _connection -> locationQuery.invoke(_connection) }
        as List<CourseDao.CourseIdNameAndLocation>
  }

  /**
   * With no order by, duplicate names return whichever matching row SQLite yields first; no match
   * gives null.
   */
  override suspend fun findCourseIdByName(name: String): Int? =
      read("select courseId from course where name = ? limit 1", { it.bindText(1, name) }, { readFirstLong(it)?.toInt() })

  /**
   * The = operator compares text exactly, case included, under SQLite's default collation.
   */
  override suspend fun findCoursesByName(name: String): List<Course> =
      read("select * from course where name = ?", { it.bindText(1, name) }, ::readCourses)

  override suspend fun getAllCourses(): List<Course> = read("select * from course", {}, ::readCourses)

  /**
   * This method is not suspending, so it blocks the calling thread. It binds one placeholder per
   * id starting at 1, so ids [3, 7] give in (?,?) with 3 at 1 and 7 at 2. Rows come back in table
   * order, not in the order of ids, and a repeated id yields its row once.
   */
  override fun getCoursesByIds(ids: ArrayList<Int>): List<Course> {
    val _sql = buildString {
      append("select * from course where courseId in (")
      appendPlaceholders(this, ids.size)
      append(")")
    }
    return performBlocking(__db, true, false) { _connection ->
      query(_connection, _sql, { stmt -> ids.forEachIndexed { index, id -> stmt.bindLong(index + 1, id.toLong()) } }, ::readCourses)
    }
  }

  /**
   * The caller's query must return every column that readCourses looks up, or
   * getColumnIndexOrThrow throws.
   */
  override suspend fun queryCourses(query: SupportSQLiteQuery): List<Course> {
    val _rawQuery = rawQuery(query)
    return read(_rawQuery.sql, _rawQuery.getBindingFunction(), ::readCourses)
  }

  override suspend fun queryCourseLocations(query: SupportSQLiteQuery): List<CourseDao.CourseIdNameAndLocation> {
    val _rawQuery = rawQuery(query)
    return read(_rawQuery.sql, _rawQuery.getBindingFunction(), ::readLocations)
  }

  /**
   * Works like readLocations plus topPhoto, which is nullable and so is read with an isNull check.
   */
  override suspend fun queryCourseLocationsWithPhotos(query: SupportSQLiteQuery): List<CourseDao.CourseIdNameLocationAndPhoto> {
    val _rawQuery = rawQuery(query)
    return read(_rawQuery.sql, _rawQuery.getBindingFunction()) { stmt ->
      val photo = getColumnIndexOrThrow(stmt, "topPhoto")
      val locations = mutableListOf<CourseDao.CourseIdNameLocationAndPhoto>()
      val c = listOf("courseId", "name", "latitude", "longitude").map { getColumnIndexOrThrow(stmt, it) }
      while (stmt.step()) {
        locations.add(CourseDao.CourseIdNameLocationAndPhoto(stmt.getLong(c[0]).toInt(), stmt.getText(c[1]),
            stmt.getDouble(c[2]), stmt.getDouble(c[3]), if (stmt.isNull(photo)) null else stmt.getText(photo)))
      }
      locations
    }
  }

  /**
   * Runs in a write transaction, so the whole vararg is inserted as one unit.
   */
  override suspend fun insertCourses(vararg courses: Course) {
    performSuspending(__db, false, true) { _connection -> __insertAdapterOfCourse.insert(_connection, courses) }
  }

  override suspend fun hasCourse(courseId: Int): Boolean =
      read("select count(*) from course where courseId = ?", bindId(courseId), { (readFirstLong(it) ?: 0L) > 0L })

  /**
   * courseId is the primary key, so at most one row comes back.
   */
  override suspend fun getCourseById(courseId: Int): Course? =
      read("select * from course where courseId = ?", bindId(courseId), ::readCourses).firstOrNull()

  override suspend fun getCourseByParseId(parseId: String): Course? =
      read("select * from course where parseId = ? limit 1", { it.bindText(1, parseId) }, ::readCourses).firstOrNull()
  override suspend fun getCourseName(courseId: Int): String? =
      read("select name from course where courseId = ?", bindId(courseId), ::readFirstText)

  override suspend fun getCourseLocation(courseId: Int): CourseDao.CourseIdNameAndLocation? =
      read("select courseId, name, latitude, longitude from course where courseId = ?", bindId(courseId), ::readLocations).firstOrNull()

  override fun observeCourseById(courseId: Int): Flow<Course?> =
      observe("select * from course where courseId = ?", bindId(courseId)) { readCourses(it).firstOrNull() }

  override fun observeCourseName(courseId: Int): Flow<String?> =
      observe("select name from course where courseId = ?", bindId(courseId), ::readFirstText)

  override fun observeCourseLocation(courseId: Int): Flow<CourseDao.CourseIdNameAndLocation?> =
      observe("select courseId, name, latitude, longitude from course where courseId = ?", bindId(courseId)) { readLocations(it).firstOrNull() }

  /**
   * ratingAverage is non-null in Course, so null here means no course has this id.
   */
  override suspend fun getCourseRating(courseId: Int): Double? =
      read("select ratingAverage from course where courseId = ?", bindId(courseId)) { if (it.step() && !it.isNull(0)) it.getDouble(0) else null }

  /**
   * step() runs the delete; an unknown id deletes nothing and raises no error.
   */
  override suspend fun deleteCourseById(courseId: Int) {
    performSuspending(__db, false, true) { _connection ->
      query(_connection, "delete from course where courseId = ?", bindId(courseId)) { it.step() }
    }
  }

  /**
   * Example: bind accessType INVITE_ONLY, availabilityType SEASONAL and status AVAILABLE. An
   * EVERYONE, SEASONAL, AVAILABLE course passes, but the same course when UNAVAILABLE is dropped.
   * Any YEAR_ROUND course passes whatever its status, and any INVITE_ONLY course is dropped.
   */
  private companion object {
    // The filter of CourseLocationQuery's searches, with the bounds and enum names bound in order.
    const val BOUNDS_FILTER = "latitude > ? and latitude < ? and longitude > ? and longitude < ? and accessType != ? and (availabilityType != ? or availabilityStatus == ?)"
  }
}
