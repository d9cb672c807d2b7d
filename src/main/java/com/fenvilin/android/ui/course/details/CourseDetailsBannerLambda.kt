/*
 * Replays CourseDetailsBanner with the captured banner state and action callback each time it is
 * invoked; the changed argument is unused and the stored flags pass through updateChangedFlags
 * with the lowest bit set.
 */
package com.fenvilin.android.ui.course.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import coursedetail.DetailsBannerState

private class CourseDetailsBannerLambda(
    private val bannerState: DetailsBannerState,
    private val onAction: (CourseDetailsBannerState.ClickAction) -> Unit,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        CourseDetailsBanner(
            bannerState,
            onAction,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
