package com.fenvilin.android.data.room

import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import androidx.sqlite.execSQL
import androidx.test.core.app.ApplicationProvider
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.CourseDao_Impl
import com.fenvilin.android.data.course.Difficulty
import com.fenvilin.android.data.course.badge.CourseBadge
import com.fenvilin.android.data.course.badge.CourseBadgeDao_Impl
import com.fenvilin.android.data.disc.throwss.RalteRen
import com.fenvilin.android.data.disc.throwss.RalteRenDao_Impl
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/**
 * CourseDao_Impl and CourseBadgeDao_Impl on an in-memory database holding the Course and CourseBadge
 * tables as the app's schema declares them.
 */
@RunWith(RobolectricTestRunner::class)
class CourseDaoTest {

    // Only the Course and CourseBadge tables of the app's schema, so the DAOs run on Room's own connections.
    class CourseDatabase : RoomDatabase() {
        override fun createOpenDelegate(): RoomOpenDelegateMarker = object : RoomOpenDelegate(1, "", "") {
            override fun createAllTables(connection: SQLiteConnection) {
                connection.execSQL("CREATE TABLE IF NOT EXISTS `CourseBadge` (`parseId` TEXT NOT NULL, `type` TEXT NOT NULL, `courseId` INTEGER NOT NULL, `rank` INTEGER, `year` INTEGER NOT NULL, `localeName` TEXT, `countryCode` TEXT, `priority` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `imageUrl` TEXT, PRIMARY KEY(`parseId`, `courseId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Course` (`courseId` INTEGER NOT NULL, `parseId` TEXT NOT NULL, `shortId` TEXT NOT NULL, `name` TEXT NOT NULL, `nameNormalized` TEXT NOT NULL, `locationText` TEXT, `locationTextNormalized` TEXT, `headline` TEXT, `isDogFriendly` INTEGER, `isDogFriendlyDescription` TEXT, `isCartFriendly` INTEGER, `isCartFriendlyDescription` TEXT, `hasBathroom` INTEGER, `hasBathroomDescription` TEXT, `hasDrinkingWater` INTEGER, `hasDrinkingWaterDescription` TEXT, `isStrollerFriendly` INTEGER, `isStrollerFriendlyDescription` TEXT, `ratingAverage` REAL NOT NULL, `weightedRating` REAL NOT NULL, `ratingCount` INTEGER NOT NULL, `teeType` TEXT, `longDescription` TEXT, `website` TEXT, `accessType` TEXT NOT NULL, `accessTypeDescription` TEXT, `limitedAccessReason` TEXT, `isLocationPrivate` INTEGER NOT NULL, `availabilityStatus` TEXT NOT NULL, `availabilityType` TEXT NOT NULL, `availabilityTypeDescription` TEXT, `hasAvailabilityRestrictions` INTEGER NOT NULL, `propertyType` TEXT, `landTypes` TEXT NOT NULL, `targetType` TEXT, `targetTypeDescription` TEXT, `playFeeType` TEXT, `otherFees` TEXT, `yearEstablished` INTEGER, `price` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `holeCount` INTEGER NOT NULL, `updatedAt` INTEGER, `detailsUpdatedAt` INTEGER, `isSmartLayoutEnabled` INTEGER NOT NULL, `topPhoto` TEXT, `inReviewTreatment` INTEGER NOT NULL, `reviewCount` INTEGER NOT NULL DEFAULT 0, `upkeepRating` REAL, `designRating` REAL, `teeRating` REAL, `signageRating` REAL, `amenitiesRating` REAL, `sceneryRating` REAL, `timezone` TEXT DEFAULT '', `difficulties` TEXT NOT NULL DEFAULT '', `dedicatedTargets` INTEGER, `bringYourOwnBaskets` INTEGER, `underConstruction` INTEGER, `accessibility` TEXT, `accessbilityDescription` TEXT, `contactInfo` TEXT, `opensOn` INTEGER, `closesOn` INTEGER, `countryCode` TEXT, `estimatedDuration` INTEGER, `walkingDistance` INTEGER, `floorsAscended` INTEGER, `floorsDescended` INTEGER, PRIMARY KEY(`courseId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `RalteRen` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parseId` TEXT, `discId` INTEGER NOT NULL, `thrownDate` INTEGER, `distance` REAL NOT NULL, `startLatLng` TEXT NOT NULL, `endLatLng` TEXT NOT NULL, `throwType` TEXT, `isDirty` INTEGER NOT NULL DEFAULT 0)")
            }
            override fun dropAllTables(connection: SQLiteConnection) = connection.execSQL("DROP TABLE IF EXISTS `Course`")
            override fun onCreate(connection: SQLiteConnection) {}
            override fun onOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
            override fun onPreMigrate(connection: SQLiteConnection) {}
            override fun onPostMigrate(connection: SQLiteConnection) {}
            override fun onValidateSchema(connection: SQLiteConnection) = RoomOpenDelegate.ValidationResult(true, null)
        }

        override fun createInvalidationTracker() = InvalidationTracker(this, "Course", "CourseBadge", "RalteRen")

        override fun clearAllTables() = performClear(false, "Course", "CourseBadge", "RalteRen")
    }

    private lateinit var database: CourseDatabase
    private lateinit var dao: CourseDao_Impl

