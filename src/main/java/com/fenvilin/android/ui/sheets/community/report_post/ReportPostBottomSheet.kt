package com.fenvilin.android.ui.sheets.community.report_post

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenvilin.android.R
import com.fenvilin.android.networking.api.feed.models.ReportPostRequest.Reason
import com.fenvilin.android.utils.ext.asActivity
import components.getComponentOfType
import entrypoints.ViewModelFactoryEntryPoint
import kotlinx.coroutines.launch
import reportpost.ReportPostBottomSheetArgs
import reportpost.ReportPostBottomSheetState
import resources.asText
import app.sheet.BottomSheetHeaderState
import sheet.ModalBottomSheetWithBanner

@Composable
fun ReportPostBottomSheet(
    args: ReportPostBottomSheetArgs,
    onDismiss: (Boolean) -> Unit,
    viewModel: ReportPostBottomSheetViewModel = run {
        // The view model is built through an assisted factory taken from the activity's entry
        // point, because postId is only known at runtime.
        val assistedFactory = getComponentOfType(
            ViewModelFactoryEntryPoint::class.java,
            LocalContext.current.asActivity()
        ).reportPostBottomSheetViewModelFactory()
        // The key includes postId, so a different post gets its own view model instead of reusing
        // the one cached under the same owner.
        viewModel(key = "ReportPostBottomSheetViewModel-courseRatingId: ${args.postId}") {
            assistedFactory.create(args.postId)
        }
    }
) {
    val state by viewModel.uiState.observeAsState()
    // Nothing is drawn until the LiveData has a value. The first state is posted from the view
    // model's init and may arrive a frame later.
    state?.let { s ->
        ReportPostBottomSheetView(
            state = s,
            onReasonClicked = viewModel::onReasonClicked,
            onDetailsChanges = viewModel::onDetailsChanged,
            onSubmitClicked = viewModel::onSubmitClicked,
            onDismiss = onDismiss,
            onLocalNotificationBannerDismissed = viewModel::onLocalNotificationBannerCloseClicked
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReportPostBottomSheetView(
    state: ReportPostBottomSheetState,
    onReasonClicked: (Reason) -> Unit,
    onDetailsChanges: (String) -> Unit,
    onSubmitClicked: suspend () -> Boolean,
    onDismiss: (Boolean) -> Unit,
    onLocalNotificationBannerDismissed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Skipping the partially expanded state means hide() goes straight from expanded to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    ModalBottomSheetWithBanner(
        headerState = BottomSheetHeaderState(
            title = R.string.report_post_bottom_sheet_title.asText(),
        ),
        onDismissRequest = { onDismiss(false) },
        modifier = modifier,
        sheetState = sheetState,
        horizontalPadding = 20.dp,
        localNotificationBannerState = state.localNotificationBannerState,
        onLocalNotificationBannerDismissed = onLocalNotificationBannerDismissed,
        sheetContent = {
                InnerContent(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .imePadding()
                        .padding(horizontal = dimensionResource(id = R.dimen.padding_screen_horizontal))
                        .navigationBarsPadding(),
                    state = state,
                    onReasonClicked = onReasonClicked,
                    onDetailsChanges = onDetailsChanges,
                    onSubmitClicked = {
                        coroutineScope.launch {
                            // Submitting and hiding both suspend, so they run in the composition's
                            // scope, which is cancelled if the sheet leaves composition.
                            hideAfterValidation(onSubmitClicked, sheetState, onDismiss)
                        }
                    }
                )
        }
    )
}

// Hides the sheet and reports the dismissal only when the submit succeeded.
@OptIn(ExperimentalMaterial3Api::class)
private suspend fun hideAfterValidation(
    onSubmitClicked: suspend () -> Boolean,
    sheetState: SheetState,
    callback: (Boolean) -> Unit
) {
    // A failed or rejected submit leaves the sheet open so the details error or the retry banner
    // can be seen.
    if (onSubmitClicked()) {
        sheetState.hide()
        // This runs after hide() returns, so the caller removes the sheet only once it is fully
        // hidden.
        callback(true)
    }
}
