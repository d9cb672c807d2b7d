package com.fenvilin.android.data.course.target

interface TargetPositionAndLabelCrossRefDao {
    suspend fun upsertCrossRef(targetPositionAndLabelCrossRef: TargetPositionAndLabelCrossRef)

    suspend fun deleteCrossRef(targetPositionAndLabelCrossRef: TargetPositionAndLabelCrossRef)

    /**
     * Deletes by the two ids directly, so callers need no cross-ref object to unlink a pair.
     */
    suspend fun deleteByIds(targetPositionId: String, targetPositionLabelId: String)

    suspend fun getLabelIdsForPosition(targetPositionId: String): List<String>

    suspend fun getPositionIdsForLabel(targetPositionLabelId: String): List<String>

    suspend fun getLinkedPositionIds(targetPositionId: String): List<String>
}
