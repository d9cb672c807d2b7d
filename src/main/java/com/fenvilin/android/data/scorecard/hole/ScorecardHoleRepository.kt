/*
 * Declares the save, fetch, delete and throw-update operations for single holes, addressed by id.
 */
package com.fenvilin.android.data.scorecard.hole

interface ScorecardHoleRepository {
    suspend fun saveHole(hole: ScorecardHole)
    suspend fun deleteHole(id: Int)
    suspend fun getHole(id: Int): ScorecardHole?
    suspend fun updateHoleThrows(id: Int, throwsJson: String)
}
