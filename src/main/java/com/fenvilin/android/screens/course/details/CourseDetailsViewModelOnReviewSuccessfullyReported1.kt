package com.fenvilin.android.screens.course.details

import com.regasoftware.fenvilin.R
import banner.BannerFactory
import com.fenvilin.android.ui.banners.LocalNotificationBannerState

class CourseDetailsViewModelOnReviewSuccessfullyReported1(private val viewModel: CourseDetailsViewModel) {
    suspend fun invoke() {
    // The success banner is stored in notificationBanner, and the publishState calls below carry it
    // to the UI.
    viewModel.notificationBanner = BannerFactory.createBanner(
        message = viewModel.contextWrapper.context.getString(R.string.all_feedback_success),
        style = LocalNotificationBannerState.Type.SUCCESS
    )
    viewModel.publishState()
    viewModel.publishState()
}
}
