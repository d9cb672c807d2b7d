/*
 * Hosts the course reviews screen as Compose content inside a view-binding fragment, drawing
 * whatever state the view model's screenState LiveData holds. Clicks on retry, sort, like, report
 * and add review are routed to the view model. Actions that need an account check the user session
 * first. If the check passes, they write a sheet-state field on the view model and then call
 * updateScreenState. If it fails, they push an AccountRequiredEvent into viewModel.events, which
 * the fragment observes to show the account-required bottom sheet.
 */
package com.fenvilin.android.screens.course.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.screens.base.ErrorScreen
import com.fenvilin.android.screens.base.StateScreen
import com.fenvilin.android.screens.base.setAppBar
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBar
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetFragment
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState
import f2.ScreenTitles
import g0.putArgs
import lf.LeagueEventDetailsBinding
import uh.AccountRequiredEvent
import uh.BaseBindingFragment
import xn.CourseRatingSheetState
import xn.ReportRatingSheetState

class CourseReviewsFragment : BaseBindingFragment<LeagueEventDetailsBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so the sheet fields and ratings survive
     * configuration changes while the fragment lives.
     */
    val viewModel: CourseReviewsViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        // attachToParent is false because the fragment framework attaches the returned root view
        // itself.
        return LeagueEventDetailsBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The app bar takes its title key from ScreenTitles for this fragment and shows the
        // reviews string as its text.
        setAppBar(true) {
            AppBar(
                requireActivity(),
                ScreenTitles.titleFor(this),
                { Text(stringResource(R.string.reviews)) }
            )
        }
        binding.composeView.setContent {
            // observeAsState starts at null until the LiveData has a value.
            val screenState by viewModel.screenState.observeAsState()
            // Nothing is drawn until the first screen state arrives.
            screenState?.let {
                AppTheme {
                    StateScreen(
                        screenState = it,
                        errorScreen = { errorScreenState ->
                            ErrorScreen(
                                errorScreenState = errorScreenState,
                                onButtonClicked = { viewModel.onRetryClicked() }
                            )
                        },
                        onDismissSheet = {
                            viewModel.localSheetState = null
                            viewModel.updateScreenState()
                        },
                        localSheet = { state ->
                            CourseReviewsScreen(
                                sheetState = state,
                                onCourseAddReviewClicked = {
                                    if (viewModel.userSession.isLoggedIn()) {
                                        // Prefill the sheet with the current player's existing rating, if any
                                        viewModel.courseRatingSheetState = CourseRatingSheetState(
                                            viewModel.args.courseId,
                                            MixpanelEventSource.COURSE_DETAILS_PAGE,
                                            viewModel.ratings.firstOrNull { rating ->
                                                rating.username == viewModel.currentPlayer?.username
                                            }?.rating
                                        )
                                        // Called only after courseRatingSheetState is assigned, so
                                        // the recomputed screen state can see the new sheet.
                                        viewModel.updateScreenState()
                                        viewModel.updateScreenState()
                                    } else {
                                        // Assigning value dispatches to observers immediately on
                                        // the main thread, so onEvent runs before this click
                                        // handler returns.
                                        viewModel.events.value = AccountRequiredEvent(MixpanelEventSource.COURSE_ADD_REVIEW)
                                    }
                                },
                                onLikeToggleClicked = { parseId, ratingValue ->
                                    if (viewModel.userSession.isLoggedIn()) {
                                        // For a logged-in user, the parse id and current rating
                                        // value go straight to the view model with no sheet in
                                        // between.
                                        viewModel.onLikeToggleClicked(parseId, ratingValue)
                                    } else {
                                        // For a guest, the like is not applied. The
                                        // MARK_COURSE_REVIEW_AS_HELPFUL source is carried to the
                                        // account sheet instead.
                                        viewModel.events.value = AccountRequiredEvent(MixpanelEventSource.MARK_COURSE_REVIEW_AS_HELPFUL)
                                    }
                                },
                                onReportReviewClicked = { courseParseId, courseRatingParseId, courseName, courseId ->
                                    if (viewModel.userSession.canReport()) {
                                        // Reporting is gated on canReport rather than isLoggedIn.
                                        // The order of ids passed here differs from the order in
                                        // the callback's parameters.
                                        viewModel.reportRatingSheetState = ReportRatingSheetState(
                                            courseParseId,
                                            courseId,
                                            courseRatingParseId,
                                            courseName
                                        )
                                        // Same ordering as for the rating sheet: the field is set
                                        // first, then the state is recomputed.
                                        viewModel.updateScreenState()
                                    } else {
                                        // postValue queues the event for the main thread, so
                                        // onEvent runs after this handler returns rather than
                                        // during it.
                                        viewModel.events.postValue(AccountRequiredEvent(MixpanelEventSource.REPORT_COURSE_REVIEW))
                                    }
                                },
                                onChangeReviewSortType = { sortType -> viewModel.onSortTypeClicked(sortType) },
                                onDismissReportReviewSheet = viewModel::onReportRatingBottomSheetDismissed,
                                onDismissCourseRatingSheet = viewModel::onCourseRatingBottomSheetDismissed
                            )
                        }
                    )
                }
            }
        }
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // cannot show a sheet on a dead view.
        viewModel.events.observe(viewLifecycleOwner, ::onEvent)
    }

    private fun onEvent(event: CourseReviewsViewModel.Event) {
        // Every event type except AccountRequiredEvent is ignored here.
        if (event is AccountRequiredEvent) {
            val fragment = AccountRequiredBottomSheetFragment()
            val bundle = Bundle()
            // The DIRECTORY type and the event's source are passed with the bundle and the
            // "ARG_KEY" key to putArgs, which fills the bundle.
            putArgs(AccountRequiredBottomSheetState.Type.DIRECTORY, event.source, bundle, "ARG_KEY")
            fragment.arguments = bundle
            // Shown through parentFragmentManager with this fragment's own tag as the sheet's tag.
            fragment.show(parentFragmentManager, tag)
        }
    }
}
