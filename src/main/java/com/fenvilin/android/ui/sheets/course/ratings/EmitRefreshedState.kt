/*
 * Publishes a freshly built UI state on eventFlow, replacing the previous value.
 */
package com.fenvilin.android.ui.sheets.course.ratings

private fun CourseRatingBottomSheetViewModel.emitRefreshedState() {
    eventFlow.value = createUiState()
}
