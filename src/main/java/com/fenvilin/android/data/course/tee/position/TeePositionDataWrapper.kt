/*
 * Groups a tee position with its tee type, which may be absent, and its labels.
 */
package com.fenvilin.android.data.course.tee.position

import com.fenvilin.android.data.course.tee.label.TeePositionLabel
import com.fenvilin.android.data.course.tee.type.TeeType

data class TeePositionDataWrapper(
    val teePosition: TeePosition,
    val teeType: TeeType?,
    val labels: List<TeePositionLabel>,
)
