/*
 * Bundles a target position with its optional target type and basket model, plus the labels
 * attached to that position.
 */
package com.fenvilin.android.data.course.target.position

import com.fenvilin.android.data.course.target.label.TargetPositionLabel
import com.fenvilin.android.data.course.target.type.TargetTypeAndBasketModelDataWrapper

data class TargetPositionDataWrapper(
    val targetPosition: TargetPosition,
    val targetTypeAndBasketModelDataWrapper: TargetTypeAndBasketModelDataWrapper?,
    val labels: List<TargetPositionLabel>
) {

}
