/*
 * Copies a course path configuration into one hole of a scorecard, and exposes that scorecard's
 * holes as flows. The update runs in a single Room transaction. It reads the scorecard and hole,
 * then sets par and the path configuration id. It replaces the tee and target positions only when
 * their layout keys differ, creating any missing label, type, basket model and position rows.
 * After writing the hole it reads every hole back and compares each with the course layout to
 * decide whether the layout's difficulty still applies; scorecard changes are tracked with
 * addDirtyField and saved once at the end.
 */
package com.fenvilin.android.data.scorecard.layout_hole

import androidx.room.withTransaction
import com.fenvilin.android.data.course.layout.CourseLayoutDao
import com.fenvilin.android.data.course.layout.hole.CourseLayoutHoleDao
import com.fenvilin.android.data.course.path_config.CoursePathConfigurationDataWrapper
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.room.SmartLayoutModel
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.ScorecardDao
import com.fenvilin.android.data.scorecard.basket.ScorecardBasketModel
import com.fenvilin.android.data.scorecard.basket.ScorecardBasketModelDao
import com.fenvilin.android.data.scorecard.target.ScorecardTargetPositionAndLabelCrossRef
import com.fenvilin.android.data.scorecard.target.ScorecardTargetPositionAndLabelCrossRefDao
import com.fenvilin.android.data.scorecard.target.label.ScorecardTargetPositionLabel
import com.fenvilin.android.data.scorecard.target.label.ScorecardTargetPositionLabelDao
import com.fenvilin.android.data.scorecard.target.position.ScorecardTargetPosition
import com.fenvilin.android.data.scorecard.target.position.ScorecardTargetPositionDao
import com.fenvilin.android.data.scorecard.target.type.ScorecardTargetType
import com.fenvilin.android.data.scorecard.target.type.ScorecardTargetTypeDao
import com.fenvilin.android.data.scorecard.tee.ScorecardTeePositionAndLabelCrossRef
import com.fenvilin.android.data.scorecard.tee.ScorecardTeePositionAndLabelCrossRefDao
import com.fenvilin.android.data.scorecard.tee.label.ScorecardTeePositionLabel
import com.fenvilin.android.data.scorecard.tee.label.ScorecardTeePositionLabelDao
import com.fenvilin.android.data.scorecard.tee.position.ScorecardTeePosition
import com.fenvilin.android.data.scorecard.tee.position.ScorecardTeePositionDao
import com.fenvilin.android.data.scorecard.tee.type.ScorecardTeeType
import com.fenvilin.android.data.scorecard.tee.type.ScorecardTeeTypeDao
import com.fenvilin.android.data.scorecard.wrappers.ScorecardLayoutHoleDataWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Holds one DAO per table the update touches; appDatabase only supplies the transaction that wraps
 * them all.
 */
