/*
 * Builds the composable body that hosts the scorecard navigation graph and decides its start
 * destination from the fields. The constructor captures the scorecard's id, its layout id, a
 * finished flag and an analytics source, along with the controller and the activity. Each invoke
 * picks the destination from the flag and passes it to NavGraphHelper.navHost, together with a new
 * ScorecardNavGraph on the same controller and transition scope.
 */
package app.screens;

import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import com.fenvilin.android.activities.ScorecardActivity;
import com.fenvilin.android.activities.ScorecardNavGraph;
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource;
import com.fenvilin.android.navigation.ComposeScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import navigation.serializers.NavGraphHelper;
import navigation.serializers.SerialModelBase;

/**
 * ScorecardActivity's NavHost inside the shared transition layout: its graph (ScorecardNavGraph) opens
 * at the round's recap when the scorecard is finished, else at its scoring.
 */
public final class ScorecardContent implements Function3 {
    /**
     * Picks the start destination: true opens Recap, false opens Scoring.
     */
    public final boolean isScorecardFinished;
    public final int scorecardId;
    /**
     * Passed unchanged into whichever start destination is chosen.
     */
    public final Integer courseLayoutId;
    /**
     * Reaches only the Recap destination; Scoring takes no analytics source.
     */
    public final MixpanelEventSource analyticsSource;
    public final NavHostController navController;
    public final ScorecardActivity activity;

    public ScorecardContent(boolean isScorecardFinished, int scorecardId, Integer courseLayoutId, MixpanelEventSource analyticsSource, NavHostController navController, ScorecardActivity activity) {
        this.isScorecardFinished = isScorecardFinished;
        this.scorecardId = scorecardId;
        this.courseLayoutId = courseLayoutId;
        this.analyticsSource = analyticsSource;
        this.navController = navController;
        this.activity = activity;
    }

    /**
     * The changed mask is never read, so the start destination is chosen again and navHost is
     * called on every invocation.
     */
    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        SharedTransitionScope transitionScope = (SharedTransitionScope) scope;
        // For finished scorecard 12 on layout 7, the host opens at Recap(12, 7, false, source,
        // false). For an unfinished one it opens at Scoring(12, 7, false), and the source is
        // dropped.
        SerialModelBase start = isScorecardFinished
                ? new ComposeScreens.Scorecard.Recap(scorecardId, courseLayoutId, false, analyticsSource, false)
                : new ComposeScreens.Scorecard.Scoring(scorecardId, courseLayoutId, false);
        NavGraphHelper.INSTANCE.navHost(navController, start, Modifier.Companion, new ScorecardNavGraph(transitionScope, activity, navController), composer, 0);
        return Unit.INSTANCE;
    }
}
