/*
 * Launches one coroutine in the captured scope with two value callbacks and the sheet state, then
 * returns Unit at once. Its only state is the four final references given at construction, so
 * repeated calls launch with identical values.
 */
package com.fenvilin.android.ui.sheets.course.ratings;

import callbacks.ActionCallback;
import callbacks.ValueCallback;

import androidx.compose.material3.SheetState;

import kotlin.Unit;

import coroutines.CoroutineScope;
import coroutines.CoroutineLauncher;

public final class ReportRatingSheetLaunchAction implements ActionCallback {
    public final CoroutineScope scope;

    public final ValueCallback callback;

    public final SheetState sheetState;

    public final ValueCallback otherCallback;

    public ReportRatingSheetLaunchAction(CoroutineScope coroutineScope, ValueCallback valueCallback, SheetState sheetState, ValueCallback valueCallback2) {
        this.scope = coroutineScope;
        this.callback = valueCallback;
        this.sheetState = sheetState;
        this.otherCallback = valueCallback2;
    }

    @Override // callbacks.ActionCallback
    public final Object invoke() {
        // The order is callback, sheet state, otherCallback. The two callbacks share a type, so an
        // accidental swap would compile and silently exchange their roles.
        CoroutineLauncher.launch(this.scope, null, null, new ReportRatingBottomSheetKt$ReportRatingBottomSheetView$1$1$3$1$7$1$1$1(this.callback, this.sheetState, this.otherCallback, null), 3);
        return Unit.INSTANCE;
    }
}
