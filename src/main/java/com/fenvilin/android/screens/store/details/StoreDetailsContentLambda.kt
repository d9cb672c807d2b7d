/*
 * Renders the store details screen body from the view model's observed UI state. An instance is
 * called with the caller's padding and observes the view model's UI state holder. It hands that
 * state to ScreenStateContent and wires dialog and account-prompt callbacks to the view model. Its
 * trailing lambda passes the content state, together with animScope and scrollState, to
 * StoreDetailsContent. Every user action is forwarded as a view model method reference.
 */
package com.fenvilin.android.screens.store.details

import androidx.compose.animation.q
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import screen.state.LoadingState
import screenui.ScreenStateContent
import storeui.StoreDetailsContent
import v.g_2

/** Scaffold content of the store details screen: observes the UI state and shows the store once loaded. */
class StoreDetailsContentLambda(
    val animScope: q,
    val scrollState: g_2,
    val viewModel: StoreDetailsViewModel,
) {

    /**
     * As an operator invoke, an instance can be called like a composable lambda taking
     * PaddingValues.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Until the holder emits a value, LoadingState is shown, and each later emission
        // recomposes this function with the new state.
        val uiState by viewModel.uiStateHolder.observeAsState(LoadingState)
        // The caller's padding is applied here, and the trailing lambda's contentState goes on to
        // StoreDetailsContent.
        ScreenStateContent(
            contentState = uiState,
            modifier = Modifier.padding(paddingValues),
            onOkayDialogDismissed = viewModel::onOkayDialogDismissed,
            onYesNoDialogSelection = viewModel::onYesNoDialogSelection,
            onYesNoDialogDismissed = viewModel::onYesNoDialogDismissed,
            onCreateAccountClicked = viewModel::onCreateAccountClicked,
            onLogInClicked = viewModel::onLogInClicked,
            onAccountRequiredBottomSheetDismissed = viewModel::onAccountRequiredBottomSheetDismissed,
        ) { contentState ->
            StoreDetailsContent(
                animScope = animScope,
                storeState = contentState,
                scrollState = scrollState,
                onGetDirectionsClicked = viewModel::onGetDirectionsClicked,
                onPhotoClicked = viewModel::onPhotoClicked,
                onAddPhotoClicked = viewModel::onAddPhotoClicked,
                onReviewClicked = viewModel::onReviewClicked,
                onAddReviewClicked = viewModel::onAddReviewClicked,
                onPhoneClicked = viewModel::onPhoneClicked,
                onEmailClicked = viewModel::onEmailClicked,
                onWebsiteClicked = viewModel::onWebsiteClicked,
                onUpdateClicked = viewModel::onUpdateClicked,
                onReportClicked = viewModel::onReportClicked,
                onSaveRatingClicked = viewModel::onSaveRatingClicked,
                onRatingDismissed = viewModel::onDismissRatingDialog,
            )
        }
    }
}
