/*
 * Renders the form for reporting a course review from the sheet state and passes every input back
 * as a callback; it keeps no state of its own. The reason ticks come from sheet.selectedReasons,
 * the details field from sheet.comments, and the button's enabled flag from
 * sheet.hostState.showSpinner. Any change shows up only after the caller updates that state.
 */
package com.fenvilin.android.ui.sheets.course.ratings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.dispatch.ReportRatingSheetState
import app.rating.model.ReportRatingRequest
import app.theme2.LocalThemeColors
import app.theme2.textStyle
import com.fenvilin.android.ui.sheets.event.report.ReportTextFieldPlaceholder
import com.regasoftware.fenvilin.R
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle

/**
 * The form of the sheet reporting a course review: what it is for, why (the reasons to tick), the
 * details field with its counter and the submit button, which waits while a report is sent.
 */
@Composable
fun ReportLocationIssueBottomSheet(
    sheet: ReportRatingSheetState.ReportLocationIssueBottomSheetState,
    onReasonClicked: (ReportRatingRequest.Reason) -> Unit,
    onDetailsChanged: (String) -> Unit,
    onSubmitClicked: () -> Unit,
) {
    // The 20dp horizontal padding insets every child, including the reason rows and the field.
    Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
        Spacer(Modifier.height(16.dp))
        Text(stringResource(R.string.report_review_description), color = LocalThemeColors.current.textColor(), style = MaterialTheme.typography.textStyle)
        Spacer(Modifier.height(16.dp))
        Text(stringResource(R.string.report_review_why), Modifier.fillMaxWidth(), color = LocalThemeColors.current.textColor(), style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(4.dp))
        // The reasons in the order of the request's reasons.
        val reasons = listOf(
            ReportRatingRequest.Reason.PROFANITY to R.string.report_review_reason_profanity,
            ReportRatingRequest.Reason.HARASSMENT to R.string.report_review_reason_harassment,
            ReportRatingRequest.Reason.PERSONAL_INFORMATION to R.string.report_review_reason_personal_information,
            ReportRatingRequest.Reason.NOT_A_REVIEW to R.string.report_review_reason_not_a_review,
            ReportRatingRequest.Reason.OTHER to R.string.report_reason_other,
        )
        // Each row toggles as a whole with the checkbox role, so a tap anywhere on it reports the
        // reason. The caller decides whether that tap adds or removes it.
        for ((reason, label) in reasons) {
            val isSelected = reason in sheet.selectedReasons
            Row(
                Modifier.fillMaxWidth().toggleable(isSelected, role = Role.Checkbox) { onReasonClicked(reason) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With onCheckedChange null, the box takes no clicks of its own, so a tap is
                // reported once, by the row.
                Checkbox(checked = isSelected, onCheckedChange = null)
                Text(stringResource(label), color = LocalThemeColors.current.textColor)
            }
        }
        // An edit longer than 200 characters is dropped whole rather than cut. For example, 195
        // characters plus a 10-character paste stays at 195.
        OutlinedTextField(
            value = sheet.comments.value,
            onValueChange = { if (it.length <= 200) onDetailsChanged(it) },
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
            label = sheet.comments.label?.let { { Text(it) } },
            placeholder = { ReportTextFieldPlaceholder() },
            supportingText = { Text(sheet.comments.bottomEndLabel.orEmpty()) },
        )
        // Submit is disabled while the spinner shows, so it can't be tapped again while a report
        // is being sent.
        AppButton(
            ButtonState(ButtonStyle.Primary, stringResource(R.string.community_report_submit), isEnabled = !sheet.hostState.showSpinner),
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            onClick = onSubmitClicked,
        )
    }
}
