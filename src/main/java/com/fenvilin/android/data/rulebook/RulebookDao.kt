/*
 * Reads and upserts the rulebook in rulebook_table; get returns null when the table is empty.
 */
package com.fenvilin.android.data.rulebook

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface RulebookDao {

    @Query("SELECT * FROM rulebook_table ORDER BY CAST(id AS decimal)")
    fun get(): Rulebook?

    @Upsert
    suspend fun saveRulebook(rulebook: Rulebook)
}
