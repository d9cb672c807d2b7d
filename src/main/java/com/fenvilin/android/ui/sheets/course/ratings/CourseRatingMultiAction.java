/*
 * A single no-argument handler covering three course-rating actions, chosen by kind. Its three
 * captured values are stored untyped and cast inside each branch. Kind 0 sets a state holder to
 * true, calls a callback, and launches a view-model coroutine on the main dispatcher in the view
 * model's scope. Kind 1 launches a different view-model coroutine the same way, then calls the
 * callback only if the sheet state's dismissOnSave is true. Any other kind launches a coroutine in
 * a scope supplied by the caller.
 */
package com.fenvilin.android.ui.sheets.course.ratings;

import app.dispatch.CourseRatingBottomSheetState;

import androidx.compose.material3.SheetState;

import state.MutableStateHolder;

import lifecycle.ViewModelScopes;

import callbacks.ActionCallback;
import callbacks.ValueCallback;

import kotlin.Unit;

import coroutines.CoroutineScope;
import coroutines.CoroutineLauncher;
import coroutines.AppDispatchers;

import dispatchers.CoroutineDispatcher;
import dispatchers.MainDispatcher;

public final class CourseRatingMultiAction implements ActionCallback {
    /**
     * Kind decides how the untyped fields are cast. A kind that does not match the values passed
     * in fails with ClassCastException when invoke runs, not at construction.
     */
    public final int kind;

    public final Object firstArg;

    public final Object secondArg;

    public final Object thirdArg;

    /**
     * Fixes kind at 1, putting the action in firstArg, the view model in secondArg and the sheet
     * state in thirdArg, which matches the casts in case 1.
     */
    public CourseRatingMultiAction(CourseRatingBottomSheetState courseRatingBottomSheetState, ActionCallback actionCallback, CourseRatingBottomSheetViewModel courseRatingBottomSheetViewModel) {
        this.kind = 1;
        this.secondArg = courseRatingBottomSheetViewModel;
        this.thirdArg = courseRatingBottomSheetState;
        this.firstArg = actionCallback;
    }

    /**
     * The caller picks kind and must order the values to suit it. For 0 the order is callback,
     * view model, state holder. For any value other than 0 or 1 it is scope, sheet state, value
     * callback.
     */
    public CourseRatingMultiAction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
    }

    @Override // callbacks.ActionCallback
    public final Object invoke() {
        CoroutineDispatcher coroutineDispatcher;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.thirdArg;
        Object obj2 = this.secondArg;
        Object obj3 = this.firstArg;
        switch (i) {
            case 0:
                ActionCallback actionCallback = (ActionCallback) obj3;
                CourseRatingBottomSheetViewModel courseRatingBottomSheetViewModel = (CourseRatingBottomSheetViewModel) obj2;
                ((MutableStateHolder) obj).setValue(Boolean.TRUE);
                actionCallback.invoke();
                coroutineDispatcher = AppDispatchers.dispatcher;
                CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(courseRatingBottomSheetViewModel), MainDispatcher.INSTANCE, null, new CourseRatingBottomSheetViewModel$onHideBottomSheet$1(courseRatingBottomSheetViewModel, null), 2);
                break;
            case 1:
                CourseRatingBottomSheetViewModel courseRatingBottomSheetViewModel2 = (CourseRatingBottomSheetViewModel) obj2;
                CourseRatingBottomSheetState courseRatingBottomSheetState = (CourseRatingBottomSheetState) obj;
                ActionCallback actionCallback2 = (ActionCallback) obj3;
                coroutineDispatcher = AppDispatchers.dispatcher;
                CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(courseRatingBottomSheetViewModel2), MainDispatcher.INSTANCE, null, new CourseRatingBottomSheetViewModel$onConfirmReview$1(courseRatingBottomSheetViewModel2, null), 2);
                // Checked on the calling thread right after the launch. When the flag is false,
                // the callback is skipped and only the coroutine runs.
                if (courseRatingBottomSheetState.dismissOnSave) {
                    actionCallback2.invoke();
                    break;
                }
                break;
            default:
                // Here firstArg is a scope, not a callback, so this branch works only with values
                // built through the generic constructor.
                CoroutineLauncher.launch((CoroutineScope) obj3, null, null, new ReportRatingBottomSheetKt$ReportRatingBottomSheetView$1$1$3$1$7$2$1$1((SheetState) obj2, (ValueCallback) obj, null), 3);
                break;
        }
        return unit;
    }
}
