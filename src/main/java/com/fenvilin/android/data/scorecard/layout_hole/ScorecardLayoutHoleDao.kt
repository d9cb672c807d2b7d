/*
 * Persists layout holes and reads them back, either as plain entities through one-off suspend
 * lookups or as ScorecardLayoutHoleDataWrapper values through Flows. Room re-runs the Flow queries
 * whenever the table changes, so observers pick up writes from the insert, update and delete
 * methods without querying again.
 */
package com.fenvilin.android.data.scorecard.layout_hole

import kotlinx.coroutines.flow.Flow
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.fenvilin.android.data.scorecard.wrappers.ScorecardLayoutHoleDataWrapper

@Dao
interface ScorecardLayoutHoleDao {

    /**
     * With REPLACE, a hole whose primary key already exists has its old row deleted and replaced;
     * holes with id 0 get fresh ids.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHoles(holes: Array<ScorecardLayoutHole>)

    /**
     * Matches rows by primary key only; a hole whose id is not in the table is silently skipped.
     */
    @Update
    suspend fun updateHoles(vararg holes: ScorecardLayoutHole)

    @Update()
    suspend fun updateHole(hole: ScorecardLayoutHole)

    @Query("DELETE FROM ScorecardLayoutHole")
    suspend fun deleteAll()

    @Query("DELETE FROM ScorecardLayoutHole WHERE scorecardId = :scorecardId")
    suspend fun deleteByScorecardId(scorecardId: Int)

    @Query("DELETE FROM ScorecardLayoutHole WHERE scorecardId = :scorecardId AND holeIndex = :holeIndex")
    suspend fun deleteByScorecardAndIndex(scorecardId: Int, holeIndex: Int)

    @Transaction
    @Query("SELECT * FROM ScorecardLayoutHole WHERE scorecardId = :scorecardId ORDER BY holeIndex ASC")
    fun observeByScorecardIdTransaction(scorecardId: Int): Flow<List<ScorecardLayoutHoleDataWrapper>>

    @Transaction
    @Query("SELECT * FROM ScorecardLayoutHole WHERE scorecardId = :scorecardId AND holeIndex = :holeIndex")
    fun observeByScorecardAndIndexTransaction(scorecardId: Int, holeIndex: Int): Flow<ScorecardLayoutHoleDataWrapper?>

    /**
     * Returns a single row; if several holes share a holeId, Room returns the first one it reads.
     */
    @Query("SELECT * FROM ScorecardLayoutHole WHERE holeId = :holeId")
    suspend fun findByHoleId(holeId: String): ScorecardLayoutHole?

    @Query("SELECT * FROM ScorecardLayoutHole WHERE scorecardId = :scorecardId AND holeIndex = :holeIndex")
    suspend fun findByScorecardAndIndex(scorecardId: Int, holeIndex: Int): ScorecardLayoutHole?

    @Query("SELECT * FROM ScorecardLayoutHole WHERE pathConfigurationId = :pathConfigurationId")
    suspend fun findByPathConfigurationId(pathConfigurationId: String): List<ScorecardLayoutHole>

    /**
     * Returns a list because several holes can point at the same target position.
     */
    @Query("SELECT * FROM ScorecardLayoutHole WHERE scorecardTargetPositionId = :scorecardTargetPositionId")
    suspend fun findByScorecardTargetPositionId(scorecardTargetPositionId: String): List<ScorecardLayoutHole>

}
