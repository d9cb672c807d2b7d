/*
 * Exercises the DAOs of the AppDatabase taken from the Robolectric application's DI component.
 * Each test writes rows through one or more DAOs and checks the queries that read them back. These
 * cover the bounding-box course search with its access and availability filters, badge ordering
 * and upserts, and the dirty and unsynced selections for throws, players and ratings. They also
 * cover course list upserts, label links, and what removeFromRoom leaves behind for tee and target
 * positions. Every test runs in runBlocking on Dispatchers.IO, so the DAO calls run on an IO
 * thread instead of the test's own thread.
 */
package com.fenvilin.android.data.room

import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.Difficulty
import com.fenvilin.android.data.course.badge.CourseBadge
import com.fenvilin.android.data.course.cross_ref.CourseHoleAndTargetPositionCrossRef
import com.fenvilin.android.data.course.cross_ref.CourseHoleAndTeePositionCrossRef
import com.fenvilin.android.data.course.hole.CourseHole
import com.fenvilin.android.data.course.list.CourseList
import com.fenvilin.android.data.course.rating.CourseRating
import com.fenvilin.android.data.course.target.TargetPositionAndLabelCrossRef
import com.fenvilin.android.data.course.target.position.TargetPosition
import com.fenvilin.android.data.course.tee.position.TeePosition
import com.fenvilin.android.data.disc.throwss.RalteRen
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.store.Store
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/**
 * The course, badge, throw, player, list, rating, target label, hole position link and store DAOs on the program's AppDatabase, as
 * the manifest's Application builds it through the DI.
 */
@RunWith(RobolectricTestRunner::class)
class CourseDaoTest {

    /**
     * Taken from the application's DI component, so the tests hit the AppDatabase the program
     * builds instead of one made here; the casts fail at once if either type differs.
     */
    private val database = (ApplicationProvider.getApplicationContext<FenviLinApplication>().generatedComponent() as AppComponent).appDatabase.get() as AppDatabase
    private val dao = database.courseDao()

    /**
     * Builds a course with fixed values in every field except its id, names, position and access
     * type; tests change other fields with copy.
     */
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
    fun storesCoursesAndSearchesTheBoxAroundALocation() = runBlocking(Dispatchers.IO) {
        val near = course(1, 45.2, 10.5, Course.AccessType.EVERYONE)
        // Inside the box but invite-only, which is the access type the search is told to leave
        // out.
        val inviteOnly = course(2, 45.1, 10.1, Course.AccessType.INVITE_ONLY)
        // Latitude 47.5 lies outside 44 to 46, so no box query returns it.
        val far = course(3, 47.5, 10.0, Course.AccessType.EVERYONE)
        // Closed for now: a seasonal course is still listed, a special-events one only while available.
        val offSeason = course(4, 45.3, 10.3, Course.AccessType.EVERYONE)
            .copy(availabilityStatus = Course.AvailabilityStatus.UNAVAILABLE, availabilityType = Course.AvailabilityType.SEASONAL)
        // Unavailable and special-events only, so the search drops it while keeping the
        // unavailable seasonal course.
        val eventsOnly = course(5, 45.4, 10.4, Course.AccessType.EVERYONE)
            .copy(availabilityStatus = Course.AvailabilityStatus.UNAVAILABLE, availabilityType = Course.AvailabilityType.SPECIAL_EVENTS)
        dao.insertCourses(near, inviteOnly, far, offSeason, eventsOnly)

        // Every column comes back as it was stored, enums, JSON lists and contact info included.
        assertEquals(near, dao.getCourseById(1))
        // Sorted by id before comparing, so the check does not depend on the order the query
        // returns rows.
        assertEquals(listOf(near, inviteOnly), dao.getCoursesByIds(arrayListOf(1, 2)).sortedBy { it.courseId })

        // RoomCourseRepository's box: one degree around 45, 10, min and max latitude first, then longitude.
        val box = arrayOf(44.0, 46.0, 9.0, 11.0)
        // The three filter values are the access type to leave out, and the availability type that
        // counts only while its status equals the third value.
        val args = Triple(Course.AccessType.INVITE_ONLY, Course.AvailabilityType.SPECIAL_EVENTS, Course.AvailabilityStatus.AVAILABLE)
        // Of the five courses only 1 and 4 pass: course 2 is invite-only, 3 lies outside the box,
        // and 5 is special-events and unavailable.
        assertEquals(listOf(near, offSeason), dao.searchCoursesWithinBounds(box[0], box[1], box[2], box[3], args.first, args.second, args.third))
        // The count applies the same box and filters, so it matches the two courses found above.
        assertEquals(2, dao.countCoursesNear(box[0], box[1], box[2], box[3], args.first, args.second, args.third))
        // The near search returns the same two ids, in the same order.
        assertEquals(listOf(1, 4), dao.searchCoursesNear(box[0], box[1], box[2], box[3], args.first, args.second, args.third).map { it.courseId })

        // After the delete, hasCourse is false, while the other courses are untouched.
        dao.deleteCourseById(1)
        assertEquals(false, dao.hasCourse(1))
        assertEquals("Course 2", dao.getCourseName(2))
    }

