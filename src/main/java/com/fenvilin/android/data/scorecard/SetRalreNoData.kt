/*
 * Applies per-entry scoring-mode settings to one scorecard, and saves the entries and the
 * scorecard only when at least one mode actually changed.
 */
package com.fenvilin.android.data.scorecard

internal suspend fun RoomScorecardRepository.setRalreNoData(
    scorecardId: Int,
    ralreNoDataList: List<ScorecardRepository.RalreNoData>
) {
    var hasChanged = false
    // An unknown scorecard id ends the call with nothing written.
    val scorecard = scorecardDao.getScorecardById(scorecardId) ?: return
    val entriesWithDivision = scorecardEntryDao.getById(scorecardId)

    ralreNoDataList.forEach { setting ->
        val entryWithDivision = entriesWithDivision.firstOrNull { it.scorecardEntry.getId() == setting.entryId }
        entryWithDivision?.let {
            val scorecardEntry = it.scorecardEntry
            if (scorecardEntry.getScoringMode() != setting.scoringMode) {
                scorecardEntry.setScoringMode(setting.scoringMode)
                hasChanged = true
            }
        }
    }

    if (hasChanged) {
        scorecard.addChangedField(Scorecard.Field.SCORING_MODE)
        // Every loaded entry is reinserted, not only the changed ones.
        val entries = entriesWithDivision.map { it.scorecardEntry }.toTypedArray()
        scorecardEntryDao.insertEntries(*entries)
        scorecard.markUpdated()
        scorecardDao.insert(scorecard)
    }
}
