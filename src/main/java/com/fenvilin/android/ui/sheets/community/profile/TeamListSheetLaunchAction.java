/*
 * A no-argument callback whose only work is to launch one coroutine in the supplied scope. The
 * coroutine receives the sheet state, the scorecard row state and the value callback. Apart from
 * the launch nothing runs synchronously, so the row state and callback are used only as that
 * coroutine uses them.
 */
package com.fenvilin.android.ui.sheets.community.profile;

import callbacks.ActionCallback;
import callbacks.ValueCallback;

import app.scorecard.details.ScorecardRowState;

import androidx.compose.material3.SheetState;

import kotlin.Unit;

import coroutines.CoroutineScope;
import coroutines.CoroutineLauncher;

public final class TeamListSheetLaunchAction implements ActionCallback {
    public final CoroutineScope scope;

    public final SheetState sheetState;

    public final ScorecardRowState rowState;

    public final ValueCallback callback;

    public TeamListSheetLaunchAction(CoroutineScope coroutineScope, SheetState sheetState, ScorecardRowState scorecardRowState, ValueCallback valueCallback) {
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.rowState = scorecardRowState;
        this.callback = valueCallback;
    }

    @Override // callbacks.ActionCallback
    public final Object invoke() {
        // The captured values are passed in the order sheet state, row state, callback, with a
        // trailing null. Reordering them would hand the coroutine mismatched arguments.
        CoroutineLauncher.launch(this.scope, null, null, new TeamListBottomSheetKt$TeamListBottomSheet$1$1$2$1$1$1$1(this.sheetState, this.rowState, this.callback, null), 3);
        // Returns at once, so the caller cannot tell when, or whether, the coroutine finishes.
        return Unit.INSTANCE;
    }
}
