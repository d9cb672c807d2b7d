/*
 * Runs as a no-argument callback that, each time it is invoked, starts one coroutine in the
 * captured scope carrying the page index, pager state and scoring state given at construction,
 * then returns Unit.
 */
package com.fenvilin.android.screens.scorecard.scoring;

import runtime.MutableStateHolder;

import kotlin.Unit;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

public final class ScoringViewLaunchAction implements Function0 {
    public final MutableStateHolder $scoringState;
    public final CoroutineScope $scope;
    public final int $pageIndex;
    public final androidx.compose.foundation.pager.a_2 $pagerState;

    public ScoringViewLaunchAction(CoroutineScope coroutineScope, int pageIndex, androidx.compose.foundation.pager.a_2 pagerState, MutableStateHolder scoringState) {
        this.$scope = coroutineScope;
        this.$pageIndex = pageIndex;
        this.$pagerState = pagerState;
        this.$scoringState = scoringState;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        // The page index is fixed at construction, so every launch from one instance uses the same
        // page even if the pager has moved since.
        CoroutineLauncher.launch(this.$scope, null, null, new ScoringViewKt$ScoringView$1$5$1$1$1$1(this.$pageIndex, this.$pagerState, this.$scoringState, null), 3);
        return Unit.INSTANCE;
    }
}