class RoomScorecardLayoutHoleRepository(
    private val appDatabase: AppDatabase,
    private val dao: ScorecardLayoutHoleDao,
    private val scorecardTeePositionDao: ScorecardTeePositionDao,
    private val scorecardTargetPositionDao: ScorecardTargetPositionDao,
    private val scorecardDao: ScorecardDao,
    private val scorecardTargetPositionLabelDao: ScorecardTargetPositionLabelDao,
    private val scorecardTargetPositionAndLabelCrossRefDao: ScorecardTargetPositionAndLabelCrossRefDao,
    private val scorecardTargetTypeDao: ScorecardTargetTypeDao,
    private val scorecardBasketModelDao: ScorecardBasketModelDao,
    private val scorecardTeePositionLabelDao: ScorecardTeePositionLabelDao,
    private val scorecardTeePositionAndLabelCrossRefDao: ScorecardTeePositionAndLabelCrossRefDao,
    private val scorecardTeeTypeDao: ScorecardTeeTypeDao,
    private val courseLayoutHoleDao: CourseLayoutHoleDao,
    private val courseLayoutDao: CourseLayoutDao,
) : ScorecardLayoutHoleRepository {
    /**
     * Brings hole holeIndex of scorecard scorecardId in line with the given path configuration.
     * scorecardId and courseId go into every new row key, and layoutId names the layout used for
     * the difficulty check at the end, while the par lookup uses the scorecard's own
     * courseLayoutId instead.
     */
    override suspend fun updateFromPathConfiguration(
        coursePathConfigurationDataWrapper: CoursePathConfigurationDataWrapper,
        scorecardId: Int,
        courseId: Int,
        layoutId: Int,
        holeIndex: Int
    ) {
        // One transaction covers every read and write, so a failure rolls back new rows, the hole
        // and the scorecard together; the early returns below leave the database unchanged.
        appDatabase.withTransaction {
            // Fetch current scorecard and layout hole data; nothing to update if either is missing
            val existingScorecard = scorecardDao.getById(scorecardId) ?: return@withTransaction
            // first() takes the current emission of the observed query as a one-off read.
            val existingHoleWrapper = dao.observeByScorecardAndIndexTransaction(scorecardId, holeIndex).first() ?: return@withTransaction
            // existingHole is replaced by copies step by step, while existingHoleWrapper keeps the
            // old tee and target wrappers that the cleanup calls need.
            var existingHole = existingHoleWrapper.scorecardLayoutHole
            // Null when the scorecard has no layout or the layout has no hole at this index;
            // either way the par below comes from the configuration.
            val courseLayoutHole = existingScorecard.courseLayoutId?.let { courseLayoutHoleDao.findHole(
                courseLayoutId = it,
                holeIndex = holeIndex
            ) }

            // Store Par Value
            existingHole = existingHole.copy(par = if (courseLayoutHole == null || courseLayoutHole.pathConfigurationId != coursePathConfigurationDataWrapper.coursePathConfiguration.id) {
                // Example: the layout hole uses configuration 7 with par 4. Choosing configuration
                // 9 with par 3 stores par 3, while choosing 7 again keeps the layout's par 4
                // instead of the configuration's own par.
                coursePathConfigurationDataWrapper.coursePathConfiguration.par
            } else {
                courseLayoutHole.par
            })
            // Set here so the layout check at the end sees this hole on its new configuration.
            existingHole = existingHole.copy(pathConfigurationId = coursePathConfigurationDataWrapper.coursePathConfiguration.id)

            // If tee position has changed, perform db operations and store in hole
            if (existingHoleWrapper.teePositionWrapper?.teePosition?.layoutKey != coursePathConfigurationDataWrapper.teePositionDataWrapper?.teePosition?.layoutKey) {
                // Runs only when the keys differ and a new tee exists. If the configuration has no
                // tee but the hole has one, the keys differ yet let skips, so the hole keeps its
                // old tee; if both are null nothing happens.
                coursePathConfigurationDataWrapper.teePositionDataWrapper?.let { newData ->
                    // Key of the new tee position
                    val teePositionId = SmartLayoutModel.buildKey(scorecardId, courseId, newData.teePosition.layoutKey)

                    // Store tee position labels
                    for (teePositionLabel in newData.labels) {
                        // The id is built from the scorecard id, course id and layout key, so the
                        // same layout label yields the same id on each update and can be looked up
                        // before inserting.
                        val teePositionLabelId = SmartLayoutModel.buildKey(scorecardId, courseId, teePositionLabel.layoutKey)
                        // Existing labels are kept as stored; only missing ones are inserted, so
                        // later name or type edits on an existing label are not copied.
                        if (scorecardTeePositionLabelDao.getById(teePositionLabelId) == null)
                            scorecardTeePositionLabelDao.insertAll(
                                arrayOf(
                                    ScorecardTeePositionLabel(
                                        id = teePositionLabelId,
                                        shortId = teePositionLabel.layoutKey,
                                        name = teePositionLabel.name,
                                        type = teePositionLabel.type,
                                    )
                                )
                            )
                        // The link is upserted on every pass, whether the label row was new or
                        // already present.
                        scorecardTeePositionAndLabelCrossRefDao.upsert(arrayOf(
                            ScorecardTeePositionAndLabelCrossRef(
                                scorecardTeePositionId = teePositionId,
                                scorecardTeePositionLabelId = teePositionLabelId
                            )
                        ))
                    }

                    // Store tee type
                    val targetTypeId = newData.teeType?.let { targetType ->
                        val teeTypeId = SmartLayoutModel.buildKey(scorecardId, courseId, targetType.layoutKey)
                        // The type row is replaced by the layout's current one.
                        scorecardTeeTypeDao.deleteById(teeTypeId)
                        scorecardTeeTypeDao.insertTypes(
                                    ScorecardTeeType(
                                        id = teeTypeId,
                                        shortId = targetType.layoutKey,
                                        otherName = targetType.otherName,
                                        type = targetType.type,
                                        status = targetType.status,
                                    )
                        )
                        // This id becomes the value of targetTypeId above, which despite its name
                        // holds the tee type id for the tee position; it is null when the
                        // configuration has no tee type.
                        teeTypeId
                    }

                    // Store tee position
                    scorecardTeePositionDao.findById(teePositionId) ?: let {
                        // An existing tee position is not rewritten, so it keeps its stored
                        // location, status and tee type id even though the type row was just
                        // replaced.
                        scorecardTeePositionDao.insertPositions(
                                ScorecardTeePosition(
                                    id = teePositionId,
                                    shortId = newData.teePosition.layoutKey,
                                    status = newData.teePosition.status,
                                    location = newData.teePosition.location,
                                    teeTypeId = targetTypeId
                                )
                        )
                    }

                    // Note Scorecard Tee Position in Scorecard Hole
                    existingHole.setTeePad(newData.teePosition.location)
                    // The hole now points at the new position id, while the old one stays
                    // reachable through existingHoleWrapper for the cleanup below.
                    existingHole = existingHole.copy(scorecardTeePositionId = teePositionId)
                    // Recorded only on the in-memory scorecard; it reaches the database through
                    // scorecardDao.insert at the end.
                    existingScorecard.addDirtyField(Scorecard.Field.MAP)
                    // Written before the cleanup so this hole no longer refers to the old tee
                    // position when its use is checked.
                    dao.insertHoles(arrayOf(existingHole))

                    // Delete old tee position if unused
                    existingHoleWrapper.teePositionWrapper?.deleteTeePositionIfUnused(dao, scorecardTeePositionDao, scorecardTeePositionLabelDao, scorecardTeePositionAndLabelCrossRefDao, scorecardTeeTypeDao)
                }
            }

            // ... and similarly for Target Position
            if (existingHoleWrapper.targetPositionWrapper?.targetPosition?.layoutKey != coursePathConfigurationDataWrapper.targetPositionDataWrapper?.targetPosition?.layoutKey) {
                // Same rules as the tee block: it runs only for a changed key with a non-null new
                // target, otherwise the hole keeps its target.
                coursePathConfigurationDataWrapper.targetPositionDataWrapper?.let { newData ->
                    // Key of the new target position
                    val targetPositionId = SmartLayoutModel.buildKey(scorecardId, courseId, newData.targetPosition.layoutKey)

                    // Store target position labels
                    for (targetPositionLabel in newData.labels) {
                        val targetPositionLabelId = SmartLayoutModel.buildKey(scorecardId, courseId, targetPositionLabel.layoutKey)
                        if (scorecardTargetPositionLabelDao.getById(targetPositionLabelId) == null)
                            scorecardTargetPositionLabelDao.insertAll(arrayOf(
                                ScorecardTargetPositionLabel(
                                    id = targetPositionLabelId,
                                    shortId = targetPositionLabel.layoutKey,
                                    name = targetPositionLabel.name,
                                    type = targetPositionLabel.type
                                )
                            ))
                        scorecardTargetPositionAndLabelCrossRefDao.upsert(arrayOf(
                            ScorecardTargetPositionAndLabelCrossRef(
                                scorecardTargetPositionId = targetPositionId,
                                scorecardTargetPositionLabelId = targetPositionLabelId
                            )
                        ))
                    }

                    // Store target type
                    val targetTypeId = newData.targetTypeAndBasketModelDataWrapper?.let {
                        // Stays null when the type has no basket model; as a var captured by the
                        // lambdas it is read with !! inside them.
                        var basketModelId: String? = null
                        it.basketModel?.let { basketModel ->
                            basketModelId = SmartLayoutModel.buildKey(scorecardId, courseId, basketModel.layoutKey)
                            // Basket models, like labels, are inserted only when missing.
                            scorecardBasketModelDao.findById(basketModelId!!) ?: let {
                                scorecardBasketModelDao.insertAll(
                                        ScorecardBasketModel(
                                            id = basketModelId!!,
                                            shortId = basketModel.layoutKey,
                                            manufacturer = basketModel.manufacturer,
                                            name = basketModel.name
                                        )
                                )
                            }
                        }
                        val targetTypeId = SmartLayoutModel.buildKey(scorecardId, courseId, it.targetType.layoutKey)
                        // Unlike the tee type, an existing target type is kept, so its stored
                        // basketModelId wins over the one computed here.
                        scorecardTargetTypeDao.findById(targetTypeId) ?: run {
                            scorecardTargetTypeDao.insertAll(
                                arrayOf(
                                    ScorecardTargetType(
                                        id = targetTypeId,
                                        shortId = it.targetType.layoutKey,
                                        name = it.targetType.name,
                                        basketModelId = basketModelId,
                                        type = it.targetType.type,
                                        status = it.targetType.status
                                    )
                                )
                            )
                        }
                        // Result of the let; null when the configuration has no target type
                        // wrapper, which leaves a newly inserted target position without a type.
                        targetTypeId
                    }

                    // Store target position
                    scorecardTargetPositionDao.findById(targetPositionId) ?: let {
                        // Inserted only if missing; an existing target position keeps its stored
                        // data.
                        scorecardTargetPositionDao.insertAll(arrayOf(
                            ScorecardTargetPosition(
                                id = targetPositionId,
                                shortId = newData.targetPosition.layoutKey,
                                status = newData.targetPosition.status,
                                location = newData.targetPosition.location,
                                targetTypeId = targetTypeId
                            )
                        ))
                    }

                    // Note Scorecard Target Position in Scorecard Hole
                    existingHole.setBasket(newData.targetPosition.location)
                    existingHole = existingHole.copy(scorecardTargetPositionId = targetPositionId)
                    existingScorecard.addDirtyField(Scorecard.Field.MAP)
                    // Written before the cleanup so this hole no longer refers to the old target
                    // position when its use is checked.
                    dao.insertHoles(arrayOf(existingHole))

                    // Delete old target position if unused
                    existingHoleWrapper.targetPositionWrapper?.deleteTargetPositionIfUnused(dao, scorecardTargetPositionDao, scorecardTargetPositionLabelDao, scorecardTargetPositionAndLabelCrossRefDao, scorecardTargetTypeDao, scorecardBasketModelDao)
                }
            }

            // Store new values
            existingHole = existingHole.copy(statusString = "active")
            // These values are applied on every call, even when neither tee nor target changed,
            // and the hole is marked active above.
            existingHole.setDistance(coursePathConfigurationDataWrapper.coursePathConfiguration.distance)
            existingHole.setCustomDistance(coursePathConfigurationDataWrapper.coursePathConfiguration.customDistance)
            existingHole = existingHole.copy(doglegs = coursePathConfigurationDataWrapper.coursePathConfiguration.doglegs)
            existingHole.setNotes(coursePathConfigurationDataWrapper.coursePathConfiguration.notes)
            existingHole = existingHole.copy(holeDescription = coursePathConfigurationDataWrapper.coursePathConfiguration.pathDescription)

            // This final write carries par, configuration id and the values above; the writes
            // inside the tee and target blocks only make the hole current before each cleanup.
            dao.insertHoles(arrayOf(existingHole))

            // When the layout is missing, the difficulty is left as it was, but the scorecard is
            // still saved with any dirty fields.
            val newLayout = courseLayoutDao.getLayoutByIdOrNull(layoutId)
            newLayout?.let { courseLayout ->
                // Read after the insert above, so it already reflects this hole's new path.
                val scorecardLayoutHoles = getScorecardLayoutHoles(scorecardId)

                // Set by any mismatch; the loop does not stop early and checks every hole.
                var hasChanges = false

                // Example: hole 5 is now on configuration 12 while the layout's hole 5 uses 4, so
                // hasChanges becomes true and difficulty is cleared to null; when every pair
                // matches, the scorecard takes the layout's difficulty.
                for (scorecardLayoutHole in scorecardLayoutHoles) {
                    val hole = scorecardLayoutHole.scorecardLayoutHole
                    // Holes are paired by index. A hole played on another path configuration
                    // (another tee or target) than the layout's is a change.
                    val layoutHole = courseLayoutHoleDao.findHole(layoutId, hole.fetchHoleIndex())
                    // A hole with no layout hole at its index compares null with its own id, so it
                    // counts as a change unless that id is null too.
                    if (layoutHole?.pathConfigurationId != hole.fetchPathConfigurationId()) {
                        hasChanges = true
                    }
                }

                // The layout's difficulty only applies while every hole still matches the layout
                existingScorecard.difficulty = if (hasChanges) null else courseLayout.difficulty
                // Marked dirty in both outcomes, even when the value is unchanged.
                existingScorecard.addDirtyField(Scorecard.Field.DIFFICULTY)
            }
            // Reached on every path past the early returns, saving the difficulty and any MAP
            // dirty field together.
            scorecardDao.insert(existingScorecard)
        }
    }

    override fun observeHoles(scorecardId: Int): Flow<List<ScorecardLayoutHoleDataWrapper>> {
        // Returns the DAO's flow unchanged; no mapping or filtering happens here.
        return dao.observeByScorecardIdTransaction(scorecardId)
    }

    override fun observeHole(
        scorecardId: Int,
        holeIndex: Int
    ): Flow<ScorecardLayoutHoleDataWrapper?> {
        // Emits null when the scorecard has no hole at that index, which
        // updateFromPathConfiguration treats as nothing to update.
        return dao.observeByScorecardAndIndexTransaction(scorecardId, holeIndex)
    }
    suspend fun getScorecardLayoutHoles(scorecardId: Int): List<ScorecardLayoutHoleDataWrapper> {
        // A one-shot snapshot: first() collects only the current list. Called inside the update's
        // transaction, it already sees the hole written just before.
        return dao.observeByScorecardIdTransaction(scorecardId).first()
    }
}
