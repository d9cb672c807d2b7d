package com.fenvilin.android.data.course.layout

import androidx.room.withTransaction
import app.coursedetails.state2.LayoutDataWrapper
import com.parse.ParseException
import com.parse.coroutines.callCloudFunction
import com.fenvilin.android.data.course.basket.CourseBasketModelDao
import com.fenvilin.android.data.course.layout.hole.CourseLayoutHoleDao
import com.fenvilin.android.data.course.target.TargetPositionAndLabelCrossRefDao
import com.fenvilin.android.data.course.target.label.TargetPositionLabelDao
import com.fenvilin.android.data.course.target.position.TargetPositionDao
import com.fenvilin.android.data.course.target.type.TargetTypeDao
import com.fenvilin.android.data.course.tee.TeePositionAndLabelCrossRefDao
import com.fenvilin.android.data.course.tee.label.TeePositionLabelDao
import com.fenvilin.android.data.course.tee.position.TeePositionDao
import com.fenvilin.android.data.course.tee.type.TeeTypeDao
import com.fenvilin.android.data.parse.base.ParseCloudRequest
import com.fenvilin.android.data.parse.base.ParseCloudResponse
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.scorecard.ScorecardDao
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import timber.log.Timber
import java.util.concurrent.CancellationException

internal class RoomCourseLayoutRepository(
    private val appDatabase: AppDatabase,
    private val dao: CourseLayoutDao,
    private val teeTypeDao: TeeTypeDao,
    private val teePositionDao: TeePositionDao,
    private val teePositionLabelDao: TeePositionLabelDao,
    private val teePositionAndLabelCrossRefDao: TeePositionAndLabelCrossRefDao,
    private val courseBasketModelDao: CourseBasketModelDao,
    private val targetTypeDao: TargetTypeDao,
    private val targetPositionDao: TargetPositionDao,
    private val targetPositionLabelDao: TargetPositionLabelDao,
    private val targetPositionAndLabelCrossRefDao: TargetPositionAndLabelCrossRefDao,
    private val courseLayoutHoleDao: CourseLayoutHoleDao,
    private val courseLayoutConfigurationDao: CourseLayoutConfigurationDao,
    private val scorecardDao: ScorecardDao,
) : CourseLayoutRepository {

    override suspend fun fetchLayoutById(layoutId: Int): TrackerCourseLayout? {
        return dao.getLayoutById(layoutId)
    }

    override fun observeLayouts(courseId: Int?): Flow<List<TrackerCourseLayout>> {
        return dao.observeLayoutsForCourse(courseId)
    }

    override suspend fun fetchLayouts(courseId: Int): List<CourseLayoutAndCourseDataWrapper> {
        return dao.getLayoutByIdOrNull(courseId)
    }

    override fun observeLayoutById(layoutId: Int): Flow<TrackerCourseLayout?> {
        return dao.observeLayoutById(layoutId)
    }

    override suspend fun getLayoutDetails(layoutId: Int) = dao.getLayoutDetails(layoutId)

    override suspend fun getLayoutsForCourse(courseId: Int): List<CourseLayout> {
        return dao.getLayoutsByStatuses(courseId)
    }

    override suspend fun getAllPlayedLayoutsWithCourseByDatePlayed(): List<CourseLayoutAndCourseDataWrapper> {
        val courseIds = scorecardDao.getAllSynced()
        val courseAndLayouts = dao.upsertLayouts(courseIds)
        // Keeps the order of the played ids
        return courseIds.mapNotNull { courseId ->
            courseAndLayouts.find { it.courseLayout.courseId == courseId }
        }
    }

    override suspend fun sync(courseId: Int): Boolean {
        try {
            val parseCloudRequest = SyncLayoutRequest(courseId)
            val layouts = callCloudFunction<List<ParseCourseLayout>>(
                parseCloudRequest.getFunctionName(),
                parseCloudRequest.getParameters(),
            )
            // Each layout is written in a separate transaction. If a later layout fails, the
            // earlier ones are still kept.
            layouts.forEach { layout ->
                addOrUpdateLayoutToRoom(layout, courseId, false)
            }
            val updatedLayoutIds = layouts.map { it.getInt("layoutId") }
            val layoutsToUpdate =
                dao.getLayoutsByStatuses(courseId, updatedLayoutIds)
            layoutsToUpdate.forEach { layout ->
                val scorecardId = layout.courseId
                val deletionCount = scorecardDao.deleteById(scorecardId)
                // Layouts still used by scorecards are kept as placeholders
                if (deletionCount > 0) {
                    layout.status = CourseLayout.Status.PLACEHOLDER
                    dao.deleteLayouts(layout)
                } else {
                    dao.upsertLayout(layout)
                }
            }
            return true
        } catch (e: TimeoutCancellationException) {
            Timber.e("Timeout for syncing course layouts: \n$e")
        } catch (e: CancellationException) {
            Timber.e("Layout sync cancelled: \n$e")
        } catch (e: ParseException) {
            // Connection failures are logged at error level. Any other Parse error code is logged
            // only at debug level.
            if (e.code == ParseException.CONNECTION_FAILED) {
                Timber.e("Connection failed for syncing course layouts:$e")
            } else Timber.d("Problem parsing course layouts:$e")
        } catch (e: Exception) {
            Timber.d("Problem parsing Course Layouts: \n$e")
        }
        // Every caught failure ends here, so callers get true only when the fetch and all local
        // writes finished. Layouts already written before a failure stay stored, because each one
        // was committed in its own transaction.
        return false
    }

    override fun observeHoles(layoutId: Int): Flow<List<TrackerCourseLayout>> {
        return dao.observeLayoutsByStatus(layoutId, CourseLayout.Status.PLACEHOLDER)
    }

    override fun observeSelections(layoutId: Int): Flow<List<TrackerCourseLayout>> {
        return dao.observeAllLayouts(layoutId)
    }

    override suspend fun syncLayout(
        courseId: Int,
        layoutId: Int,
        isRecommended: Boolean
    ): ParseCloudResponse<Unit> {
        return try {
            // When the function returns null, the result is an Error and nothing is written to the
            // database.
            val layout = callCloudFunction<ParseCourseLayout?>(
                "fetchLayout",
                mapOf(
                    "layoutId" to layoutId,
                    "version" to 1
                )
            ) ?: return ParseCloudResponse.Error()
            // isRecommended is passed only to the layout row. The tee, target and hole rows are
            // built from the Parse object alone.
            addOrUpdateLayoutToRoom(
                layout,
                courseId,
                isRecommended
            )
            ParseCloudResponse.Success(Unit)
        } catch (e: ParseException) {
            ParseCloudResponse.Error()
        }
    }

    override suspend fun getPlayedLayoutsForCourse(courseId: Int): List<LayoutDataWrapper> {
        return scorecardDao.deleteRoundsFor(courseId).mapNotNull { courseLayoutId ->
            dao.deleteLayoutById(courseLayoutId)
        }
    }

    override suspend fun saveLayouts() {
        courseLayoutConfigurationDao.deleteAll()
    }

    private suspend fun addOrUpdateLayoutToRoom(
        parseCourseLayout: ParseCourseLayout,
        courseId: Int,
        isRecommended: Boolean,
    ) {
        // Stores the layout together with its tees, targets and holes in one transaction
        appDatabase.withTransaction {
            // If any insert below throws, the transaction rolls back, so no partial layout with
            // missing tees, targets or holes is left behind. The layout row is inserted before the
            // rows that belong to it.
            dao.insert(parseCourseLayout.toCourseLayout(courseId, isRecommended))
            teeTypeDao.insert(parseCourseLayout.teeTypes())
            teePositionDao.insert(parseCourseLayout.teePositions())
            teePositionLabelDao.insert(parseCourseLayout.teePositionLabels())
            teePositionAndLabelCrossRefDao.insert(parseCourseLayout.teePositionAndLabelCrossRefs())
            courseBasketModelDao.insert(parseCourseLayout.basketModels())
            targetTypeDao.insert(parseCourseLayout.targetTypes())
            targetPositionDao.insert(parseCourseLayout.targetPositions())
            targetPositionLabelDao.insert(parseCourseLayout.targetPositionLabels())
            targetPositionAndLabelCrossRefDao.insert(parseCourseLayout.targetPositionAndLabelCrossRefs())
            courseLayoutHoleDao.insert(parseCourseLayout.holes())
        }
    }

    /**
     * Function name and parameters for the layout sync call. It always targets exactly one course.
     */
    class SyncLayoutRequest(
        private val courseId: Int,
    ) : ParseCloudRequest {

        private val cloudFunctionName: String = FUNCTION_NAME

        override fun getFunctionName(): String = cloudFunctionName

        /**
         * The course id is sent as a one-element list under COURSE_IDS_KEY, together with VERSION.
         * For example, courseId 42 gives {"version": 1, "courseIds": [42]}.
         */
        override fun getParameters(): Map<String, Any> {
            val params = mapOf(
                "version" to VERSION,
                COURSE_IDS_KEY to listOf(courseId),
            )
            return params
        }

        companion object {

            const val COURSE_IDS_KEY = "courseIds"
            const val FUNCTION_NAME = "fetchCourseLayouts"
            const val VERSION = 1

        }
    }
}
