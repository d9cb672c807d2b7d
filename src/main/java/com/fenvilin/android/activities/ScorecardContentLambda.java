/*
 * Supplies the scorecard screen's Compose content. Given a Composer and a change mask, it skips
 * when nothing changed. Otherwise it subscribes to the view model's one-off events, routes each to
 * the activity's onEvent, and renders ScorecardTransitionContent inside FenviLinTheme with a
 * remembered navigation controller. The read-only flag, round index, player id and event source
 * fixed at construction pass straight through to that content.
 */
package com.fenvilin.android.activities;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;


import androidx.compose.runtime.Composer;

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource;
import com.fenvilin.android.utils.ComposeUtilsKt;

import app.screens.ScorecardTransitionContent;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;


import com.fenvilin.android.theme.FenviLinThemeKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ScorecardContentLambda implements Function2 {
    public final ScorecardActivity activity;
    public final boolean readOnly;
    public final int roundIndex;
    public final Integer playerId;
    public final MixpanelEventSource eventSource;

    public ScorecardContentLambda(ScorecardActivity scorecardActivity, boolean readOnly, int roundIndex, Integer playerId, MixpanelEventSource mixpanelEventSource) {
        this.activity = scorecardActivity;
        this.readOnly = readOnly;
        this.roundIndex = roundIndex;
        this.playerId = playerId;
        this.eventSource = mixpanelEventSource;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        Composer composer = (Composer) obj;
        // Compose change bits for this call; only the low two bits are checked.
        int intValue = ((Number) obj2).intValue();
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((intValue & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ScorecardActivity scorecardActivity = this.activity;
        // receiveAsFlow hands each channel element to one collector only, so an event is handled
        // once rather than replayed. The flow is rebuilt from the current screen state on every
        // composition.
        final Flow eventFlow = FlowKt.receiveAsFlow(scorecardActivity.screenState.getValue().getEvents().getChannel());
        Composer composerImpl2 = composer;
        composerImpl2.startReplaceGroup(12464689);
        // The callback is rebuilt only on first composition or when a different activity instance
        // is passed, so SingleEventEffect sees a stable function across recompositions.
        boolean changed = composerImpl2.changed(scorecardActivity);
        Object object = composerImpl2.rememberedValue();
        if (changed || object == Composer.Companion.getEmpty()) {
            object = (Function1) event -> { scorecardActivity.onEvent((ScorecardActivityViewModel.Event) event); return Unit.INSTANCE; };
            composerImpl2.updateRememberedValue(object);
        }
        composerImpl2.endReplaceGroup();
        ComposeUtilsKt.SingleEventEffect(eventFlow, null, (Function1) object, composerImpl2, 0, 2);
        // Remembered across recompositions; the empty array adds no navigators beyond the
        // defaults.
        final NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composerImpl2, 0);
        FenviLinThemeKt.FenviLinTheme(false, (Function2) ComposableLambdaKt.composableLambda(composerImpl2, -1984170322, true, new ScorecardTransitionContent(this.readOnly, this.roundIndex, this.playerId, this.eventSource, navController, scorecardActivity)), composerImpl2, 48, 0);
        return Unit.INSTANCE;
    }
}
