package com.fenvilin.android.ui.sheets.course.ratings

import functions.ActionCallback
import androidx.compose.material3.t0_2
import lifecycle.ViewModelScopes
import coroutines.CoroutineLauncher
import scheduling.DispatcherHolder

internal suspend fun closeBottomSheet(
    sheetState: t0_2,
    viewModel: CourseRatingBottomSheetViewModel,
    onClose: ActionCallback,
) {
    sheetState.c()
    // Once the sheet is hidden, let the view model handle the hide in its own scope.
    CoroutineLauncher.launch(
        ViewModelScopes.viewModelScope(viewModel),
        DispatcherHolder.dispatcher,
        null,
        `CourseRatingBottomSheetViewModel$onHideBottomSheet$1`(viewModel, null),
        2,
    )
    // Runs without waiting for the launched hide job, so onHideBottomSheet may still be in
    // progress.
    onClose.invoke()
}
