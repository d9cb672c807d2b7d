/*
 * Runs one-argument home screen callbacks, picked by the actionId fixed at construction. Id 0
 * handles a lifecycle resume, 1 saves a full name, 2 saves the summary page, and any other id
 * applies a post menu action. Each branch first changes view model fields and calls pushUiState
 * where the UI must show the change at once. The slower work then runs in viewModelScope on the IO
 * dispatcher. Only branch 0 returns a meaningful value, the pause-or-dispose result that the
 * resume effect expects; every other branch returns Unit.
 */
package com.fenvilin.android.screens.home

import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.viewModelScope
import homeui.ViewModelCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import loader.DefaultLoader
import team.Edit
import community2.HideMeFromThisPost
import team.PostAction
import community2.Report
import community2.ShowMeOnThisPost
import community2.Unfollow
import community2.Unpost
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId

/**
 * Handles one-argument callbacks from the home screen, chosen by [actionId].
 */
class HomeActionHandler(
    private val viewModel: HomeViewModel,
    private val actionId: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (actionId) {
            0 -> {
                val scope = arg as LifecycleResumePauseEffectScope
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.fetchFenvilinLiveConfig() }
                if (viewModel.hasResumed) {
                    viewModel.resumeTracker.onResume()
                    viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.requestInAppReview() }
                    viewModel.reloadData()
                }
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.refreshOnResume() }
                (viewModel.loader as DefaultLoader).load(ViewModelCallback(viewModel, 6))
                // Re-subscribe to the monthly stats when the calendar month has changed.
                if (LocalDate.now().month != viewModel.statsMonth) {
                    // Both bounds are midnight in the system zone, in epoch milliseconds: day 1 of
                    // this month and day 1 of the next. plusMonths(1) rolls December over to
                    // January of the following year.
                    val date = LocalDate.now()
                    val month = date.month
                    viewModel.statsMonth = month
                    val monthStart = YearMonth.of(date.year, month).atDay(1)
                        .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
                    val nextMonthStart = YearMonth.of(date.year, month).plusMonths(1L).atDay(1)
                        .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
                    viewModel.monthlyStats = viewModel.statsRepository.getStatsBetween(monthStart, nextMonthStart)
                    // The old collector is cancelled before the new one starts, so only one job
                    // collects monthly stats, and it reads the flow just assigned for the new
                    // month.
                    viewModel.monthlyStatsJob?.cancel()
                    viewModel.monthlyStatsJob = viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.collectMonthlyStats()
                    }
                }
                viewModel.hasResumed = true
                // Registers an empty pause handler. Its result is the value the resume-pause
                // effect requires from this block.
                return scope.onPauseOrDispose { }
            }
            1 -> {
                val name = arg as String
                // The prompt is hidden and pushed before the save starts, so it closes even while
                // updateFullName is still running.
                viewModel.isFullNamePromptVisible = false
                viewModel.pushUiState()
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.updateFullName(name) }
            }
            2 -> {
                val page = arg as Int
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.saveSummaryPage(page) }
            }
            else -> {
                val itemType = arg as PostAction
                // Clears the options target first, so the post options close whatever action
                // follows.
                viewModel.setPostOptionsTarget(null)
                when (itemType) {
                    is HideMeFromThisPost -> {
                        val id = itemType.id
                        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.hideMeFromPost(id) }
                    }
                    is ShowMeOnThisPost -> {
                        val id = itemType.id
                        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.unhideMeFromPost(id) }
                    }
                    is Report -> {
                        val id = itemType.id
                        viewModel.setPostOptionsTarget(null)
                        // Report starts no background work. It only stores the post id and pushes
                        // the state so the UI can react.
                        viewModel.reportedPostId = id
                        viewModel.pushUiState()
                    }
                    is Unfollow -> {
                        val id = itemType.id
                        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.unfollow(id) }
                    }
                    is Edit -> {
                        val id = itemType.id
                        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.editScorecardSettings(id) }
                    }
                    is Unpost -> {
                        val id = itemType.id
                        // isUnposting stays true from before the launch until unpost returns, and
                        // each change is pushed.
                        viewModel.isUnposting = true
                        viewModel.pushUiState()
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.unpost(id)
                            viewModel.isUnposting = false
                            viewModel.pushUiState()
                        }
                    }
                }
            }
        }
        return Unit
    }
}
