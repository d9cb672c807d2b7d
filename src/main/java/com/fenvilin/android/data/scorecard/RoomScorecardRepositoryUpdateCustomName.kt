/*
 * Sets a stored scorecard's custom name and flags the custom-name activity field as modified,
 * while an unknown id does nothing.
 */
package com.fenvilin.android.data.scorecard

internal suspend fun RoomScorecardRepository.updateCustomName(scorecardId: Int, customName: String) {
    val scorecard = dao.getScorecardById(scorecardId) ?: return
    scorecard.setCustomName(customName)
    scorecard.markModified()
    scorecard.addModifiedActivityField(Scorecard.ActivityField.CUSTOM_NAME)
    dao.insert(scorecard)
}
