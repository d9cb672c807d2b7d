package com.fenvilin.android.screens.store.reviews

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import reviewscontent.StoreReviewsContent
import app.screenevent.StoreReviewsScreenState
import screencontent.ScreenStateContent
import screen.state.LoadingState

/** Scaffold content of the store reviews screen, wired to the view model's callbacks. */
class StoreReviewsContentLambda(private val viewModel: StoreReviewsViewModel) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Shows LoadingState.Initial until the view model posts its first snapshot.
        val stateResult by viewModel.state.observeAsState(LoadingState.Initial)
        // The dialog and sheet callbacks go straight to the view model. Only the content lambda
        // receives the StoreReviewsScreenState.
        ScreenStateContent(
            state = stateResult,
            modifier = Modifier.padding(paddingValues),
            onYesNoSelection = viewModel::onYesNoDialogSelection,
            onYesNoDismissed = viewModel::onYesNoDialogDismissed,
            onCreateAccount = viewModel::onCreateAccountClicked,
            onLogIn = viewModel::onLogInClicked,
            onAccountDismissed = viewModel::onAccountRequiredBottomSheetDismissed,
            content = { contentState: StoreReviewsScreenState ->
                StoreReviewsContent(
                    contentState,
                    { viewModel.onReportReviewClicked(it) },
                    { viewModel.onAddReviewClicked() },
                    viewModel::onSaveRatingClicked,
                    viewModel::onRatingDialogDismissed,
                )
            },
        )
    }
}
