/*
 * Handles the rate-course tap on the recap. Logged-in users go straight to rateCourse. Others get
 * an account-required sheet state, tagged with the RATE_COURSE_RECAP source, stored in
 * recordFilterState, and then UI state is emitted.
 */
package com.fenvilin.android.screens.scorecard.recap

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState
import accountrequired.accountRequiredSheetState

internal class RateCourseRecapAction(private val receiver: WeltaZoViewModel) : Function0<Unit> {
  override fun invoke() {
    if (receiver.accountHandler.isLoggedIn().not()) {
      receiver.recordFilterState = accountRequiredSheetState(receiver.contextWrapper.context, AccountRequiredBottomSheetState.Type.DIRECTORY, MixpanelEventSource.RATE_COURSE_RECAP)
      receiver.emitUiState()
    } else {
      receiver.rateCourse()
    }
  }
}
