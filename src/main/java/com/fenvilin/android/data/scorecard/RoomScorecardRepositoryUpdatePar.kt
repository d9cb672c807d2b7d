/*
 * Changes one hole's par on the scorecard layout and on the matching hole of every entry, then
 * recomputes each entry's totals. It saves the layout hole, the entries and the scorecard, and a
 * missing scorecard or layout hole stops it before anything changes.
 */
package com.fenvilin.android.data.scorecard

internal suspend fun RoomScorecardRepository.updatePar(scorecardId: Int, holeIndex: Int, par: Int) {
    val scorecard = dao.getScorecardById(scorecardId) ?: return
    val layoutHole = scorecardLayoutHoleDao.findByScorecardAndIndex(scorecardId, holeIndex) ?: return
    val entriesWithHoles = scorecardEntryDao.getEntriesForScorecard(scorecardId)
    layoutHole.setPar(par)
    entriesWithHoles.forEach {
        // An entry with no hole at holeIndex keeps its pars but still has its totals recomputed.
        it.getHoles().firstOrNull { it.getScorecardLayoutHole().getHoleIndex() == holeIndex }?.getScorecardLayoutHole()?.setPar(par)
        it.updateTotals()
    }
    scorecard.markModified()
    scorecard.addModifiedField(Scorecard.Field.PARS)
    scorecardLayoutHoleDao.insertHoles(layoutHole)
    val entries = entriesWithHoles.map { it.getScorecardEntry() }
    scorecardEntryDao.insertEntries(*entries.toTypedArray())
    dao.insert(scorecard)
}
