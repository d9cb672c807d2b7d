/*
 * Declares suspending reads and writes for links between target positions and labels, each link
 * identified by its pair of ids.
 */
package com.fenvilin.android.data.course.target

interface TargetPositionAndLabelCrossRefDao {
    suspend fun upsertCrossRef(targetPositionAndLabelCrossRef: TargetPositionAndLabelCrossRef)

    suspend fun deleteCrossRef(targetPositionAndLabelCrossRef: TargetPositionAndLabelCrossRef)

    suspend fun deleteByIds(targetPositionId: String, targetPositionLabelId: String)

    /**
     * Returns whole link rows rather than bare label ids.
     */
    suspend fun getLabelIdsForPosition(targetPositionId: String): List<TargetPositionAndLabelCrossRef>

    /**
     * How many positions carry the label.
     */
    suspend fun getPositionIdsForLabel(labelId: String): Int

    suspend fun getLinkedPositionIds(targetPositionId: String): List<TargetPositionAndLabelCrossRef>
}
