/*
 * Click handler that reads the banner's clickAction at click time and forwards it only when it is
 * non-null, so a null action makes the click do nothing.
 */
package com.fenvilin.android.ui.course.details

import coursedetail.DetailsBannerState

private class CourseDetailsBannerClickLambda(
    private val bannerState: DetailsBannerState,
    private val onClickAction: (CourseDetailsBannerState.ClickAction) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        val action = bannerState.clickAction
        if (action != null) {
            onClickAction(action)
        }
    }
}
