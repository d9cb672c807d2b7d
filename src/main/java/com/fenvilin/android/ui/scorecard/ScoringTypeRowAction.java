/*
 * Launches one of two scorecard-option blocks in the captured scope for the option given at
 * construction: variant 0 starts the scoring-type row block, any other value the throw-tracking
 * row block. Each invoke starts a fresh block and returns Unit.
 */
package com.fenvilin.android.ui.scorecard;

import kotlin.Unit;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import options.ScorecardSaveAction;

public final class ScoringTypeRowAction implements Function0 {
    public final int variant;
    public final ScorecardSaveAction $option;
    public final CoroutineScope $scope;

    public ScoringTypeRowAction(CoroutineScope coroutineScope, ScorecardSaveAction scorecardSaveAction, int variant) {
        this.variant = variant;
        this.$scope = coroutineScope;
        this.$option = scorecardSaveAction;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The same option object is passed to every launch from this instance, so repeated
                // taps act on one option.
                CoroutineLauncher.launch(this.$scope, null, null, new ScoringTypeSectionKt$ScoringTypeRow$1$2$1$1$1(this.$option, null), 3);
                break;
            default:
                CoroutineLauncher.launch(this.$scope, null, null, new ScoringTypeSectionKt$ThrowTrackingOptionRow$1$2$1$1$1(this.$option, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
