/*
 * Declares the reads and the upsert on the RoundLabel table, implemented by RoundLabelDao_Impl.
 */
package com.fenvilin.android.data.label

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface RoundLabelDao {

    /**
     * An empty ids list yields "in ()", which matches no rows.
     */
    @Query("select * from roundlabel where labelId in (:ids)")
    fun findByIds(ids: List<String>): List<RoundLabel>

    /**
     * Only upsert suspends; both reads block the calling thread.
     */
    @Upsert
    suspend fun upsert(vararg labels: RoundLabel)

    @Query("select * from roundlabel")
    fun getAll(): List<RoundLabel>
}
