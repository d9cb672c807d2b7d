package com.fenvilin.android.data.scorecard

import com.fenvilin.android.data.parse.util.getStringOrDefault
import com.fenvilin.android.data.room.SmartLayoutModel
import com.fenvilin.android.data.scorecard.layout_hole.ScorecardLayoutHole
import com.fenvilin.android.data.scorecard.layout_hole.ScorecardLayoutHoleDao
import com.fenvilin.android.data.scorecard.tee.ScorecardTeePositionAndLabelCrossRefDao
import com.fenvilin.android.data.scorecard.tee.label.ScorecardTeePositionLabelDao
import com.fenvilin.android.data.scorecard.tee.position.ScorecardTeePosition
import com.fenvilin.android.data.scorecard.tee.position.ScorecardTeePositionDao
import com.fenvilin.android.data.scorecard.tee.type.ScorecardTeeTypeDao
import com.fenvilin.android.data.scorecard.wrappers.ScorecardLayoutHoleDataWrapper
import java.util.HashMap
import kotlin.jvm.internal.Ref

/**
 * Update the tee position for the specified hole
 * Note - we'll be updating the HOLE, NOT THE TEE POSITION
 * If we find the tee position in room using this hole's smart layout object and tee position object id, assign it to the scorecard layout hole class
 * If we don't find it, we'll add this new tee position to room, and assign it for this hole
 */
internal suspend fun updateTeePositionForHole(
    holeMap: HashMap<String, Any>,
    scorecard: Scorecard,
    parseScorecard: ParseScorecard,
    scorecardLayoutHole: Ref.ObjectRef<ScorecardLayoutHole>,
    scorecardLayoutHoleDataWrapper: Ref.ObjectRef<ScorecardLayoutHoleDataWrapper>,
    scorecardTeePositionDao: ScorecardTeePositionDao,
    scorecardTeeTypeDao: ScorecardTeeTypeDao,
    scorecardTeePositionLabelDao: ScorecardTeePositionLabelDao,
    scorecardTeePositionAndLabelCrossRefDao: ScorecardTeePositionAndLabelCrossRefDao,
    scorecardLayoutHoleDao: ScorecardLayoutHoleDao,
) {
    // A missing teePositionId falls back to an empty string. parseScorecard.layoutIndex and
    // scorecardLayoutHole.element must be non-null, or the !! below throws NullPointerException.
    val newScorecardTeePositionObjectId = holeMap.getStringOrDefault("teePositionId", "")
    val newScorecardTeePositionId =
        SmartLayoutModel.buildKey(
            scorecard.id,
            parseScorecard.layoutIndex!!,
            newScorecardTeePositionObjectId,
        )
    // The hole stores the built key, not the raw object id. When it already holds this key, the
    // function returns early: nothing is written and the old tee position is not cleaned up.
    if (scorecardLayoutHole.element!!.scorecardTeePositionId == newScorecardTeePositionId) return

    // Read before the hole is reassigned, so the previous tee position can still be reached
    // afterwards. When null, the cleanup at the end is skipped.
    val oldTeePositionWrapper = scorecardLayoutHoleDataWrapper.element?.teePositionWrapper

    val currentTeePosition = scorecardTeePositionDao.findById(newScorecardTeePositionId)
    if (currentTeePosition != null) {
        // We already have this tee position in room, update the hole to point to it
        scorecardLayoutHole.element!!.scorecardTeePositionId = newScorecardTeePositionId
    } else {
        // We don't have this tee position in room, add it
        scorecardLayoutHole.element!!.scorecardTeePositionId =
            ScorecardTeePosition.addToRoom(
                updatedTeePositionMap = holeMap,
                scorecardId = scorecard.id,
                scorecardLayoutIndex = parseScorecard.layoutIndex!!,
                scorecardTeeTypeDao = scorecardTeeTypeDao,
                scorecardTeePositionDao = scorecardTeePositionDao,
                scorecardTeePositionLabelDao = scorecardTeePositionLabelDao,
                scorecardTeePositionAndLabelCrossRefDao = scorecardTeePositionAndLabelCrossRefDao,
            )
    }

    // The hole is saved with its new tee position before the unused check below. That check then
    // sees the new reference, not the old one.
    scorecardLayoutHoleDao.insertHoles(arrayOf(scorecardLayoutHole.element!!))

    if (oldTeePositionWrapper != null) {
        // Runs last, after the hole no longer points at the old tee position.
        oldTeePositionWrapper.deleteTeePositionIfUnused(
            scorecardLayoutHoleDao = scorecardLayoutHoleDao,
            scorecardTeePositionDao = scorecardTeePositionDao,
            scorecardTeePositionLabelDao = scorecardTeePositionLabelDao,
            scorecardTeePositionAndLabelCrossRefDao = scorecardTeePositionAndLabelCrossRefDao,
            scorecardTeeTypeDao = scorecardTeeTypeDao,
        )
    }
}
