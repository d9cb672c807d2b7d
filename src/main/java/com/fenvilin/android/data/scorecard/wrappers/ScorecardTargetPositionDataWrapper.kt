/*
 * Groups a target position with its labels and an optional target type and basket model. The group
 * can be written out as a JSON map, or the position can be deleted together with any related rows
 * that deletion leaves unreferenced. The delete steps run through the DAOs in a fixed order so
 * that each usage check sees the rows removed before it.
 */
package com.fenvilin.android.data.scorecard.wrappers

import com.fenvilin.android.data.parse.base.JsonConvertable
import com.fenvilin.android.data.parse.util.putDouble
import com.fenvilin.android.data.parse.util.putJsonConvertable
import com.fenvilin.android.data.parse.util.putJsonConvertableList
import com.fenvilin.android.data.scorecard.basket.ScorecardBasketModelDao
import com.fenvilin.android.data.scorecard.layout_hole.ScorecardLayoutHoleDao
import com.fenvilin.android.data.scorecard.target.ScorecardTargetPositionAndLabelCrossRefDao
import com.fenvilin.android.data.scorecard.target.label.ScorecardTargetPositionLabel
import com.fenvilin.android.data.scorecard.target.label.ScorecardTargetPositionLabelDao
import com.fenvilin.android.data.scorecard.target.position.ScorecardTargetPosition
import com.fenvilin.android.data.scorecard.target.position.ScorecardTargetPositionDao
import com.fenvilin.android.data.scorecard.target.type.ScorecardTargetTypeDao

data class ScorecardTargetPositionDataWrapper(
    val targetPosition: ScorecardTargetPosition,
    private val targetTypeAndBasketModel: ScorecardTargetTypeAndBasketModel?,
    val labels: List<ScorecardTargetPositionLabel>
) : JsonConvertable {
    /**
     * The targetPositionId key holds the layout key, not the database id that the delete path
     * uses.
     */
    override fun toJsonMap(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["targetPositionId"] = targetPosition.layoutKey
        map["status"] = targetPosition.status.parseName
        map.putDouble("latitude", targetPosition.location.latitude)
        map.putDouble("longitude", targetPosition.location.longitude)
        map.putJsonConvertableList("targetPositionLabels", labels)
        map.putJsonConvertable("targetType", targetTypeAndBasketModel)
        return map
    }

    suspend fun deleteTargetPositionIfUnused(
        layoutHoleDao: ScorecardLayoutHoleDao,
        targetPositionDao: ScorecardTargetPositionDao,
        labelDao: ScorecardTargetPositionLabelDao,
        crossRefDao: ScorecardTargetPositionAndLabelCrossRefDao,
        targetTypeDao: ScorecardTargetTypeDao,
        basketModelDao: ScorecardBasketModelDao
    ) {
        // If any layout hole still references this position, nothing at all is deleted.
        if (layoutHoleDao.findByScorecardTargetPositionId(targetPosition.id).size != 0) {
            return
        }

        targetPositionDao.delete(targetPosition)

        // This check must run before deleteByPositionId. While this position's cross-ref still
        // exists, a count of 1 means the label belongs only to this position. A label shared with
        // one other position has a count of 2 and is kept.
        labels.forEach { label ->
            if (crossRefDao.countByLabelId(label.id) == 1) {
                labelDao.deleteLabel(label)
            }
        }
        crossRefDao.deleteByPositionId(targetPosition.id)

        // Delete the targetType and/or the basketModel if it's unused.
        targetTypeAndBasketModel?.let { targetType ->
            if (targetPositionDao.existsByTargetTypeId(targetType.targetType.id) == false) {
                targetTypeDao.delete(targetType.targetType)
            }
            // The basket model is checked against target types after the target type may have been
            // deleted, so a reference from that deleted row no longer keeps the basket model
            // alive.
            targetType.basketModel?.let { basketModel ->
                if (targetTypeDao.existsByBasketModelId(basketModel.getId()) == false) {
                    basketModelDao.delete(basketModel)
                }
            }
        }
    }
}
