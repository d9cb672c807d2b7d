package com.fenvilin.android.ui.sheets.community.report_profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.sheet.BottomSheetHeaderState
import bottomsheet.ModalBottomSheetWithBanner
import com.fenvilin.android.R
import com.fenvilin.android.networking.api.feed.models.ReportProfileRequest
import com.fenvilin.android.utils.ext.asActivity
import dagger.hilt.android.EntryPointAccessors
import di.ViewModelFactoryProvider
import kotlinx.coroutines.launch
import app.ui.labels.ReportProfileBottomSheetArgs
import app.ui.labels.ReportProfileBottomSheetState

@Composable
fun ReportProfileBottomSheet(
    args: ReportProfileBottomSheetArgs,
    onDismiss: (Boolean) -> Unit,
    viewModel: ReportProfileBottomSheetViewModel = run {
        // The assisted factory comes from the activity's Hilt entry point
        val assistedFactory = EntryPointAccessors.fromActivity(
            LocalContext.current.asActivity(),
            ViewModelFactoryProvider::class.java
        ).reportProfileBottomSheetViewModelFactory()
        // The post id in the key gives each post its own ViewModel in the store, so a sheet never
        // reuses one built for a different post.
        viewModel(
            key = "ReportProfileBottomSheetViewModel-courseRatingId: ${args.postId}",
            factory = object : ViewModelProvider.Factory {
                // The factory is generic over T, but the assisted factory only ever builds this
                // ViewModel, so the cast holds.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    assistedFactory.create(args.postId) as T
            }
        )
    }
) {
    // Nothing is drawn while the LiveData holds no state.
    val uiState = viewModel.uiState.observeAsState().value ?: return
    ReportProfileBottomSheetView(
        modifier = Modifier,
        state = uiState,
        onReasonClicked = viewModel::onReasonClicked,
        onDetailsChanges = viewModel::onDetailsChanged,
        onSubmitClicked = viewModel::onSubmitClicked,
        onDismiss = onDismiss,
        onLocalNotificationBannerDismissed = viewModel::onLocalNotificationBannerCloseClicked
    )

}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReportProfileBottomSheetView(
    state: ReportProfileBottomSheetState,
    onReasonClicked: (ReportProfileRequest.Reason) -> Unit,
    onDetailsChanges: (String) -> Unit,
    onSubmitClicked: suspend () -> Boolean,
    onDismiss: (Boolean) -> Unit,
    onLocalNotificationBannerDismissed: () -> Unit,
    modifier: Modifier = Modifier
) {
    val coroutineScope = rememberCoroutineScope()
    // With the partially expanded stop skipped, the sheet opens fully and hide() goes straight to
    // hidden.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val headerState = BottomSheetHeaderState(
        closeButtonVisible = false,
        buttonLabel = stringResource(R.string.action_cancel),
    )
    // Every dismissal other than a successful submit reports false, meaning no report was sent.
    val sheetClick = { onDismiss(false) }
    ModalBottomSheetWithBanner(
        bottomSheetHeaderState = headerState,
        onDismiss = sheetClick,
        modifier = modifier,
        sheetState = modalBottomSheetState,
        horizontalPadding = 20.dp,
        bannerState = state.localNotificationBannerState,
        onDismissBanner = onLocalNotificationBannerDismissed,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                Column(modifier = Modifier.padding(horizontal = 20.dp)) {
                    Text(
                        modifier = Modifier.padding(top = 16.dp),
                        text = stringResource(R.string.TEXT_SELECT_ALL_THAT_APPLY),
                        style = FontHelpers.inter18Bold(MaterialTheme.colorScheme.onBackground)
                    )

                    // The selection shown comes from the state snapshot, so a click appears only
                    // after the ViewModel toggles the reason and publishes new state.
                    BottomSheetListSelectorFromEnum(
                        selectedItems = state.selectedReasons,
                        allItems = ReportProfileRequest.Reason.entries,
                        itemText = { reason -> stringResource(reason.labelRes) },
                        supportingItemText = null,
                        onItemClicked = onReasonClicked,
                        listContainerLocalNotificationBannerState = state.localNotificationBannerState
                    )
                }

                FenviLinOutlinedTextField(
                    state = state.detailField,
                    onValueChange =  onDetailsChanges,
                    supportTextColor = MaterialTheme.colorScheme.error,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                )

                FenviLinButton(
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                    enabled = state.submitEnabled,
                    loading = state.isSubmitting,
                    text = stringResource(R.string.SETTINGS_SUBMIT_TITLE),
                    onClick = {
                        coroutineScope.launch {
                            // This suspends until validation fails or the request finishes. On
                            // failure the sheet stays open, and the ViewModel shows either the
                            // required-details error or an error banner.
                            val success = onSubmitClicked()
                            if (success) {
                                // The hide animation is awaited before onDismiss(true), so the
                                // caller removes the sheet only once it is off screen.
                                modalBottomSheetState.hide()
                                onDismiss(true)
                            }
                        }
                    },
                    keepButtonHeightWhileLoading = true
                )
            }
        }
    )
}
