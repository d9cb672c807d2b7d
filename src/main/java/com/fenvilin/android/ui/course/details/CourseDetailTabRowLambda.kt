/*
 * Replays CourseDetailTabRow with the tab state and selection callback captured at construction,
 * ignoring the changed argument and passing the stored flags with the lowest bit set.
 */
package com.fenvilin.android.ui.course.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import coursedetail.CourseDetailTabState

private class CourseDetailTabRowLambda(
    private val tabState: CourseDetailTabState,
    private val onTabSelected: (CourseDetailTab) -> Unit,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        CourseDetailTabRow(
            tabState,
            onTabSelected,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
