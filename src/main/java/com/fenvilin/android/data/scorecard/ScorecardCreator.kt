/*
 * Creates a new scorecard in Room from a course layout and then fills in its rows. It first
 * inserts the scorecard and reloads it to get its generated id. It then adds one layout hole per
 * course layout hole, followed by entries: one per non-empty new team in team play, otherwise one
 * per player selection. Each entry gets links to its players and its own set of hole rows. The
 * scorecard travels in a Ref.ObjectRef, so the caller sees the reloaded row, whose sync status and
 * path configuration are updated at the end. Layout holes must exist before any entry, because
 * each entry's hole rows point at the layout hole ids.
 */
package com.fenvilin.android.data.scorecard

import app.scorecard.ui.PlayerSettingsWrapper
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.layout.CourseLayoutDataWrapper
import com.fenvilin.android.data.scorecard.entry.RoundRatingStatus
import com.fenvilin.android.data.scorecard.entry.ScorecardEntry
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryAndPlayerCrossRef
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.data.scorecard.hole.ScorecardHole
import com.fenvilin.android.data.scorecard.layout_hole.ScorecardLayoutHole
import com.fenvilin.android.data.scorecard.target.position.ScorecardTargetPosition
import com.fenvilin.android.data.scorecard.tee.position.ScorecardTeePosition
import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper
import com.fenvilin.android.ui.scorecard.creation.finalize.ScorecardTeam
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Holds everything needed for one call to create; teams is read only for TEAMS play and
 * playerStatsTrackingSelections only for every other play format.
 */
