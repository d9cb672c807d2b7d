package com.fenvilin.android.ui.sheets.course.ratings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Reloads the sheet in the background each time the screen resumes
fun ReportRatingBottomSheetResumeEffect(
    event: Lifecycle.Event,
    viewModel: ReportRatingBottomSheetViewModel,
) {
    // Other lifecycle events do nothing; every resume launches a fresh load on IO, bound to
    // viewModelScope rather than to the caller.
    if (event == Lifecycle.Event.ON_RESUME) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            onResumeLoad(viewModel)
        }
    }
}
