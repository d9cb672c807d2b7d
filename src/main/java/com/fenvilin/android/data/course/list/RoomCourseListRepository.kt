/*
 * Keeps one CourseList row per course through CourseListDao and joins each row with its course,
 * conditions and badges. Each write reads the existing row first, so parseId, and in most writes
 * playCount, carry over when the row is written again with a new type or date. The observing flows
 * rebuild every joined row on each emission, with one course, conditions and badge lookup per row.
 */
package com.fenvilin.android.data.course.list

import braze.BrazeManager
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.course.CourseDao
import com.fenvilin.android.data.course.CourseWithConditionsAndCourseListDataWrapper
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.room.AppDatabase
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Course lists kept in Room. A course sits on one list at a time; removing it keeps its row
 * (and parseId) with type NONE.
 */
class RoomCourseListRepository(
    accountHandler: AccountHandler,
    private val database: AppDatabase,
    private val dao: CourseListDao,
    private val courseDao: CourseDao,
    dataStoreRepository: DataStoreRepository,
    brazeManager: BrazeManager,
) : CourseListRepository {

    override suspend fun getAll(): List<CourseList> = dao.getAll()

    override suspend fun getByCourseId(courseId: Int): CourseList? = dao.getByCourseId(courseId)

    override suspend fun deleteAll() = dao.deleteAll()

    override suspend fun removeByCourseId(courseId: Int) {
        // Without a row there is nothing to remove. Otherwise the row is written back with only
        // its type changed, so parseId, addedOn and playCount stay.
        val courseList = dao.getByCourseId(courseId) ?: return
        dao.insert(courseList.copy(type = CourseList.Type.NONE))
    }

    /**
     * Emits only after both flows have emitted once, then on each change to either; played rows
     * come first.
     */
    override fun observeAll(): Flow<List<CourseListWithCourse>> =
        combine(observePlayed(), observeWishlist()) { played, wishlist -> played + wishlist }

    /**
     * type is matched against CourseList.Type.index, and an index with no constant throws
     * NoSuchElementException. A course played 3 times that moves to the wishlist keeps playCount
     * 3; a course with no row starts at 0.
     */
    override suspend fun addToList(courseId: Int, type: Int, addedOn: Date) {
        val existing = dao.getByCourseId(courseId)
        dao.insert(
            CourseList(
                courseId = courseId,
                parseId = existing?.parseId,
                addedOn = addedOn,
                playCount = existing?.playCount ?: 0,
                type = CourseList.Type.entries.first { it.index == type },
            )
        )
    }

    /** Marks the course played with the given count; addedOn holds the last played date. */
    override suspend fun updateCoursePlayStats(courseId: Int, playCount: Int, lastPlayed: Date) {
        // Whatever type the row had, it becomes PLAYED, with addedOn and playCount replaced and
        // parseId kept.
        val existing = dao.getByCourseId(courseId)
        dao.insert(CourseList(courseId = courseId, parseId = existing?.parseId, addedOn = lastPlayed, playCount = playCount, type = CourseList.Type.PLAYED))
    }

    /**
     * Counts only PLAYED rows; wishlist rows are left out.
     */
    override fun observeCount(): Flow<Int> = dao.observeCountByType(CourseList.Type.PLAYED)

    override fun observeWishlist(): Flow<List<CourseListWithCourse>> = observeByType(CourseList.Type.WISHLIST)

    override suspend fun getCourseList(courseId: Int): CourseListWithCourse? =
        dao.getByCourseId(courseId)?.let { withCourse(it) }

    /**
     * Returns only the ids of courses on the played list.
     */
    override suspend fun getAllCourseIds(): List<Int> = dao.getCourseIdsByType(CourseList.Type.PLAYED)

    override fun observePlayed(): Flow<List<CourseListWithCourse>> = observeByType(CourseList.Type.PLAYED)

    private fun observeByType(type: CourseList.Type): Flow<List<CourseListWithCourse>> =
        dao.observeByType(type).map { lists -> lists.map { withCourse(it) } }

    // Joins a row with its course (and that course's conditions) and its badges.
    private suspend fun withCourse(courseList: CourseList): CourseListWithCourse {
        // A course not stored locally gives a null wrapper, but the row and its badges are still
        // returned.
        val course = courseDao.getCourseById(courseList.courseId)
        val wrapper = course?.let {
            CourseWithConditionsAndCourseListDataWrapper(it, database.courseConditionsDao().get(it.parseId), courseList)
        }
        return CourseListWithCourse(courseList, wrapper, database.courseBadgeDao().getBadgesForCourse(courseList.courseId))
    }
}
