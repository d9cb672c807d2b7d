/*
 * A no-argument callback that launches one coroutine in the captured scope, giving it the two
 * action callbacks and the sheet state. It does nothing synchronously besides the launch, and
 * returns Unit immediately.
 */
package com.fenvilin.android.ui.sheets.course.conditions;

import androidx.compose.material3.SheetState;

import callbacks.ActionCallback;

import kotlin.Unit;

import coroutines.CoroutineScope;
import coroutines.CoroutineLauncher;

public final class CourseConditionsSheetLaunchAction implements ActionCallback {
    public final CoroutineScope scope;

    public final SheetState sheetState;

    public final ActionCallback action;

    public final ActionCallback otherAction;

    /**
     * Unlike the field order, the constructor takes the scope last. The two same-typed actions
     * must be passed in the intended order, because the compiler cannot catch a swap.
     */
    public CourseConditionsSheetLaunchAction(ActionCallback actionCallback, ActionCallback actionCallback2, SheetState sheetState, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.action = actionCallback;
        this.otherAction = actionCallback2;
    }

    @Override // callbacks.ActionCallback
    public final Object invoke() {
        // The arguments go in the order null, action, otherAction, sheet state.
        CoroutineLauncher.launch(this.scope, null, null, new CourseConditionsBottomSheetKt$CourseConditionsBottomSheetView$1$1$4$1$1$1(null, this.action, this.otherAction, this.sheetState), 3);
        return Unit.INSTANCE;
    }
}
