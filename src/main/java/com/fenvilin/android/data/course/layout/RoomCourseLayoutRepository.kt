/*
 * Keeps a local Room copy of course layouts and their holes in step with Parse cloud functions,
 * and serves layouts back as plain rows, flows or wrappers with their course data. Cloud results
 * flow through addOrUpdateLayoutToRoom, which upserts the layout row and then replaces that
 * layout's hole rows. The read methods join the layout DAO with the course, course configuration
 * and course hole tables reached through AppDatabase. Scorecards decide which layouts count as
 * played. During a sync they also decide whether a layout the server no longer lists becomes a
 * placeholder or is deleted.
 */
package com.fenvilin.android.data.course.layout

import androidx.room.withTransaction
import com.parse.ParseException
import com.parse.coroutines.callCloudFunction
import com.fenvilin.android.data.course.basket.CourseBasketModelDao
import com.fenvilin.android.data.course.layout.hole.CourseLayoutHoleDao
import com.fenvilin.android.data.course.layout.hole.CourseLayoutHoleDataWrapper
import com.fenvilin.android.data.course.CourseDataWrapper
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
import kotlinx.coroutines.flow.map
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

/**
 * The dao and courseLayoutHoleDao properties are not private so that the addOrUpdateLayoutToRoom
 * extension below can reach them. Every other DAO stays private to the class.
 */
