/*
 * Declares suspending reads and writes of stored Experiment rows, keyed by experimentId and looked
 * up by experimentName.
 */
package com.fenvilin.android.data.experiments

interface ExperimentDao {

    suspend fun getAll(): List<String>

    suspend fun getByName(name: String): Experiment?

    suspend fun upsert(experiment: Experiment)

    suspend fun deleteById(id: String)

    suspend fun deleteByGroup(treatmentGroup: String)

    suspend fun deleteAll()
}
