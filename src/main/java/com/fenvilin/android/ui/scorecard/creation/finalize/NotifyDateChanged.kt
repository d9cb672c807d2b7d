package com.fenvilin.android.ui.scorecard.creation.finalize

import androidx.compose.material3.DatePickerState

/**
 * Publishes the latest date selection from the date picker.
 */
internal suspend fun notifyDateChanged(
    onDateChanged: (Long?) -> Unit,
    dateState: DatePickerState,
) {
    // selectedDateMillis is null when no date is selected, so the callback may receive null.
    onDateChanged.invoke(dateState.selectedDateMillis)
}
