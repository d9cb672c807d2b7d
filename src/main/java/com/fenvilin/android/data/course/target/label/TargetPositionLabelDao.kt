/*
 * Suspending writes for target position labels: upsert a label or delete one by id.
 */
package com.fenvilin.android.data.course.target.label

interface TargetPositionLabelDao {
    suspend fun upsert(targetPositionLabel: TargetPositionLabel)

    suspend fun deleteById(id: String)
}
