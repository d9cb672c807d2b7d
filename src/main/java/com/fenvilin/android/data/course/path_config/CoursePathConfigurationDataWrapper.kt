/*
 * Pairs one path configuration with its tee and target position wrappers. Either wrapper may be
 * null, so consumers must handle a missing position.
 */
package com.fenvilin.android.data.course.path_config

import com.fenvilin.android.data.course.target.position.TargetPositionDataWrapper
import com.fenvilin.android.data.course.tee.position.TeePositionDataWrapper

data class CoursePathConfigurationDataWrapper(
    val coursePathConfiguration: CoursePathConfiguration,
    val teePositionDataWrapper: TeePositionDataWrapper?,
    val targetPositionDataWrapper: TargetPositionDataWrapper?,
)
