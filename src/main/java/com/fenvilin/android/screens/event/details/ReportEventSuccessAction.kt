/*
 * Shows a success banner after an event is reported: BannerFactory builds it from the
 * all_feedback_success string, and updateUiState pushes it to the screen.
 */
package com.fenvilin.android.screens.event.details

import banner.BannerFactory
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.banners.LocalNotificationBannerState

class ReportEventSuccessAction(
    private val viewModel: EventDetailsViewModel
) {
    suspend fun run() {
        viewModel.banner = BannerFactory.createBanner(
            message = viewModel.contextWrapper.context.getString(R.string.all_feedback_success),
            type = LocalNotificationBannerState.Type.SUCCESS
        )
        viewModel.updateUiState()
    }
}
