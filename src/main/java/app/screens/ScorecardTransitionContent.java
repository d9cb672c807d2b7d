/*
 * Supplies a composable body with the Composer-and-mask shape, holding six constructor values as
 * plain fields. When recomposition cannot be skipped, it casts the values back to their types. It
 * then places a SharedTransitionLayout whose content is a ScorecardContent built from those values
 * and wrapped by composableLambda.
 */
package app.screens;

import androidx.compose.animation.SharedTransitionScopeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavHostController;
import com.fenvilin.android.activities.ScorecardActivity;
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * ScorecardActivity's content in the app theme:
 * the shared transition layout around the activity's NavHost (ScorecardContent).
 */
public final class ScorecardTransitionContent implements Function2 {
    /**
     * Held as Object and cast back in invoke. The constructor's comment says which argument each
     * field stores.
     */
    public final Object content;
    public final Object icon;
    public final boolean enabled;
    public final Object label;
    public final Object extra;
    public final int shape;

    /**
     * Content holds the Integer, label the event source, icon the controller and extra the
     * activity.
     */
    public ScorecardTransitionContent(boolean enabled, int shape, Integer num, MixpanelEventSource mixpanelEventSource, NavHostController navController, ScorecardActivity scorecardActivity) {
        // enabled and shape are never used for drawing here. They are forwarded as
        // ScorecardContent's isScorecardFinished flag and its scorecardId.
        this.enabled = enabled;
        this.shape = shape;
        this.content = num;
        this.label = mixpanelEventSource;
        this.icon = navController;
        this.extra = scorecardActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips recomposition when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // These casts must match the constructor's assignments. A different type in any field
            // fails with ClassCastException when this branch runs.
            Integer num = (Integer) this.content;
            MixpanelEventSource source = (MixpanelEventSource) this.label;
            NavHostController navController = (NavHostController) this.icon;
            ScorecardActivity activity = (ScorecardActivity) this.extra;
            boolean enabled = this.enabled;
            int shape = this.shape;
            // By argument order, enabled becomes isScorecardFinished and shape becomes
            // scorecardId, so enabled set to true starts the host at the recap. A new
            // ScorecardContent is built each time this branch runs and handed to composableLambda
            // under a fixed key.
            SharedTransitionScopeKt.SharedTransitionLayout(null, (Function3) ComposableLambdaKt.composableLambda(composer, -1715285140, true, new ScorecardContent(enabled, shape, num, source, navController, activity)), composer, 48, 1);
        }
        return Unit.INSTANCE;
    }
}
