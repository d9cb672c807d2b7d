package com.fenvilin.android.screens.store.reviews

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import reviewscontent.StoreReviewsContent
import app.screenevent.StoreReviewsScreenState
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import accountrequired.accountRequiredSheetState
import androidx.compose.ui.platform.LocalContext
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheet

/** Scaffold content of the store reviews screen, wired to the view model's callbacks. */
class StoreReviewsContentLambda(private val viewModel: StoreReviewsViewModel) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Shows the loading state until the view model posts its first snapshot.
        val stateResult by viewModel.state.observeAsState(ScreenState.Loading)
        // The dialog callbacks go straight to the view model. Only the content lambda
        // receives the StoreReviewsScreenState.
        BaseScreen(
            state = stateResult,
            modifier = Modifier.padding(paddingValues),
            onYesNoDialogSelection = viewModel::onYesNoDialogSelection,
            onYesNoDialogDismissed = viewModel::onYesNoDialogDismissed,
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
        // "Add review" without Pro posts this sheet; its buttons open the intro.
        viewModel.accountRequiredBottomSheetState.observeAsState().value?.let {
            AccountRequiredBottomSheet(accountRequiredSheetState(LocalContext.current, it.type, it.analyticsSource), viewModel::onAccountRequiredBottomSheetDismissed, viewModel::onCreateAccountClicked, viewModel::onLogInClicked)
        }
    }
}
