/*
 * Reports an event listing from a modal sheet. ReportEventBottomSheet gets a view model for each
 * listing through a Hilt entry point and an assisted factory, waits for content state, and passes
 * that state and its handlers to ReportEventBottomSheetView. Reasons toggle through
 * onReasonClicked and the details field through onDetailsChanged. Submit runs the suspend
 * onSubmitClicked, and only a true result hides the sheet and calls onDismiss(true).
 */
package com.fenvilin.android.ui.sheets.event.report

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.events.registration.ReportEventRequest
import app.events.report.ReportEventBottomSheetArgs
import app.events.report.ReportEventBottomSheetState
import app.sheet.BottomSheetHeaderState
import app.sheet.ModalBottomSheetWithBanner
import app.theme2.LocalThemeColors
import app.theme2.textStyle
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import com.fenvilin.android.utils.ext.asActivity
import com.regasoftware.fenvilin.R
import dagger.hilt.android.EntryPointAccessors
import di.ViewModelFactoryProvider
import kotlinx.coroutines.launch
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle

/**
 * The sheet that reports an event listing; onDismiss gets true once a report was sent, false when
 * the sheet is closed without one.
 */
@Composable
fun ReportEventBottomSheet(
    args: ReportEventBottomSheetArgs,
    onDismiss: (Boolean) -> Unit,
    viewModel: ReportEventBottomSheetViewModel = run {
        // The factory comes from the current Activity's entry point, so this default needs a
        // LocalContext that asActivity resolves to a Hilt-enabled activity.
        val assistedFactory = EntryPointAccessors.fromActivity(
            LocalContext.current.asActivity(),
            ViewModelFactoryProvider::class.java
        ).reportEventBottomSheetViewModelFactory()
        // The key includes the listing id, so each listing gets its own view model, and the
        // factory's create runs once per key.
        viewModel(
            key = "ReportEventBottomSheetViewModel-eventListingId: ${args.eventListingId}",
            factory = object : ViewModelProvider.Factory {
                // create ignores modelClass and always returns the assisted view model; the cast
                // holds because this call asks only for ReportEventBottomSheetViewModel.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    assistedFactory.create(args.eventListingId) as T
            }
        )
    }
) {
    // Any state that isn't a ContentState renders nothing. The type argument can't be checked at
    // run time, so content is taken to be a ReportEventBottomSheetState.
    @Suppress("UNCHECKED_CAST")
    val uiState = viewModel.uiState.observeAsState().value as? ContentState<ReportEventBottomSheetState> ?: return
    ReportEventBottomSheetView(
        state = uiState.content,
        onReasonClicked = viewModel::onReasonClicked,
        onDetailsChanged = viewModel::onDetailsChanged,
        onSubmitClicked = viewModel::onSubmitClicked,
        onDismiss = onDismiss,
        banner = uiState.localNotificationBanner,
        onLocalNotificationBannerDismissed = viewModel::onLocalNotificationBannerCloseClicked,
    )
}

/**
 * Keeps no form state of its own: every change returns through the callbacks. The banner and its
 * dismiss handler are passed straight to the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReportEventBottomSheetView(
    state: ReportEventBottomSheetState,
    onReasonClicked: (ReportEventRequest.Reason) -> Unit,
    onDetailsChanged: (String) -> Unit,
    onSubmitClicked: suspend () -> Boolean,
    onDismiss: (Boolean) -> Unit,
    banner: LocalNotificationBannerState? = null,
    onLocalNotificationBannerDismissed: () -> Unit = {},
) {
    val coroutineScope = rememberCoroutineScope()
    // skipPartiallyExpanded opens the sheet fully. The same state is hidden after a successful
    // submit.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Dismissing the sheet this way reports false to onDismiss.
    ModalBottomSheetWithBanner(
        sheetState = BottomSheetHeaderState(title = stringResource(R.string.all_report), buttonLabelRes = R.string.action_cancel),
        onDismiss = { onDismiss(false) },
        bottomSheetState = modalBottomSheetState,
        horizontalPadding = 20.dp,
        banner = banner,
        onBannerAction = onLocalNotificationBannerDismissed,
        contentItems = {
            item {
                Text(
                    stringResource(R.string.report_event_reasons_header_text),
                    Modifier.fillMaxWidth().padding(top = 16.dp),
                    color = LocalThemeColors.current.textColor(),
                    style = MaterialTheme.typography.textStyle
                )
            }
            item { with(ChooseAllThatApplyLabel) { invoke() } }
            // The reasons in the order the first commit's rows draw them.
            val reasons = listOf(
                ReportEventRequest.Reason.INCORRECT to R.string.report_reason_incorrect,
                ReportEventRequest.Reason.DUPLICATE to R.string.report_reason_duplicate,
                ReportEventRequest.Reason.INAPPROPRIATE to R.string.report_reason_inappropriate,
                ReportEventRequest.Reason.CANCELED to R.string.report_reason_canceled,
                ReportEventRequest.Reason.FAKE to R.string.report_reason_fake,
            )
            for ((reason, label) in reasons) {
                item {
                    // The selection is read inside the item, so a tick follows
                    // state.selectedReasons when the state changes.
                    val isSelected = reason in state.selectedReasons
                    // The whole row toggles with checkbox semantics. onReasonClicked receives the
                    // reason, and the view model decides the new selection.
                    Row(
                        Modifier.fillMaxWidth().toggleable(isSelected, role = Role.Checkbox) { onReasonClicked(reason) },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A null onCheckedChange leaves the click to the row, so one tap is
                        // reported once.
                        Checkbox(checked = isSelected, onCheckedChange = null)
                        Text(stringResource(label), color = LocalThemeColors.current.textColor)
                    }
                }
            }
            item {
                val field = state.textFieldState
                // Input past 200 characters is ignored whole; for example, a paste that would take
                // 198 characters to 205 keeps the 198.
                OutlinedTextField(
                    value = field.value,
                    onValueChange = { if (it.length <= 200) onDetailsChanged(it) },
                    modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                    label = field.label?.let { { Text(it) } },
                    placeholder = { ReportTextFieldPlaceholder() },
                    supportingText = { Text(field.bottomEndLabel.orEmpty()) },
                )
            }
            item {
                // Each tap launches a new coroutine here, so only state.isSubmitEnabled stops a
                // second submit while one is pending.
                AppButton(
                    ButtonState(
                        ButtonStyle.Primary,
                        stringResource(R.string.report_event_submit_label),
                        isEnabled = state.isSubmitEnabled,
                        showLoader = state.showFullScreenLoader
                    ),
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                    onClick = {
                        coroutineScope.launch {
                            // The sheet closes only once the report was sent; on failure the view
                            // model shows its error banner and the sheet stays open.
                            if (onSubmitClicked()) {
                                // hide suspends until the sheet's hide animation ends, so
                                // onDismiss(true) runs only after the sheet is off screen.
                                modalBottomSheetState.hide()
                                onDismiss(true)
                            }
                        }
                    },
                )
            }
        }
    )
}
