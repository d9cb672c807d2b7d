/*
 * Renders a modal bottom sheet for reporting a community profile, with a reason checklist, a
 * free-text details field and a submit button. ReportProfileBottomSheet gets a view model keyed by
 * the post id, observes its LiveData state and passes that state and the view model's handlers to
 * ReportProfileBottomSheetView. The view holds no form state of its own: reason taps and text
 * edits call straight into the view model, which rebuilds and posts a fresh state that recomposes
 * the sheet. Submit runs the suspend handler in a coroutine, and only a true result hides the
 * sheet and calls onDismiss(true), while cancelling calls onDismiss(false).
 */
package com.fenvilin.android.ui.sheets.community.report_profile

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.sheet.BottomSheetHeaderState
import app.sheet.ModalBottomSheetWithBanner
import app.theme2.LocalThemeColors
import com.fenvilin.android.R
import feed.ReportProfileRequest
import com.fenvilin.android.utils.ext.asActivity
import dagger.hilt.android.EntryPointAccessors
import di.ViewModelFactoryProvider
import kotlinx.coroutines.launch
import app.ui.labels.ReportProfileBottomSheetArgs
import app.ui.labels.ReportProfileBottomSheetState
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle

/**
 * Entry point that wires the view model into the stateless view; onDismiss receives true only
 * after a successful report.
 */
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
        // The key includes args.postId, so each post id gets its own view model instance in the
        // current ViewModelStoreOwner, and reopening the sheet for the same id reuses the same
        // instance and its form state.
        viewModel(
            key = "ReportProfileBottomSheetViewModel-courseRatingId: ${args.postId}",
            factory = object : ViewModelProvider.Factory {
                // The factory ignores modelClass and always builds a
                // ReportProfileBottomSheetViewModel from args.postId, so the cast only matches
                // when that class is requested.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    assistedFactory.create(args.postId) as T
            }
        )
    }
) {
    // observeAsState starts from the LiveData's current value, which the view model's init already
    // set; while it is null nothing is drawn.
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

/**
 * Stateless sheet body: all displayed values come from state, and every user action is forwarded
 * through the callbacks.
 */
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
    // The scope is tied to this composition, so a submit in flight is cancelled if the sheet
    // leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // Skipping the partially expanded state makes the sheet open and hide in one step between
    // fully shown and hidden.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val headerState = BottomSheetHeaderState(
        title = stringResource(R.string.all_report),
        buttonLabelRes = R.string.action_cancel,
    )
    // Header cancel and outside dismissal both report false, meaning nothing was submitted.
    val sheetClick = { onDismiss(false) }
    ModalBottomSheetWithBanner(
        sheetState = headerState,
        onDismiss = sheetClick,
        modifier = modifier,
        bottomSheetState = modalBottomSheetState,
        horizontalPadding = 20.dp,
        banner = state.localNotificationBannerState,
        onBannerAction = onLocalNotificationBannerDismissed,
        contentItems = {
                item(content = ReportProfileLambda1)

                val reasons = listOf(
                    ReportProfileRequest.Reason.INAPPROPRIATE_PROFILE_PHOTO to R.string.community_report_reason_inappropriate_photo,
                    ReportProfileRequest.Reason.IMPERSONATING_SOMEONE_ELSE to R.string.community_report_reason_impersonation,
                    ReportProfileRequest.Reason.SPAM to R.string.community_report_reason_spam,
                    ReportProfileRequest.Reason.OTHER to R.string.report_reason_other,
                )
                for ((reason, label) in reasons) {
                    item {
                        // Selection is read from state on each recomposition, so a toggle only
                        // shows once the view model posts the new set.
                        val isSelected = reason in state.selectedReasons
                        // The whole row is the toggle target, so tapping the label also toggles,
                        // and Role.Checkbox lets accessibility services announce it as a checkbox.
                        Row(
                            Modifier.fillMaxWidth().toggleable(isSelected, role = Role.Checkbox) { onReasonClicked(reason) },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // A null onCheckedChange leaves the click to the row; giving the
                            // checkbox its own handler would add a second click target for the
                            // same toggle.
                            Checkbox(checked = isSelected, onCheckedChange = null)
                            Text(stringResource(label), color = LocalThemeColors.current.textColor)
                        }
                    }
                }

                item {
                val field = state.textFieldState
                OutlinedTextField(
                    value = field.value,
                    onValueChange = { if (it.length <= 200) onDetailsChanges(it) },
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                    label = field.label?.let { { Text(it) } },
                    placeholder = ReportProfileLambda2,
                    supportingText = { Text(field.error ?: field.bottomEndLabel.orEmpty()) },
                    isError = field.error != null,
                )
                }

                item {
                AppButton(
                    ButtonState(ButtonStyle.Primary, stringResource(R.string.SETTINGS_SUBMIT_TITLE), isEnabled = state.isSubmitEnabled, showLoader = state.showLoader),
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                    onClick = {
                        coroutineScope.launch {
                            // A false result, from empty details or a failed request, keeps the
                            // sheet open so the error text or banner from the new state is
                            // visible.
                            val success = onSubmitClicked()
                            if (success) {
                                // hide() suspends until the closing animation finishes, so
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