    @Test
    fun badgesComeInYearOrderAndADeleteByParseIdClearsEveryCourse() = runBlocking(Dispatchers.IO) {
        val badgeDao = database.courseBadgeDao()
        // Every badge is a top-100 badge and differs only by parseId, course, year and rank.
        fun badge(parseId: String, courseId: Int, year: Int, rank: Int?) =
            CourseBadge(parseId, CourseBadge.TYPE_IDENTIFIER_TOP_100, courseId, rank, year, null, "GB", 1, true, null)
        badgeDao.upsert(badge("a", 1, 2024, 3))
        badgeDao.upsert(badge("b", 1, 2021, null))
        badgeDao.upsert(badge("a", 2, 2023, 7))
        // The upsert is keyed by parseId and courseId: the same badge again replaces its row for that course only.
        badgeDao.upsert(badge("a", 1, 2025, 1))

        // Course 1 now holds b from 2021 and the replaced a from 2025, earliest year first, and
        // its 2024 row is gone.
        assertEquals(listOf("b" to 2021, "a" to 2025), badgeDao.getBadgesForCourse(1).map { it.parseId to it.year })
        // Course 2 keeps its own a row with rank 7, untouched by the replace on course 1.
        assertEquals(listOf(7), badgeDao.getBadgesForCourse(2).map { it.rank })

        // RoomCourseBadgeRepository clears a badge by parseId before storing its courses again.
        badgeDao.deleteByParseId("a")
        // deleteByParseId removes a from every course, which leaves course 1 with only b.
        assertEquals(listOf("b"), badgeDao.getBadgesForCourse(1).map { it.parseId })
        // Course 2 had only badge a, so it has none left.
        assertEquals(emptyList<CourseBadge>(), badgeDao.getBadgesForCourse(2))
    }

    @Test
    fun throwsWithoutParseIdAreUploadedAndEditedSyncedOnesSavedUntilClean() = runBlocking(Dispatchers.IO) {
        val throwDao = database.ralteRenDao()
        // Every throw belongs to disc 1 and differs only by parseId and isDirty.
        fun ralteRen(parseId: String?, isDirty: Boolean) =
            RalteRen(0, parseId, 1, Date(0), 50.0, LatLng(1.0, 2.0), LatLng(1.5, 2.5), RalteRen.ThrowType.BACKHAND, isDirty)
        // Id 0 lets the database pick the key.
        val newId = throwDao.insertThrow(ralteRen(null, false)).toInt()
        throwDao.insertThrow(ralteRen("s", false))
        // The third throw has a parseId and is dirty.
        val editedId = throwDao.insertThrow(ralteRen("e", true)).toInt()

        // RoomParseRalteRenRepository uploads the throws with no parseId, and saves the edited synced ones.
        assertEquals(listOf(newId), throwDao.countThrows().map { it.id })
        // getAllThrows returns only the dirty throw that already has a parseId.
        assertEquals(listOf(editedId), throwDao.getAllThrows().map { it.id })

        // markSynced stores the new parseId; a saved throw is clean again.
        throwDao.updateByIdAndType(newId, "n")
        // findById is called for its effect: afterwards the edited throw no longer shows as dirty.
        throwDao.findById(editedId)
        // Both lists are now empty, because the new throw has a parseId and the edited one is
        // clean.
        assertEquals(emptyList<RalteRen>(), throwDao.countThrows())
        assertEquals(emptyList<RalteRen>(), throwDao.getAllThrows())
        // findByUuid finds the throw by the parseId just stored.
        assertEquals(newId, throwDao.findByUuid("n")?.id)
    }

