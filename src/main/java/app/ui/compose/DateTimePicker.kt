/*
 * Shows a round's start and optional end as a label with date and time buttons, and lets the user
 * change either one through a date or time dialog. DateTimePicker lays out one DateAndTimeRow for
 * each value present, plus the elapsed text. Each row keeps its own open-dialog state and reports
 * a confirmed choice through onDateClicked or onTimeClicked, tagged with the row's type, so the
 * caller can update the state that feeds back in.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.scorecard.ui2.ScorecardDateTimeScreenState
import com.regasoftware.fenvilin.R
import datetime.DateAndTimeState

/**
 * The round's start (and, once set, end) as a date and a time, each opening its picker while
 * editable, and the elapsed time between them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateTimePicker(
    state: ScorecardDateTimeScreenState,
    onDateClicked: (Long?, ScorecardDateTimeScreenState.Type) -> Unit,
    onTimeClicked: (Int, Int, ScorecardDateTimeScreenState.Type) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxWidth().padding(16.dp)) {
        DateAndTimeRow(state.startDateAndTimeState, stringResource(R.string.scorecard_start_time), onDateClicked, onTimeClicked)
        // The end row appears only when endDateAndTimeState is set, and the elapsed line below
        // likewise only when timeElapsed is.
        state.endDateAndTimeState?.let { DateAndTimeRow(it, stringResource(R.string.finish_scorecard_title), onDateClicked, onTimeClicked) }
        state.timeElapsed?.let { Text(it, Modifier.padding(top = 8.dp)) }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DateAndTimeRow(
    item: DateAndTimeState,
    label: String,
    onDateClicked: (Long?, ScorecardDateTimeScreenState.Type) -> Unit,
    onTimeClicked: (Int, Int, ScorecardDateTimeScreenState.Type) -> Unit,
) {
    // Which dialog is open: "date", "time" or null for none. Because it is remembered per row, the
    // start and end rows open their dialogs independently.
    var picking by remember { mutableStateOf<String?>(null) }
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
        // Both buttons are disabled when the item isn't editable, so picking never changes and no
        // dialog opens.
        TextButton({ picking = "date" }, enabled = item.isEditable) { Text(item.dateText) }
        TextButton({ picking = "time" }, enabled = item.isEditable) { Text(item.timeText) }
    }
    when (picking) {
        "date" -> {
            // Created when this branch enters composition and seeded from epochMillis. Closing the
            // dialog drops it, so reopening starts from the item's value rather than an unsaved
            // earlier pick.
            val pickerState = rememberDatePickerState(initialSelectedDateMillis = item.epochMillis)
            // Save closes the dialog first, then reports the selected millis (null when no date is
            // selected) with the row's type. Cancel and an outside dismissal only close it.
            DatePickerDialog(
                onDismissRequest = { picking = null },
                confirmButton = {
                    TextButton({ picking = null; onDateClicked(pickerState.selectedDateMillis, item.type) }) { Text(stringResource(R.string.save)) }
                },
                dismissButton = { TextButton({ picking = null }) { Text(stringResource(R.string.cancel)) } },
            ) { DatePicker(pickerState) }
        }
        "time" -> {
            val pickerState = rememberTimePickerState(item.hour, item.minute)
            // Time follows the same pattern: the state starts at item.hour and item.minute, and
            // Save reports the picker's hour and minute.
            AlertDialog(
                onDismissRequest = { picking = null },
                confirmButton = {
                    TextButton({ picking = null; onTimeClicked(pickerState.hour, pickerState.minute, item.type) }) { Text(stringResource(R.string.save)) }
                },
                dismissButton = { TextButton({ picking = null }) { Text(stringResource(R.string.cancel)) } },
                text = { TimePicker(pickerState) },
            )
        }
    }
}
