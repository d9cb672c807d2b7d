/*
 * Declares the round label operations: two blocking reads and one suspending sync.
 */
package com.fenvilin.android.data.label

interface RoundLabelRepository {

    fun findByIds(ids: List<String>): List<RoundLabel>
    fun getAll(): List<RoundLabel>
    suspend fun syncRoundLabels()
}