    @Test
    fun playersComeMainFirstThenByNameAndEachCallerFindsItsPlayers() = runBlocking(Dispatchers.IO) {
        val playerDao = database.playerDao()
        // insertPlayer returns the new row id as a Long, converted to Int for the comparisons
        // below.
        val mainId = playerDao.insertPlayer(Player(name = "Zed", isMain = true, parseUserId = "me")).toInt()
        val bobId = playerDao.insertPlayer(Player(name = "bob", username = "bobby", parseUserId = "u1", isDirty = true)).toInt()
        val alId = playerDao.insertPlayer(Player(name = "Al", parseUserId = "u2", isHidden = true)).toInt()

        // Main player first, then by name; SQLite compares case-sensitively, so "Al" comes before "bob".
        assertEquals(listOf("Zed", "Al", "bob"), playerDao.getAllPlayers().map { it.name })
        // getLocalPlayers gives the main player.
        assertEquals(mainId, playerDao.getLocalPlayers()?.id)
        // getUnsyncedPlayers returns only Al, the hidden player, and deleteUnsyncedPlayers returns
        // only bob, the dirty one. Neither call removes a row, since all three players are still
        // counted later.
        assertEquals(listOf(alId), playerDao.getUnsyncedPlayers().map { it.id })
        assertEquals(listOf(bobId), playerDao.deleteUnsyncedPlayers().map { it.id })
        // getPlayerByName matches on parseUserId, and u1 is bob's.
        assertEquals(bobId, playerDao.getPlayerByName("u1")?.id)
        // The search looks in username as well, and leaves out the main and the hidden players.
        assertEquals(listOf(bobId), playerDao.loadPlayerByUuid("obb").map { it.id })
        // Al is hidden, so a search for Al finds nothing.
        assertEquals(emptyList<Player>(), playerDao.loadPlayerByUuid("Al"))

        // markSynced stores the server id and cleans the player.
        playerDao.updatePlayerName(bobId, "p-bob")
        // Empty once bob has been cleaned by the call above.
        assertEquals(emptyList<Player>(), playerDao.clearAllPlayers())
        // deletePlayerByUuid finds bob by the server id just stored, p-bob.
        assertEquals(bobId, playerDao.deletePlayerByUuid("p-bob")?.id)

        // An edited player saved through insertPlayer replaces its row.
        playerDao.insertPlayer(playerDao.getPlayerById(alId)!!.copy(isHidden = false))
        // Still three rows, because the copy with Al's id replaced Al's row instead of adding one.
        assertEquals(3, playerDao.countPlayers())
        // Al is no longer hidden, so getUnsyncedPlayers is empty.
        assertEquals(emptyList<Player>(), playerDao.getUnsyncedPlayers())

        // getPlayersByScoringMode is called for its effect. Afterwards getPlayersPendingDelete
        // reads ACTIVITY back, while bob's scoringModeDefault still reads SCORING.
        playerDao.getPlayersByScoringMode(ScoringMode.ACTIVITY)
        assertEquals(ScoringMode.ACTIVITY, playerDao.getPlayersPendingDelete())
        assertEquals(ScoringMode.SCORING, playerDao.getPlayerById(bobId)?.scoringModeDefault)
    }

