/*
 * One link row joining a target position id to a label id.
 */
package com.fenvilin.android.data.course.target

data class TargetPositionAndLabelCrossRef(
    val targetPositionId: String,
    val targetPositionLabelId: String
)
