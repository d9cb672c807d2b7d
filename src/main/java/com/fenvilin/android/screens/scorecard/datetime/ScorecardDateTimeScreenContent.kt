/*
 * Shows the scorecard date and time picker once the view model has posted a state, and passes the
 * picked dates and times back to it.
 */
package com.fenvilin.android.screens.scorecard.datetime

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import app.ui.compose.DateTimePicker

@Composable
fun ScorecardDateTimeScreenContent(paddingValues: PaddingValues, viewModel: ScorecardDateTimeViewModel) {
    // Null until the view model's first post, which follows the scorecard load, so nothing is
    // drawn before then.
    val uiState by viewModel.uiState.observeAsState()
    uiState?.let {
        DateTimePicker(
            state = it,
            onDateClicked = viewModel::onDateChanged,
            onTimeClicked = viewModel::onTimeChanged,
            modifier = Modifier.padding(paddingValues),
        )
    }
}