    @Test
    fun courseListsKeepOneTypeACourseAndRatingsUpsertUntilSynced() = runBlocking(Dispatchers.IO) {
        val listDao = database.courseListDao()
        listDao.insert(CourseList(1, null, Date(1_000), 2, CourseList.Type.PLAYED))
        listDao.insert(CourseList(2, "w", Date(2_000), 0, CourseList.Type.WISHLIST))
        // insert replaces the course's row; upsert updates an existing one (and returns -1 for it).
        listDao.insert(CourseList(1, null, Date(3_000), 3, CourseList.Type.WISHLIST))
        // Course 2 already has a row, so upsert returns -1 and turns it into PLAYED.
        assertEquals(-1L, listDao.upsert(CourseList(2, null, Date(0), 9, CourseList.Type.PLAYED)))
        // Only course 1 is WISHLIST now: its insert replaced the PLAYED row, and course 2 moved to
        // PLAYED.
        assertEquals(listOf(1), listDao.getCourseIdsByType(CourseList.Type.WISHLIST).sorted())
        // Exactly one PLAYED entry remains, course 2.
        assertEquals(1, listDao.getCountByType(CourseList.Type.PLAYED))
        // The date stored is the one from the replacing insert.
        assertEquals(Date(3_000), listDao.getByCourseId(1)?.addedOn)
        listDao.setParseId(1, "p")
        // getByParseId finds course 1 by the parseId just set.
        assertEquals(1, listDao.getByParseId("p")?.courseId)

        val ratingDao = database.courseRatingDao()
        // Ratings differ only by course, overall rating and isDirty, and every other field is
        // fixed.
        fun rating(courseId: Int, overall: Double, isDirty: Boolean) = CourseRating(
            courseId, null, overall, "ok", Date(5), null, null, 2, 4, null, null, null, null, null, null, null, 7, isDirty, 0)
        ratingDao.upsert(rating(1, 3.5, true))
        ratingDao.upsert(rating(2, 4.0, false))
        // A second upsert for the same course updates its row.
        ratingDao.upsert(rating(1, 5.0, true))
        // The whole row equals the values of the second upsert.
        assertEquals(rating(1, 5.0, true), ratingDao.getRatingForCourse(1))
        // Course 2 was stored clean, so only course 1 is dirty.
        assertEquals(listOf(1), ratingDao.getAllDirty().map { it.courseId })
        ratingDao.updateParseId(1, "r1")
        // markSynced clears isDirty, so no dirty ratings remain, while the parseId set before it
        // stays.
        ratingDao.markSynced(1)
        assertEquals(emptyList<CourseRating>(), ratingDao.getAllDirty())
        assertEquals("r1", ratingDao.getRatingForCourse(1)?.parseId)
        // observeAll hands each rating on with its course, loaded in one IN query; a course not stored gives null.
        dao.insertCourses(course(2, 45.0, 10.0, Course.AccessType.EVERYONE))
        // first() takes the flow's first emission, and the pairs are sorted by the rating's course
        // id before comparing.
        assertEquals(listOf(1 to null, 2 to 2), ratingDao.observeAll().first().map { it.rating.courseId to it.course?.courseId }.sortedBy { it.first })
    }

    @Test
    fun targetLabelLinksAreUpsertedOnceAndCountedPerLabel() = runBlocking(Dispatchers.IO) {
        val crossRefDao = database.targetPositionAndLabelCrossRefDao()
        crossRefDao.upsertCrossRef(TargetPositionAndLabelCrossRef("p1", "l1"))
        // Same pair twice: the second upsert adds no row, as the count of 2 for l1 below shows.
        crossRefDao.upsertCrossRef(TargetPositionAndLabelCrossRef("p1", "l1"))
        crossRefDao.upsertCrossRef(TargetPositionAndLabelCrossRef("p2", "l1"))
        crossRefDao.upsertCrossRef(TargetPositionAndLabelCrossRef("p1", "l2"))

        assertEquals(listOf("l1", "l2"), crossRefDao.getLabelIdsForPosition("p1").map { it.targetPositionLabelId }.sorted())
        // getPositionIdsForLabel returns a count here, 2 for l1: p1 and p2.
        assertEquals(2, crossRefDao.getPositionIdsForLabel("l1"))
        // Unlinking one pair leaves the label's other position.
        crossRefDao.deleteByIds("p1", "l1")
        assertEquals(1, crossRefDao.getPositionIdsForLabel("l1"))
        crossRefDao.deleteCrossRef(TargetPositionAndLabelCrossRef("p2", "l1"))
        assertEquals(0, crossRefDao.getPositionIdsForLabel("l1"))
        // getLinkedPositionIds lists p1's remaining labels, which is only l2 once l1 is unlinked.
        assertEquals(listOf("l2"), crossRefDao.getLinkedPositionIds("p1").map { it.targetPositionLabelId })
    }

    @Test
    fun aRemovedTargetPositionWithoutLabelsLeavesNoHoleLink() = runBlocking(Dispatchers.IO) {
        val target = TargetPosition("9|t", "t", null, TargetPosition.Status.ACTIVE, LatLng(1.0, 2.0), false)
        database.courseHoleDao().upsertHoles(arrayOf(CourseHole("9|h", 9, "h", "1", CourseHole.HoleStatus.ACTIVE, 0)))
        database.targetPositionDao().insert(target)
        database.courseHoleAndTargetPositionCrossRefDao().upsert(CourseHoleAndTargetPositionCrossRef("9|h", "9|t"))
        // Removal goes through removeFromRoom, which is handed every DAO it uses, for a position
        // that has no labels.
        TargetPosition.removeFromRoom("9|t", database.targetTypeDao(), database.targetPositionDao(), database.courseHoleAndTargetPositionCrossRefDao(),
            database.targetPositionLabelDao(), database.targetPositionAndLabelCrossRefDao(), database.courseBasketModelDao())
        // Stored again, as a later sync that brings it back does: the hole no longer links it.
        database.targetPositionDao().insert(target)
        // Course 9's single hole lists no target positions, so the hole link was deleted along
        // with the position.
        assertEquals(emptyList<String>(), database.courseHoleDao().getHolesByCourseId("9").single().targetPositions.map { it.targetPosition.id })
    }

