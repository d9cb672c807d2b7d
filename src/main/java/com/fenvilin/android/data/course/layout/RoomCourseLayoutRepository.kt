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
import com.google.android.gms.maps.model.LatLng
import com.parse.ParseObject
import com.fenvilin.android.data.TeeSign
import com.fenvilin.android.data.course.Difficulty
import com.fenvilin.android.data.course.Length
import com.fenvilin.android.data.course.Technicality
import com.fenvilin.android.data.course.layout.hole.CourseLayoutHole
import com.fenvilin.android.data.course.layout.hole.CourseLayoutHoleSelection
import com.fenvilin.android.data.parse.ParseTeeSign
import com.fenvilin.android.data.parse.util.getDouble
import com.fenvilin.android.data.parse.util.getDoubleOrZero
import com.fenvilin.android.data.parse.util.getList
import com.fenvilin.android.data.parse.util.getString
import com.fenvilin.android.data.parse.util.getStringOrDefault
import com.fenvilin.android.data.parse.util.suspendWithObject
import java.util.ArrayList
import java.util.HashMap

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

/**
 * Inserts or updates one Parse layout for courseId, then replaces all of its holes.
 */
suspend fun RoomCourseLayoutRepository.addOrUpdateLayoutToRoom(
    parseLayout: ParseCourseLayout,
    courseId: Int,
    isPlaceholder: Boolean,
) {
    val parseLayoutSelections = parseLayout.getSelections()
    // With no selections object the layout stores null. A missing holes list inside it gives empty
    // hole selections.
    val selections = if (parseLayoutSelections != null) {
        CourseLayoutSelections(
            parseLayoutSelections.getString("teePositionLabelId"),
            parseLayoutSelections.getString("targetPositionLabelId"), ArrayList<CourseLayoutHoleSelection>().apply {
                parseLayoutSelections.getList<HashMap<String, Any>>("holes")?.forEach {
                    this.add(
                        CourseLayoutHoleSelection(
                            it.getStringOrDefault("holeId", ""),
                            it.getStringOrDefault("name", ""),
                            it.getString("pathConfigurationId"),
                            it.getString("teePositionLabelId"),
                            it.getString("targetPositionLabelId")
                        )
                    )
                }
            }
        )
    } else {
        null
    }

    val layoutDao = courseLayoutDao
    // A placeholder always stores PLACEHOLDER. Otherwise a missing or unrecognised status falls
    // back to ACTIVE, while an unrecognised type stays null. The layout is read back by this
    // layoutId right after, and that read asserts non-null.
    layoutDao.insertLayouts(
        CourseLayout(
            parseLayout.getInt("layoutId"),
            parseLayout.objectId,
            parseLayout.name,
            courseId,
            parseLayout.getDetails(),
            parseLayout.getBoolean("hasMap"),
            true,
            parseLayout.updatedAt,
            parseLayout.getInt("sortIndex"),
            parseLayout.getAreLayoutSelectionsValid(),
            parseLayout.getNumber("time")?.toDouble(),
            parseLayout.getNumber("stepCount")?.toInt(),
            parseLayout.getNumber("floorsAscended")?.toInt(),
            parseLayout.getNumber("floorsDescended")?.toInt(),
            if (isPlaceholder) CourseLayout.Status.PLACEHOLDER else parseLayout.getStatus().let { status ->
                CourseLayout.Status.entries.firstOrNull { it.parseName == status }
            } ?: CourseLayout.Status.ACTIVE,
            parseLayout.getType().let { type -> CourseLayout.Type.entries.firstOrNull { it.parseName == type } },
            selections,
            parseLayout.getNotes(),
            parseLayout.getEventListingId(),
            parseLayout.getDifficulty()?.let { Difficulty.fromParseName(it) },
            parseLayout.getLength()?.let { length -> Length.values().firstOrNull { it.parseName == length } },
            parseLayout.getTechnicality()?.let { technicality ->
                Technicality.values().firstOrNull { it.parseName == technicality }
            },
            parseLayout.getNumber("typicalHoleLengthLowerMeters")?.toDouble(),
            parseLayout.getNumber("typicalHoleLengthUpperMeters")?.toDouble(),
            parseLayout.getNumber("globalAverage")?.toDouble(),
            parseLayout.getNumber("parRoundRating")?.toDouble()
        )
    )

    // local layout ids are the same as remote ids
    val currentLayout = courseLayoutDao.getLayoutById(parseLayout.getInt("layoutId"))!!
    val layoutHoles = mutableListOf<CourseLayoutHole>()

    val layoutHoleDao = courseLayoutHoleDao
    // The existing holes are captured here, before the new list is built, so that only these rows
    // are deleted afterwards.
    val existingHoles = layoutHoleDao.getHoles(courseId, currentLayout.layoutId)


    // The list position becomes the hole index, so the remote order decides local hole numbering.
    parseLayout.getHoles().forEachIndexed { index, h ->

        val teePad = h["teePad"] as? HashMap<String, Any>
        // A missing teePad gives null, but a teePad missing latitude or longitude gives 0.0 for
        // that coordinate.
        val teePadLatLng = if (teePad != null) LatLng(
            teePad.getDoubleOrZero("latitude"),
            teePad.getDoubleOrZero("longitude")
        ) else null

        val basket = h["basket"] as? HashMap<String, Any>
        val basketLatLng = if (basket != null) LatLng(
            basket.getDoubleOrZero("latitude"),
            basket.getDoubleOrZero("longitude")
        ) else null

        val doglegs = mutableListOf<LatLng>()
        // Missing doglegs give an empty list, not null.
        h.getList<HashMap<String, Any>>("doglegs")?.forEach {
            doglegs.add(LatLng(it.getDoubleOrZero("latitude"), it.getDoubleOrZero("longitude")))
        }

        var teePositionId: String? = null
        var targetPositionId: String? = null
        var teeSign: TeeSign? = null

        // The position and tee sign ids stay null unless the stored layout supports hole info
        // positions.
        if (currentLayout.supportsHoleInfoPositions()) {
            // This layout supports new holeInfoPositions fields
            h.suspendWithObject<ParseObject>("teePosition") {
                teePositionId = it.objectId
            }
            h.suspendWithObject<ParseObject>("targetPosition") {
                targetPositionId = it.objectId
            }
            h.suspendWithObject<ParseTeeSign>("teeSign") {
                teeSign = TeeSign(it.getInt("teeIndex"), it.getString("text"))
            }
        }

        // A par that is missing or not an Int defaults to 3.
        layoutHoles.add(
            CourseLayoutHole(
                id = 0, // auto-generated
                courseId = courseId,
                currentLayout.layoutId,
                index = index,
                holeId = h.getString("holeId"),
                par = (h["par"] as? Int) ?: 3,
                name = h.getStringOrDefault("name", ""),
                teePad = teePadLatLng,
                basket = basketLatLng,
                doglegs = doglegs,
                pathConfigurationId = h.getString("pathConfigurationId"),
                teePositionId = teePositionId,
                targetPositionId = targetPositionId,
                description = h.getString("description"),
                status = h.getString("status"),
                customDistanceMeters = h.getDouble("customDistance"),
                notes = h.getString("notes"),
                teeSign = teeSign,
            )
        )
    }

    // The old rows are deleted before the new ones go in. The new holes all carry id 0, so the
    // delete cannot remove them. Holes are replaced as a whole set, not matched one by one.
    layoutHoleDao.deleteHoles(*existingHoles.toTypedArray())
    layoutHoleDao.insertHoles(*layoutHoles.toTypedArray())
}