internal class ScorecardCreator(
    private val repository: RoomScorecardRepository,
    private val scorecard: Ref.ObjectRef<Scorecard>,
    private val startDate: Date,
    private val courseLayoutDataWrapper: CourseLayoutDataWrapper,
    private val playFormat: Scorecard.PlayFormat,
    private val teams: List<ScorecardTeam>?,
    private val playerStatsTrackingSelections: List<PlayerSettingsWrapper>?,
    private val syncType: Scorecard.SyncType,
    private val useCoursePars: Boolean,
    private val lastScorecard: ScorecardDataWrapper?,
    private val course: Course,
) {
    /**
     * Runs its steps in a fixed order: scorecard, then layout holes, then entries with their links
     * and holes, then a final replace of the scorecard row.
     */
    suspend fun create() {
        // The id returned by insert is narrowed to Int and used to reload the row, so
        // scorecard.element carries its generated id before any child row refers to it. The !!
        // throws if the row cannot be read back.
        val scorecardId = repository.dao.insert(scorecard.element).toInt()
        scorecard.element = repository.dao.getById(scorecardId)!!

        // Collects the reloaded layout holes in sorted order, so each entry's hole rows can use
        // their database ids.
        val holes = mutableListOf<ScorecardLayoutHole>()
        // Gets one path configuration id per layout hole, in the same order as holes; a null here
        // later clears the scorecard's joined value.
        val pathConfigurationIds = mutableListOf<String?>()
        // Sorting by holeIndex before indexing makes the stored holeIndex the 0-based position and
        // not the course's own index. For example, course indexes 1, 2 and 5 are stored as 0, 1
        // and 2.
        courseLayoutDataWrapper.courseLayoutHoleDataWrappers
            .sortedBy { it.courseLayoutHole.holeIndex }
            .forEachIndexed { index, courseLayoutHoleDataWrapper ->
                val courseLayoutHole = courseLayoutHoleDataWrapper.courseLayoutHole
                // Par comes from the course when useCoursePars is set, with 3 used for a
                // non-positive par. Otherwise it is copied from the last scorecard's hole whose
                // index matches this course hole's holeIndex, with 3 used when there is no match
                // or no last scorecard.
                val par =
                    if (useCoursePars) {
                        if (courseLayoutHole.par > 0) {
                            courseLayoutHole.par
                        } else {
                            3
                        }
                    } else if (lastScorecard != null) {
                        lastScorecard.holes?.firstOrNull {
                            it.scorecardLayoutHole.fetchHoleIndex() == courseLayoutHole.holeIndex
                        }?.scorecardLayoutHole?.getPar() ?: 3
                    } else {
                        3
                    }
                // A distance of exactly 0.0 is stored as null, so a zero distance is not kept as a
                // real value.
                val distance =
                    courseLayoutHole.getDistance(false).let { if (it == 0.0) null else it }
                // A tee position is copied into the scorecard only when the course hole has one;
                // otherwise the layout hole's tee position id stays null.
                val teePositionId =
                    courseLayoutHoleDataWrapper.teePositionDataWrapper?.let { teePositionDataWrapper ->
                        ScorecardTeePosition.addToRoom(
                            courseLayoutHoleDataWrapper = teePositionDataWrapper,
                            scorecardId = scorecard.element.id,
                            teeTypeDao = repository.scorecardTeeTypeDao,
                            teePositionDao = repository.scorecardTeePositionDao,
                            teeLabelDao = repository.scorecardTeePositionLabelDao,
                            teeCrossRefDao = repository.scorecardTeePositionAndLabelCrossRefDao,
                        )
                    }
                // Same pattern for the target: the copy is added only when present and scoped to
                // this scorecard's id.
                val targetPositionId =
                    courseLayoutHoleDataWrapper.targetPositionDataWrapper?.let { targetPositionDataWrapper ->
                        ScorecardTargetPosition.addToRoom(
                            courseLayoutHoleDataWrapper = targetPositionDataWrapper,
                            scorecardId = scorecard.element.id,
                            basketModelDao = repository.scorecardBasketModelDao,
                            basketTypeDao = repository.scorecardTargetTypeDao,
                            basketPositionDao = repository.scorecardTargetPositionDao,
                            basketLabelDao = repository.scorecardTargetPositionLabelDao,
                            basketCrossRefDao = repository.scorecardTargetPositionAndLabelCrossRefDao,
                        )
                    }
                val scorecardLayoutHole =
                    ScorecardLayoutHole(
                        holeIndex = index,
                        scorecardId = scorecard.element.id,
                        holeId = courseLayoutHole.holeId,
                        name = courseLayoutHole.name,
                        par = par,
                        teePad = courseLayoutHole.teepad,
                        basket = courseLayoutHole.basket,
                        doglegs = courseLayoutHole.doglegs,
                        pathConfigurationId = courseLayoutHole.pathConfigurationId,
                        scorecardTeePositionId = teePositionId,
                        scorecardTargetPositionId = targetPositionId,
                        holeDescription = courseLayoutHole.holeDescription,
                        statusString = courseLayoutHole.statusString,
                        distance = distance,
                        customDistance = courseLayoutHole.customDistance,
                        notes = courseLayoutHole.notes,
                        teeSign = courseLayoutHole.teeSign,
                    )
                // Read from the built hole, in the same order that the layout holes are inserted.
                pathConfigurationIds.add(scorecardLayoutHole.fetchPathConfigurationId())
                // Each hole is inserted on its own and then read back by scorecard id and position
                // to get its generated id. The !! throws if that lookup finds nothing.
                repository.scorecardLayoutHoleDao.insertHoles(arrayOf(scorecardLayoutHole))
                holes.add(
                    repository.scorecardLayoutHoleDao.findByScorecardAndIndex(
                        scorecardId = scorecard.element.id,
                        holeIndex = index,
                    )!!
                )
            }
        // In team play, a null teams list creates no entries at all; existing-team items and teams
        // with no players are skipped.
        if (playFormat == Scorecard.PlayFormat.TEAMS) {
            teams?.let {
                // Filtering runs before forEachIndexed, so startIndex numbers only the kept teams,
                // as 0, 1, 2 and so on with no gaps.
                teams.filterIsInstance<ScorecardTeam.NewTeam>()
                    .filter { it.players.isNotEmpty() }
                    .forEachIndexed { index, scorecardTeam ->
                        val entry =
                            ScorecardEntry(
                                id = 0,
                                startIndex = index,
                                parseId = null,
                                scorecardId = scorecard.element.id,
                                courseId = course.courseId,
                                teamName = scorecardTeam.teamName,
                                startingScore = scorecardTeam.teamNumber,
                                includeInProfile = false,
                                includeInHandicaps = false,
                                roundRatingStatus = RoundRatingStatus.UNKNOWN,
                                scoringMode = scorecardTeam.scoringMode,
                                totalScore = 0, totalRelativeScore = 0, division = null, isComplete = false, eventRelativeScoreStart = 0,
                                serverUpdatedAt = null, roundRating = null, playerNameOverrides = emptyList(), eventHandicap = null,
                            )
                        // insertEntries returns the new row ids; element 0 is this single entry's
                        // id, which is then used to reload the entry.
                        val entryId = repository.scorecardEntryDao.insertEntries(entry)[0].toInt()
                        val updatedEntry =
                            repository.scorecardEntryDao.getById(
                                entryId
                            )!!
                        // Links every player in the team to the one shared team entry, with the
                        // player id narrowed to Int.
                        scorecardTeam.players.forEach { player ->
                            repository.scorecardEntryAndPlayerCrossRefDao.insertRefs(
                                ScorecardEntryAndPlayerCrossRef(
                                    scorecardEntryId = updatedEntry.id,
                                    playerId = player.id.toInt(),
                                )
                            )
                        }
                        // Each team entry gets its own full set of hole rows over the same layout
                        // holes.
                        insertScorecardHoles(
                            scorecardEntryId = updatedEntry.id,
                            scorecardLayoutHoles = holes,
                        )
                    }
            }
        } else {
            // In every other play format, each selection becomes its own entry, and its position
            // in the list becomes startIndex; a null list creates no entries.
            playerStatsTrackingSelections?.let {
                playerStatsTrackingSelections.forEachIndexed { index, playerStatsTrackingSelection ->
                    val statsEnabled: Boolean =
                        if (playerStatsTrackingSelection.scoringMode == ScoringMode.ACTIVITY) false else playerStatsTrackingSelection.statsToggle
                    // statsEnabled drives both includeInProfile and includeInHandicaps. ACTIVITY
                    // scoring forces both to false whatever the toggle says; any other mode uses
                    // the toggle.
                    val entry =
                        ScorecardEntry(
                            id = 0,
                            startIndex = index,
                            parseId = null,
                            scorecardId = scorecard.element.id,
                            courseId = course.courseId,
                            division = playerStatsTrackingSelection.player.division,
                            startingScore = playerStatsTrackingSelection.player.startingScore,
                            includeInProfile = statsEnabled,
                            includeInHandicaps = statsEnabled,
                            roundRatingStatus = RoundRatingStatus.UNKNOWN,
                            scoringMode = playerStatsTrackingSelection.scoringMode,
                            totalScore = 0, totalRelativeScore = 0, teamName = null, isComplete = false, eventRelativeScoreStart = 0,
                            serverUpdatedAt = null, roundRating = null, playerNameOverrides = emptyList(), eventHandicap = null,
                        )
                    // Same insert-then-reload step as for teams, so the link and hole rows use the
                    // stored id.
                    val entryId = repository.scorecardEntryDao.insertEntries(entry)[0].toInt()
                    val updatedEntry =
                        repository.scorecardEntryDao.getById(
                            entryId
                        )!!
                    // Exactly one player link per entry in this branch.
                    repository.scorecardEntryAndPlayerCrossRefDao.insertRefs(
                        ScorecardEntryAndPlayerCrossRef(
                            scorecardEntryId = updatedEntry.id,
                            playerId = playerStatsTrackingSelection.player.id.toInt(),
                        )
                    )
                    insertScorecardHoles(
                        scorecardEntryId = updatedEntry.id,
                        scorecardLayoutHoles = holes,
                    )
                }
            }
        }
        // Only LIVE sync marks the scorecard as needing sync; for other sync types the status
        // stays as it was read back after insert.
        if (syncType == Scorecard.SyncType.LIVE) scorecard.element.syncStatus = Scorecard.SyncStatus.NEEDS_SYNC
        // The ids are joined with "|" in sorted hole order, so ["a", "b"] becomes "a|b". If any
        // hole lacks an id, the whole value is null.
        scorecard.element.layoutPathConfiguration =
            if (pathConfigurationIds.contains(null)) {
                null
            } else {
                pathConfigurationIds.joinToString("|")
            }
        // Writes the updated sync status and path configuration back onto the row that was
        // inserted at the start.
        repository.dao.replace(scorecard.element)
    }

    /**
     * Builds one hole row per layout hole for a single entry, using the list position as the
     * hole's index, and inserts them all in one batch call.
     */
    private suspend fun insertScorecardHoles(
        scorecardEntryId: Int,
        scorecardLayoutHoles: List<ScorecardLayoutHole>,
    ) {
        val holes =
            scorecardLayoutHoles.mapIndexed { index, scorecardLayoutHole ->
                ScorecardHole(
                    scorecardLayoutHole.getId(),
                    scorecardEntryId,
                    index, 0
                )
            }.toTypedArray()
        repository.scorecardHoleDao.insertHoles(holes)
    }
}
