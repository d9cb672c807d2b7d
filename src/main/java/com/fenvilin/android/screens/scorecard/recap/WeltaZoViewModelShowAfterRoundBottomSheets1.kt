package com.fenvilin.android.screens.scorecard.recap

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState.Type as AccountRequiredType
import com.fenvilin.android.ui.sheets.account_notification.ProRequiredBottomSheetState.Type as ProRequiredType
import conditions.ConditionsPromptState
import sheets.AccountSheetStates

/**
 * Shows at most one after-round sheet per call. Checks run in priority order, and each match
 * returns before the later ones are tried.
 */
private suspend fun WeltaZoViewModel.showAfterRoundBottomSheets(
    scorecardIdToLoad: String, course: Course
) {
    // number of scorecards uploaded so far
    val currentScorecardUploadCount =
        scorecardRepository.getUploadedScorecardCount()


    // show account required sheet on the first uploaded scorecard when the user is not logged in
    if (routeArgs.fromRoundRequest && !accountHandler.isLoggedIn() && currentScorecardUploadCount == 1) {
        recordFilterState = AccountSheetStates.accountRequired(
            contextWrapper.context,
            AccountRequiredType.SCORECARD_FIRST,
            MixpanelEventSource.FINISHED_FIRST_SCORECARD
        )
        // Emit so the UI picks up the new sheet state before returning.
        emitUiState()
        return
    }

    // show pro account limit reached on the twelfth uploaded scorecard when the account is not pro
    if (routeArgs.fromRoundRequest && accountHandler.isLoggedIn() && !accountHandler.isPro() && currentScorecardUploadCount == 12) {
        showProRequiredSheet(
            ProRequiredType.SCORECARD_VIEWING_LIMIT,
            MixpanelEventSource.FINISHED_TWELFTH_SCORECARD
        )
        return
    }

    // show achievements
    if (shouldShowAchievementBottomSheet()) {
        achievementSheetDismissed = true
        updateAchievementPrompt()
        emitUiState()
        hasConditions = true
        return
    }

    // show course conditions prompt
    if (shouldShowConditionsPrompt(scorecardId = scorecardIdToLoad)) {
        // If the layout has no course, no prompt is set, but the method still returns, so the
        // rating prompt is not checked either.
        scoringDataHandler.getCourseLayoutWrapper()?.getCourseDataWrapper()?.getCourse()?.let { course ->
            promoState = ConditionsPromptState(
                course.getId(),
                MixpanelEventSource.COURSE_CONDITIONS_PROMPT
            )
            updateAchievementPrompt()
            emitUiState()
        }
        return
    }

    // Reached only when none of the earlier sheets applied.
    if(shouldShowRatingPrompt(course.getId())){
        showCourseReviewPrompt()
    }
}
