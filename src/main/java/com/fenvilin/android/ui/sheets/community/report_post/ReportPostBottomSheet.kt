/*
 * Shows a modal bottom sheet for reporting a post. The entry composable gets a per-post view model
 * through a Hilt entry point, observes its LiveData state and passes that state and the view
 * model's handlers to a stateless view that lays out the prompt, reason checkboxes, details field
 * and submit button. A submit runs the view model's suspending submit in a coroutine; only a true
 * result hides the sheet and calls onDismiss(true), while closing the sheet any other way calls
 * onDismiss(false).
 */
package com.fenvilin.android.ui.sheets.community.report_post

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenvilin.android.R
import feed.ReportPostRequest.Reason
import com.fenvilin.android.utils.ext.asActivity
import dagger.hilt.android.EntryPointAccessors
import di.ViewModelFactoryProvider
import kotlinx.coroutines.launch
import reportpost.ReportPostBottomSheetArgs
import reportpost.ReportPostBottomSheetState
import app.sheet.BottomSheetHeaderState
import app.sheet.ModalBottomSheetWithBanner
import app.theme2.LocalThemeColors
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle

@Composable
internal fun ReportPostBottomSheet(
    args: ReportPostBottomSheetArgs,
    onDismiss: (Boolean) -> Unit,
    viewModel: ReportPostBottomSheetViewModel = run {
        // The assisted factory comes from the entry point of the activity that asActivity returns
        // for the current context, so this composable must be hosted in an activity Hilt can serve
        // entry points for.
        val assistedFactory = EntryPointAccessors.fromActivity(
            LocalContext.current.asActivity(),
            ViewModelFactoryProvider::class.java,
        ).reportPostBottomSheetViewModelFactory()
        // Because the key includes the post id, each post gets its own view model in the store,
        // and the factory lambda runs only when no instance exists yet for that key.
        viewModel(key = "ReportPostBottomSheetViewModel-courseRatingId: ${args.postId}") {
            assistedFactory.create(args.postId)
        }
    }
) {
    // observeAsState yields null until the LiveData holds a value; the view model's init uses
    // postValue, so the first frame can be null and nothing is drawn until the state arrives.
    val state by viewModel.uiState.observeAsState()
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
internal fun ReportPostBottomSheetView(
    state: ReportPostBottomSheetState,
    onReasonClicked: (Reason) -> Unit,
    onDetailsChanges: (String) -> Unit,
    onSubmitClicked: suspend () -> Boolean,
    onDismiss: (Boolean) -> Unit,
    onLocalNotificationBannerDismissed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-expanded
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Tied to this composition, so a submit still in flight is cancelled if the sheet leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()
    val screenPadding = dimensionResource(id = R.dimen.padding_screen_horizontal)
    // Closing the sheet directly reports false; only hideAfterValidation reports true, after a
    // successful submit.
    ModalBottomSheetWithBanner(
        sheetState = BottomSheetHeaderState(
            title = stringResource(R.string.report_post_bottom_sheet_title),
        ),
        onDismiss = { onDismiss(false) },
        modifier = modifier,
        bottomSheetState = sheetState,
        horizontalPadding = 20.dp,
        banner = state.localNotificationBannerState,
        onBannerAction = onLocalNotificationBannerDismissed,
        contentItems = {
                InnerContent(
                    modifier = Modifier
                        .imePadding()
                        .padding(horizontal = screenPadding)
                        .navigationBarsPadding(),
                    state = state,
                    onReasonClicked = onReasonClicked,
                    onDetailsChanges = onDetailsChanges,
                    onSubmitClicked = {
                        coroutineScope.launch {
                            // Launched because the submit suspends on the network call; when it
                            // returns false the sheet stays open so the field error or retry
                            // banner can show.
                            hideAfterValidation(onSubmitClicked, sheetState, onDismiss)
                        }
                    }
                )
        }
    )
}

/**
 * The sheet's list: the prompt, one check row for each reason, the details field (at most 200
 * characters) and the submit button, which is enabled once a reason is picked.
 */
private fun LazyListScope.InnerContent(
    modifier: Modifier,
    state: ReportPostBottomSheetState,
    onReasonClicked: (Reason) -> Unit,
    onDetailsChanges: (String) -> Unit,
    onSubmitClicked: () -> Unit,
) {
    item { Text(stringResource(R.string.settings_report_post_description), modifier, color = LocalThemeColors.current.textColor) }
    item(content = ReportPostLambda1)
    val reasons = listOf(
        Reason.SPAM to R.string.settings_report_post_reason_spam,
        Reason.HARMFUL_CONTENT to R.string.settings_report_post_reason_harmful_content,
        Reason.PRIVACY_ISSUE to R.string.settings_report_post_reason_privacy_issue,
        Reason.INAPPROPRIATE_IMAGES to R.string.settings_report_post_reason_inappropriate_images,
        Reason.HARASSMENT to R.string.settings_report_post_reason_harassment,
        Reason.OTHER to R.string.settings_report_post_reason_other,
    )
    // One check row per reason, in the order listed; each label is a string resource id resolved
    // inside its item.
    for ((reason, label) in reasons) {
        item {
            // Read from the state's copied set, so the check mark changes only after
            // onReasonClicked makes the view model publish a new state.
            val isSelected = reason in state.selectedReasons
            Row(
                modifier.fillMaxWidth().toggleable(isSelected, role = Role.Checkbox) { onReasonClicked(reason) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // onCheckedChange is null so the Row's toggleable handles the tap and the checkbox
                // only shows the value, leaving one click target per reason.
                Checkbox(checked = isSelected, onCheckedChange = null)
                Text(stringResource(label), color = LocalThemeColors.current.textColor)
            }
        }
    }
    item {
        val field = state.textFieldState
        // An edit that would exceed 200 characters is dropped whole: pasting 250 characters into
        // an empty field leaves it empty. The supporting text shows the error when set, otherwise
        // the view model's counter, such as 12/200.
        OutlinedTextField(
            value = field.value,
            onValueChange = { if (it.length <= 200) onDetailsChanges(it) },
            modifier = modifier.fillMaxWidth(),
            label = field.label?.let { { Text(it) } },
            placeholder = ReportPostLambda2,
            supportingText = { Text(field.error ?: field.bottomEndLabel.orEmpty()) },
            isError = field.error != null,
        )
    }
    item {
        AppButton(
            ButtonState(ButtonStyle.Primary, stringResource(R.string.community_report_submit), isEnabled = state.isSubmitEnabled, showLoader = state.showLoader),
            onClick = { if (state.isSubmitEnabled) onSubmitClicked() },
            modifier = modifier.fillMaxWidth().padding(vertical = 16.dp),
        )
    }
}

// Hides the sheet and reports the dismissal only when the submit succeeded.
@OptIn(ExperimentalMaterial3Api::class)
private suspend fun hideAfterValidation(
    onSubmitClicked: suspend () -> Boolean,
    sheetState: SheetState,
    callback: (Boolean) -> Unit
) {
    // onSubmitClicked returns false for empty details or a failed request; then nothing is hidden
    // and no dismissal is reported.
    if (onSubmitClicked()) {
        sheetState.hide()
        callback(true)
    }
}
