/*
 * Turns a list of hole data wrappers into a CourseLayoutHoleGroup: one row per hole, in input
 * order, with the name, formatted distance and par, plus an initial expanded flag. roundToWhole is
 * passed to convertDistance for every distance.
 */
package com.fenvilin.android.ui.course.layouts

import com.fenvilin.android.data.course.layout.hole.CourseLayoutHoleDataWrapper
import models.CourseLayoutHoleGroup
import models.CourseLayoutHoleRow
import models.ExpandedState
import units.convertDistance

private class CourseLayoutSectionsItemStateFromFunction(
    private val roundToWhole: Boolean,
) : Function1<List<CourseLayoutHoleDataWrapper>, CourseLayoutHoleGroup> {
    override operator fun invoke(
        groupedHoles: List<CourseLayoutHoleDataWrapper>
    ): CourseLayoutHoleGroup {
        // The group starts expanded only when every hole has a positive distance; an empty list
        // also gives true, because all returns true when there are no elements.
        val allHolesHaveDistance = groupedHoles.all { it.hole.distance() > 0.0 }
        return CourseLayoutHoleGroup(
            expandedState = ExpandedState(
                value = allHolesHaveDistance,
            ),
            items = groupedHoles.map { holeData ->
                val distance = holeData.hole.distance()
                CourseLayoutHoleRow(
                    name = holeData.hole.name(),
                    distance = if (distance > 0.0) {
                        // The format groups thousands and drops decimals using the default locale,
                        // so a converted 1234.6 becomes "1,235" in an English locale.
                        String.format(
                            "%,.0f",
                            convertDistance(distance, roundToWhole)
                        )
                    } else {
                        // A zero or negative distance gives null rather than "0".
                        null
                    },
                    par = holeData.hole.par().toString(),
                )
            },
        )
    }
}
