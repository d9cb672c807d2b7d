/*
 * Stores and reads per-course ratings in a CourseRating table through Room's SQLite connection
 * API, and one query also pairs each rating with its Course row and its CourseLayout row. Writes
 * go through an upsert adapter that binds all nineteen rating columns by position. The reads map
 * the same nineteen columns back into CourseRating objects, turning stored integers into Booleans
 * and Dates through shared converters. observeAll reads the rating rows twice on one statement:
 * the first pass gathers course and layout keys, loadCourses and loadCourseLayouts fill those keys
 * in batches, and the second pass builds the wrappers. Stored enum names are turned back into
 * enums by exact string match, and an unknown name throws.
 */
package com.fenvilin.android.data.course.rating

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.collection.LongSparseArray
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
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
import com.fenvilin.android.data.course.Difficulty
import com.fenvilin.android.data.course.Length
import com.fenvilin.android.data.course.Technicality
import com.fenvilin.android.data.course.layout.CourseLayout
import com.fenvilin.android.data.course.layout.CourseLayout.Status
import com.fenvilin.android.data.course.layout.CourseLayout.Type
import com.fenvilin.android.data.course.layout.CourseLayoutSelections
import com.fenvilin.android.data.room.converters.CommonConverters
import com.fenvilin.android.data.room.converters.CourseConverters
import com.fenvilin.android.data.room.converters.CourseLayoutConverters
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Suppress("NAME_SHADOWING", "CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "ConvertCallChainIntoArrayLiteral",
	"ConvertToStringTemplate", "RemoveRedundantCallsOfConversionMethods",
)
/**
 * Implements CourseRatingDao over the given RoomDatabase. Each query prepares its own statement on
 * a connection lent by performSuspending, performBlocking or createFlow, and closes it in a
 * finally block once reading has started. The only state held is the three converter instances and
 * the upsert adapter, all created once per instance.
 */
