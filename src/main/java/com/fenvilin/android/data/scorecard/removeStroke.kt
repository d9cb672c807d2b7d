/*
 * Looks up the scorecard hole and passes the stroke removal to one of two helpers, depending on
 * whether the hole holds recorded throws; an unknown hole id does nothing.
 */
package com.fenvilin.android.data.scorecard

import com.fenvilin.android.data.scorecard.wrappers.ScorecardHoleDataWrapper

internal suspend fun RoomScorecardRepository.removeStroke(scorecardHoleId: Int, scorecardEntryId: Int) {
    val scorecardHole: ScorecardHoleDataWrapper? =
        scorecardHoleDao.getHoleById(scorecardHoleId)
    if (scorecardHole != null) {
        // With throws present, removeHoleThrow gets the entry id first and then the hole id;
        // otherwise removeSimpleStroke also receives the layout hole's simpleStrokes.
        if (scorecardHole.scorecardHole.holeThrows.isNotEmpty()){

            removeHoleThrow(
                scorecardEntryId,
                scorecardHoleId
            )
        } else {

            removeSimpleStroke(
                scorecardEntryId,
                scorecardHoleId,
                scorecardHole.scorecardLayoutHole.simpleStrokes
            )
        }
    }
}