internal class RoomCourseLayoutRepository(
    private val appDatabase: AppDatabase,
    val dao: CourseLayoutDao,
    private val teeTypeDao: TeeTypeDao,
    private val teePositionDao: TeePositionDao,
    private val teePositionLabelDao: TeePositionLabelDao,
    private val teePositionAndLabelCrossRefDao: TeePositionAndLabelCrossRefDao,
    private val courseBasketModelDao: CourseBasketModelDao,
    private val targetTypeDao: TargetTypeDao,
    private val targetPositionDao: TargetPositionDao,
    private val targetPositionLabelDao: TargetPositionLabelDao,
    private val targetPositionAndLabelCrossRefDao: TargetPositionAndLabelCrossRefDao,
    val courseLayoutHoleDao: CourseLayoutHoleDao,
    private val courseLayoutConfigurationDao: CourseLayoutConfigurationDao,
    private val scorecardDao: ScorecardDao,
) : CourseLayoutRepository {

    override suspend fun fetchLayoutById(layoutId: Int): CourseLayout? {
        return dao.getLayoutByIdOrNull(layoutId)
    }

    override fun observeLayouts(courseId: Int?): Flow<List<CourseLayout>> {
        return dao.observeAllLayouts(courseId)
    }

    /**
     * The course is read once and shared by every wrapper. If the course row is missing, each
     * wrapper gets the same null course.
     */
    override suspend fun fetchLayouts(courseId: Int): List<CourseLayoutAndCourseDataWrapper> {
        val course = appDatabase.courseDao().getCourseById(courseId)
        return dao.getLayoutsByStatuses(courseId).map { CourseLayoutAndCourseDataWrapper(it, course) }
    }

    override fun observeLayoutById(layoutId: Int): Flow<CourseLayout?> {
        return dao.observeLayoutById(layoutId)
    }

    /**
     * Returns null when the layout is missing; a missing course still yields a wrapper with a null
     * course.
     */
    override suspend fun getLayoutDetails(layoutId: Int): CourseLayoutAndCourseDataWrapper? =
        dao.getLayoutByIdOrNull(layoutId)?.let { CourseLayoutAndCourseDataWrapper(it, appDatabase.courseDao().getCourseById(it.courseId)) }

    /**
     * The layout with its course, holes and configuration. Tee and target positions of the holes
     * are left null: no DAO here loads their types and labels.
     */
    override suspend fun getLayoutDataWrapper(layoutId: Int): CourseLayoutDataWrapper? {
        val layout = dao.getLayoutByIdOrNull(layoutId) ?: return null
        val configuration = courseLayoutConfigurationDao.findByCourseId(layout.courseId)
        val course = appDatabase.courseDao().getCourseById(layout.courseId)
        return CourseLayoutDataWrapper(
            layout,
            course?.let { CourseDataWrapper(it, configuration, appDatabase.courseListDao().getByCourseId(layout.courseId)) },
            courseLayoutHoleDao.findHoles(layout.courseId, layoutId).map { CourseLayoutHoleDataWrapper(it, null, null) },
            appDatabase.courseHoleDao().getHolesByCourseId(layout.courseId.toString()),
            configuration,
        )
    }

    override suspend fun getLayoutsForCourse(courseId: Int): List<CourseLayout> {
        return dao.getLayoutsByStatuses(courseId)
    }

    override suspend fun getAllPlayedLayoutsWithCourseByDatePlayed(): List<CourseLayoutAndCourseDataWrapper> {
        // The layouts of the played scorecards, the most recently played first.
        val layoutIds = scorecardDao.getAll().sortedByDescending { it.startDate }.mapNotNull { it.courseLayoutId }.distinct()
        // Scorecards without a layout id are dropped, and distinct keeps the first, newest
        // occurrence. For example, layout 5 played on days 3 and 1 and layout 7 on day 2 gives [5,
        // 7]. Ids with no stored layout are skipped.
        return layoutIds.mapNotNull { layoutId ->
            dao.getLayoutByIdOrNull(layoutId)?.let { CourseLayoutAndCourseDataWrapper(it, appDatabase.courseDao().getCourseById(it.courseId)) }
        }
    }

    /**
     * Returns true only when the fetch and every local write finish. Each caught failure is logged
     * and reported as false, including cancellation, which is not rethrown.
     */
    override suspend fun sync(courseId: Int): Boolean {
        try {
            val parseCloudRequest = SyncLayoutRequest(courseId)
            val layouts = callCloudFunction<List<ParseCourseLayout>>(
                parseCloudRequest.getFunctionName(),
                parseCloudRequest.getParameters(),
            )
            // Synced layouts are written with isPlaceholder false, so each takes its status from
            // the server value.
            layouts.forEach { layout ->
                addOrUpdateLayoutToRoom(layout, courseId, false)
            }
            // These are the server's ids; local layout ids are stored equal to them.
            val updatedLayoutIds = layouts.map { it.getInt("layoutId") }
            // The course's layouts that the server no longer lists.
            val layoutsToUpdate =
                dao.getLayoutsByStatuses(courseId, updatedLayoutIds).filter { it.layoutId !in updatedLayoutIds }
            // For example, if the server now lists layouts 1 and 2 and the stored course has 1, 2
            // and 3, only layout 3 reaches here. It is marked PLACEHOLDER if any scorecard uses
            // it, and deleted otherwise.
            layoutsToUpdate.forEach { layout ->
                val scorecardCount = scorecardDao.getForLayout(layout.layoutId).size
                // Layouts still used by scorecards are kept as placeholders
                if (scorecardCount > 0) {
                    dao.upsertLayout(layout.copy(status = CourseLayout.Status.PLACEHOLDER))
                } else {
                    dao.deleteLayouts(arrayOf(layout))
                }
            }
            return true
        } catch (e: TimeoutCancellationException) {
            Timber.e("Timeout for syncing course layouts: \n$e")
        } catch (e: CancellationException) {
            Timber.e("Layout sync cancelled: \n$e")
        } catch (e: ParseException) {
            // Only connection failures are logged at error level; other Parse errors are logged at
            // debug level.
            if (e.code == ParseException.CONNECTION_FAILED) {
                Timber.e("Connection failed for syncing course layouts:$e")
            } else Timber.d("Problem parsing course layouts:$e")
        } catch (e: Exception) {
            Timber.d("Problem parsing Course Layouts: \n$e")
        }
        return false
    }

    /**
     * Forwards the given id to the status query together with PLACEHOLDER.
     */
    fun observeHoles(layoutId: Int): Flow<List<CourseLayout>> {
        return dao.observeLayoutsByStatus(layoutId, CourseLayout.Status.PLACEHOLDER)
    }

    /**
     * Gives the same result as observeLayouts for the same id.
     */
    fun observeSelections(layoutId: Int): Flow<List<CourseLayout>> {
        return dao.observeAllLayouts(layoutId)
    }

    /**
     * Sends the layout id with version 1 to the fetchLayout cloud function. isRecommended is
     * passed as isPlaceholder, so a true value stores the layout with PLACEHOLDER status.
     */
    override suspend fun syncLayout(
        courseId: Int,
        layoutId: Int,
        isRecommended: Boolean
    ): ParseCloudResponse<Unit> {
        return try {
            val layout = callCloudFunction<ParseCourseLayout?>(
                "fetchLayout",
                mapOf(
                    "layoutId" to layoutId,
                    "version" to 1
                )
            ) ?: return ParseCloudResponse.Error()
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

    override suspend fun getPlayedLayoutsForCourse(courseId: Int): List<CourseLayout> {
        // Layout ids keep the order in which the DAO returns the scorecards. Duplicates and ids
        // with no stored layout are removed.
        return scorecardDao.getForCourse(courseId).mapNotNull { it.courseLayoutId }.distinct().mapNotNull { courseLayoutId ->
            dao.getLayoutByIdOrNull(courseLayoutId)
        }
    }

    override fun observeLayoutWrappers(courseId: Int): Flow<List<CourseLayoutDataWrapper>> {
        // On every emission of the layout list, each layout's course, configuration and holes are
        // read again, one layout after another.
        return dao.observeLayoutsForCourse(courseId).map { layouts -> layouts.map { toLayoutWrapper(it) } }
    }

    override suspend fun getPlayedLayoutWrappers(courseId: Int): List<CourseLayoutDataWrapper> {
        return getPlayedLayoutsForCourse(courseId).map { toLayoutWrapper(it) }
    }

    /**
     * Reads the layout's course, configuration and holes; holes carry no tee or target position, as no
     * query reads those wrappers.
     */
    private suspend fun toLayoutWrapper(layout: CourseLayout): CourseLayoutDataWrapper {
        val course = appDatabase.courseDao().getCourseById(layout.courseId)
        val configuration = courseLayoutConfigurationDao.findByCourseId(layout.courseId)
        return CourseLayoutDataWrapper(
            layout,
            course?.let { CourseDataWrapper(it, configuration, null) },
            courseLayoutHoleDao.findHoles(layout.courseId, layout.layoutId).map { CourseLayoutHoleDataWrapper(it, null, null) },
            course?.let { appDatabase.courseHoleDao().getHolesByCourseId(it.parseId) } ?: emptyList(),
            configuration
        )
    }

    /**
     * Deletes every stored layout configuration and writes nothing.
     */
    override suspend fun saveLayouts() {
        courseLayoutConfigurationDao.deleteAll()
    }

    class SyncLayoutRequest(
        private val courseId: Int,
    ) : ParseCloudRequest {

        private val cloudFunctionName: String = FUNCTION_NAME

        fun getFunctionName(): String = cloudFunctionName

        /**
         * For example, courseId 42 gives {"version": 1, "courseIds": [42]}. The id is always sent
         * as a one-element list.
         */
        fun getParameters(): Map<String, Any> {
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
 * Writes one cloud layout into Room in two steps: an upsert of the layout row, then replacement of
 * all hole rows stored for that course and layout. The hole step reads the layout back, so the
 * upsert must run first.
 */
internal suspend fun RoomCourseLayoutRepository.addOrUpdateLayoutToRoom(
    parseLayout: ParseCourseLayout,
    courseId: Int,
    isPlaceholder: Boolean,
) {
    val parseLayoutSelections = parseLayout.selections
    // Without a selections object the layout stores null selections. With one, a missing holes
    // list yields an empty selection list, and a hole selection missing holeId or name gets an
    // empty string.
    val selections = if (parseLayoutSelections != null) {
        CourseLayoutSelections(
            parseLayoutSelections.getString("teePositionLabelId"),
            parseLayoutSelections.getString("targetPositionLabelId"), ArrayList<CourseLayoutHoleSelection>().apply {
                (parseLayoutSelections.getList("holes") as List<HashMap<String, Any>>?)?.forEach {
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

    val layoutDao = dao
    layoutDao.upsertLayout(
        CourseLayout(
            parseLayout.getInt("layoutId"),
            parseLayout.objectId,
            parseLayout.name,
            courseId,
            parseLayout.details,
            parseLayout.getBoolean("hasMap"),
            true,
            parseLayout.updatedAt,
            parseLayout.getInt("sortIndex"),
            parseLayout.areLayoutSelectionsValid,
            parseLayout.getNumber("time")?.toDouble(),
            parseLayout.getNumber("stepCount")?.toInt(),
            parseLayout.getNumber("floorsAscended")?.toInt(),
            parseLayout.getNumber("floorsDescended")?.toInt(),
            if (isPlaceholder) CourseLayout.Status.PLACEHOLDER else parseLayout.status.let { status ->
                CourseLayout.Status.entries.firstOrNull { it.parseName == status }
            } ?: CourseLayout.Status.ACTIVE,
            parseLayout.type.let { type -> CourseLayout.Type.entries.firstOrNull { it.parseName == type } },
            selections,
            parseLayout.notes,
            parseLayout.eventListingId,
            parseLayout.difficultyBin?.let { Difficulty.fromParseName(it) },
            parseLayout.lengthBin?.let { length -> Length.values().firstOrNull { it.parseName == length } },
            parseLayout.technicalityBin?.let { technicality ->
                Technicality.values().firstOrNull { it.parseName == technicality }
            },
            parseLayout.getNumber("typicalHoleLengthLowerMeters")?.toDouble(),
            parseLayout.getNumber("typicalHoleLengthUpperMeters")?.toDouble(),
            parseLayout.getNumber("globalAverage")?.toDouble(),
            parseLayout.getNumber("parRoundRating")?.toDouble()
        )
    )

    // local layout ids are the same as remote ids
    val currentLayout = dao.getLayoutById(parseLayout.getInt("layoutId"))
    val layoutHoles = mutableListOf<CourseLayoutHole>()

    val layoutHoleDao = courseLayoutHoleDao
    // The old holes are captured before the new list is built; they are deleted only after every
    // new hole is ready.
    val existingHoles = layoutHoleDao.findHoles(courseId, currentLayout.layoutId)


    (parseLayout.get("holes") as? List<HashMap<String, Any>>).orEmpty().forEachIndexed { index, h ->

        val teePad = h["teePad"] as? HashMap<String, Any>
        // A tee pad object lacking a coordinate still yields a point, with 0.0 for the missing
        // value; only an absent object gives null. The same holds for the basket and each dogleg.
        val teePadLatLng = if (teePad != null) LatLng(
            teePad.getDoubleOrZero("latitude"),
            teePad.getDoubleOrZero("longitude")
        ) else null

        val basket = h["basket"] as? HashMap<String, Any>
        val basketLatLng = if (basket != null) LatLng(
            basket.getDoubleOrZero("latitude"),
            basket.getDoubleOrZero("longitude")
        ) else null

        // Doglegs keep the server order; a missing list leaves this empty.
        val doglegs = mutableListOf<LatLng>()
        (h.getList("doglegs") as List<HashMap<String, Any>>?)?.forEach {
            doglegs.add(LatLng(it.getDoubleOrZero("latitude"), it.getDoubleOrZero("longitude")))
        }

        // These are declared inside the loop, so each hole starts from null and never inherits the
        // previous hole's positions or tee sign.
        var teePositionId: String? = null
        var targetPositionId: String? = null
        var teeSign: TeeSign? = null

        // The position and tee sign ids stay null unless the stored layout has valid layout
        // selections, the layouts whose holes carry tee and target positions.
        if (currentLayout.areLayoutSelectionsValid) {
            h.suspendWithObject("teePosition") {
                teePositionId = it.getString("objectId")
            }
            h.suspendWithObject("targetPosition") {
                targetPositionId = it.getString("objectId")
            }
            // The tee sign's keys match TeeSign's property names.
            h.suspendWithObject("teeSign") {
                teeSign = TeeSign(it.getStringOrDefault("imageUrl", ""), it.getStringOrDefault("optimizedUrl", ""))
            }
        }

        // holeIndex is the hole's position in the server list. Par falls back to 3 when the value
        // is missing or not an Int.
        layoutHoles.add(
            CourseLayoutHole(
                id = 0, // auto-generated
                courseId = courseId,
                currentLayout.layoutId,
                holeIndex = index,
                holeId = h.getString("holeId"),
                par = (h["par"] as? Int) ?: 3,
                name = h.getStringOrDefault("name", ""),
                teepad = teePadLatLng,
                basket = basketLatLng,
                doglegs = doglegs,
                pathConfigurationId = h.getString("pathConfigurationId"),
                teePositionId = teePositionId,
                targetPositionId = targetPositionId,
                holeDescription = h.getString("description"),
                statusString = h.getString("status"),
                customDistance = h.getDouble("customDistance"),
                notes = h.getString("notes"),
                teeSign = teeSign,
            )
        )
    }

    // Deletion comes first, so the stored holes become exactly the new list. New rows use id 0 and
    // get generated keys.
    layoutHoleDao.deleteHoles(*existingHoles.toTypedArray())
    layoutHoleDao.insertHoles(*layoutHoles.toTypedArray())
}
