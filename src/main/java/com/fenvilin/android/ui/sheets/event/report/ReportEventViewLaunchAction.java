/*
 * Launches a third block of the report event bottom sheet view in the stored scope, passing
 * callback, sheet state and completion, then returns Unit.INSTANCE.
 */
package com.fenvilin.android.ui.sheets.event.report;

import callback.ActionCallback;

import callback.ValueCallback;

import androidx.compose.material3.t0_2;

import kotlin.Unit;

import coroutine.CoroutineScope;
import coroutine.CoroutineLauncher;

public final class ReportEventViewLaunchAction implements ActionCallback {
    public final CoroutineScope scope;
    public final ValueCallback callback;
    public final t0_2 sheetState;
    public final ValueCallback completion;

    /**
     * callback and completion are both ValueCallback, so swapping them compiles but exchanges
     * their roles inside the block.
     */
    public ReportEventViewLaunchAction(CoroutineScope scope, ValueCallback callback, t0_2 sheetState, ValueCallback completion) {
        this.scope = scope;
        this.callback = callback;
        this.sheetState = sheetState;
        this.completion = completion;
    }

    @Override
    public final Object invoke() {
        CoroutineScope scope = this.scope;
        ValueCallback callback = this.callback;
        t0_2 sheetState = this.sheetState;
        ValueCallback completion = this.completion;

        // Here the callback precedes the sheet state, the reverse of the blocks built in
        // ReportEventLaunchAction, and null is last.
        ReportEventBottomSheetKt$ReportEventBottomSheetView$1$2$1$7$1$1$1 block = new ReportEventBottomSheetKt$ReportEventBottomSheetView$1$2$1$7$1$1$1(callback, sheetState, completion, null);
        CoroutineLauncher.launch(scope, null, null, block, 3);

        return Unit.INSTANCE;
    }
}