public class CourseRatingDao_Impl(
	private val __db: RoomDatabase,
) : CourseRatingDao() {
	/**
	 * Turns Dates into Longs for binding and Longs back into Dates on reading. When a column is
	 * NULL, the reads pass null to it. Used by every rating read and by both loaders.
	 */
	private val __commonConverters: CommonConverters = CommonConverters()

	/**
	 * Used only in loadCourses, to turn stored text into land types, difficulties and contact
	 * info.
	 */
	private val __courseConverters: CourseConverters = CourseConverters()

	/**
	 * Used only in loadCourseLayouts, to turn stored selections text into CourseLayoutSelections.
	 * It is not called when that column is NULL.
	 */
	private val __courseLayoutConverters: CourseLayoutConverters = CourseLayoutConverters()

	/**
	 * Pairs an insert adapter with an update adapter. upsert runs the INSERT first, and when that
	 * fails on a unique-constraint conflict it runs the UPDATE for the same entity instead. Both
	 * bind the same nineteen values in the same order, so a change to CourseRating's columns must
	 * be made in both bind methods and both queries together.
	 */
	private val __upsertAdapterOfCourseRating: EntityUpsertAdapter<CourseRating> = EntityUpsertAdapter<CourseRating>(
			object : EntityInsertAdapter<CourseRating>() {
				// Binding index n fills the n-th ? in createQuery, which lists the columns in this
				// same order. Nullable fields bind SQL NULL rather than a default, so a missing
				// review stays NULL in the table instead of becoming an empty string.
				protected override fun bind(statement: SQLiteStatement, entity: CourseRating) {
					statement.bindLong(1, entity.courseId.toLong())
					val _tmpParseId: String? = entity.parseId
					if (_tmpParseId == null) {
						statement.bindNull(2)
					} else {
						statement.bindText(2, _tmpParseId)
					}
					// overallRating is a non-null Double bound as REAL. The read queries treat a
					// value above 0.0 as a real rating, so a stored 0.0 keeps a row out of
					// getAllRatings and observeAllDirty.
					statement.bindDouble(3, entity.overallRating)
					val _tmpReview: String? = entity.review
					if (_tmpReview == null) {
						statement.bindNull(4)
					} else {
						statement.bindText(4, _tmpReview)
					}
					// Dates go through the converter before binding. A null Long from the
					// converter binds NULL at slot 5, and slots 6 and 7 follow the same pattern.
					val _tmp: Long? = __commonConverters.dateToLong(entity.reviewUpdatedAt)
					if (_tmp == null) {
						statement.bindNull(5)
					} else {
						statement.bindLong(5, _tmp)
					}
					val _tmp_1: Long? = __commonConverters.dateToLong(entity.ratingUpdatedAt)
					if (_tmp_1 == null) {
						statement.bindNull(6)
					} else {
						statement.bindLong(6, _tmp_1)
					}
					val _tmp_2: Long? = __commonConverters.dateToLong(entity.lastPromptedAt)
					if (_tmp_2 == null) {
						statement.bindNull(7)
					} else {
						statement.bindLong(7, _tmp_2)
					}
					// version and helpfulCount are non-null Ints widened to Long. The reads narrow
					// them back with toInt.
					statement.bindLong(8, entity.version.toLong())
					val _tmpUpkeepRating: Int? = entity.upkeepRating
					if (_tmpUpkeepRating == null) {
						statement.bindNull(9)
					} else {
						statement.bindLong(9, _tmpUpkeepRating.toLong())
					}
					val _tmpDesignRating: Int? = entity.designRating
					if (_tmpDesignRating == null) {
						statement.bindNull(10)
					} else {
						statement.bindLong(10, _tmpDesignRating.toLong())
					}
					val _tmpTeeRating: Int? = entity.teeRating
					if (_tmpTeeRating == null) {
						statement.bindNull(11)
					} else {
						statement.bindLong(11, _tmpTeeRating.toLong())
					}
					val _tmpSignageRating: Int? = entity.signageRating
					if (_tmpSignageRating == null) {
						statement.bindNull(12)
					} else {
						statement.bindLong(12, _tmpSignageRating.toLong())
					}
					val _tmpAmenitiesRating: Int? = entity.amenitiesRating
					if (_tmpAmenitiesRating == null) {
						statement.bindNull(13)
					} else {
						statement.bindLong(13, _tmpAmenitiesRating.toLong())
					}
					val _tmpSceneryRating: Int? = entity.sceneryRating
					if (_tmpSceneryRating == null) {
						statement.bindNull(14)
					} else {
						statement.bindLong(14, _tmpSceneryRating.toLong())
					}
					val _tmpInfoAccuracy: Int? = entity.infoAccuracy
					if (_tmpInfoAccuracy == null) {
						statement.bindNull(15)
					} else {
						statement.bindLong(15, _tmpInfoAccuracy.toLong())
					}
					val _tmpCoursesPlayed: Int? = entity.coursesPlayed
					if (_tmpCoursesPlayed == null) {
						statement.bindNull(16)
					} else {
						statement.bindLong(16, _tmpCoursesPlayed.toLong())
					}
					// layoutId links the rating to a CourseLayout row. observeAll uses it to fetch
					// the layout and skips the fetch when it is NULL.
					val _tmpLayoutId: Int? = entity.layoutId
					if (_tmpLayoutId == null) {
						statement.bindNull(17)
					} else {
						statement.bindLong(17, _tmpLayoutId.toLong())
					}
					// Stored as 1 for true and 0 for false. The filter isDirty = 1 in getAllDirty
					// depends on this encoding, and markSynced writes 0 directly.
					val _tmp_3: Int = if (entity.isDirty) 1 else 0
					statement.bindLong(18, _tmp_3.toLong())
					statement.bindLong(19, entity.helpfulCount.toLong())
				}

				// Lists nineteen column names and nineteen placeholders, whose order must match
				// the bind calls above.
				protected override fun createQuery(): String =
						"INSERT INTO `CourseRating` (`courseId`,`parseId`,`overallRating`,`review`,`reviewUpdatedAt`,`ratingUpdatedAt`,`lastPromptedAt`,`version`,`upkeepRating`,`designRating`,`teeRating`,`signageRating`,`amenitiesRating`,`sceneryRating`,`infoAccuracy`,`coursesPlayed`,`layoutId`,`isDirty`,`helpfulCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
			},
			object : EntityDeleteOrUpdateAdapter<CourseRating>() {
				// Binds slots 1 to 19 exactly as the insert adapter does, then binds slot 20 with
				// courseId for the WHERE clause. The row whose courseId equals the entity's is
				// overwritten in full, and fields that are null become NULL.
				protected override fun bind(statement: SQLiteStatement, entity: CourseRating) {
					statement.bindLong(1, entity.courseId.toLong())
					val _tmpParseId: String? = entity.parseId
					if (_tmpParseId == null) {
						statement.bindNull(2)
					} else {
						statement.bindText(2, _tmpParseId)
					}
					statement.bindDouble(3, entity.overallRating)
					val _tmpReview: String? = entity.review
					if (_tmpReview == null) {
						statement.bindNull(4)
					} else {
						statement.bindText(4, _tmpReview)
					}
					val _tmp: Long? = __commonConverters.dateToLong(entity.reviewUpdatedAt)
					if (_tmp == null) {
						statement.bindNull(5)
					} else {
						statement.bindLong(5, _tmp)
					}
					val _tmp_1: Long? = __commonConverters.dateToLong(entity.ratingUpdatedAt)
					if (_tmp_1 == null) {
						statement.bindNull(6)
					} else {
						statement.bindLong(6, _tmp_1)
					}
					val _tmp_2: Long? = __commonConverters.dateToLong(entity.lastPromptedAt)
					if (_tmp_2 == null) {
						statement.bindNull(7)
					} else {
						statement.bindLong(7, _tmp_2)
					}
					statement.bindLong(8, entity.version.toLong())
					val _tmpUpkeepRating: Int? = entity.upkeepRating
					if (_tmpUpkeepRating == null) {
						statement.bindNull(9)
					} else {
						statement.bindLong(9, _tmpUpkeepRating.toLong())
					}
					val _tmpDesignRating: Int? = entity.designRating
					if (_tmpDesignRating == null) {
						statement.bindNull(10)
					} else {
						statement.bindLong(10, _tmpDesignRating.toLong())
					}
					val _tmpTeeRating: Int? = entity.teeRating
					if (_tmpTeeRating == null) {
						statement.bindNull(11)
					} else {
						statement.bindLong(11, _tmpTeeRating.toLong())
					}
					val _tmpSignageRating: Int? = entity.signageRating
					if (_tmpSignageRating == null) {
						statement.bindNull(12)
					} else {
						statement.bindLong(12, _tmpSignageRating.toLong())
					}
					val _tmpAmenitiesRating: Int? = entity.amenitiesRating
					if (_tmpAmenitiesRating == null) {
						statement.bindNull(13)
					} else {
						statement.bindLong(13, _tmpAmenitiesRating.toLong())
					}
					val _tmpSceneryRating: Int? = entity.sceneryRating
					if (_tmpSceneryRating == null) {
						statement.bindNull(14)
					} else {
						statement.bindLong(14, _tmpSceneryRating.toLong())
					}
					val _tmpInfoAccuracy: Int? = entity.infoAccuracy
					if (_tmpInfoAccuracy == null) {
						statement.bindNull(15)
					} else {
						statement.bindLong(15, _tmpInfoAccuracy.toLong())
					}
					val _tmpCoursesPlayed: Int? = entity.coursesPlayed
					if (_tmpCoursesPlayed == null) {
						statement.bindNull(16)
					} else {
						statement.bindLong(16, _tmpCoursesPlayed.toLong())
					}
					val _tmpLayoutId: Int? = entity.layoutId
					if (_tmpLayoutId == null) {
						statement.bindNull(17)
					} else {
						statement.bindLong(17, _tmpLayoutId.toLong())
					}
					val _tmp_3: Int = if (entity.isDirty) 1 else 0
					statement.bindLong(18, _tmp_3.toLong())
					statement.bindLong(19, entity.helpfulCount.toLong())
					// Slot 20 takes the same courseId as slot 1, so the SET and the WHERE always
					// carry one value and the update never moves a rating to a different course.
					statement.bindLong(20, entity.courseId.toLong())
				}

				protected override fun createQuery(): String =
						"UPDATE `CourseRating` SET `courseId` = ?,`parseId` = ?,`overallRating` = ?,`review` = ?,`reviewUpdatedAt` = ?,`ratingUpdatedAt` = ?,`lastPromptedAt` = ?,`version` = ?,`upkeepRating` = ?,`designRating` = ?,`teeRating` = ?,`signageRating` = ?,`amenitiesRating` = ?,`sceneryRating` = ?,`infoAccuracy` = ?,`coursesPlayed` = ?,`layoutId` = ?,`isDirty` = ?,`helpfulCount` = ? WHERE `courseId` = ?"
			},
		)

	/**
	 * Removes every CourseRating row inside a write transaction (not read-only, in a transaction).
	 * Course and CourseLayout rows are untouched. Flows created on the CourseRating table re-run
	 * their query after this.
	 */
	public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM CourseRating")
    try {
      // A DELETE returns no rows, so one step runs the statement to completion and its result is
      // not needed.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

	/**
	 * Inserts the rating, or updates it when a row with a conflicting key already exists. Both
	 * happen inside one write transaction through the adapter above.
	 */
	public override suspend fun upsert(rating: CourseRating): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfCourseRating.upsert(_connection, rating)
  }

	/**
	 * Reads the rating for one course in a read-only call without a transaction, and returns null
	 * when no row matches.
	 */
	public override suspend fun getRatingForCourse(courseId: Int): CourseRating? = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("select * from CourseRating where courseId = ?")
    try {
      _stmt.bindLong(1, courseId.toLong())
      // getColumnIndexOrThrow raises an exception when the column is absent from the result,
      // instead of letting the read use a wrong position.
      val _columnIndexOfCourseId: Int = getColumnIndexOrThrow(_stmt, "courseId")
      val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
      val _columnIndexOfOverallRating: Int = getColumnIndexOrThrow(_stmt, "overallRating")
      val _columnIndexOfReview: Int = getColumnIndexOrThrow(_stmt, "review")
      val _columnIndexOfReviewUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "reviewUpdatedAt")
      val _columnIndexOfRatingUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "ratingUpdatedAt")
      val _columnIndexOfLastPromptedAt: Int = getColumnIndexOrThrow(_stmt, "lastPromptedAt")
      val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
      val _columnIndexOfUpkeepRating: Int = getColumnIndexOrThrow(_stmt, "upkeepRating")
      val _columnIndexOfDesignRating: Int = getColumnIndexOrThrow(_stmt, "designRating")
      val _columnIndexOfTeeRating: Int = getColumnIndexOrThrow(_stmt, "teeRating")
      val _columnIndexOfSignageRating: Int = getColumnIndexOrThrow(_stmt, "signageRating")
      val _columnIndexOfAmenitiesRating: Int = getColumnIndexOrThrow(_stmt, "amenitiesRating")
      val _columnIndexOfSceneryRating: Int = getColumnIndexOrThrow(_stmt, "sceneryRating")
      val _columnIndexOfInfoAccuracy: Int = getColumnIndexOrThrow(_stmt, "infoAccuracy")
      val _columnIndexOfCoursesPlayed: Int = getColumnIndexOrThrow(_stmt, "coursesPlayed")
      val _columnIndexOfLayoutId: Int = getColumnIndexOrThrow(_stmt, "layoutId")
      val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
      val _columnIndexOfHelpfulCount: Int = getColumnIndexOrThrow(_stmt, "helpfulCount")
      // Only the first matching row is read, and any further rows are ignored. When step returns
      // false at once, the result is null.
      val _result: CourseRating?
      if (_stmt.step()) {
        // getLong followed by toInt keeps the low 32 bits, so a stored 4294967297 reads back as 1.
        // Values written by the adapters come from Int fields and fit.
        val _tmpCourseId: Int = _stmt.getLong(_columnIndexOfCourseId).toInt()
        val _tmpParseId: String? = if (_stmt.isNull(_columnIndexOfParseId)) null else _stmt.getText(_columnIndexOfParseId)
        val _tmpOverallRating: Double = _stmt.getDouble(_columnIndexOfOverallRating)
        val _tmpReview: String? = if (_stmt.isNull(_columnIndexOfReview)) null else _stmt.getText(_columnIndexOfReview)
        // The null check comes first because getLong on a NULL column yields 0, which could not be
        // told apart from a stored 0. The converter then receives null instead.
        val _tmpReviewUpdatedAt: Date? = __commonConverters.longToDate(if (_stmt.isNull(_columnIndexOfReviewUpdatedAt)) null else _stmt.getLong(_columnIndexOfReviewUpdatedAt))
        val _tmpRatingUpdatedAt: Date? = __commonConverters.longToDate(if (_stmt.isNull(_columnIndexOfRatingUpdatedAt)) null else _stmt.getLong(_columnIndexOfRatingUpdatedAt))
        val _tmpLastPromptedAt: Date? = __commonConverters.longToDate(if (_stmt.isNull(_columnIndexOfLastPromptedAt)) null else _stmt.getLong(_columnIndexOfLastPromptedAt))
        val _tmpVersion: Int = _stmt.getLong(_columnIndexOfVersion).toInt()
        val _tmpUpkeepRating: Int? = if (_stmt.isNull(_columnIndexOfUpkeepRating)) null else _stmt.getLong(_columnIndexOfUpkeepRating).toInt()
        val _tmpDesignRating: Int? = if (_stmt.isNull(_columnIndexOfDesignRating)) null else _stmt.getLong(_columnIndexOfDesignRating).toInt()
        val _tmpTeeRating: Int? = if (_stmt.isNull(_columnIndexOfTeeRating)) null else _stmt.getLong(_columnIndexOfTeeRating).toInt()
        val _tmpSignageRating: Int? = if (_stmt.isNull(_columnIndexOfSignageRating)) null else _stmt.getLong(_columnIndexOfSignageRating).toInt()
        val _tmpAmenitiesRating: Int? = if (_stmt.isNull(_columnIndexOfAmenitiesRating)) null else _stmt.getLong(_columnIndexOfAmenitiesRating).toInt()
        val _tmpSceneryRating: Int? = if (_stmt.isNull(_columnIndexOfSceneryRating)) null else _stmt.getLong(_columnIndexOfSceneryRating).toInt()
        val _tmpInfoAccuracy: Int? = if (_stmt.isNull(_columnIndexOfInfoAccuracy)) null else _stmt.getLong(_columnIndexOfInfoAccuracy).toInt()
        val _tmpCoursesPlayed: Int? = if (_stmt.isNull(_columnIndexOfCoursesPlayed)) null else _stmt.getLong(_columnIndexOfCoursesPlayed).toInt()
        val _tmpLayoutId: Int? = if (_stmt.isNull(_columnIndexOfLayoutId)) null else _stmt.getLong(_columnIndexOfLayoutId).toInt()
        // Any non-zero stored value maps to true, so a stored 2 reads as true just as 1 does.
        val _tmpIsDirty: Boolean = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0
        val _tmpHelpfulCount: Int = _stmt.getLong(_columnIndexOfHelpfulCount).toInt()
        // Arguments follow CourseRating's constructor order by position. Reordering that
        // constructor could silently swap same-typed values such as the Int? sub-ratings.
        _result = CourseRating(_tmpCourseId, _tmpParseId, _tmpOverallRating, _tmpReview, _tmpReviewUpdatedAt, _tmpRatingUpdatedAt, _tmpLastPromptedAt, _tmpVersion, _tmpUpkeepRating, _tmpDesignRating, _tmpTeeRating, _tmpSignageRating, _tmpAmenitiesRating, _tmpSceneryRating, _tmpInfoAccuracy, _tmpCoursesPlayed, _tmpLayoutId, _tmpIsDirty, _tmpHelpfulCount)
      } else {
        _result = null
      }
      // The block's last expression is what performSuspending hands back to the caller, after the
      // finally has closed the statement.
      _result
    } finally {
      _stmt.close()
    }
  }

	/**
	 * Runs the single-course query and runs it again whenever the CourseRating table changes.
	 * Tracking is per table, so writes to other courses' rows also trigger a re-run. While no row
	 * exists, the value is null.
	 */
	public override fun observeForCourse(courseId: Int): Flow<CourseRating?> = createFlow(__db, false, arrayOf<String>("CourseRating")) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("select * from CourseRating where courseId = ?")
    try {
      _stmt.bindLong(1, courseId.toLong())
      val _columnIndexOfCourseId: Int = getColumnIndexOrThrow(_stmt, "courseId")
      val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
      val _columnIndexOfOverallRating: Int = getColumnIndexOrThrow(_stmt, "overallRating")
      val _columnIndexOfReview: Int = getColumnIndexOrThrow(_stmt, "review")
      val _columnIndexOfReviewUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "reviewUpdatedAt")
      val _columnIndexOfRatingUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "ratingUpdatedAt")
      val _columnIndexOfLastPromptedAt: Int = getColumnIndexOrThrow(_stmt, "lastPromptedAt")
      val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
      val _columnIndexOfUpkeepRating: Int = getColumnIndexOrThrow(_stmt, "upkeepRating")
      val _columnIndexOfDesignRating: Int = getColumnIndexOrThrow(_stmt, "designRating")
      val _columnIndexOfTeeRating: Int = getColumnIndexOrThrow(_stmt, "teeRating")
      val _columnIndexOfSignageRating: Int = getColumnIndexOrThrow(_stmt, "signageRating")
      val _columnIndexOfAmenitiesRating: Int = getColumnIndexOrThrow(_stmt, "amenitiesRating")
      val _columnIndexOfSceneryRating: Int = getColumnIndexOrThrow(_stmt, "sceneryRating")
      val _columnIndexOfInfoAccuracy: Int = getColumnIndexOrThrow(_stmt, "infoAccuracy")
      val _columnIndexOfCoursesPlayed: Int = getColumnIndexOrThrow(_stmt, "coursesPlayed")
      val _columnIndexOfLayoutId: Int = getColumnIndexOrThrow(_stmt, "layoutId")
      val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
      val _columnIndexOfHelpfulCount: Int = getColumnIndexOrThrow(_stmt, "helpfulCount")
      val _result: CourseRating?
      if (_stmt.step()) {
        val _tmpCourseId: Int = _stmt.getLong(_columnIndexOfCourseId).toInt()
        val _tmpParseId: String? = if (_stmt.isNull(_columnIndexOfParseId)) null else _stmt.getText(_columnIndexOfParseId)
        val _tmpOverallRating: Double = _stmt.getDouble(_columnIndexOfOverallRating)
        val _tmpReview: String? = if (_stmt.isNull(_columnIndexOfReview)) null else _stmt.getText(_columnIndexOfReview)
        val _tmpReviewUpdatedAt: Date? = __commonConverters.longToDate(if (_stmt.isNull(_columnIndexOfReviewUpdatedAt)) null else _stmt.getLong(_columnIndexOfReviewUpdatedAt))
        val _tmpRatingUpdatedAt: Date? = __commonConverters.longToDate(if (_stmt.isNull(_columnIndexOfRatingUpdatedAt)) null else _stmt.getLong(_columnIndexOfRatingUpdatedAt))
        val _tmpLastPromptedAt: Date? = __commonConverters.longToDate(if (_stmt.isNull(_columnIndexOfLastPromptedAt)) null else _stmt.getLong(_columnIndexOfLastPromptedAt))
        val _tmpVersion: Int = _stmt.getLong(_columnIndexOfVersion).toInt()
        val _tmpUpkeepRating: Int? = if (_stmt.isNull(_columnIndexOfUpkeepRating)) null else _stmt.getLong(_columnIndexOfUpkeepRating).toInt()
        val _tmpDesignRating: Int? = if (_stmt.isNull(_columnIndexOfDesignRating)) null else _stmt.getLong(_columnIndexOfDesignRating).toInt()
        val _tmpTeeRating: Int? = if (_stmt.isNull(_columnIndexOfTeeRating)) null else _stmt.getLong(_columnIndexOfTeeRating).toInt()
        val _tmpSignageRating: Int? = if (_stmt.isNull(_columnIndexOfSignageRating)) null else _stmt.getLong(_columnIndexOfSignageRating).toInt()
        val _tmpAmenitiesRating: Int? = if (_stmt.isNull(_columnIndexOfAmenitiesRating)) null else _stmt.getLong(_columnIndexOfAmenitiesRating).toInt()
        val _tmpSceneryRating: Int? = if (_stmt.isNull(_columnIndexOfSceneryRating)) null else _stmt.getLong(_columnIndexOfSceneryRating).toInt()
        val _tmpInfoAccuracy: Int? = if (_stmt.isNull(_columnIndexOfInfoAccuracy)) null else _stmt.getLong(_columnIndexOfInfoAccuracy).toInt()
        val _tmpCoursesPlayed: Int? = if (_stmt.isNull(_columnIndexOfCoursesPlayed)) null else _stmt.getLong(_columnIndexOfCoursesPlayed).toInt()
        val _tmpLayoutId: Int? = if (_stmt.isNull(_columnIndexOfLayoutId)) null else _stmt.getLong(_columnIndexOfLayoutId).toInt()
        val _tmpIsDirty: Boolean = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0
        val _tmpHelpfulCount: Int = _stmt.getLong(_columnIndexOfHelpfulCount).toInt()
        _result = CourseRating(_tmpCourseId, _tmpParseId, _tmpOverallRating, _tmpReview, _tmpReviewUpdatedAt, _tmpRatingUpdatedAt, _tmpLastPromptedAt, _tmpVersion, _tmpUpkeepRating, _tmpDesignRating, _tmpTeeRating, _tmpSignageRating, _tmpAmenitiesRating, _tmpSceneryRating, _tmpInfoAccuracy, _tmpCoursesPlayed, _tmpLayoutId, _tmpIsDirty, _tmpHelpfulCount)
      } else {
        // Collectors see null until the course's rating is first upserted.
        _result = null
      }
      // Each run closes its statement here, so nothing is held open between emissions.
      _result
    } finally {
      _stmt.close()
    }
  }

	/**
	 * Re-runs when CourseRating changes and emits every row that has no parseId and an
	 * overallRating above 0.0.
	 */
	public override fun observeAllDirty(): Flow<List<CourseRating>> = createFlow(__db, false, arrayOf<String>("CourseRating")) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("select * from CourseRating where parseId is null and overallRating > 0.0")
    try {
      val _columnIndexOfCourseId: Int = getColumnIndexOrThrow(_stmt, "courseId")
      val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
      val _columnIndexOfOverallRating: Int = getColumnIndexOrThrow(_stmt, "overallRating")
      val _columnIndexOfReview: Int = getColumnIndexOrThrow(_stmt, "review")
      val _columnIndexOfReviewUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "reviewUpdatedAt")
      val _columnIndexOfRatingUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "ratingUpdatedAt")
      val _columnIndexOfLastPromptedAt: Int = getColumnIndexOrThrow(_stmt, "lastPromptedAt")
      val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
      val _columnIndexOfUpkeepRating: Int = getColumnIndexOrThrow(_stmt, "upkeepRating")
      val _columnIndexOfDesignRating: Int = getColumnIndexOrThrow(_stmt, "designRating")
      val _columnIndexOfTeeRating: Int = getColumnIndexOrThrow(_stmt, "teeRating")
      val _columnIndexOfSignageRating: Int = getColumnIndexOrThrow(_stmt, "signageRating")
      val _columnIndexOfAmenitiesRating: Int = getColumnIndexOrThrow(_stmt, "amenitiesRating")
      val _columnIndexOfSceneryRating: Int = getColumnIndexOrThrow(_stmt, "sceneryRating")
      val _columnIndexOfInfoAccuracy: Int = getColumnIndexOrThrow(_stmt, "infoAccuracy")
      val _columnIndexOfCoursesPlayed: Int = getColumnIndexOrThrow(_stmt, "coursesPlayed")
      val _columnIndexOfLayoutId: Int = getColumnIndexOrThrow(_stmt, "layoutId")
      val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
      val _columnIndexOfHelpfulCount: Int = getColumnIndexOrThrow(_stmt, "helpfulCount")
      // An empty table, or no matching rows, gives an empty list, not null.
      val _result: ArrayList<CourseRating> = ArrayList<CourseRating>()
      // Each step advances one row. The loop ends when step returns false after the last row.
      while (_stmt.step()) {
        val _tmpCourseId: Int = _stmt.getLong(_columnIndexOfCourseId).toInt()
        val _tmpParseId: String? = if (_stmt.isNull(_columnIndexOfParseId)) null else _stmt.getText(_columnIndexOfParseId)
        val _tmpOverallRating: Double = _stmt.getDouble(_columnIndexOfOverallRating)
        val _tmpReview: String? = if (_stmt.isNull(_columnIndexOfReview)) null else _stmt.getText(_columnIndexOfReview)
        val _tmpReviewUpdatedAt: Date? = __commonConverters.longToDate(if (_stmt.isNull(_columnIndexOfReviewUpdatedAt)) null else _stmt.getLong(_columnIndexOfReviewUpdatedAt))
        val _tmpRatingUpdatedAt: Date? = __commonConverters.longToDate(if (_stmt.isNull(_columnIndexOfRatingUpdatedAt)) null else _stmt.getLong(_columnIndexOfRatingUpdatedAt))
        val _tmpLastPromptedAt: Date? = __commonConverters.longToDate(if (_stmt.isNull(_columnIndexOfLastPromptedAt)) null else _stmt.getLong(_columnIndexOfLastPromptedAt))
        val _tmpVersion: Int = _stmt.getLong(_columnIndexOfVersion).toInt()
        val _tmpUpkeepRating: Int? = if (_stmt.isNull(_columnIndexOfUpkeepRating)) null else _stmt.getLong(_columnIndexOfUpkeepRating).toInt()
        val _tmpDesignRating: Int? = if (_stmt.isNull(_columnIndexOfDesignRating)) null else _stmt.getLong(_columnIndexOfDesignRating).toInt()
        val _tmpTeeRating: Int? = if (_stmt.isNull(_columnIndexOfTeeRating)) null else _stmt.getLong(_columnIndexOfTeeRating).toInt()
        val _tmpSignageRating: Int? = if (_stmt.isNull(_columnIndexOfSignageRating)) null else _stmt.getLong(_columnIndexOfSignageRating).toInt()
        val _tmpAmenitiesRating: Int? = if (_stmt.isNull(_columnIndexOfAmenitiesRating)) null else _stmt.getLong(_columnIndexOfAmenitiesRating).toInt()
        val _tmpSceneryRating: Int? = if (_stmt.isNull(_columnIndexOfSceneryRating)) null else _stmt.getLong(_columnIndexOfSceneryRating).toInt()
        val _tmpInfoAccuracy: Int? = if (_stmt.isNull(_columnIndexOfInfoAccuracy)) null else _stmt.getLong(_columnIndexOfInfoAccuracy).toInt()
        val _tmpCoursesPlayed: Int? = if (_stmt.isNull(_columnIndexOfCoursesPlayed)) null else _stmt.getLong(_columnIndexOfCoursesPlayed).toInt()
        val _tmpLayoutId: Int? = if (_stmt.isNull(_columnIndexOfLayoutId)) null else _stmt.getLong(_columnIndexOfLayoutId).toInt()
        val _tmpIsDirty: Boolean = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0
        val _tmpHelpfulCount: Int = _stmt.getLong(_columnIndexOfHelpfulCount).toInt()
        // A new CourseRating is built for each row, and no object is reused across rows or runs.
        _result.add(CourseRating(_tmpCourseId, _tmpParseId, _tmpOverallRating, _tmpReview, _tmpReviewUpdatedAt, _tmpRatingUpdatedAt, _tmpLastPromptedAt, _tmpVersion, _tmpUpkeepRating, _tmpDesignRating, _tmpTeeRating, _tmpSignageRating, _tmpAmenitiesRating, _tmpSceneryRating, _tmpInfoAccuracy, _tmpCoursesPlayed, _tmpLayoutId, _tmpIsDirty, _tmpHelpfulCount))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

	/**
	 * Returns the rows whose isDirty column holds 1, read once in a read-only call. Rows holding 0
	 * are skipped.
	 */
	public override suspend fun getAllDirty(): List<CourseRating> = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("select * from CourseRating where isDirty = 1")
    try {
      val _columnIndexOfCourseId: Int = getColumnIndexOrThrow(_stmt, "courseId")
      val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
      val _columnIndexOfOverallRating: Int = getColumnIndexOrThrow(_stmt, "overallRating")
      val _columnIndexOfReview: Int = getColumnIndexOrThrow(_stmt, "review")
      val _columnIndexOfReviewUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "reviewUpdatedAt")
      val _columnIndexOfRatingUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "ratingUpdatedAt")
      val _columnIndexOfLastPromptedAt: Int = getColumnIndexOrThrow(_stmt, "lastPromptedAt")
      val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
      val _columnIndexOfUpkeepRating: Int = getColumnIndexOrThrow(_stmt, "upkeepRating")
      val _columnIndexOfDesignRating: Int = getColumnIndexOrThrow(_stmt, "designRating")
      val _columnIndexOfTeeRating: Int = getColumnIndexOrThrow(_stmt, "teeRating")
      val _columnIndexOfSignageRating: Int = getColumnIndexOrThrow(_stmt, "signageRating")
      val _columnIndexOfAmenitiesRating: Int = getColumnIndexOrThrow(_stmt, "amenitiesRating")
      val _columnIndexOfSceneryRating: Int = getColumnIndexOrThrow(_stmt, "sceneryRating")
      val _columnIndexOfInfoAccuracy: Int = getColumnIndexOrThrow(_stmt, "infoAccuracy")
      val _columnIndexOfCoursesPlayed: Int = getColumnIndexOrThrow(_stmt, "coursesPlayed")
      val _columnIndexOfLayoutId: Int = getColumnIndexOrThrow(_stmt, "layoutId")
      val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
      val _columnIndexOfHelpfulCount: Int = getColumnIndexOrThrow(_stmt, "helpfulCount")
      // Results are collected into an ArrayList that is returned as a List, so each call gives the
      // caller a fresh list.
      val _result: ArrayList<CourseRating> = ArrayList<CourseRating>()
      while (_stmt.step()) {
        val _tmpCourseId: Int = _stmt.getLong(_columnIndexOfCourseId).toInt()
        val _tmpParseId: String? = if (_stmt.isNull(_columnIndexOfParseId)) null else _stmt.getText(_columnIndexOfParseId)
        val _tmpOverallRating: Double = _stmt.getDouble(_columnIndexOfOverallRating)
        val _tmpReview: String? = if (_stmt.isNull(_columnIndexOfReview)) null else _stmt.getText(_columnIndexOfReview)
        val _tmpReviewUpdatedAt: Date? = __commonConverters.longToDate(if (_stmt.isNull(_columnIndexOfReviewUpdatedAt)) null else _stmt.getLong(_columnIndexOfReviewUpdatedAt))
        val _tmpRatingUpdatedAt: Date? = __commonConverters.longToDate(if (_stmt.isNull(_columnIndexOfRatingUpdatedAt)) null else _stmt.getLong(_columnIndexOfRatingUpdatedAt))
        val _tmpLastPromptedAt: Date? = __commonConverters.longToDate(if (_stmt.isNull(_columnIndexOfLastPromptedAt)) null else _stmt.getLong(_columnIndexOfLastPromptedAt))
        val _tmpVersion: Int = _stmt.getLong(_columnIndexOfVersion).toInt()
        val _tmpUpkeepRating: Int? = if (_stmt.isNull(_columnIndexOfUpkeepRating)) null else _stmt.getLong(_columnIndexOfUpkeepRating).toInt()
        val _tmpDesignRating: Int? = if (_stmt.isNull(_columnIndexOfDesignRating)) null else _stmt.getLong(_columnIndexOfDesignRating).toInt()
        val _tmpTeeRating: Int? = if (_stmt.isNull(_columnIndexOfTeeRating)) null else _stmt.getLong(_columnIndexOfTeeRating).toInt()
        val _tmpSignageRating: Int? = if (_stmt.isNull(_columnIndexOfSignageRating)) null else _stmt.getLong(_columnIndexOfSignageRating).toInt()
        val _tmpAmenitiesRating: Int? = if (_stmt.isNull(_columnIndexOfAmenitiesRating)) null else _stmt.getLong(_columnIndexOfAmenitiesRating).toInt()
        val _tmpSceneryRating: Int? = if (_stmt.isNull(_columnIndexOfSceneryRating)) null else _stmt.getLong(_columnIndexOfSceneryRating).toInt()
        val _tmpInfoAccuracy: Int? = if (_stmt.isNull(_columnIndexOfInfoAccuracy)) null else _stmt.getLong(_columnIndexOfInfoAccuracy).toInt()
        val _tmpCoursesPlayed: Int? = if (_stmt.isNull(_columnIndexOfCoursesPlayed)) null else _stmt.getLong(_columnIndexOfCoursesPlayed).toInt()
        val _tmpLayoutId: Int? = if (_stmt.isNull(_columnIndexOfLayoutId)) null else _stmt.getLong(_columnIndexOfLayoutId).toInt()
        val _tmpIsDirty: Boolean = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0
        val _tmpHelpfulCount: Int = _stmt.getLong(_columnIndexOfHelpfulCount).toInt()
        _result.add(CourseRating(_tmpCourseId, _tmpParseId, _tmpOverallRating, _tmpReview, _tmpReviewUpdatedAt, _tmpRatingUpdatedAt, _tmpLastPromptedAt, _tmpVersion, _tmpUpkeepRating, _tmpDesignRating, _tmpTeeRating, _tmpSignageRating, _tmpAmenitiesRating, _tmpSceneryRating, _tmpInfoAccuracy, _tmpCoursesPlayed, _tmpLayoutId, _tmpIsDirty, _tmpHelpfulCount))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

	/**
	 * Returns every rating with overallRating above 0.0. A row whose overallRating is 0.0 is left
	 * out whatever its other columns hold.
	 */
	public override suspend fun getAllRatings(): List<CourseRating> = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("select * from CourseRating where overallRating > 0.0")
    try {
      val _columnIndexOfCourseId: Int = getColumnIndexOrThrow(_stmt, "courseId")
      val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
      val _columnIndexOfOverallRating: Int = getColumnIndexOrThrow(_stmt, "overallRating")
      val _columnIndexOfReview: Int = getColumnIndexOrThrow(_stmt, "review")
      val _columnIndexOfReviewUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "reviewUpdatedAt")
      val _columnIndexOfRatingUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "ratingUpdatedAt")
      val _columnIndexOfLastPromptedAt: Int = getColumnIndexOrThrow(_stmt, "lastPromptedAt")
      val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
      val _columnIndexOfUpkeepRating: Int = getColumnIndexOrThrow(_stmt, "upkeepRating")
      val _columnIndexOfDesignRating: Int = getColumnIndexOrThrow(_stmt, "designRating")
      val _columnIndexOfTeeRating: Int = getColumnIndexOrThrow(_stmt, "teeRating")
      val _columnIndexOfSignageRating: Int = getColumnIndexOrThrow(_stmt, "signageRating")
      val _columnIndexOfAmenitiesRating: Int = getColumnIndexOrThrow(_stmt, "amenitiesRating")
      val _columnIndexOfSceneryRating: Int = getColumnIndexOrThrow(_stmt, "sceneryRating")
      val _columnIndexOfInfoAccuracy: Int = getColumnIndexOrThrow(_stmt, "infoAccuracy")
      val _columnIndexOfCoursesPlayed: Int = getColumnIndexOrThrow(_stmt, "coursesPlayed")
      val _columnIndexOfLayoutId: Int = getColumnIndexOrThrow(_stmt, "layoutId")
      val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
      val _columnIndexOfHelpfulCount: Int = getColumnIndexOrThrow(_stmt, "helpfulCount")
      val _result: ArrayList<CourseRating> = ArrayList<CourseRating>()
      while (_stmt.step()) {
        val _tmpCourseId: Int = _stmt.getLong(_columnIndexOfCourseId).toInt()
        val _tmpParseId: String? = if (_stmt.isNull(_columnIndexOfParseId)) null else _stmt.getText(_columnIndexOfParseId)
        val _tmpOverallRating: Double = _stmt.getDouble(_columnIndexOfOverallRating)
        val _tmpReview: String? = if (_stmt.isNull(_columnIndexOfReview)) null else _stmt.getText(_columnIndexOfReview)
        val _tmpReviewUpdatedAt: Date? = __commonConverters.longToDate(if (_stmt.isNull(_columnIndexOfReviewUpdatedAt)) null else _stmt.getLong(_columnIndexOfReviewUpdatedAt))
        val _tmpRatingUpdatedAt: Date? = __commonConverters.longToDate(if (_stmt.isNull(_columnIndexOfRatingUpdatedAt)) null else _stmt.getLong(_columnIndexOfRatingUpdatedAt))
        val _tmpLastPromptedAt: Date? = __commonConverters.longToDate(if (_stmt.isNull(_columnIndexOfLastPromptedAt)) null else _stmt.getLong(_columnIndexOfLastPromptedAt))
        val _tmpVersion: Int = _stmt.getLong(_columnIndexOfVersion).toInt()
        val _tmpUpkeepRating: Int? = if (_stmt.isNull(_columnIndexOfUpkeepRating)) null else _stmt.getLong(_columnIndexOfUpkeepRating).toInt()
        val _tmpDesignRating: Int? = if (_stmt.isNull(_columnIndexOfDesignRating)) null else _stmt.getLong(_columnIndexOfDesignRating).toInt()
        val _tmpTeeRating: Int? = if (_stmt.isNull(_columnIndexOfTeeRating)) null else _stmt.getLong(_columnIndexOfTeeRating).toInt()
        val _tmpSignageRating: Int? = if (_stmt.isNull(_columnIndexOfSignageRating)) null else _stmt.getLong(_columnIndexOfSignageRating).toInt()
        val _tmpAmenitiesRating: Int? = if (_stmt.isNull(_columnIndexOfAmenitiesRating)) null else _stmt.getLong(_columnIndexOfAmenitiesRating).toInt()
        val _tmpSceneryRating: Int? = if (_stmt.isNull(_columnIndexOfSceneryRating)) null else _stmt.getLong(_columnIndexOfSceneryRating).toInt()
        val _tmpInfoAccuracy: Int? = if (_stmt.isNull(_columnIndexOfInfoAccuracy)) null else _stmt.getLong(_columnIndexOfInfoAccuracy).toInt()
        val _tmpCoursesPlayed: Int? = if (_stmt.isNull(_columnIndexOfCoursesPlayed)) null else _stmt.getLong(_columnIndexOfCoursesPlayed).toInt()
        val _tmpLayoutId: Int? = if (_stmt.isNull(_columnIndexOfLayoutId)) null else _stmt.getLong(_columnIndexOfLayoutId).toInt()
        val _tmpIsDirty: Boolean = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0
        val _tmpHelpfulCount: Int = _stmt.getLong(_columnIndexOfHelpfulCount).toInt()
        _result.add(CourseRating(_tmpCourseId, _tmpParseId, _tmpOverallRating, _tmpReview, _tmpReviewUpdatedAt, _tmpRatingUpdatedAt, _tmpLastPromptedAt, _tmpVersion, _tmpUpkeepRating, _tmpDesignRating, _tmpTeeRating, _tmpSignageRating, _tmpAmenitiesRating, _tmpSceneryRating, _tmpInfoAccuracy, _tmpCoursesPlayed, _tmpLayoutId, _tmpIsDirty, _tmpHelpfulCount))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

	/**
	 * Emits each rating paired with its Course and CourseLayout, and re-runs when any of the three
	 * tables changes. The read runs inside a transaction (second argument true), so the rating
	 * rows and the related rows come from one consistent state.
	 */
	public override fun observeAll(): Flow<List<RatingLayoutCourseDataWrapper>> = createFlow(__db, true, arrayOf<String>("Course", "CourseLayout", "CourseRating")) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("select * from CourseRating")
    try {
      // Column indexes are resolved once and stay valid for both passes, because reset leaves the
      // statement and its result columns unchanged.
      val _columnIndexOfCourseId: Int = getColumnIndexOrThrow(_stmt, "courseId")
      val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
      val _columnIndexOfOverallRating: Int = getColumnIndexOrThrow(_stmt, "overallRating")
      val _columnIndexOfReview: Int = getColumnIndexOrThrow(_stmt, "review")
      val _columnIndexOfReviewUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "reviewUpdatedAt")
      val _columnIndexOfRatingUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "ratingUpdatedAt")
      val _columnIndexOfLastPromptedAt: Int = getColumnIndexOrThrow(_stmt, "lastPromptedAt")
      val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
      val _columnIndexOfUpkeepRating: Int = getColumnIndexOrThrow(_stmt, "upkeepRating")
      val _columnIndexOfDesignRating: Int = getColumnIndexOrThrow(_stmt, "designRating")
      val _columnIndexOfTeeRating: Int = getColumnIndexOrThrow(_stmt, "teeRating")
      val _columnIndexOfSignageRating: Int = getColumnIndexOrThrow(_stmt, "signageRating")
      val _columnIndexOfAmenitiesRating: Int = getColumnIndexOrThrow(_stmt, "amenitiesRating")
      val _columnIndexOfSceneryRating: Int = getColumnIndexOrThrow(_stmt, "sceneryRating")
      val _columnIndexOfInfoAccuracy: Int = getColumnIndexOrThrow(_stmt, "infoAccuracy")
      val _columnIndexOfCoursesPlayed: Int = getColumnIndexOrThrow(_stmt, "coursesPlayed")
      val _columnIndexOfLayoutId: Int = getColumnIndexOrThrow(_stmt, "layoutId")
      val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
      val _columnIndexOfHelpfulCount: Int = getColumnIndexOrThrow(_stmt, "helpfulCount")
      // Maps each key to its related object. The first pass puts every key with a null value, the
      // loaders replace those values, and a key that finds no row keeps null. Duplicate keys
      // collapse, so five ratings on one course lead to one fetched course.
      val _collectionCourse: LongSparseArray<Course?> = LongSparseArray<Course?>()
      val _collectionLayout: LongSparseArray<CourseLayout?> = LongSparseArray<CourseLayout?>()
      // First pass collects the keys of the related courses and layouts
      while (_stmt.step()) {
        // Every rating row has a courseId, so every row adds a course key. A repeated courseId
        // adds nothing new.
        _collectionCourse.put(_stmt.getLong(_columnIndexOfCourseId), null)
        // A NULL layoutId means the rating has no layout, and it adds no key.
        val _tmpLayoutKey: Long? = if (_stmt.isNull(_columnIndexOfLayoutId)) null else _stmt.getLong(_columnIndexOfLayoutId)
        if (_tmpLayoutKey != null) {
          _collectionLayout.put(_tmpLayoutKey, null)
        }
      }
      // Rewinds the statement to before its first row, so the second pass steps through the same
      // rows again.
      _stmt.reset()
      // Both loaders must run after the first pass, which fills their key sets, and before the
      // second pass, which reads their results.
      loadCourses(_connection, _collectionCourse)
      loadCourseLayouts(_connection, _collectionLayout)
      val _result: ArrayList<RatingLayoutCourseDataWrapper> = ArrayList<RatingLayoutCourseDataWrapper>()
      while (_stmt.step()) {
        val _tmpCourseId: Int = _stmt.getLong(_columnIndexOfCourseId).toInt()
        val _tmpParseId: String? = if (_stmt.isNull(_columnIndexOfParseId)) null else _stmt.getText(_columnIndexOfParseId)
        val _tmpOverallRating: Double = _stmt.getDouble(_columnIndexOfOverallRating)
        val _tmpReview: String? = if (_stmt.isNull(_columnIndexOfReview)) null else _stmt.getText(_columnIndexOfReview)
        val _tmpReviewUpdatedAt: Date? = __commonConverters.longToDate(if (_stmt.isNull(_columnIndexOfReviewUpdatedAt)) null else _stmt.getLong(_columnIndexOfReviewUpdatedAt))
        val _tmpRatingUpdatedAt: Date? = __commonConverters.longToDate(if (_stmt.isNull(_columnIndexOfRatingUpdatedAt)) null else _stmt.getLong(_columnIndexOfRatingUpdatedAt))
        val _tmpLastPromptedAt: Date? = __commonConverters.longToDate(if (_stmt.isNull(_columnIndexOfLastPromptedAt)) null else _stmt.getLong(_columnIndexOfLastPromptedAt))
        val _tmpVersion: Int = _stmt.getLong(_columnIndexOfVersion).toInt()
        val _tmpUpkeepRating: Int? = if (_stmt.isNull(_columnIndexOfUpkeepRating)) null else _stmt.getLong(_columnIndexOfUpkeepRating).toInt()
        val _tmpDesignRating: Int? = if (_stmt.isNull(_columnIndexOfDesignRating)) null else _stmt.getLong(_columnIndexOfDesignRating).toInt()
        val _tmpTeeRating: Int? = if (_stmt.isNull(_columnIndexOfTeeRating)) null else _stmt.getLong(_columnIndexOfTeeRating).toInt()
        val _tmpSignageRating: Int? = if (_stmt.isNull(_columnIndexOfSignageRating)) null else _stmt.getLong(_columnIndexOfSignageRating).toInt()
        val _tmpAmenitiesRating: Int? = if (_stmt.isNull(_columnIndexOfAmenitiesRating)) null else _stmt.getLong(_columnIndexOfAmenitiesRating).toInt()
        val _tmpSceneryRating: Int? = if (_stmt.isNull(_columnIndexOfSceneryRating)) null else _stmt.getLong(_columnIndexOfSceneryRating).toInt()
        val _tmpInfoAccuracy: Int? = if (_stmt.isNull(_columnIndexOfInfoAccuracy)) null else _stmt.getLong(_columnIndexOfInfoAccuracy).toInt()
        val _tmpCoursesPlayed: Int? = if (_stmt.isNull(_columnIndexOfCoursesPlayed)) null else _stmt.getLong(_columnIndexOfCoursesPlayed).toInt()
        val _tmpLayoutId: Int? = if (_stmt.isNull(_columnIndexOfLayoutId)) null else _stmt.getLong(_columnIndexOfLayoutId).toInt()
        val _tmpIsDirty: Boolean = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0
        val _tmpHelpfulCount: Int = _stmt.getLong(_columnIndexOfHelpfulCount).toInt()
        val _tmpRating: CourseRating = CourseRating(_tmpCourseId, _tmpParseId, _tmpOverallRating, _tmpReview, _tmpReviewUpdatedAt, _tmpRatingUpdatedAt, _tmpLastPromptedAt, _tmpVersion, _tmpUpkeepRating, _tmpDesignRating, _tmpTeeRating, _tmpSignageRating, _tmpAmenitiesRating, _tmpSceneryRating, _tmpInfoAccuracy, _tmpCoursesPlayed, _tmpLayoutId, _tmpIsDirty, _tmpHelpfulCount)
        // Looks up by the same Long value the first pass stored. A courseId with no row in Course
        // gives null here.
        val _tmpCourse: Course? = _collectionCourse.get(_stmt.getLong(_columnIndexOfCourseId))
        // The layout key is read again from the current row, because the first pass does not keep
        // it per row.
        val _tmpLayoutKey: Long? = if (_stmt.isNull(_columnIndexOfLayoutId)) null else _stmt.getLong(_columnIndexOfLayoutId)
        val _tmpLayout: CourseLayout?
        if (_tmpLayoutKey != null) {
          // A layout key with no CourseLayout row also yields null, just as a NULL layoutId does.
          _tmpLayout = _collectionLayout.get(_tmpLayoutKey)
        } else {
          _tmpLayout = null
        }
        // Adds one wrapper per rating row, in the order the query returned them, whether or not
        // its course or layout was found.
        _result.add(RatingLayoutCourseDataWrapper(_tmpRating, _tmpCourse, _tmpLayout))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

	/**
	 * Sets isDirty to 0 for one course inside a write transaction. A courseId with no row changes
	 * nothing and raises no error.
	 */
	public override suspend fun markSynced(courseId: Int): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("update CourseRating set isDirty = 0 where courseId = ?")
    try {
      _stmt.bindLong(1, courseId.toLong())
      // An UPDATE returns no rows, so one step runs it.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

	/**
	 * This is not a suspend function: performBlocking holds the calling thread until the write
	 * transaction ends. Only parseId changes, and isDirty keeps its value.
	 */
	public override fun updateParseId(courseId: Int, parseId: String) {
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("update CourseRating set parseId = ? where courseId = ?")
      try {
        // parseId goes to slot 1 and courseId to slot 2, matching the order of the two ? in the
        // statement.
        _stmt.bindText(1, parseId)
        _stmt.bindLong(2, courseId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

	/**
	 * Fills in place the values of courseIds with the Course rows whose courseId is one of its
	 * keys, and keys with no matching row keep null. It uses the caller's connection, so it runs
	 * inside whatever transaction the caller holds, here the one from observeAll.
	 */
	public fun loadCourses(_connection: SQLiteConnection, courseIds: LongSparseArray<Course?>) {
    // With no keys there is nothing to fetch. Returning here also avoids building a query with an
    // empty IN list.
    if (courseIds.isEmpty()) {
      return
    }
    // More than 999 keys would exceed the 999 bound-parameter limit SQLite can have. The keys are
    // split into chunks of at most 999, each chunk is loaded by a recursive call, and the results
    // are copied back into courseIds. For example, 2500 keys run as three queries of 999, 999 and
    // 502.
    if (courseIds.size() > 999) {
      recursiveFetchLongSparseArray(courseIds, false) { _tmpMap ->
        loadCourses(_connection, _tmpMap)
      }
      return
    }
    // appendPlaceholders adds one ? per key, separated by commas, so for three keys the statement
    // ends IN (?,?,?). The column list fixes positions 0 to 69 for the reads below, so adding or
    // moving a column here means renumbering every read after it.
    val _stmt: SQLiteStatement = _connection.prepare(StringBuilder("SELECT `courseId`,`parseId`,`shortId`,`name`,`nameNormalized`,`locationText`,`locationTextNormalized`,`headline`,`isDogFriendly`,`isDogFriendlyDescription`,`isCartFriendly`,`isCartFriendlyDescription`,`hasBathroom`,`hasBathroomDescription`,`hasDrinkingWater`,`hasDrinkingWaterDescription`,`isStrollerFriendly`,`isStrollerFriendlyDescription`,`ratingAverage`,`weightedRating`,`ratingCount`,`teeType`,`longDescription`,`website`,`accessType`,`accessTypeDescription`,`limitedAccessReason`,`isLocationPrivate`,`availabilityStatus`,`availabilityType`,`availabilityTypeDescription`,`hasAvailabilityRestrictions`,`propertyType`,`landTypes`,`targetType`,`targetTypeDescription`,`playFeeType`,`otherFees`,`yearEstablished`,`price`,`latitude`,`longitude`,`holeCount`,`updatedAt`,`detailsUpdatedAt`,`isSmartLayoutEnabled`,`topPhoto`,`inReviewTreatment`,`reviewCount`,`upkeepRating`,`designRating`,`teeRating`,`signageRating`,`amenitiesRating`,`sceneryRating`,`timezone`,`difficulties`,`dedicatedTargets`,`bringYourOwnBaskets`,`underConstruction`,`accessibility`,`accessbilityDescription`,`contactInfo`,`opensOn`,`closesOn`,`countryCode`,`estimatedDuration`,`walkingDistance`,`floorsAscended`,`floorsDescended` FROM `Course` WHERE `courseId` IN (").also { appendPlaceholders(it, courseIds.size()) }.append(")").toString())
    val _inputSize: Int = courseIds.size()
    var _argIndex: Int = 1
    // Binding starts at 1 and follows keyAt order, which is ascending key order in a
    // LongSparseArray. The order does not change which rows match.
    for (element in 0 until _inputSize) {
      _stmt.bindLong(_argIndex, courseIds.keyAt(element))
      _argIndex++
    }
    try {
      // getColumnIndex returns -1 instead of throwing when the name is absent. In that case the
      // method returns and every key keeps its null value.
      val _columnIndexOfCourseId: Int = getColumnIndex(_stmt, "courseId")
      if (_columnIndexOfCourseId == -1) {
        return
      }
      while (_stmt.step()) {
        // The key is read through the looked-up index, while the fields below are read by fixed
        // position.
        val _tmpKey: Long = _stmt.getLong(_columnIndexOfCourseId)
        // Each returned row is matched back to the requested keys, and a key outside the set is
        // skipped.
        if (courseIds.containsKey(_tmpKey)) {
          val _tmpCourseId: Int
          // Positions follow the SELECT list: 0 is courseId, 1 parseId, 2 shortId and 3 name.
          // These are read without a null check, as their non-null types require.
          _tmpCourseId = _stmt.getLong(0).toInt()
          val _tmpParseId: String
          _tmpParseId = _stmt.getText(1)
          val _tmpShortId: String
          _tmpShortId = _stmt.getText(2)
          val _tmpName: String
          _tmpName = _stmt.getText(3)
          val _tmpNameNormalized: String
          _tmpNameNormalized = _stmt.getText(4)
          val _tmpLocationText: String?
          if (_stmt.isNull(5)) {
            _tmpLocationText = null
          } else {
            _tmpLocationText = _stmt.getText(5)
          }
          val _tmpLocationTextNormalized: String?
          if (_stmt.isNull(6)) {
            _tmpLocationTextNormalized = null
          } else {
            _tmpLocationTextNormalized = _stmt.getText(6)
          }
          val _tmpHeadline: String?
          if (_stmt.isNull(7)) {
            _tmpHeadline = null
          } else {
            _tmpHeadline = _stmt.getText(7)
          }
          val _tmpIsDogFriendly: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(8)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(8).toInt()
          }
          // A NULL column stays null, 0 becomes false and any other value true, so a stored 1
          // gives true. The optional flags at positions 10, 12, 14, 16, 57, 58 and 59 use the same
          // three-way mapping.
          _tmpIsDogFriendly = _tmp?.let { it != 0 }
          val _tmpIsDogFriendlyDescription: String?
          if (_stmt.isNull(9)) {
            _tmpIsDogFriendlyDescription = null
          } else {
            _tmpIsDogFriendlyDescription = _stmt.getText(9)
          }
          val _tmpIsCartFriendly: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(10)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(10).toInt()
          }
          _tmpIsCartFriendly = _tmp_1?.let { it != 0 }
          val _tmpIsCartFriendlyDescription: String?
          if (_stmt.isNull(11)) {
            _tmpIsCartFriendlyDescription = null
          } else {
            _tmpIsCartFriendlyDescription = _stmt.getText(11)
          }
          val _tmpHasBathroom: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(12)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(12).toInt()
          }
          _tmpHasBathroom = _tmp_2?.let { it != 0 }
          val _tmpHasBathroomDescription: String?
          if (_stmt.isNull(13)) {
            _tmpHasBathroomDescription = null
          } else {
            _tmpHasBathroomDescription = _stmt.getText(13)
          }
          val _tmpHasDrinkingWater: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(14)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(14).toInt()
          }
          _tmpHasDrinkingWater = _tmp_3?.let { it != 0 }
          val _tmpHasDrinkingWaterDescription: String?
          if (_stmt.isNull(15)) {
            _tmpHasDrinkingWaterDescription = null
          } else {
            _tmpHasDrinkingWaterDescription = _stmt.getText(15)
          }
          val _tmpIsStrollerFriendly: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(16)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(16).toInt()
          }
          _tmpIsStrollerFriendly = _tmp_4?.let { it != 0 }
          val _tmpIsStrollerFriendlyDescription: String?
          if (_stmt.isNull(17)) {
            _tmpIsStrollerFriendlyDescription = null
          } else {
            _tmpIsStrollerFriendlyDescription = _stmt.getText(17)
          }
          val _tmpRatingAverage: Double
          _tmpRatingAverage = _stmt.getDouble(18)
          val _tmpWeightedRating: Double
          _tmpWeightedRating = _stmt.getDouble(19)
          val _tmpRatingCount: Int
          _tmpRatingCount = _stmt.getLong(20).toInt()
          val _tmpTeeType: String?
          if (_stmt.isNull(21)) {
            _tmpTeeType = null
          } else {
            _tmpTeeType = _stmt.getText(21)
          }
          val _tmpLongDescription: String?
          if (_stmt.isNull(22)) {
            _tmpLongDescription = null
          } else {
            _tmpLongDescription = _stmt.getText(22)
          }
          val _tmpWebsite: String?
          if (_stmt.isNull(23)) {
            _tmpWebsite = null
          } else {
            _tmpWebsite = _stmt.getText(23)
          }
          val _tmpAccessType: AccessType
          // accessType is required. Its text goes straight to the converter, which throws
          // IllegalArgumentException for anything other than EVERYONE, LIMITED or INVITE_ONLY, and
          // the exception ends the whole load after the finally closes the statement.
          _tmpAccessType = __AccessType_stringToEnum(_stmt.getText(24))
          val _tmpAccessTypeDescription: String?
          if (_stmt.isNull(25)) {
            _tmpAccessTypeDescription = null
          } else {
            _tmpAccessTypeDescription = _stmt.getText(25)
          }
          val _tmpLimitedAccessReason: LimitedAccessReason?
          if (_stmt.isNull(26)) {
            _tmpLimitedAccessReason = null
          } else {
            // Converted only when the column is non-null. An unknown reason text throws.
            _tmpLimitedAccessReason = __LimitedAccessReason_stringToEnum(_stmt.getText(26))
          }
          val _tmpIsLocationPrivate: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(27).toInt()
          // A required flag: 0 gives false and any other value true, with no null case.
          _tmpIsLocationPrivate = _tmp_5 != 0
          val _tmpAvailabilityStatus: AvailabilityStatus
          // Both availability columns are required and matched by exact name. A stored lowercase
          // "available" throws rather than matching AVAILABLE.
          _tmpAvailabilityStatus = __AvailabilityStatus_stringToEnum(_stmt.getText(28))
          val _tmpAvailabilityType: AvailabilityType
          _tmpAvailabilityType = __AvailabilityType_stringToEnum(_stmt.getText(29))
          val _tmpAvailabilityTypeDescription: String?
          if (_stmt.isNull(30)) {
            _tmpAvailabilityTypeDescription = null
          } else {
            _tmpAvailabilityTypeDescription = _stmt.getText(30)
          }
          val _tmpHasAvailabilityRestrictions: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(31).toInt()
          _tmpHasAvailabilityRestrictions = _tmp_6 != 0
          val _tmpPropertyType: PropertyType?
          if (_stmt.isNull(32)) {
            _tmpPropertyType = null
          } else {
            val _tmpPropertyTypeValue: String = _stmt.getText(32)
            // Matched case-sensitively against the two names. A stored "dedicated", or any third
            // value, throws IllegalArgumentException naming the value.
            _tmpPropertyType = when (_tmpPropertyTypeValue) {
              "DEDICATED" -> PropertyType.DEDICATED
              "MIXED_USE" -> PropertyType.MIXED_USE
              else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmpPropertyTypeValue)
            }
          }
          val _tmp_7: String
          // landTypes is read without a null check and always handed to the converter.
          // Difficulties at position 56, by contrast, may pass null.
          _tmp_7 = _stmt.getText(33)
          val _tmpLandTypes = __courseConverters.jsonToLandTypes(_tmp_7)
          val _tmpTargetType: CourseTargetType?
          if (_stmt.isNull(34)) {
            _tmpTargetType = null
          } else {
            val _tmpTargetTypeValue: String = _stmt.getText(34)
            _tmpTargetType = when (_tmpTargetTypeValue) {
              "BASKET" -> CourseTargetType.BASKET
              "OBJECT" -> CourseTargetType.OBJECT
              else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmpTargetTypeValue)
            }
          }
          val _tmpTargetTypeDescription: String?
          if (_stmt.isNull(35)) {
            _tmpTargetTypeDescription = null
          } else {
            _tmpTargetTypeDescription = _stmt.getText(35)
          }
          val _tmpPlayFeeType: PlayFeeType?
          if (_stmt.isNull(36)) {
            _tmpPlayFeeType = null
          } else {
            val _tmpPlayFeeTypeValue: String = _stmt.getText(36)
            // Follows the same exact-match rule as the property type: only FREE and PAID are
            // accepted.
            _tmpPlayFeeType = when (_tmpPlayFeeTypeValue) {
              "FREE" -> PlayFeeType.FREE
              "PAID" -> PlayFeeType.PAID
              else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmpPlayFeeTypeValue)
            }
          }
          val _tmpOtherFees: String?
          if (_stmt.isNull(37)) {
            _tmpOtherFees = null
          } else {
            _tmpOtherFees = _stmt.getText(37)
          }
          val _tmpYearEstablished: Int?
          if (_stmt.isNull(38)) {
            _tmpYearEstablished = null
          } else {
            _tmpYearEstablished = _stmt.getLong(38).toInt()
          }
          val _tmpPrice: String?
          if (_stmt.isNull(39)) {
            _tmpPrice = null
          } else {
            _tmpPrice = _stmt.getText(39)
          }
          val _tmpLatitude: Double
          // Latitude and longitude are required doubles read without a null check. Their positions
          // sit next to each other, so swapping them in the SELECT would go unnoticed.
          _tmpLatitude = _stmt.getDouble(40)
          val _tmpLongitude: Double
          _tmpLongitude = _stmt.getDouble(41)
          val _tmpHoleCount: Int
          _tmpHoleCount = _stmt.getLong(42).toInt()
          // updatedAt and detailsUpdatedAt pass null to the converter when the column is NULL,
          // rather than the 0 that getLong would give.
          val _tmp_8: Long?
          if (_stmt.isNull(43)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(43)
          }
          val _tmpUpdatedAt: Date?
          _tmpUpdatedAt = __commonConverters.longToDate(_tmp_8)
          val _tmp_9: Long?
          if (_stmt.isNull(44)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(44)
          }
          val _tmpDetailsUpdatedAt: Date?
          _tmpDetailsUpdatedAt = __commonConverters.longToDate(_tmp_9)
          val _tmpIsSmartLayoutEnabled: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(45).toInt()
          _tmpIsSmartLayoutEnabled = _tmp_10 != 0
          val _tmpTopPhoto: String?
          if (_stmt.isNull(46)) {
            _tmpTopPhoto = null
          } else {
            _tmpTopPhoto = _stmt.getText(46)
          }
          val _tmpInReviewTreatment: Boolean
          val _tmp_11: Int
          _tmp_11 = _stmt.getLong(47).toInt()
          _tmpInReviewTreatment = _tmp_11 != 0
          val _tmpReviewCount: Int
          _tmpReviewCount = _stmt.getLong(48).toInt()
          // The course sub-ratings are Double? here, while the rating table keeps its own
          // sub-ratings as Int?. The two are separate columns in separate tables.
          val _tmpUpkeepRating: Double?
          if (_stmt.isNull(49)) {
            _tmpUpkeepRating = null
          } else {
            _tmpUpkeepRating = _stmt.getDouble(49)
          }
          val _tmpDesignRating: Double?
          if (_stmt.isNull(50)) {
            _tmpDesignRating = null
          } else {
            _tmpDesignRating = _stmt.getDouble(50)
          }
          val _tmpTeeRating: Double?
          if (_stmt.isNull(51)) {
            _tmpTeeRating = null
          } else {
            _tmpTeeRating = _stmt.getDouble(51)
          }
          val _tmpSignageRating: Double?
          if (_stmt.isNull(52)) {
            _tmpSignageRating = null
          } else {
            _tmpSignageRating = _stmt.getDouble(52)
          }
          val _tmpAmenitiesRating: Double?
          if (_stmt.isNull(53)) {
            _tmpAmenitiesRating = null
          } else {
            _tmpAmenitiesRating = _stmt.getDouble(53)
          }
          val _tmpSceneryRating: Double?
          if (_stmt.isNull(54)) {
            _tmpSceneryRating = null
          } else {
            _tmpSceneryRating = _stmt.getDouble(54)
          }
          val _tmpTimezone: String?
          if (_stmt.isNull(55)) {
            _tmpTimezone = null
          } else {
            _tmpTimezone = _stmt.getText(55)
          }
          val _tmp_12: String?
          if (_stmt.isNull(56)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getText(56)
          }
          // The converter is called even when the column is NULL, with null as its input.
          val _tmpDifficulties: List<Difficulty>?
          _tmpDifficulties = __courseConverters.jsonToDifficulties(_tmp_12)
          val _tmpDedicatedTargets: Boolean?
          val _tmp_13: Int?
          if (_stmt.isNull(57)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getLong(57).toInt()
          }
          _tmpDedicatedTargets = _tmp_13?.let { it != 0 }
          val _tmpBringYourOwnBaskets: Boolean?
          val _tmp_14: Int?
          if (_stmt.isNull(58)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt.getLong(58).toInt()
          }
          _tmpBringYourOwnBaskets = _tmp_14?.let { it != 0 }
          val _tmpUnderConstruction: Boolean?
          val _tmp_15: Int?
          if (_stmt.isNull(59)) {
            _tmp_15 = null
          } else {
            _tmp_15 = _stmt.getLong(59).toInt()
          }
          _tmpUnderConstruction = _tmp_15?.let { it != 0 }
          val _tmpAccessibility: Accessibility?
          if (_stmt.isNull(60)) {
            _tmpAccessibility = null
          } else {
            // Converted by the companion extension, which accepts only WHEELCHAIR, LIMITED and
            // NOT_ACCESSIBLE.
            _tmpAccessibility = _stmt.getText(60).toAccessibilityEnum()
          }
          val _tmpAccessbilityDescription: String?
          if (_stmt.isNull(61)) {
            _tmpAccessbilityDescription = null
          } else {
            _tmpAccessbilityDescription = _stmt.getText(61)
          }
          val _tmp_16: String?
          if (_stmt.isNull(62)) {
            _tmp_16 = null
          } else {
            _tmp_16 = _stmt.getText(62)
          }
          // As with difficulties, a null input reaches the converter.
          val _tmpContactInfo: ContactInfo?
          _tmpContactInfo = __courseConverters.jsonToContactInfo(_tmp_16)
          val _tmp_17: Long?
          if (_stmt.isNull(63)) {
            _tmp_17 = null
          } else {
            _tmp_17 = _stmt.getLong(63)
          }
          // opensOn and closesOn follow the same Long-to-Date path as updatedAt.
          val _tmpOpensOn: Date?
          _tmpOpensOn = __commonConverters.longToDate(_tmp_17)
          val _tmp_18: Long?
          if (_stmt.isNull(64)) {
            _tmp_18 = null
          } else {
            _tmp_18 = _stmt.getLong(64)
          }
          val _tmpClosesOn: Date?
          _tmpClosesOn = __commonConverters.longToDate(_tmp_18)
          val _tmpCountryCode: String?
          if (_stmt.isNull(65)) {
            _tmpCountryCode = null
          } else {
            _tmpCountryCode = _stmt.getText(65)
          }
          val _tmpEstimatedDuration: Int?
          if (_stmt.isNull(66)) {
            _tmpEstimatedDuration = null
          } else {
            _tmpEstimatedDuration = _stmt.getLong(66).toInt()
          }
          val _tmpWalkingDistance: Int?
          if (_stmt.isNull(67)) {
            _tmpWalkingDistance = null
          } else {
            _tmpWalkingDistance = _stmt.getLong(67).toInt()
          }
          val _tmpFloorsAscended: Int?
          if (_stmt.isNull(68)) {
            _tmpFloorsAscended = null
          } else {
            _tmpFloorsAscended = _stmt.getLong(68).toInt()
          }
          val _tmpFloorsDescended: Int?
          if (_stmt.isNull(69)) {
            _tmpFloorsDescended = null
          } else {
            _tmpFloorsDescended = _stmt.getLong(69).toInt()
          }
          val _item: Course
          // A positional constructor call with seventy arguments in SELECT order. Two same-typed
          // neighbours that are swapped would compile and read wrongly.
          _item =
              Course(_tmpCourseId,_tmpParseId,_tmpShortId,_tmpName,_tmpNameNormalized,_tmpLocationText,_tmpLocationTextNormalized,_tmpHeadline,_tmpIsDogFriendly,_tmpIsDogFriendlyDescription,_tmpIsCartFriendly,_tmpIsCartFriendlyDescription,_tmpHasBathroom,_tmpHasBathroomDescription,_tmpHasDrinkingWater,_tmpHasDrinkingWaterDescription,_tmpIsStrollerFriendly,_tmpIsStrollerFriendlyDescription,_tmpRatingAverage,_tmpWeightedRating,_tmpRatingCount,_tmpTeeType,_tmpLongDescription,_tmpWebsite,_tmpAccessType,_tmpAccessTypeDescription,_tmpLimitedAccessReason,_tmpIsLocationPrivate,_tmpAvailabilityStatus,_tmpAvailabilityType,_tmpAvailabilityTypeDescription,_tmpHasAvailabilityRestrictions,_tmpPropertyType,_tmpLandTypes,_tmpTargetType,_tmpTargetTypeDescription,_tmpPlayFeeType,_tmpOtherFees,_tmpYearEstablished,_tmpPrice,_tmpLatitude,_tmpLongitude,_tmpHoleCount,_tmpUpdatedAt,_tmpDetailsUpdatedAt,_tmpIsSmartLayoutEnabled,_tmpTopPhoto,_tmpInReviewTreatment,_tmpReviewCount,_tmpUpkeepRating,_tmpDesignRating,_tmpTeeRating,_tmpSignageRating,_tmpAmenitiesRating,_tmpSceneryRating,_tmpTimezone,_tmpDifficulties,_tmpDedicatedTargets,_tmpBringYourOwnBaskets,_tmpUnderConstruction,_tmpAccessibility,_tmpAccessbilityDescription,_tmpContactInfo,_tmpOpensOn,_tmpClosesOn,_tmpCountryCode,_tmpEstimatedDuration,_tmpWalkingDistance,_tmpFloorsAscended,_tmpFloorsDescended)
          // Replaces the null placeholder for this key. If the query returned two rows with one
          // key, the later row would win.
          courseIds.put(_tmpKey, _item)
        }
      }
    } finally {
      _stmt.close()
    }
  }

	/**
	 * Uses the same scheme as loadCourses for CourseLayout rows keyed by layoutId. Empty input
	 * returns at once, more than 999 keys are split into chunks, and each found row replaces the
	 * null value of its key.
	 */
	public fun loadCourseLayouts(_connection: SQLiteConnection, layoutIds: LongSparseArray<CourseLayout?>) {
    if (layoutIds.isEmpty()) {
      return
    }
    if (layoutIds.size() > 999) {
      recursiveFetchLongSparseArray(layoutIds, false) { _tmpMap ->
        loadCourseLayouts(_connection, _tmpMap)
      }
      return
    }
    // The reads below use positions 0 to 25, which follow this column list. For two keys the
    // statement ends IN (?,?).
    val _stmt: SQLiteStatement = _connection.prepare(StringBuilder("SELECT `layoutId`,`parseId`,`name`,`courseId`,`details`,`hasMap`,`hasPars`,`updatedAt`,`sortIndex`,`areLayoutSelectionsValid`,`averageTime`,`averageStepCount`,`averageFloorsAscended`,`averageFloorsDescended`,`status`,`type`,`selections`,`notes`,`eventListingId`,`difficulty`,`length`,`technicality`,`typicalHoleLengthLowerMeters`,`typicalHoleLengthUpperMeters`,`globalAverage`,`parRoundRating` FROM `CourseLayout` WHERE `layoutId` IN (").also { appendPlaceholders(it, layoutIds.size()) }.append(")").toString())
    val _inputSize: Int = layoutIds.size()
    var _argIndex: Int = 1
    // Keys are bound from slot 1 onward in the map's key order.
    for (element in 0 until _inputSize) {
      _stmt.bindLong(_argIndex, layoutIds.keyAt(element))
      _argIndex++
    }
    try {
      // If layoutId is missing from the result, the method returns and every layout stays null, so
      // each wrapper in observeAll gets a null layout.
      val _columnIndexOfLayoutId: Int = getColumnIndex(_stmt, "layoutId")
      if (_columnIndexOfLayoutId == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_columnIndexOfLayoutId)
        if (layoutIds.containsKey(_tmpKey)) {
          val _tmpLayoutId: Int
          // layoutId, name and courseId are required. parseId at position 1 may be NULL here,
          // unlike the course parseId.
          _tmpLayoutId = _stmt.getLong(0).toInt()
          val _tmpParseId: String?
          if (_stmt.isNull(1)) {
            _tmpParseId = null
          } else {
            _tmpParseId = _stmt.getText(1)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(2)
          val _tmpCourseId: Int
          _tmpCourseId = _stmt.getLong(3).toInt()
          val _tmpDetails: String?
          if (_stmt.isNull(4)) {
            _tmpDetails = null
          } else {
            _tmpDetails = _stmt.getText(4)
          }
          // hasMap, hasPars and areLayoutSelectionsValid are required flags: 0 gives false and any
          // other value true.
          val _tmpHasMap: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(5).toInt()
          _tmpHasMap = _tmp != 0
          val _tmpHasPars: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(6).toInt()
          _tmpHasPars = _tmp_1 != 0
          val _tmp_2: Long?
          if (_stmt.isNull(7)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(7)
          }
          val _tmpUpdatedAt: Date?
          _tmpUpdatedAt = __commonConverters.longToDate(_tmp_2)
          val _tmpSortIndex: Int
          _tmpSortIndex = _stmt.getLong(8).toInt()
          val _tmpAreLayoutSelectionsValid: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(9).toInt()
          _tmpAreLayoutSelectionsValid = _tmp_3 != 0
          // The averages at positions 10 to 13 are optional and stay null when the column is NULL.
          val _tmpAverageTime: Double?
          if (_stmt.isNull(10)) {
            _tmpAverageTime = null
          } else {
            _tmpAverageTime = _stmt.getDouble(10)
          }
          val _tmpAverageStepCount: Int?
          if (_stmt.isNull(11)) {
            _tmpAverageStepCount = null
          } else {
            _tmpAverageStepCount = _stmt.getLong(11).toInt()
          }
          val _tmpAverageFloorsAscended: Int?
          if (_stmt.isNull(12)) {
            _tmpAverageFloorsAscended = null
          } else {
            _tmpAverageFloorsAscended = _stmt.getLong(12).toInt()
          }
          val _tmpAverageFloorsDescended: Int?
          if (_stmt.isNull(13)) {
            _tmpAverageFloorsDescended = null
          } else {
            _tmpAverageFloorsDescended = _stmt.getLong(13).toInt()
          }
          val _tmpStatus: Status
          // status is required and must be DELETED, PLACEHOLDER, INACTIVE, RETIRED or ACTIVE, or
          // the load throws.
          _tmpStatus = __Status_stringToEnum(_stmt.getText(14))
          val _tmpType: Type?
          if (_stmt.isNull(15)) {
            _tmpType = null
          } else {
            val _tmpTypeValue: String = _stmt.getText(15)
            // Only SMART and CLASSIC are accepted. A NULL column gives a null type without any
            // check.
            _tmpType = when (_tmpTypeValue) {
              "SMART" -> Type.SMART
              "CLASSIC" -> Type.CLASSIC
              else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmpTypeValue)
            }
          }
          val _tmp_4: String?
          if (_stmt.isNull(16)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(16)
          }
          // The converter is skipped when the text is NULL, so it only ever sees non-null input,
          // unlike the course converters.
          val _tmpSelections: CourseLayoutSelections?
          if (_tmp_4 == null) {
            _tmpSelections = null
          } else {
            // Only this converter instance is used for layout data.
            _tmpSelections = __courseLayoutConverters.jsonToCourseLayoutSelections(_tmp_4)
          }
          val _tmpNotes: String?
          if (_stmt.isNull(17)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(17)
          }
          val _tmpEventListingId: String?
          if (_stmt.isNull(18)) {
            _tmpEventListingId = null
          } else {
            _tmpEventListingId = _stmt.getText(18)
          }
          val _tmpDifficulty: Difficulty?
          if (_stmt.isNull(19)) {
            _tmpDifficulty = null
          } else {
            // The descriptive enums at positions 19 to 21 are converted only when present, each by
            // exact name through the companion extensions.
            _tmpDifficulty = _stmt.getText(19).toDifficultyEnum()
          }
          val _tmpLength: Length?
          if (_stmt.isNull(20)) {
            _tmpLength = null
          } else {
            _tmpLength = _stmt.getText(20).toLengthEnum()
          }
          val _tmpTechnicality: Technicality?
          if (_stmt.isNull(21)) {
            _tmpTechnicality = null
          } else {
            _tmpTechnicality = _stmt.getText(21).toTechnicalityEnum()
          }
          val _tmpTypicalHoleLengthLowerMeters: Double?
          if (_stmt.isNull(22)) {
            _tmpTypicalHoleLengthLowerMeters = null
          } else {
            _tmpTypicalHoleLengthLowerMeters = _stmt.getDouble(22)
          }
          val _tmpTypicalHoleLengthUpperMeters: Double?
          if (_stmt.isNull(23)) {
            _tmpTypicalHoleLengthUpperMeters = null
          } else {
            _tmpTypicalHoleLengthUpperMeters = _stmt.getDouble(23)
          }
          val _tmpGlobalAverage: Double?
          if (_stmt.isNull(24)) {
            _tmpGlobalAverage = null
          } else {
            _tmpGlobalAverage = _stmt.getDouble(24)
          }
          val _tmpParRoundRating: Double?
          if (_stmt.isNull(25)) {
            _tmpParRoundRating = null
          } else {
            _tmpParRoundRating = _stmt.getDouble(25)
          }
          val _item: CourseLayout
          // A positional call with twenty-six arguments in SELECT order. Swapping two Double?
          // averages would compile silently.
          _item =
              CourseLayout(_tmpLayoutId,_tmpParseId,_tmpName,_tmpCourseId,_tmpDetails,_tmpHasMap,_tmpHasPars,_tmpUpdatedAt,_tmpSortIndex,_tmpAreLayoutSelectionsValid,_tmpAverageTime,_tmpAverageStepCount,_tmpAverageFloorsAscended,_tmpAverageFloorsDescended,_tmpStatus,_tmpType,_tmpSelections,_tmpNotes,_tmpEventListingId,_tmpDifficulty,_tmpLength,_tmpTechnicality,_tmpTypicalHoleLengthLowerMeters,_tmpTypicalHoleLengthUpperMeters,_tmpGlobalAverage,_tmpParRoundRating)
          // Stores the built layout under the key read from the row.
          layoutIds.put(_tmpKey, _item)
        }
      }
    } finally {
      _stmt.close()
    }
  }

	public companion object {
		/**
		 * Used for the course accessType at position 24.
		 */
		@JvmStatic
		public fun __AccessType_stringToEnum(_value: String): AccessType = when (_value) {
			"EVERYONE" -> AccessType.EVERYONE
			"LIMITED" -> AccessType.LIMITED
			"INVITE_ONLY" -> AccessType.INVITE_ONLY
			else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
		}

		/**
		 * A String extension, called as text.toAccessibilityEnum(). "LIMITED" yields
		 * Accessibility.LIMITED, which is separate from AccessType.LIMITED even though the text is
		 * the same.
		 */
		@JvmStatic
		public fun String.toAccessibilityEnum(): Accessibility = when (this) {
			"WHEELCHAIR" -> Accessibility.WHEELCHAIR
			"LIMITED" -> Accessibility.LIMITED
			"NOT_ACCESSIBLE" -> Accessibility.NOT_ACCESSIBLE
			else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + this)
		}

		/**
		 * Accepts four names. "DELETED" also appears in the layout Status, and the column being
		 * read decides which function runs.
		 */
		@JvmStatic
		public fun __AvailabilityStatus_stringToEnum(_value: String): AvailabilityStatus = when (_value) {
			"DELETED" -> AvailabilityStatus.DELETED
			"PERMANENTLY_CLOSED" -> AvailabilityStatus.PERMANENTLY_CLOSED
			"UNAVAILABLE" -> AvailabilityStatus.UNAVAILABLE
			"AVAILABLE" -> AvailabilityStatus.AVAILABLE
			else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
		}

		/**
		 * Accepts SEASONAL, SPECIAL_EVENTS and YEAR_ROUND, and nothing else.
		 */
		@JvmStatic
		public fun __AvailabilityType_stringToEnum(_value: String): AvailabilityType = when (_value) {
			"SEASONAL" -> AvailabilityType.SEASONAL
			"SPECIAL_EVENTS" -> AvailabilityType.SPECIAL_EVENTS
			"YEAR_ROUND" -> AvailabilityType.YEAR_ROUND
			else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
		}

		/**
		 * Difficulty and Length both accept "INTERMEDIATE", and each maps it to its own enum.
		 * Which one results depends only on the function called.
		 */
		@JvmStatic
		public fun String.toDifficultyEnum(): Difficulty = when (this) {
			"EASY" -> Difficulty.EASY
			"INTERMEDIATE" -> Difficulty.INTERMEDIATE
			"CHALLENGING" -> Difficulty.CHALLENGING
			"VERY_CHALLENGING" -> Difficulty.VERY_CHALLENGING
			else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + this)
		}

		/**
		 * Accepts five names, from VERY_SHORT to VERY_LONG, and matches them exactly.
		 */
		@JvmStatic
		public fun String.toLengthEnum(): Length = when (this) {
			"LONG" -> Length.LONG
			"SHORT" -> Length.SHORT
			"INTERMEDIATE" -> Length.INTERMEDIATE
			"VERY_SHORT" -> Length.VERY_SHORT
			"VERY_LONG" -> Length.VERY_LONG
			else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + this)
		}

		/**
		 * Accepts five names. "OTHER" yields LimitedAccessReason.OTHER, while "other" throws.
		 */
		@JvmStatic
		public fun __LimitedAccessReason_stringToEnum(_value: String): LimitedAccessReason = when (_value) {
			"STUDENT_EMPLOYEE_ID" -> LimitedAccessReason.STUDENT_EMPLOYEE_ID
			"OTHER" -> LimitedAccessReason.OTHER
			"MILITARY_ID_REQUIRED" -> LimitedAccessReason.MILITARY_ID_REQUIRED
			"CONTACT_OWNER" -> LimitedAccessReason.CONTACT_OWNER
			"REGISTERED_GUESTS_ONLY" -> LimitedAccessReason.REGISTERED_GUESTS_ONLY
			else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
		}

		/**
		 * Used only for the layout status at position 14, which is required.
		 */
		@JvmStatic
		public fun __Status_stringToEnum(_value: String): Status = when (_value) {
			"DELETED" -> Status.DELETED
			"PLACEHOLDER" -> Status.PLACEHOLDER
			"INACTIVE" -> Status.INACTIVE
			"RETIRED" -> Status.RETIRED
			"ACTIVE" -> Status.ACTIVE
			else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
		}

		/**
		 * Accepts three names for technicality. The error message includes the unknown text.
		 */
		@JvmStatic
		public fun String.toTechnicalityEnum(): Technicality = when (this) {
			"HIGHLY_TECHNICAL" -> Technicality.HIGHLY_TECHNICAL
			"MILD" -> Technicality.MILD
			"TECHNICAL" -> Technicality.TECHNICAL
			else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + this)
		}
	}
}