    @Before
    fun open() {
        database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<android.content.Context>()) { CourseDatabase() }
            .setDriver(BundledSQLiteDriver())
            .allowMainThreadQueries()
            .build()
        dao = CourseDao_Impl(database)
    }

    @After
    fun close() {
        database.close()
    }

    private fun course(id: Int, latitude: Double, longitude: Double, accessType: Course.AccessType) = Course(
        id, "p$id", "s$id", "Course $id", "course $id", "Town", "town", null,
        true, null, false, null, null, null, null, null, null, null,
        4.5, 4.2, 10, null, null, null,
        accessType, null, null, false, Course.AvailabilityStatus.AVAILABLE, Course.AvailabilityType.YEAR_ROUND, null,
        false, Course.PropertyType.DEDICATED, listOf(Course.LandType.OTHER), Course.CourseTargetType.BASKET,
        null, Course.PlayFeeType.FREE, null, 1990, null,
        latitude, longitude, 18, Date(1_700_000_000_000), null, true, null, false, 3,
        null, null, null, null, null, null, "UTC",
        listOf(Difficulty.EASY, Difficulty.VERY_CHALLENGING), true, null, null,
        Course.Accessibility.LIMITED, null, Course.ContactInfo("Ann", null, Course.PhonePreference.T, null, null, null),
        null, null, "US", 90, null, null, null,
    )

    @Test
    fun storesCoursesAndSearchesTheBoxAroundALocation() = runBlocking {
        val near = course(1, 45.2, 10.5, Course.AccessType.EVERYONE)
        val inviteOnly = course(2, 45.1, 10.1, Course.AccessType.INVITE_ONLY)
        val far = course(3, 47.5, 10.0, Course.AccessType.EVERYONE)
        dao.insertCourses(near, inviteOnly, far)

        // Every column comes back as it was stored, enums, JSON lists and contact info included.
        assertEquals(near, dao.getCourseById(1))
        assertEquals(listOf(near, inviteOnly), dao.getCoursesByIds(arrayListOf(1, 2)).sortedBy { it.courseId })

        // RoomCourseRepository's box: one degree around 45, 10, min and max latitude first, then longitude.
        val box = arrayOf(44.0, 46.0, 9.0, 11.0)
        val args = Triple(Course.AccessType.INVITE_ONLY, Course.AvailabilityType.SPECIAL_EVENTS, Course.AvailabilityStatus.AVAILABLE)
        assertEquals(listOf(near), dao.searchCoursesWithinBounds(box[0], box[1], box[2], box[3], args.first, args.second, args.third))
        assertEquals(1, dao.countCoursesNear(box[0], box[1], box[2], box[3], args.first, args.second, args.third))
        assertEquals(listOf(1), dao.searchCoursesNear(box[0], box[1], box[2], box[3], args.first, args.second, args.third).map { it.courseId })

        dao.deleteCourseById(1)
        assertEquals(false, dao.hasCourse(1))
        assertEquals("Course 2", dao.getCourseName(2))
    }

    @Test
    fun badgesComeInYearOrderAndADeleteByParseIdClearsEveryCourse() = runBlocking {
        val badgeDao = CourseBadgeDao_Impl(database)
        fun badge(parseId: String, courseId: Int, year: Int, rank: Int?) =
            CourseBadge(parseId, CourseBadge.TYPE_IDENTIFIER_TOP_100, courseId, rank, year, null, "GB", 1, true, null)
        badgeDao.upsert(badge("a", 1, 2024, 3))
        badgeDao.upsert(badge("b", 1, 2021, null))
        badgeDao.upsert(badge("a", 2, 2023, 7))
        // The upsert is keyed by parseId and courseId: the same badge again replaces its row for that course only.
        badgeDao.upsert(badge("a", 1, 2025, 1))

        assertEquals(listOf("b" to 2021, "a" to 2025), badgeDao.getBadgesForCourse(1).map { it.parseId to it.year })
        assertEquals(listOf(7), badgeDao.getBadgesForCourse(2).map { it.rank })

        // RoomCourseBadgeRepository clears a badge by parseId before storing its courses again.
        badgeDao.deleteByParseId("a")
        assertEquals(listOf("b"), badgeDao.getBadgesForCourse(1).map { it.parseId })
        assertEquals(emptyList<CourseBadge>(), badgeDao.getBadgesForCourse(2))
    }

    @Test
    fun throwsWithoutParseIdAreUploadedAndEditedSyncedOnesSavedUntilClean() = runBlocking {
        val throwDao = RalteRenDao_Impl(database)
        fun ralteRen(parseId: String?, isDirty: Boolean) =
            RalteRen(0, parseId, 1, Date(0), 50.0, LatLng(1.0, 2.0), LatLng(1.5, 2.5), RalteRen.ThrowType.BACKHAND, isDirty)
        // Id 0 lets the database pick the key.
        val newId = throwDao.insertThrow(ralteRen(null, false)).toInt()
        throwDao.insertThrow(ralteRen("s", false))
        val editedId = throwDao.insertThrow(ralteRen("e", true)).toInt()

        // RoomParseRalteRenRepository uploads the throws with no parseId, and saves the edited synced ones.
        assertEquals(listOf(newId), throwDao.countThrows().map { it.id })
        assertEquals(listOf(editedId), throwDao.getAllThrows().map { it.id })

        // markSynced stores the new parseId; a saved throw is clean again.
        throwDao.updateByIdAndType(newId, "n")
        throwDao.findById(editedId)
        assertEquals(emptyList<RalteRen>(), throwDao.countThrows())
        assertEquals(emptyList<RalteRen>(), throwDao.getAllThrows())
        assertEquals(newId, throwDao.findByUuid("n")?.id)
    }
}
