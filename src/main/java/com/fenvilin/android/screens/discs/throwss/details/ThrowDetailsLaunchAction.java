/*
 * Holds a details state, a coroutine scope, a context, a screen state and a map type state. On
 * invoke, it launches one coroutine in that scope with these values and the current
 * ScorecardEntry2. Nothing is launched while the details state holds null.
 */
package com.fenvilin.android.screens.discs.throwss.details;

import entries.ScorecardEntry2;

import app.ralteren.RalteRenDetailsScreenState;

import android.content.Context;

import compose.MutableStateHolder;

import kotlin.Unit;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

import functions.ActionCallback;

import com.google.maps.android.compose.a_2;

public final class ThrowDetailsLaunchAction implements ActionCallback {
    public final MutableStateHolder $detailsState;
    public final a_2 $mapTypeState;
    public final RalteRenDetailsScreenState $viewModel;
    public final Context $this_AppTopBarMenuNew;
    public final CoroutineScope $this_run;

    public ThrowDetailsLaunchAction(MutableStateHolder mutableStateHolder, CoroutineScope coroutineScope, Context context, RalteRenDetailsScreenState ralteRenDetailsScreenState, a_2 mapTypeState) {
        this.$detailsState = mutableStateHolder;
        this.$this_run = coroutineScope;
        this.$this_AppTopBarMenuNew = context;
        this.$viewModel = ralteRenDetailsScreenState;
        this.$mapTypeState = mapTypeState;
    }

    @Override
    public final Object invoke() {
        // The entry is read once here, before launching, so the launched block is handed this
        // value even if the state changes afterwards.
        ScorecardEntry2 scorecardEntry2 = (ScorecardEntry2) this.$detailsState.getValue();
        if (scorecardEntry2 != null) {
            CoroutineLauncher.launch(this.$this_run, null, null, new RalteRenDetailsScreenKt$RalteRenDetailsView$1$1$3$1$1$1(this.$this_AppTopBarMenuNew, this.$viewModel, this.$mapTypeState, scorecardEntry2, null), 3);
        }
        // Unit is returned whether or not a coroutine was launched.
        return Unit.INSTANCE;
    }
}
