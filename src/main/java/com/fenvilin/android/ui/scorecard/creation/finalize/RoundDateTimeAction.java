/*
 * A no-argument callback that launches one coroutine body in the held scope and returns Unit. The
 * value of kind decides which body it builds. Kind 0 builds the date-section body and every other
 * kind builds the time-section body. Both bodies receive the same onAction and state, so a single
 * class serves both the date row and the time row.
 */
package com.fenvilin.android.ui.scorecard.creation.finalize;

import kotlin.jvm.functions.Function0;

import actions.ScorecardSaveAction;

public final class RoundDateTimeAction implements Function0 {

    public final coroutines.CoroutineScope scope;

    public final ScorecardSaveAction onAction;

    public final compose.MutableStateHolder state;

    /**
     * Chooses the branch in invoke. Only 0 picks the date-section body, and any other value,
     * including a negative one, picks the time-section body.
     */
    public final int kind;

    public RoundDateTimeAction(
            coroutines.CoroutineScope scope,
            ScorecardSaveAction onAction,
            compose.MutableStateHolder state,
            int kind) {
        this.kind = kind;
        this.scope = scope;
        this.onAction = onAction;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                com.fenvilin.android.ui.scorecard.creation.finalize.RoundDateRowKt$DateSection$2$1$1$1$1$1 action = new com.fenvilin.android.ui.scorecard.creation.finalize.RoundDateRowKt$DateSection$2$1$1$1$1$1(this.onAction, this.state, null);
                // A new body is created on each call, with null as its last argument. The handle
                // returned by launch is not kept, so invoke has no way to wait for the launched
                // work or to cancel it.
                coroutines.CoroutineLauncher.launch(this.scope, null, null, action, 3);
                break;
            }
            default: {
                com.fenvilin.android.ui.scorecard.creation.finalize.RoundTimeRowKt$TimeSection$2$1$1$1$1$1 action = new com.fenvilin.android.ui.scorecard.creation.finalize.RoundTimeRowKt$TimeSection$2$1$1$1$1$1(this.onAction, this.state, null);
                coroutines.CoroutineLauncher.launch(this.scope, null, null, action, 3);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
