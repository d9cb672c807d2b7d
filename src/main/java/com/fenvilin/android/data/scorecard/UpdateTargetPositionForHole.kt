package com.fenvilin.android.data.scorecard

import com.fenvilin.android.data.parse.util.getStringOrDefault
import com.fenvilin.android.data.room.SmartLayoutModel
import com.fenvilin.android.data.scorecard.basket.ScorecardBasketModelDao
import com.fenvilin.android.data.scorecard.layout_hole.ScorecardLayoutHole
import com.fenvilin.android.data.scorecard.layout_hole.ScorecardLayoutHoleDao
import com.fenvilin.android.data.scorecard.target.ScorecardTargetPositionAndLabelCrossRefDao
import com.fenvilin.android.data.scorecard.target.label.ScorecardTargetPositionLabelDao
import com.fenvilin.android.data.scorecard.target.position.ScorecardTargetPosition
import com.fenvilin.android.data.scorecard.target.position.ScorecardTargetPositionDao
import com.fenvilin.android.data.scorecard.target.type.ScorecardTargetTypeDao
import com.fenvilin.android.data.scorecard.wrappers.ScorecardLayoutHoleDataWrapper
import java.util.HashMap
import kotlin.jvm.internal.Ref

/**
 * Update the target position for the specified hole
 * Note - we'll be updating the HOLE, NOT THE TARGET POSITION
 * If we find the target position in room using this hole's smart layout object and target position object id, assign it to the scorecard layout hole class
 * If we don't find it, we'll add this new target position to room, and assign it for this hole
 */
internal suspend fun updateTargetPositionForHole(
    holeMap: HashMap<String, Any>,
    scorecard: Scorecard,
    parseScorecard: ParseScorecard,
    scorecardLayoutHole: Ref.ObjectRef<ScorecardLayoutHole>,
    scorecardLayoutHoleDataWrapper: Ref.ObjectRef<ScorecardLayoutHoleDataWrapper>,
    scorecardTargetPositionDao: ScorecardTargetPositionDao,
    scorecardBasketModelDao: ScorecardBasketModelDao,
    scorecardTargetTypeDao: ScorecardTargetTypeDao,
    scorecardTargetPositionLabelDao: ScorecardTargetPositionLabelDao,
    scorecardTargetPositionAndLabelCrossRefDao: ScorecardTargetPositionAndLabelCrossRefDao,
    scorecardLayoutHoleDao: ScorecardLayoutHoleDao,
) {
    // A missing targetPositionId falls back to an empty string. parseScorecard.layoutIndex and
    // scorecardLayoutHole.element must be non-null, or the !! below throws NullPointerException.
    val newScorecardTargetPositionObjectId = holeMap.getStringOrDefault("targetPositionId", "")
    val newScorecardTargetPositionId =
        SmartLayoutModel.buildKey(
            scorecard.id,
            parseScorecard.layoutIndex!!,
            newScorecardTargetPositionObjectId,
        )
    // The hole stores the built key, not the raw object id. When it already holds this key, the
    // function returns early: nothing is written and the old target position is not cleaned up.
    if (scorecardLayoutHole.element!!.scorecardTargetPositionId == newScorecardTargetPositionId) return

    // Read before the hole is reassigned, so the previous target position can still be reached
    // afterwards. When null, the cleanup at the end is skipped.
    val oldTargetPositionWrapper = scorecardLayoutHoleDataWrapper.element?.targetPositionWrapper

    // The element is changed in place through the ObjectRef, so the caller sees the new target
    // position id.
    val currentTargetPosition = scorecardTargetPositionDao.findById(newScorecardTargetPositionId)
    if (currentTargetPosition != null) {
        // We already have this target position in room, update the hole to point to it
        scorecardLayoutHole.element!!.scorecardTargetPositionId = newScorecardTargetPositionId
    } else {
        // We don't have this target position in room, add it
        scorecardLayoutHole.element!!.scorecardTargetPositionId =
            ScorecardTargetPosition.addToRoom(
                updatedTargetPositionMap = holeMap,
                scorecardId = scorecard.id,
                scorecardLayoutIndex = parseScorecard.layoutIndex!!,
                scorecardBasketModelDao = scorecardBasketModelDao,
                scorecardTargetTypeDao = scorecardTargetTypeDao,
                scorecardTargetPositionDao = scorecardTargetPositionDao,
                scorecardTargetPositionLabelDao = scorecardTargetPositionLabelDao,
                scorecardTargetPositionAndLabelCrossRefDao = scorecardTargetPositionAndLabelCrossRefDao,
            )
    }

    // The hole is saved with its new target position before the unused check below. That check
    // then sees the new reference, not the old one.
    scorecardLayoutHoleDao.insertHoles(arrayOf(scorecardLayoutHole.element!!))

    if (oldTargetPositionWrapper != null) {
        // Runs last, after the hole no longer points at the old target position. The basket model
        // dao is passed in as well.
        oldTargetPositionWrapper.deleteTargetPositionIfUnused(
            scorecardLayoutHoleDao = scorecardLayoutHoleDao,
            scorecardTargetPositionDao = scorecardTargetPositionDao,
            scorecardTargetPositionLabelDao = scorecardTargetPositionLabelDao,
            scorecardTargetPositionAndLabelCrossRefDao = scorecardTargetPositionAndLabelCrossRefDao,
            scorecardTargetTypeDao = scorecardTargetTypeDao,
            scorecardBasketModelDao = scorecardBasketModelDao,
        )
    }
}
