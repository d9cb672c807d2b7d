package com.fenvilin.android.screens.scorecard.recap

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState
import Wi.ComposeUtils

internal class RateCourseRecapAction(private val receiver: WeltaZoViewModel) : Function0<Unit> {
  override fun invoke() {
    // Signed-out users get the account-required sheet tagged with the rate-course-recap source
    // instead of the rating flow.
    if (receiver.accountHandler.isLoggedIn().not()) {
      receiver.accountRequiredBottomSheetState = ComposeUtils.accountRequiredSheetState(receiver.contextProvider.context, AccountRequiredBottomSheetState.Type.DIRECTORY, MixpanelEventSource.RATE_COURSE_RECAP)
      receiver.updateUiState()
    } else {
      receiver.rateCourse()
    }
  }
}
