/*
 * A callback that launches one coroutine body in the held scope when invoked. Kind 0 picks the
 * starting-holes body and any other kind picks the starting-scores body. Both bodies receive only
 * onAction and a null last argument, because this class holds no state object.
 */
package com.fenvilin.android.ui.scorecard.creation.finalize;

import actions.ScorecardSaveAction;

import kotlin.jvm.functions.Function0;

public final class StartingHolesScoresAction implements Function0 {

    public final coroutines.CoroutineScope scope;

    public final ScorecardSaveAction onAction;

    /**
     * An unexpected value does not fail: every value other than 0 falls through to the
     * starting-scores body.
     */
    public final int kind;

    public StartingHolesScoresAction(
            coroutines.CoroutineScope scope,
            ScorecardSaveAction onAction,
            int kind) {
        this.kind = kind;
        this.scope = scope;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                com.fenvilin.android.ui.scorecard.creation.finalize.StartingHoleRowKt$HolesSection$1$1$1$1$1 action = new com.fenvilin.android.ui.scorecard.creation.finalize.StartingHoleRowKt$HolesSection$1$1$1$1$1(this.onAction, null);
                // Each call builds a fresh body and discards the handle that launch returns, so
                // invoke returns Unit without awaiting the work.
                coroutines.CoroutineLauncher.launch(this.scope, null, null, action, 3);
                break;
            }
            default: {
                com.fenvilin.android.ui.scorecard.creation.finalize.StartingScoresRowKt$StartingScoresSection$1$1$1$1$1 action = new com.fenvilin.android.ui.scorecard.creation.finalize.StartingScoresRowKt$StartingScoresSection$1$1$1$1$1(this.onAction, null);
                coroutines.CoroutineLauncher.launch(this.scope, null, null, action, 3);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
