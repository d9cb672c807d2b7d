/*
 * Room access to the ScoringStreak table: a Flow that re-emits all rows after each table change, a
 * one-off read of all rows, an upsert, a full delete and a transaction call.
 */
package com.fenvilin.android.data.streaks

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface ScoringStreakDao {
    @Transaction
    @Query("SELECT * FROM ScoringStreak")
    fun observeStreaks(): Flow<List<ScoringStreak>>

    @Transaction
    @Query("SELECT * FROM ScoringStreak")
    suspend fun getAllStreaks(): List<ScoringStreak>

    @Transaction
    @Upsert
    suspend fun upsertStreak(streak: ScoringStreak)

    @Transaction
    suspend fun runInTransaction()

    @Query("DELETE FROM ScoringStreak")
    suspend fun deleteAll()
}
