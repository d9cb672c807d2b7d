/*
 * Passes each hole operation straight to the DAO, so the repository adds no caching or checks of
 * its own.
 */
package com.fenvilin.android.data.scorecard.hole

class RoomScorecardHoleRepository(
    private val dao: ScorecardHoleDao
) : ScorecardHoleRepository {
    /**
     * A single hole is wrapped in a one-element array for the DAO's array-based insert.
     */
    override suspend fun saveHole(scorecardHole: ScorecardHole) {
        dao.insertHoles(arrayOf(scorecardHole))
    }

    override suspend fun getHole(scorecardHoleId: Int): ScorecardHole? {
        return dao.getById(scorecardHoleId)
    }

    override suspend fun deleteHole(id: Int) {
        dao.deleteById(id)
    }

    override suspend fun updateHoleThrows(
        holeId: Int,
        holeThrows: String
    ) {
        dao.updateHoleThrows(holeId, holeThrows)
    }
}
