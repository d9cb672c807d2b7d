/*
 * Reacts to each emission of the main player in three steps. It refreshes the id and avatar shown
 * in the bottom bar, chooses which account sheet the view model should show, if any, and on the
 * first usable emission applies the course-tab experiment. It reads and writes the view model's
 * fields directly and publishes through that view model's update methods.
 */
package com.fenvilin.android.activities.main

import accountrequired.accountRequiredSheetState
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.experiments.ActiveExperiments
import com.fenvilin.android.data.datastore.DataStoreRepositoryImpl
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState
import java.time.Clock
import java.time.Instant
import java.util.Calendar
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.FlowCollector
import app.analytics.ShowLogBackInEvent

class PlayerCollector(
    val viewModel: MainActivityViewModel
) : FlowCollector<Player?> {

    override suspend fun emit(value: Player?) {
        val player = value
        // Ids are compared as strings, so a change from null to null counts as unchanged and skips
        // the republish.
        if (viewModel.currentPlayerId != player?.id?.toString()) {
            viewModel.currentPlayerId = player?.id?.toString()
            viewModel.currentPlayerImageUrl = player?.imageFileOrUrl
            viewModel.updateMainState()
        }

        // A subscription clears any account sheet; otherwise the branches below choose a sheet
        // type.
        if (viewModel.accountHandler.hasActiveSubscription()) {
            viewModel.setCurrentDevice(null)
        } else if (player != null && player.parseUserId == null) {
            // Player without an account
            val currentCalendar = Calendar.getInstance()
            // Calendar.MONTH is zero-based, so the check below holds for months 0 through 7 in
            // years up to the cutoff year.
            val currentMonth: Int = currentCalendar.get(Calendar.MONTH)
            val currentYear: Int = currentCalendar.get(Calendar.YEAR)

            // Until the end of August 2025 support is ending, afterwards it has expired
            val shouldShowPrompt = if (currentYear <= 2025 && currentMonth < 8) {
                // The returned value is read as the epoch milliseconds of the last prompt, or null
                // if none was stored.
                val lastPrompt = (viewModel.dataStoreRepository as DataStoreRepositoryImpl).updateAnonAccountSheetPromptTimestamp()
                if (lastPrompt == null) {
                    // No prompt was shown yet
                    AccountRequiredBottomSheetState.Type.ANONYMOUS_ACCOUNT_SUPPORT_ENDING
                } else {
                    // A prompt was shown before
                    val lastPromptDateTime = Instant.ofEpochMilli(lastPrompt)
                    val today = Clock.systemUTC().instant()
                    // Seconds and nanoseconds are subtracted separately and summed. toLong(DAYS)
                    // then truncates, so 7.9 days gives 7 and shows no prompt, while 8 days gives
                    // 8 and shows it.
                    val daysSinceLastPrompt =
                        (today.epochSecond - lastPromptDateTime.epochSecond).toDuration(DurationUnit.SECONDS) +
                            (today.nano - lastPromptDateTime.nano).toDuration(DurationUnit.NANOSECONDS)
                    // Last prompt was over a week ago
                    if (daysSinceLastPrompt.toLong(DurationUnit.DAYS) > 7) {
                        AccountRequiredBottomSheetState.Type.ANONYMOUS_ACCOUNT_SUPPORT_ENDING
                    } else {
                        null
                    }
                }
            } else {
                // Past the cutoff, the expired sheet is chosen on every emission, with no weekly
                // spacing.
                viewModel.isFirstLaunch = false
                AccountRequiredBottomSheetState.Type.ANONYMOUS_ACCOUNT_SUPPORT_EXPIRED
            }
            if (shouldShowPrompt != null) {
                // The prompt time is stored before the sheet is shown, which starts the next
                // seven-day wait.
                val timestamp = Clock.systemUTC().instant().toEpochMilli()
                (viewModel.dataStoreRepository as DataStoreRepositoryImpl).setAnonAccountSheetPromptTimestamp(timestamp)
                viewModel.setCurrentDevice(accountRequiredSheetState(context = viewModel.contextWrapper.context, type = shouldShowPrompt, source = MixpanelEventSource.SHOW_ANON_USER_ACCOUNT_REQUIRED_AUTO_PROMPT))
            }
        } else if (player != null) {
            // User has an account
            if (!viewModel.accountHandler.isLoggedIn() && (viewModel.dataStoreRepository as DataStoreRepositoryImpl).getHasPassedLoggedOutPromptDate()) {
                (viewModel.mixpanelAnalytics as MixpanelAnalytics).trackEventWithoutProperties(ShowLogBackInEvent)
                // Set only while logged out and past the stored prompt date; it stays set until
                // onRemindMeToLogBackInLaterClicked clears it.
                viewModel.isAccountPromptPending = true
                viewModel.updateScorecardState()
            }
        }
        // The rest runs once, because isLoadingScorecard is set next and later emissions stop
        // here.
        if (viewModel.isInitialized || player == null || viewModel.isLoadingScorecard) {
            return
        }
        viewModel.isLoadingScorecard = true

        // Unsynced scorecards turn the map default off and skip the experiment. Nothing is
        // republished here, so the change appears on the next updateMainState.
        if (viewModel.scorecardRepository.getUnsyncedCount() != 0) {
            viewModel.isMapTabEnabled = false
            return
        }

        viewModel.experimentsRepository.refreshExperiments(true)

        // A null treatment leaves the tab settings and bottom bar untouched.
        val foreverTreatment = viewModel.experimentsRepository.cacheCourseTabDefault(ActiveExperiments.CourseTabDefault)
        if (foreverTreatment != null) {
            viewModel.experimentsRepository.trackExperimentInteraction(foreverTreatment)

            // The map and list groups keep the map default on and store which courses view to
            // show, while the control group turns it off. Any other group name changes nothing,
            // but the bottom bar is still republished.
            when (foreverTreatment.treatmentGroup) {
                ActiveExperiments.CourseTabDefault.TreatmentGroup.MAP.groupName -> {
                    (viewModel.dataStoreRepository as DataStoreRepositoryImpl).setCoursesTabShowListView(false)
                    viewModel.isMapTabEnabled = true
                }

                ActiveExperiments.CourseTabDefault.TreatmentGroup.LIST.groupName -> {
                    (viewModel.dataStoreRepository as DataStoreRepositoryImpl).setCoursesTabShowListView(true)
                    viewModel.isMapTabEnabled = true
                }

                ActiveExperiments.CourseTabDefault.TreatmentGroup.CONTROL.groupName -> {
                    viewModel.isMapTabEnabled = false
                }
            }
            viewModel.updateMainState()
        }
    }
}
