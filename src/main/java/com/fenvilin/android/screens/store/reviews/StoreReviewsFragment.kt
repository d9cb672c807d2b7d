/*
 * Hosts the store reviews screen in a fragment whose view is a Compose tree built by content.
 * Screen state comes from the view model's contentState LiveData and is handed to BaseScreen,
 * which sends dialog, sheet and account actions back to view model methods. The report and
 * add-review callbacks are handled here. Each one checks login, writes a sheet or dialog state
 * onto the view model, and then calls updateScreenState. Navigation events arrive on the view
 * model's event channel and become create-account or log-in navigation.
 */
package com.fenvilin.android.screens.store.reviews

import accountsheet.accountRequiredSheetState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.navigation.fragment.findNavController
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.NavigationRoutes
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBar
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState
import com.fenvilin.android.utils.EventEffect
import com.fenvilin.android.utils.navigateToCreateAccount
import com.fenvilin.android.utils.navigateToLogIn
import dagger.hilt.android.AndroidEntryPoint
import dialogs.ConfirmDialogState
import kotlinx.coroutines.flow.receiveAsFlow
import rating.RatingDraft
import routes.routeName
import scaffold.FragmentScaffold
import stars.StarRating
import state.ScreenState
import textfield.TextFieldState

@AndroidEntryPoint
class StoreReviewsFragment : Fragment() {

    /**
     * Resolved lazily through viewModels, so it is scoped to this fragment and, with the Hilt
     * entry point, created by Hilt.
     */
    private val viewModel: StoreReviewsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        content {
            FragmentScaffold(this, NavigationRoutes.StoreReviews.routeName, true) {
                AppBar(requireActivity(), findNavController(), StoreReviewsAppBar.title)
            }
            // Until the LiveData emits its first value, the screen renders as Loading.
            val screenState by viewModel.contentState.observeAsState(ScreenState.Loading)
            AppTheme(false) {
                BaseScreen(
                    state = screenState,
                    onPopUpResult = viewModel::onYesNoDialogSelection,
                    onPopUpDismiss = viewModel::onYesNoDialogDismissed,
                    onCreateAccountClicked = viewModel::onCreateAccountClicked,
                    onLogInClicked = viewModel::onLogInClicked,
                    onAccountRequiredSheetDismissed = viewModel::onAccountRequiredBottomSheetDismissed,
                ) { contentState ->
                    StoreReviewsScreen(
                        contentState,
                        { reviewId ->
                            // Reporting needs an account; otherwise ask for confirmation first
                            viewModel.reportedReviewId = reviewId
                            // The reported id is stored before the login check, so it is set on
                            // both branches, whether the user is then shown the account sheet or
                            // the confirmation dialog.
                            val isLoggedIn = viewModel.accountRepository.isLoggedIn()
                            val resourceProvider = viewModel.resourceProvider
                            if (!isLoggedIn) {
                                // Logged-out users get the account-required sheet tagged with the
                                // report-review event source; its create-account and log-in
                                // actions go to the view model methods passed to BaseScreen above.
                                viewModel.accountRequiredSheetState =
                                    accountRequiredSheetState(
                                        resourceProvider.context,
                                        AccountRequiredBottomSheetState.Type.DIRECTORY,
                                        MixpanelEventSource.STORE_REPORT_REVIEW,
                                    )
                                viewModel.updateScreenState()
                            } else {
                                // These four strings fill the confirmation dialog's title,
                                // message, yes label and no label.
                                val title = resourceProvider.context.getString(2131821448)
                                val context = resourceProvider.context
                                val message = context.getString(2131821449)
                                val yesText = context.getString(2131820829)
                                val noText = context.getString(2131820689)
                                // The dialog carries REPORT_REVIEW_REQUEST_KEY, and the user's
                                // answer goes to onYesNoDialogSelection, which was passed to
                                // BaseScreen above.
                                viewModel.yesNoDialogState =
                                    ConfirmDialogState(title, message, yesText, noText, REPORT_REVIEW_REQUEST_KEY)
                                viewModel.updateScreenState()
                            }
                        },
                        {
                            // Opens the rating dialog prefilled with the current user's own rating, if any
                            if (viewModel.accountRepository.isLoggedIn()) {
                                // Finds a review whose username equals the current user's;
                                // firstOrNull gives the first match, or null when there is none.
                                val existingRating =
                                    viewModel.reviewList.firstOrNull {
                                        it.username == viewModel.currentUser?.username
                                    }
                                val storeName = viewModel.store.name
                                // With no existing review, the draft starts at 0.0 stars and empty
                                // text; an existing rating of 4 becomes StarRating(4.0) with that
                                // review's text.
                                val ratingValue = existingRating?.getRating()?.toDouble() ?: 0.0
                                val starRating = StarRating(ratingValue)
                                val reviewText = existingRating?.getReview() ?: ""
                                val reviewTextFieldState = TextFieldState(reviewText)
                                viewModel.ratingDialogState = RatingDraft(storeName, starRating, reviewTextFieldState)
                                viewModel.updateScreenState()
                            } else {
                                // This is the same sheet as for reporting, but it is tagged with
                                // the add-review event source.
                                viewModel.accountRequiredSheetState =
                                    accountRequiredSheetState(
                                        viewModel.resourceProvider.context,
                                        AccountRequiredBottomSheetState.Type.DIRECTORY,
                                        MixpanelEventSource.STORE_ADD_REVIEW,
                                    )
                                viewModel.updateScreenState()
                            }
                        },
                        viewModel::onSaveRatingClicked,
                        viewModel::onRatingDialogDismissed,
                    )
                }
            }
            // receiveAsFlow hands each channel element to only one collector, so each navigation
            // event is handled once.
            EventEffect(viewModel.eventChannel.channel.receiveAsFlow(), null, ::onNavigationEvent)
        }

    /**
     * Both branches pass the event's source on to the navigation helper, so the create-account or
     * log-in screen gets the source the request came from.
     */
    private fun onNavigationEvent(event: StoreReviewsViewModel.NavigationEvent) {
        when (event) {
            is StoreReviewsViewModel.NavigationEvent.CreateAccount -> navigateToCreateAccount(event.source)
            is StoreReviewsViewModel.NavigationEvent.LogIn -> navigateToLogIn(event.source)
        }
    }

    companion object {
        /**
         * Identifies the report-review confirmation dialog that the report callback builds.
         */
        private const val REPORT_REVIEW_REQUEST_KEY = "REPORT_REVIEW_REQUEST_KEY"
    }
}
