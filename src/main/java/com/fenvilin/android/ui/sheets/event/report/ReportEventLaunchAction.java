/*
 * Launches one of two coroutine blocks of the report event bottom sheet view in the stored scope,
 * each built from the sheet state, a ValueCallback and a trailing null. variant 0 selects the
 * first block and any other value selects the second. invoke returns Unit.INSTANCE after
 * launching.
 */
package com.fenvilin.android.ui.sheets.event.report;

import callback.ActionCallback;

import callback.ValueCallback;

import androidx.compose.material3.t0_2;

import kotlin.Unit;

import coroutine.CoroutineScope;
import coroutine.CoroutineLauncher;

public final class ReportEventLaunchAction implements ActionCallback {
    // Selects which report sheet coroutine is launched.
    public final int variant;
    public final CoroutineScope scope;
    public final t0_2 sheetState;
    /**
     * A ValueCallback rather than an ActionCallback, so the blocks receive a callback that takes
     * one argument.
     */
    public final ValueCallback callback;

    /**
     * variant is taken last.
     */
    public ReportEventLaunchAction(CoroutineScope scope, t0_2 sheetState, ValueCallback callback, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.sheetState = sheetState;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the first block; all other values reach the default branch.
        switch (this.variant) {
            case 0:
                CoroutineScope scope = this.scope;
                t0_2 sheetState = this.sheetState;
                ValueCallback callback = this.callback;

                ReportEventBottomSheetKt$ReportEventBottomSheetView$1$1$1$1 block = new ReportEventBottomSheetKt$ReportEventBottomSheetView$1$1$1$1(sheetState, callback, null);
                CoroutineLauncher.launch(scope, null, null, block, 3);

                break;
            default:
                CoroutineScope formScope = this.scope;
                t0_2 formSheetState = this.sheetState;
                ValueCallback formCallback = this.callback;

                // Built with the same three arguments as the first block; the two paths differ
                // only in block class.
                ReportEventBottomSheetKt$ReportEventBottomSheetView$1$2$1$7$2$1$1 formBlock = new ReportEventBottomSheetKt$ReportEventBottomSheetView$1$2$1$7$2$1$1(formSheetState, formCallback, null);
                CoroutineLauncher.launch(formScope, null, null, formBlock, 3);

                break;
        }
        return Unit.INSTANCE;
    }
}
