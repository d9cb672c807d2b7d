package com.fenvilin.android.activities;

import functions.TwoArgAction;
import functions.ValueCallback;

import app.context.NavigationScreens;

import androidx.compose.runtime.ComposerImpl;

import composer.ComposerCompanion;
import composer.Composer;

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource;
import com.fenvilin.android.utils.ComposeUtils;

import app.screens.ScreenContent;
import screens.ScorecardScreenState;

import kotlin.Unit;

import lambdas.ComposableLambdas;

import navigation.NavigationController;
import navigation.NavOption;

import app.theme2.LocalThemeColors;

import flows.EventFlow;

/**
 * Composable content for the scorecard screen: invoked with a Composer and an int of change flags,
 * it captures the activity, the read-only flag, round index, player id and event source.
 */
public final class ScorecardContentLambda implements TwoArgAction {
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
        int intValue = ((Number) obj2).intValue();
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((intValue & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.B()) {
                composerImpl.R();
                return Unit.INSTANCE;
            }
        }
        ScorecardActivity scorecardActivity = this.activity;
        // The event flow comes from the screen state current at this composition, so it follows
        // whatever state the activity holds when content recomposes.
        final EventFlow eventFlow = kotlinx.coroutines.flow.d_2.s(((ScorecardScreenState) scorecardActivity.screenState.getValue()).events.channel);
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.Y(12464689);
        // The onEvent callback is cached in the composer and rebuilt only when `changed` is true
        // or the slot still holds EMPTY, so SingleEventEffect gets the same callback across
        // recompositions.
        boolean changed = composerImpl2.i(scorecardActivity);
        Object object = composerImpl2.L();
        if (changed || object == ComposerCompanion.EMPTY) {
            object = new ScorecardActivity$onCreate$1$1$1(1, scorecardActivity, ScorecardActivity.class, "onEvent", "onEvent(Lcom/fenvilin/android/activities/ScorecardActivityViewModel$Event;)V", 0);
            composerImpl2.j0(object);
        }
        composerImpl2.p(false);
        ComposeUtils.SingleEventEffect(eventFlow, null, (ValueCallback) object, composerImpl2, 0);
        // The controller is remembered with no options and shared with all screen content below.
        final NavigationController navController = NavigationScreens.rememberNavigationController(new NavOption[0], composerImpl2);
        // Screen content gets every captured value plus the controller, so a new captured field
        // must be passed here as well.
        LocalThemeColors.AppTheme(false, ComposableLambdas.rememberLambda(-1984170322, new ScreenContent(this.readOnly, this.roundIndex, this.playerId, this.eventSource, navController, scorecardActivity), composerImpl2), composerImpl2, 48);
        return Unit.INSTANCE;
    }
}
