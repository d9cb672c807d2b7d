/*
 * Closes the course rating sheet in two steps. It first sets the shared state holder to true, then
 * launches a coroutine in the given scope with the sheet state, view model and callback. Unlike
 * the neighbouring handlers, it returns the launcher's result instead of Unit.
 */
package com.fenvilin.android.ui.sheets.course.ratings;

import androidx.compose.material3.SheetState;

import state.MutableStateHolder;

import callbacks.ActionCallback;

import coroutines.CoroutineScope;
import coroutines.CoroutineLauncher;

public final class CourseRatingCloseAction implements ActionCallback {
    public final CoroutineScope scope;

    public final MutableStateHolder stateHolder;

    public final SheetState sheetState;

    public final CourseRatingBottomSheetViewModel viewModel;

    public final ActionCallback callback;

    public CourseRatingCloseAction(CoroutineScope coroutineScope, MutableStateHolder mutableStateHolder, SheetState sheetState, CourseRatingBottomSheetViewModel courseRatingBottomSheetViewModel, ActionCallback actionCallback) {
        this.scope = coroutineScope;
        this.stateHolder = mutableStateHolder;
        this.sheetState = sheetState;
        this.viewModel = courseRatingBottomSheetViewModel;
        this.callback = actionCallback;
    }

    @Override // callbacks.ActionCallback
    public final Object invoke() {
        // Set before the launch, so the holder already reads true on the calling thread when
        // invoke returns, whenever the coroutine runs.
        this.stateHolder.setValue(Boolean.TRUE);
        // The caller receives whatever the launcher returns, not Unit.
        return CoroutineLauncher.launch(this.scope, null, null, new CourseRatingBottomSheetKt$CourseRatingBottomSheet$close$1$1$1(this.sheetState, this.viewModel, this.callback, null), 3);
    }
}