    @Test
    fun aRemovedTeePositionDropsItsOwnHoleLinksAndNoOtherHoles() = runBlocking(Dispatchers.IO) {
        fun tee(id: String) = TeePosition(id, id, null, TeePosition.Status.ACTIVE, LatLng(1.0, 2.0), false)
        // The second hole's id is the same as the removed tee position's.
        database.courseHoleDao().upsertHoles(arrayOf(CourseHole("8|h", 8, "h", "1", CourseHole.HoleStatus.ACTIVE, 0), CourseHole("8|a", 8, "a", "2", CourseHole.HoleStatus.ACTIVE, 1)))
        database.teePositionDao().upsert(tee("8|a"))
        database.teePositionDao().upsert(tee("8|x"))
        // Hole 8|h links tee 8|a, and hole 8|a links tee 8|x.
        database.courseHoleAndTeePositionCrossRefDao().upsert(CourseHoleAndTeePositionCrossRef("8|h", "8|a"))
        database.courseHoleAndTeePositionCrossRefDao().upsert(CourseHoleAndTeePositionCrossRef("8|a", "8|x"))
        // Removing tee 8|a must delete only the links whose tee is 8|a, not the links of the hole
        // that has the same id.
        TeePosition.removeFromRoom("8|a", database.teePositionDao(), database.courseHoleAndTeePositionCrossRefDao(), database.teePositionLabelDao(),
            database.teePositionAndLabelCrossRefDao(), database.teeTypeDao())
        // Stored again, as a later sync that brings it back does: the first hole no longer links it, the second keeps its tee.
        database.teePositionDao().upsert(tee("8|a"))
        // Holes come back h first, then a; h lists no tees, and a keeps tee 8|x.
        assertEquals(listOf(emptyList(), listOf("8|x")), database.courseHoleDao().getHolesByCourseId("8").map { hole -> hole.teePositions.map { it.teePosition.id } })
    }

    @Test
    fun storesByAvailabilityComeByNameAndADeletedStoreIsRemoved() = runBlocking(Dispatchers.IO) {
        val storeDao = database.storeDao()
        // Stores differ only by parseId, name and availability status, and every other field is
        // fixed.
        fun store(parseId: String, name: String, status: Store.AvailabilityStatus) = Store(
            parseId, "s$parseId", name, null, "Town", 1.0, 2.0, 4.5, 4.0, 3, null, null, null, null, null, null, null,
            listOf("Mon 9-5"), listOf("Mon 09-17"), 1999, status, Store.StoreCategory.DISC_GOLF, Store.StoreSalesChannels.IN_STORE_ONLY)
        storeDao.insertStore(store("b", "Beta", Store.AvailabilityStatus.AVAILABLE))
        storeDao.insertStore(store("a", "Alpha", Store.AvailabilityStatus.AVAILABLE))
        storeDao.insertStore(store("c", "Gamma", Store.AvailabilityStatus.UNAVAILABLE))

        // Only AVAILABLE stores come back, sorted by name: Alpha before Beta even though Beta was
        // inserted first, and Gamma is left out.
        assertEquals(listOf("Alpha", "Beta"), storeDao.getStoresByAvailability(Store.AvailabilityStatus.AVAILABLE).map { it.name })
        // hoursText24 reads back the second hours list given to the constructor.
        assertEquals(listOf("Mon 09-17"), storeDao.getStoreById("a")?.hoursText24)
        // RoomStoreRepository removes a store the server marks deleted.
        storeDao.deleteStores(storeDao.getStoreById("b")!!)
        // After deleteStores, the lookup by parseId returns null.
        assertEquals(null, storeDao.getStoreById("b"))
        assertEquals(listOf("Alpha"), storeDao.getStoresByAvailability(Store.AvailabilityStatus.AVAILABLE).map { it.name })
    }
}
